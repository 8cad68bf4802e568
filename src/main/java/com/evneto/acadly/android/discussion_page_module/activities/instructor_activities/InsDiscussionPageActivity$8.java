package com.evneto.acadly.android.discussion_page_module.activities.instructor_activities;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A TypeToken for ArrayList<AttachmentData> that lets Gson keep the generic element type when
 * reading.
 */
class InsDiscussionPageActivity$8 extends TypeToken<ArrayList<AttachmentData>> {
   final InsDiscussionPageActivity this$0;

   InsDiscussionPageActivity$8(InsDiscussionPageActivity activity) {
      this.this$0 = activity;
   }
}
