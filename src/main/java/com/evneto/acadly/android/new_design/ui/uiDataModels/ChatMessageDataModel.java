/*
 * Declares no members, so instances carry no chat message data.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

public class ChatMessageDataModel {
}
