/*
 * Maps a resource type string to its ResourceType int constant through an exact, case-sensitive
 * switch.
 */
package com.evneto.acadly.android.new_design.utils;

import com.evneto.acadly.android.new_design.utils.annotations.ResourceType;

/**
 * Extension class for @{@link ResourceType}
 */
public class ResourceExt {

    @ResourceType
    public static int getResourceType(String resourceType) throws IllegalArgumentException{
        switch (resourceType) {
            case "text":
                return ResourceType.TEXT;
            case "video":
                return ResourceType.VIDEO;
            case "file":
                return ResourceType.FILE;
            case "link":
                return ResourceType.LINK;
            // Any other string, including different casing such as "Video", throws
            // IllegalArgumentException. A null argument throws NullPointerException from the
            // string switch itself.
            default:
                throw new IllegalArgumentException("Invalid resource type selected");
        }
    }

}
