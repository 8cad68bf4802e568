/*
 * Names four kinds of resource content: text, link, video and file.
 */
package com.evneto.acadly.android.resource_page_module.enums;

public enum ResourceType {
    Text,
    Link,
    Video,
    File
}
