/*
 * Holds five public strings, from userId and userName to published_at and message.
 */
package com.evneto.acadly.models.ChatModels;

public class ChatItem {
    public String userId;
    public String userName;
    public String userThumb;
    public String published_at;
    public String message;
}
