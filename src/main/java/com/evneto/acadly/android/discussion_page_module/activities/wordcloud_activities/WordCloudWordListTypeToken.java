/*
 * Gson type token that keeps the List<WordCloudWordModel> element type, so JSON arrays deserialize
 * into typed lists.
 */
package com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities;

import com.evneto.acadly.models.WordCloudModels.WordCloudWordModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class WordCloudWordListTypeToken extends TypeToken<List<WordCloudWordModel>> {
}
