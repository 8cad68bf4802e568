/*
 * Static helpers for sorting-type quiz questions. They turn option lists (Realm objects, edit
 * models or QuizQuestionOption) into adapter rows or SortingOption views titled by position letter
 * (A, B, C...). Answer keys are handled as hyphen-separated strings of order keys, one per
 * position, where the value "0000" marks an unattempted question. Each position's key is compared
 * with the option stored at that position to choose title colors, and a key is mapped back to a
 * letter by searching the options. The class also loads a question from the default Realm and
 * turns it into a plain model, and sizes and centers a bitmap before inserting it into an
 * EditText.
 */
package com.evneto.acadly.android.quiz_page_module;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.student.submitted.SortingOption;
import com.evneto.acadly.android.quiz_page_module.adapters.quiz_shared_adapters.SortOptionsAdapter;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NonNls;

public class SortingTypeQuestionUtils {
    /**
     * 10 options stay within the 26 letters that getLetterOfAlphabet can produce.
     */
    public static final int MAX_OPTIONS_ALLOWED=10;
    public static final int MIN_OPTIONS_ALLOWED=4;

    public enum USE_CASE{
        EDIT_SCREEN,
        EDIT_OPTIONS;
    }
    public enum REORDER_STATE{
        ENABLED,
        DISABLED;
    }

    public enum TEXT_MODE{
        EDITABLE,
        READ_ONLY;
    }

    /**
     * KEEP_PLAIN rows are built without a title color; every APPLY_COLOR row below also gets
     * setTitleColor.
     */
    public enum TITLE_COLOR_STATE{
        APPLY_COLOR,
        KEEP_PLAIN;
    }

    /**
     * Throws an unchecked RuntimeException carrying abortReason when obj is null; otherwise it
     * does nothing.
     */
    public static void abortIfNull(Object obj, @NonNls String abortReason){
        if(obj==null){
            throw new RuntimeException(abortReason);
        }
    }

    // Letter of the option position that carries the given order key
    private static char getLetterForOrderKey(RealmList<QuestionOptionRealm> options, String orderKey){
        // Returns the letter of the first option whose orderKey equals orderKey. Example: order
        // keys [k1, k2, k3] and orderKey k3 give index 2, which is 'C'. Throws if no option
        // matches, so a malformed answer key stops rendering instead of showing a wrong letter.
        int i=0;
        for(QuestionOptionRealm option:options){
            if(option.realmGet$orderKey().compareTo(orderKey)==0){
                return getLetterOfAlphabet(i);
            }
            i++;
        }
        throw new RuntimeException("OrderKey not found in options");
    }

    /**
     * Linear search that returns the first match; throws when the key is missing, so callers never
     * get null.
     */
    private static QuizQuestionOption findOptionByOrderKey(List<QuizQuestionOption> options, String orderKey){
        for(QuizQuestionOption option:options){
            if(option.orderKey.compareTo(orderKey)==0){
                return option;
            }
        }
        throw new RuntimeException("OrderKey not found in options");
    }
    /**
     * Keeps the options' order and copies only their text; ids and order keys are dropped.
     */
    public static List<String> getEditOptionsForAdapter(List<QuestionOptionModel> options){
        List<String> optionsList=new ArrayList<>(options.size());
        for (QuestionOptionModel questionOptionModel : options) {
            optionsList.add(questionOptionModel.text);
        }
        return optionsList;
    }

    public static boolean isFileSizeLessthan(long sizeOfFile,int maxSize){
        // maxSize is taken as kilobytes and sizeOfFile as bytes. The 1024L makes the product a
        // long, so large maxSize values cannot overflow int. Example: maxSize 500 gives a
        // 512000-byte limit, and a file of exactly 512000 bytes returns false because the test is
        // strict.
        return sizeOfFile<(maxSize*1024L);
    }
    /**
     * Maps 0 to 'A' through 25 to 'Z' by adding the index to 'A'; any other index throws.
     */
    public static char getLetterOfAlphabet(int i){
        if(i<0 || i>25){
            throw new IllegalArgumentException("Provide a char index in the range 0<=i<=25");
        }
        return (char)('A'+i);
    }

    /**
     *
     * @param activity Activity in which data regarding questionId is present in intent with key questionIdKey
     * @param questionIdKey Key to get questionId from Intent
     * @return null if cannot get question data from local database for the given parameters
     */
    public static QuestionDataRealm getQuestionDataLcldb(Activity activity, @NonNls String questionIdKey){
        // The question id must arrive as an intent extra under questionIdKey; a missing intent or
        // extra throws before any query runs.
        if(activity.getIntent()==null){
            throw new IllegalStateException("Expected intent data for question id in edit mode");
        }
        String quesionId=activity.getIntent().getStringExtra(questionIdKey);
        if(quesionId==null){
            throw new NullPointerException("Expected question id to edit the question in edit mode");
        }
        // Matches the question id together with the current quiz id and the activity type "quiz".
        // findFirst returns null when nothing matches, which is the null case in the Javadoc.
        return Realm.getDefaultInstance().where(QuestionDataRealm.class).equalTo("_id",quesionId)
                .equalTo("identifiers.activityId",CurrentStateUtil.getCurrentQuizId()).equalTo("identifiers.activityType","quiz")
                .findFirst();
    }

    public static QuestionDataModel getQuestionModel(QuestionDataRealm questionDataRealm){
        Gson gson=new Gson();
        try(Realm realm=Realm.getDefaultInstance()){
            // copyFromRealm makes an unmanaged copy, so the result stays usable after
            // try-with-resources closes this instance. The Gson round trip then maps that copy
            // field by field onto QuestionDataModel by JSON name.
            return gson.fromJson(gson.toJson(realm.copyFromRealm(questionDataRealm))
            ,QuestionDataModel.class);
        }
    }


    /**
     * Titles use only the position letter, and every option gets the same gray color, with no
     * answer comparison.
     */
    public static SortingOption[] getStuSortingOptions(Context context, RealmList<QuestionOptionRealm> options){
        int i=0;
        SortingOption[] sortingOptions=new SortingOption[options.size()];
        for(QuestionOptionRealm option:options){
            sortingOptions[i]=SortingOption.Builder.newInstance()
                    .setTitle(context.getString(R.string.option_title,getLetterOfAlphabet(i)))
                    .setText(option.realmGet$text())
                    .setColor(Utils.getColor(context.getResources(),R.color.gray_600))
                    .build();
            i++;
        }
        return sortingOptions;
    }

    public static SortingOption[] getSubmittedSortingOptions(Context context,RealmList<QuestionOptionRealm> options,String answerKey){
        // Throws if the key is empty or if its part count differs from the option count, so each
        // position always has a key.
        Utils.throwIfEmpty(answerKey,"Answer key is empty");
        String[] arrAnswerKeys=answerKey.split("-");
        Utils.throwIfNotTrue(options.size()==arrAnswerKeys.length,"Number of options and answer keys for respective options don't match");
        int color;
        SortingOption[] sortingOptions=new SortingOption[arrAnswerKeys.length];

        for(int i=0;i<options.size();i++){
            // Position i is correct when the key submitted for i equals the orderKey of the option
            // stored at i. Example: stored keys [a, b, c] and answerKey "b-a-c" give danger,
            // danger, primary.
            if(arrAnswerKeys[i].compareTo(options.get(i).realmGet$orderKey())==0){
                color= Utils.getColor(context.getResources(),R.color.primary_500);
            }else{
                color=Utils.getColor(context.getResources(),R.color.danger_500);
            }
            // The title combines the row letter with the letter of the option the student placed
            // there. Continuing the example, row 0 pairs A with B and row 2 pairs C with C.
            sortingOptions[i]=SortingOption.Builder.newInstance()
                    .setTitle(context.getString(R.string.stu_submitted_option_title,getLetterOfAlphabet(i),getLetterForOrderKey(options,arrAnswerKeys[i])))
                    .setText(options.get(i).realmGet$text())
                    .setColor(color)
                    .build();
        }

        return sortingOptions;

    }
    public static boolean isQuestionUnattempted(String submittedAnswerKey){
        // Throws on null, because compareTo is called on the argument; callers that may pass null
        // check for it first.
        return submittedAnswerKey.compareTo("0000")==0;
    }

    public static List<SortOptionsAdapter.OptionData> transformOptionsForReorder(Context context,List<QuestionOptionModel> options){
        List<SortOptionsAdapter.OptionData> dataList=new ArrayList<>(options.size());
        int i=0;
        for(QuestionOptionModel optionRealm:options){
            dataList.add(new SortOptionsAdapter.OptionData().setState(SortOptionsAdapter.OptionData.STATE.READ)
                    .setOptionTitle(context.getString(R.string.option_title,getLetterOfAlphabet(i)))
                    .setTitleColorState(TITLE_COLOR_STATE.KEEP_PLAIN)
                    .setOptionText(optionRealm.text));
            i++;
        }
        return dataList;
    }

    public static List<SortOptionsAdapter.OptionData> transformOptionsForAttempting(Context context,List<QuizQuestionOption> options){
        List<SortOptionsAdapter.OptionData> dataList=new ArrayList<>(options.size());
        int i=0;
        for(QuizQuestionOption optionRealm: options){
            dataList.add(
                    new SortOptionsAdapter.OptionData().setState(SortOptionsAdapter.OptionData.STATE.READ)
                    .setOptionTitle(context.getString(R.string.option_title ,getLetterOfAlphabet(i))).setTitleColorState(TITLE_COLOR_STATE.KEEP_PLAIN)
                    .setOptionText(optionRealm.text).setOrderKey(optionRealm.orderKey)
            );
            i++;
        }
        return dataList;
    }


    /**
     * Returns true for null and for the "0000" marker, and false for any other key.
     */
    public static boolean questionAlreadyAttempted(String answerKey){
        if(answerKey==null){
            return true;
        }
        return answerKey.compareTo("0000")==0;
    }

    /**
     * With no answer key or the unattempted marker, rows keep the stored order. Otherwise rows
     * follow the answer-key order, and each option is looked up by its orderKey.
     */
    public static List<SortOptionsAdapter.OptionData> transformOptionsForAttempting(Context context,List<QuizQuestionOption> options,String answerKey){
        // Without a real answer key, rows keep the stored option order.
        if(answerKey==null || isQuestionUnattempted(answerKey)){
            return transformOptionsForAttempting(context,options);
        }
        String[] answerKeys=answerKey.split("-");
        // Each answer-key part must map to exactly one row, so a count mismatch throws instead of
        // producing a partial list.
        if(options.size()!=answerKeys.length){
            throw new IllegalStateException("Number of answer keys doesn't match with number of options");
        }
        List<SortOptionsAdapter.OptionData> data=new ArrayList<>(options.size());

        int i=0;
        for(String orderKey:answerKeys){
            // Rows follow the answer order, and letters follow row position, not the option's
            // stored position. Example: options x (k1) and y (k2) with answerKey "k2-k1" give row
            // A = y and row B = x. A repeated key would show the same option twice.
            QuizQuestionOption optionRealm=findOptionByOrderKey(options,orderKey);
            data.add(
                    new SortOptionsAdapter.OptionData().setState(SortOptionsAdapter.OptionData.STATE.READ)
                    .setOptionTitle(context.getString(R.string.option_title,getLetterOfAlphabet(i)))
                    .setOptionText(optionRealm.text).setTitleColorState(TITLE_COLOR_STATE.KEEP_PLAIN)
                    .setOrderKey(optionRealm.orderKey)
            );
            i++;
        }

        return data;
    }

    public static List<SortOptionsAdapter.OptionData> transformOptionsForAttempting(Context context,
                                                                                    RealmList<QuestionOptionRealm> options){
        List<SortOptionsAdapter.OptionData> dataList=new ArrayList<>(options.size());
        int i=0;
        for(QuestionOptionRealm optionRealm:options){
            // Same as the QuizQuestionOption overload, except no order key is set, so these rows
            // cannot be mapped back to keys.
            dataList.add(new SortOptionsAdapter.OptionData().setState(SortOptionsAdapter.OptionData.STATE.READ)
                    .setOptionTitle(context.getString(R.string.option_title,getLetterOfAlphabet(i))).setTitleColorState(TITLE_COLOR_STATE.KEEP_PLAIN)
                    .setOptionText(optionRealm.realmGet$text()));
            i++;
        }
        return dataList;
    }

    public static List<SortOptionsAdapter.OptionData> transformOptionsForSubmittedQuestion(
            Context context, RealmList<QuestionOptionRealm> options, String submittedAnswerKey){

        if(submittedAnswerKey==null){
            // A null key is treated as unattempted, so it never reaches the null-unsafe
            // isQuestionUnattempted.
            submittedAnswerKey="0000";
        }
        String[] answerKeys=submittedAnswerKey.split("-");
        boolean isUnattempted=isQuestionUnattempted(submittedAnswerKey);
        // The length check is skipped when unattempted, because "0000" splits into a single part
        // whatever the option count.
        if(isUnattempted==false){
            if(options.size()!=answerKeys.length){
                throw new RuntimeException("Number of options and answer key length don't match");
            }
        }

        List<SortOptionsAdapter.OptionData> dataList=new ArrayList<>(options.size());
        for(int i=0;i<options.size();i++){
            SortOptionsAdapter.OptionData data=new SortOptionsAdapter.OptionData();
            if(isUnattempted==true){
                // When unattempted, every row is red and its title shows only the row letter,
                // since there is no placed option to name.
                data.setOptionTitle(context.getString(R.string.option_title,getLetterOfAlphabet(i)))
                        .setTitleColorState(TITLE_COLOR_STATE.APPLY_COLOR)
                        .setTitleColor(ContextCompat.getColor(context,R.color.textcolor_red));
            }else{
                // Both branches build the same two-letter title; only the color differs, blue when
                // the key at i matches the option stored at i and red otherwise.
                if(answerKeys[i].compareTo(options.get(i).realmGet$orderKey())==0){
                    data.setOptionTitle(context.getString(R.string.stu_submitted_option_title,getLetterOfAlphabet(i),
                            getLetterForOrderKey(options,answerKeys[i])))
                            .setTitleColorState(TITLE_COLOR_STATE.APPLY_COLOR)
                            .setTitleColor(ContextCompat.getColor(context,R.color.blueColor));
                }else{
                    data.setOptionTitle(context.getString(R.string.stu_submitted_option_title,getLetterOfAlphabet(i),
                            getLetterForOrderKey(options,answerKeys[i])))
                            .setTitleColorState(TITLE_COLOR_STATE.APPLY_COLOR)
                            .setTitleColor(ContextCompat.getColor(context,R.color.textcolor_red));
                }
            }
            data.setState(SortOptionsAdapter.OptionData.STATE.READ);
            data.setOptionText(options.get(i).realmGet$text());
            dataList.add(data);
        }

        return dataList;
    }

    public static List<SortOptionsAdapter.OptionData> getEditOptionsForAdapter(Context context, List<QuestionOptionModel> options, USE_CASE USE_CASE){
        List<SortOptionsAdapter.OptionData> optionsList=new ArrayList<>(options.size());

        int i=0;
        for (QuestionOptionModel questionOptionModel : options) {
            SortOptionsAdapter.OptionData data=new SortOptionsAdapter.OptionData()
                    .setOptionTitle(context.getString(R.string.option_title,getLetterOfAlphabet(i))).setTitleColorState(TITLE_COLOR_STATE.KEEP_PLAIN)
                    .setOptionText(questionOptionModel.text);
            // EDIT_SCREEN gives read-only rows and EDIT_OPTIONS gives editable rows. A null use
            // case leaves the state unset.
            if(USE_CASE==USE_CASE.EDIT_SCREEN){
                data.setState(SortOptionsAdapter.OptionData.STATE.READ);
            }else if(USE_CASE==USE_CASE.EDIT_OPTIONS){
                data.setState(SortOptionsAdapter.OptionData.STATE.EDIT);
            }
            optionsList.add(data);
            i++;
        }
        return optionsList;
    }

    public static void loadBitmapIntoEdittext(Activity activity, Bitmap userBitmap, String imagePath, EditText questionET){
        final Drawable d = new BitmapDrawable(activity.getResources(), userBitmap);
        int width = userBitmap.getWidth();
        int height = userBitmap.getHeight();
        // to get the proper mdbdpi size for the devices
        float mdbdpi= activity.getResources().getDisplayMetrics().density;
        // Bitmap pixels are multiplied by display density, so a 400x200 bitmap at density 2 is
        // treated as 800x400.
        int realimagewidth=Math.round(width*mdbdpi);
        int realimageheight=Math.round(height*mdbdpi);

        // Available width is the view width minus the dimen35dp margin; the image is fitted
        // against this width.
        float PIXEL=AppUtil.getViewWidth(activity)- activity.getResources().getDimension(R.dimen.dimen35dp);
        float DP=realimagewidth;
        float FINAL;

        if(DP > PIXEL)
        {
            // Scale the image down to the available width and center it
            FINAL = DP / PIXEL;
            // Example: an 800x400 image with PIXEL 700 gives FINAL of about 1.143, so HEIGHT is
            // 350 and WIDTH is 700 before the next step.
            int HEIGHT=Math.round(realimageheight/FINAL);
            int WIDTH=Math.round(realimagewidth/FINAL);

            // Only the width loses the dimen40dp amount, so the image comes out slightly narrower
            // than the scale alone would give. At density 2 this is 80 px, making WIDTH 620.
            WIDTH= (int) (WIDTH-(activity.getResources().getDimension(R.dimen.dimen40dp)));

            // Half the leftover width becomes the left offset. In the example, LEFT 80 gives
            // bounds (40, 0, 660, 350).
            float LEFT=PIXEL-WIDTH;
            int LEFTTOALIGN = (int) (LEFT/2F);

            d.setBounds(LEFTTOALIGN, 0  , ((LEFTTOALIGN) + WIDTH), HEIGHT );
        }else if(DP <= PIXEL)
        {
            // Image fits: keep its size and center it
            float LEFT=PIXEL-realimagewidth;
            int LEFTTOALIGN = (int) (LEFT/2F);
            d.setBounds(LEFTTOALIGN + 0, 0 , (LEFTTOALIGN) +realimagewidth, realimageheight );
        }

        // The drawable's bounds must be set before this call; PIXEL and the image path are passed
        // along with the drawable under the tag "image".
        RichTextUtils.addImageBetweentext(PIXEL,d,"image",imagePath,questionET);


        AppUtil.hasImageSpan(questionET);
    }

}
