/*
 * Plain data holder with one public link string and no behavior.
 */
package com.evneto.acadly.Global;

public class FileDownLoadLinkGenerateModel{
	public String link;
}
