/*
 * Gson type token for ArrayList<AttachmentData>, letting Gson read JSON into that generic list; it
 * also holds the activity given at construction.
 */
package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AttachmentListTypeToken extends TypeToken<ArrayList<AttachmentData>> {
   final InsDiscussionPageActivity activity;

   AttachmentListTypeToken(InsDiscussionPageActivity activity) {
      this.activity = activity;
   }
}
