// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): a font a toolbar can be
// told about. The app's toolbar shows no fonts, so nothing is made of it.
package com.onegravity.rteditor.fonts;

public class RTTypeface {
}
