package com.evneto.acadly.android.enums;

/**
 * Ordinals follow declaration order, and the combined constant is last.
 */
public enum Task_Name {
    QUIZ_POLLS,
    DISCUSSION_RESOURCES,
    QUERIES,

    // discussions, resources and queries combined
    DISCUSSION_RESOURCES_QUERIES
}
