/*
 * Pairs a query payload string with an event name, both fixed at construction.
 */
package com.evneto.acadly.android.events;

public class QueryActivityEvent {


    public final String queryActivityData;
    public final String queryActivityEventName;

    /**
     * Stores both strings as passed, without null or empty checks, so readers must handle those
     * cases.
     */
    public QueryActivityEvent(String queryActivityData, String queryActivityEventName) {
        this.queryActivityData = queryActivityData;
        this.queryActivityEventName = queryActivityEventName;
    }

    public String getQueryActivityData() {
        return queryActivityData;
    }

    public String getQueryActivityEventName() {
        return queryActivityEventName;
    }
}
