/*
 * Pairs a query payload string with an event name; both fields are final and public.
 */
package com.evneto.acadly.android.events;

public class QueryEvent {


    public final String queryData;
    public final String queryEventName;

    public QueryEvent(String queryData, String queryEventName) {
        this.queryData = queryData;
        this.queryEventName = queryEventName;
    }

    public String getQueryData() {
        return queryData;
    }

    public String getQueryEventName() {
        return queryEventName;
    }
}
