/*
 * Turns four-character MCQ key strings, where '1' marks a chosen option, into bit flags, option a
 * in bit 0 through option d in bit 3, and builds MCQOptions from option lists. getMcqOptions reads
 * the first four option texts and decodes the answer key with getMcqAnswer. The answer key must
 * mark at least one option, while submitted and student answers may decode to zero.
 */
package com.evneto.acadly.android.new_design.utils;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.incharge.MCQOptions;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.StuSubmittedMCQuestionView;
import com.evneto.acadly.android.new_design.utils.annotations.MCQAnswer;
import com.evneto.acadly.android.new_design.utils.annotations.MCQSubmittedAnswer;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import io.realm.RealmList;

import java.util.List;

/**
 * Utility file for MCQs related ops
 *
 */
public class MCQExt {

  /**
   * Returns the mcqAnswer flags provided the answer key string.
   * Example input: "1000"
   * returns: 1 (i.e option a is true)
   */
  @MCQAnswer
  public static int getMcqAnswer(String answerKey) {
    // Each of the four positions sets one bit, so "0110" gives 0b0110, that is 6. A key shorter
    // than four characters throws StringIndexOutOfBoundsException from charAt, and characters
    // after the fourth are ignored.
    int mcqAnswer = 0b0000;
    if (answerKey.charAt(0) == '1') mcqAnswer  |= 0b0001; //Ist
    if (answerKey.charAt(1) == '1') mcqAnswer |= 0b0010; //IInd
    if (answerKey.charAt(2) == '1') mcqAnswer |= 0b0100; //IIIrd
    if (answerKey.charAt(3) == '1') mcqAnswer |= 0b1000; //IVth
    // A key with no '1' in its first four characters is rejected, because a question needs at
    // least one correct option.
    Utils.throwIfTrue(mcqAnswer == 0b0000,
        "Mcq answer not found in answer key");
    return mcqAnswer;
  }


  /**
   * Returns the {@link MCQOptions} provided the {@link QuestionOptionRealm} list and its answer key.
   */
  public static MCQOptions getMcqOptions(RealmList<QuestionOptionRealm> options, String answerKey) {
    // Only indexes 0 to 3 are read, so a list with fewer than four options fails at get and extra
    // options are dropped.
    return MCQOptions.Builder.newInstance()
        .setOptionA(options.get(0).realmGet$text())
        .setOptionB( options.get(1).realmGet$text())
        .setOptionC(options.get(2).realmGet$text())
        .setOptionD(options.get(3).realmGet$text())
        .setAnswerKey(getMcqAnswer(answerKey)).build();
  }

  /**
   * Returns the {@link MCQOptions} provided the {@link QuestionOptionModel} list and its answer key.
   */

  public static MCQOptions getMcqOptions(List<QuestionOptionModel> options, String answerKey) {
    return MCQOptions.Builder.newInstance()
        .setOptionA(options.get(0).text)
        .setOptionB(options.get(1).text)
       .setOptionC(options.get(2).text)
        .setOptionD(options.get(3).text)
       .setAnswerKey(getMcqAnswer(answerKey)).build();
  }

  @MCQSubmittedAnswer
  public static int getMcqSubmittedAnswer(String submittedAnswerKey, boolean isEvaluated) {
    // When not evaluated the key string is never read and 0 is returned, so it may be anything,
    // null included, in that case.
    int mcqSubmittedAnswer = 0b0000;
    if(isEvaluated){
      if (submittedAnswerKey.charAt(0) == '1') mcqSubmittedAnswer |= 0b0001;
      if (submittedAnswerKey.charAt(1) == '1') mcqSubmittedAnswer |= 0b0010;
      if (submittedAnswerKey.charAt(2) == '1') mcqSubmittedAnswer |= 0b0100;
      if (submittedAnswerKey.charAt(3) == '1') mcqSubmittedAnswer |= 0b1000;
    }
    return mcqSubmittedAnswer;
  }

  @StuSubmittedMCQuestionView.Answer
  public static int getStuMcqAnswer(String mcqSubmittedAnswer) {
    int stuAnswer = 0b0000;
    // A key that Utils.nonEmpty rejects yields 0 without indexing; a non-empty key still needs
    // four characters.
    if (Utils.nonEmpty(mcqSubmittedAnswer)) {
      if(mcqSubmittedAnswer.charAt(0) == '1') stuAnswer |= 0b0001;
      if(mcqSubmittedAnswer.charAt(1) == '1') stuAnswer |= 0b0010;
      if(mcqSubmittedAnswer.charAt(2) == '1') stuAnswer |= 0b0100;
      if(mcqSubmittedAnswer.charAt(3) == '1') stuAnswer |= 0b1000;
    }
    return stuAnswer;
  }
}
