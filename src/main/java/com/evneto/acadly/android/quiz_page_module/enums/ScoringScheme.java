package com.evneto.acadly.android.quiz_page_module.enums;

/** How a quiz is scored: wrong answers cost marks, cost nothing, or right answers earn a bonus. */
public enum ScoringScheme {
    Penalizing, Neutral, Incentivizing
}
