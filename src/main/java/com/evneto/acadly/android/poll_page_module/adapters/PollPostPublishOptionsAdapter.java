/*
 * Shows a published poll's options in a RecyclerView where each option takes two consecutive rows:
 * an even row with the option letter as a radio button, a check icon, a result bar and a
 * percentage, and the odd row after it with the option's rich text. The row layout is chosen by
 * user type. Instructors, TAs and admins see stats for every option. A student who has submitted
 * sees their saved choice and, if results are visible, the stats. A student who has not submitted
 * can pick one option: the pick is held in checkedPosition, and each click rebinds the even rows
 * it affects.
 */
package com.evneto.acadly.android.poll_page_module.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.poll_page_module.enums.StudentPollStatus;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

public class PollPostPublishOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Variables
    public int checkedPosition = -1;

    // Objects
    private Context context;
    private QuestionDataRealm questionData;
    /**
     * Both constructors assign the same list to options and optionItems; even rows read from
     * options and odd rows from optionItems.
     */
    private RealmList<QuestionOptionRealm> options = new RealmList<>();
    private RealmList<QuestionOptionRealm> optionItems = new RealmList<>();
    private User_Type userType;
    /**
     * Set only when the user is a Student, so it stays null for other types; it is read only in
     * the student binding path.
     */
    private StudentPollStatus studentStatus;
    /**
     * Stays true unless the six-argument constructor passes false, and is checked only for
     * students who have submitted.
     */
    private boolean resultsVisible = true;

    public PollPostPublishOptionsAdapter(
            Context context,
            RealmList<QuestionOptionRealm> options,
            QuestionDataRealm questionData,
            User_Type userType,
            StudentPollStatus studentStatus) {
        this.options = options;
        this.context = context;
        this.questionData = questionData;
        this.optionItems = options;
        this.userType = userType;
        if (userType.equals(User_Type.Student)) this.studentStatus = studentStatus;
    }

    public PollPostPublishOptionsAdapter(
            Context context,
            RealmList<QuestionOptionRealm> options,
            QuestionDataRealm questionData,
            User_Type userType,
            StudentPollStatus studentStatus,
            boolean resultsVisible) {
        this.options = options;
        this.context = context;
        this.questionData = questionData;
        this.optionItems = options;
        this.userType = userType;
        this.resultsVisible = resultsVisible;
        if (userType.equals(User_Type.Student)) this.studentStatus = studentStatus;
    }

    // INTERNAL UTILITY FUNCTIONS
    private void setViewWeight(int weight, View view) {
        // The view's layout params are cast to LinearLayout params, so the view must sit inside a
        // LinearLayout; the weight sets its share of the bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    private void bindCheckedState(ButtonViewHolder holder, QuestionOptionRealm bean, final int position) {
        if (questionData.realmGet$userSubmission() != null && questionData.realmGet$userSubmission().realmGet$optionSelected() != null) {
            // The saved choice is a 1-based number stored as a string, so 1 is subtracted to
            // compare with the 0-based position: "2" becomes 1, which matches option B. A
            // non-numeric string makes parseInt throw.
            int checkedPlace = Integer.parseInt(questionData.realmGet$userSubmission().realmGet$optionSelected()) - 1;
            if (checkedPlace == position) {
                holder.optionRadio.setChecked(true);
                styleCheckState(holder.optionRadio, holder.iconCheck);
            } else {
                // Holders are recycled, so rows that are not the saved choice must be explicitly
                // unchecked.
                holder.optionRadio.setChecked(false);
                styleCheckState(holder.optionRadio, holder.iconCheck);
            }
        } else {
            holder.optionRadio.setChecked(false);
            styleCheckState(holder.optionRadio, holder.iconCheck);
        }
    }

    /**
     * Uses the in-memory checkedPosition rather than the saved submission, so a pick that has not
     * been submitted survives rebinding.
     */
    private void updateCheckState(ButtonViewHolder holder, final int position) {
        if (checkedPosition == position) {
            holder.optionRadio.setChecked(true);
            styleCheckState(holder.optionRadio, holder.iconCheck);
        } else {
            holder.optionRadio.setChecked(false);
            styleCheckState(holder.optionRadio, holder.iconCheck);
        }
    }

    /**
     * Reads the radio's current checked state, so it must run after setChecked. Button tinting is
     * applied only on Android 5.0 and above; text colour and the check icon are applied on every
     * version.
     */
    private void styleCheckState(RadioButton radio, TextView checkIcon) {
        if (radio.isChecked()) {
            // for Android version 5.0 up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.textcolor_blue));
                radio.setButtonTintList(colorStateList);
            }
            radio.setHighlightColor(context.getResources().getColor(R.color.textcolor_blue));
            radio.setTextColor(ContextCompat.getColor(context, R.color.textcolor_blue));
            checkIcon.setText(context.getResources().getString(R.string.icons_check));
        } else {
            // for Android version 5.0 up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.textcolor_grey));
                radio.setButtonTintList(colorStateList);
            }
            radio.setHighlightColor(context.getResources().getColor(R.color.textcolor_grey));
            radio.setTextColor(ContextCompat.getColor(context, R.color.textcolor_grey));
            checkIcon.setText(context.getResources().getString(R.string.icons_uncheck));
        }
    }

    private View createButtonView(ViewGroup parent) {
        View view;
        // Instructor, Admin and TA share one layout; any other non-student type falls back to a
        // generic layout.
        if (userType.equals(User_Type.Instructor) || userType.equals(User_Type.Admin) || userType.equals(User_Type.TA)) {
            view = LayoutInflater.from(context).inflate(R.layout.poll_ins_post_publish_option_item, parent, false);
        } else if (userType.equals(User_Type.Student)) {
            view = LayoutInflater.from(context).inflate(R.layout.poll_stu_post_publish_option_item, parent, false);
        } else { //extreme case
            view = LayoutInflater.from(context).inflate(R.layout.ll_match_match, parent, false);
        }
        return view;
    }

    private View createContentView(ViewGroup parent) {
        View view;
        if (userType.equals(User_Type.Instructor) || userType.equals(User_Type.Admin) || userType.equals(User_Type.TA)) {
            view = LayoutInflater.from(context).inflate(R.layout.poll_ins_post_publish_option_content, parent, false);
        } else if (userType.equals(User_Type.Student)) {
            view = LayoutInflater.from(context).inflate(R.layout.poll_stu_post_publish_option_content, parent, false);
        } else { //extreme case
            view = LayoutInflater.from(context).inflate(R.layout.ll_match_match, parent, false);
        }
        return view;
    }

    private String getOptionLetter(int location) {
        // Maps a 0-based index to a capital letter: 0 gives "A" and 2 gives "C". Indices above 25
        // produce characters past 'Z'.
        char c = (char) ('A' + location);
        return Character.toString(c);
    }

    private void bindOptionLabel(ButtonViewHolder holder, QuestionOptionRealm bean, final int position) {
        holder.optionRadio.setText("" + getOptionLetter(position));
        bindStats(holder, bean, position);
    }

    private void bindButtonHolder(ButtonViewHolder holder, final QuestionOptionRealm bean, final int position) {
        // Instructors, TAs and admins all just get the letter and stats; only students go through
        // status-based binding.
        if (userType.equals(User_Type.Instructor) || userType.equals(User_Type.TA)) {
            bindOptionLabel(holder, bean, position);
        } else if (userType.equals(User_Type.Student)) {
            bindStudentOption(holder, bean, position);
        } else if (userType.equals(User_Type.Admin)) {
            bindOptionLabel(holder, bean, position);
        }
    }

    private void bindContentHolder(ContentViewHolder holder, QuestionOptionRealm bean, int position) {
        setPollOption(holder, bean);
    }

    /*
    The stats include:
        a. Percentage(x/y)
        b. x = Number of students selecting that option
        c. y = Number of students attempting the question (i.e. non-null)
    */
    private void bindStats(ButtonViewHolder holder, QuestionOptionRealm bean, final int position) {
        // When the question has no stats, the bar, the percentage text and the description keep
        // whatever values the holder already had.
        if (questionData.realmGet$stats() != null) {
            // getting the 'x' and 'y' here
            QuestionStatsRealm questionStats = questionData.realmGet$stats();
            int totalAttempted = 0;
            int totalSelected = 0;
            if (questionStats.realmGet$numAttempted() != null) {
                totalAttempted = Integer.parseInt(questionStats.realmGet$numAttempted());
            }
            if (questionStats.realmGet$optionSelection() != null) {
                for (OptionSelectedRealm optionSelected : questionStats.realmGet$optionSelection()) {
                    // The stats entry is matched by the option's num field, not by its position,
                    // and the loop stops at the first match. If nothing matches, the selected
                    // count stays 0.
                    if (optionSelected.realmGet$num().equals(bean.realmGet$num())) {
                        if (optionSelected.realmGet$numSelected() != null) {
                            totalSelected = Integer.parseInt(optionSelected.realmGet$numSelected());
                        }
                        break;
                    }
                }
            }

            // getting the percent
            int percentSelected = 0;
            // Guards against division by zero: with no attempts, the percentage stays 0. Example:
            // 3 of 7 gives 100.0*3/7 = 42.857, which rounds to 43.
            if (totalAttempted != 0) {
                percentSelected = (int) Math.round(100.0 * totalSelected / totalAttempted);
            }

            // setting the bars and text
            int complement = 100 - percentSelected;
            // At 0% the blue part still gets weight 1 against white 100, so a sliver of blue
            // shows. Otherwise the weights are, for example, 43 and 57.
            if (percentSelected == 0) {
                setViewWeight(1, holder.bluePercent);
            } else {
                setViewWeight(percentSelected, holder.bluePercent);
            }
            setViewWeight(complement, holder.whitePercent);

            // For 3 of 7 this produces "43%(3/7)".
            String resultText = percentSelected + "%(" + totalSelected + "/" + totalAttempted + ")";
            holder.percentageText.setText(resultText);

            // setting talkback bar string
            String talkBackTemplate = " Option " + getOptionLetter(position) + " is " + AppUtil.stripHtmlForAccessibility(bean.realmGet$text()) + ". ";
            // The selection count is spoken only when at least one student chose this option.
            if (totalSelected != 0)
                talkBackTemplate += "This option is selected by " + percentSelected + "% students, more precisely " + totalSelected + " out of " + totalAttempted + ". ";
            // Uses the same 1-based to 0-based conversion as bindCheckedState to tell the user
            // this option was their own choice.
            if (questionData.realmGet$userSubmission() != null && questionData.realmGet$userSubmission().realmGet$optionSelected() != null) {
                int checkedPlace = Integer.parseInt(questionData.realmGet$userSubmission().realmGet$optionSelected()) - 1;
                if (checkedPlace == position) {
                    talkBackTemplate += ". You have also selected this option. ";
                }
            }
            // The description goes on the row container, which TalkBack reads, rather than on the
            // separate bar or text views.
            holder.checkedView.setContentDescription(talkBackTemplate);
        }
    }

    private void hidePercentBar(ButtonViewHolder holder) {
        holder.percentBar.setVisibility(View.GONE);
        holder.percentageText.setVisibility(View.GONE);
        // Also clears the percentage text's description so a recycled row announces no stale
        // numbers.
        holder.percentageText.setContentDescription("");
    }

    private void bindStudentOption(ButtonViewHolder holder, final QuestionOptionRealm bean, final int position) {
        // After submission the radio is disabled, so the student cannot change the saved choice.
        // The checked state comes from the stored submission, not from checkedPosition.
        if (studentStatus.equals(StudentPollStatus.Submitted)) {
            holder.optionRadio.setEnabled(false);
            holder.optionRadio.setText("" + getOptionLetter(position));
            // show the option the student submitted
            bindCheckedState(holder, bean, position);
            if (resultsVisible)
                bindStats(holder, bean, position);
            else {
                // With results hidden, the bar is removed and the description only names the
                // option and its text.
                hidePercentBar(holder);
                String talkBackTemplate = " Option " + getOptionLetter(position) + " is " + AppUtil.stripHtmlForAccessibility(bean.realmGet$text()) + ". ";
                holder.checkedView.setContentDescription(talkBackTemplate);
            }
        } else if (studentStatus.equals(StudentPollStatus.NotSubmitted)) {
            holder.optionRadio.setText("" + getOptionLetter(position));
            String talkBackTemplate = " Option " + getOptionLetter(position) + " is " + AppUtil.stripHtmlForAccessibility(bean.realmGet$text()) + ". ";
            talkBackTemplate += " Select your option " + getOptionLetter(position);
            holder.checkedView.setContentDescription(talkBackTemplate);
            hidePercentBar(holder);
            // The check state is applied before the listeners are attached, so the row reflects
            // the current checkedPosition.
            updateCheckState(holder, position);
            setClickListeners(holder, bean, position);
        }
    }

    /**
     * The two listeners invert each other's test. A click on the container leaves the radio
     * unchanged, so a checked radio means "uncheck". A RadioButton has already checked itself when
     * its own listener runs, so a checked radio means "select this one".
     */
    private void setClickListeners(final ButtonViewHolder holder, QuestionOptionRealm bean, final int position) {
        holder.checkedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = checkedPosition;
                if (holder.optionRadio.isChecked()) {
                    checkedPosition = -1;
                } else {
                    checkedPosition = position;
                }
                // Rebinds the clicked option's button row and the previously picked one. Example:
                // B was picked (1) and D is tapped: checkedPosition becomes 3, and rows 6 and 2
                // are rebound, which unchecks B through updateCheckState.
                notifyItemChanged(position * 2);
                if (i != -1) {
                    notifyItemChanged(i * 2);
                }
            }
        });
        holder.optionRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = checkedPosition;
                if (holder.optionRadio.isChecked()) {
                    checkedPosition = position;
                } else {
                    checkedPosition = -1;
                }
                notifyItemChanged(position * 2);
                if (i != -1) {
                    notifyItemChanged(i * 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each option needs two rows, so 3 options give 6 rows.
        return options.size() * 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Even rows use view type 0 (button row) and odd rows use view type 1 (content row).
        if (position % 2 == 0)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Integer division maps both rows of a pair to one option: row 5 is option index 2, the
        // content row of option C.
        int actualPosition = position / 2;
        if (position % 2 == 0) {
            QuestionOptionRealm bean = options.get(actualPosition);
            bindButtonHolder((ButtonViewHolder) holder, bean, actualPosition);
        }
        else {
            QuestionOptionRealm bean = optionItems.get(actualPosition);
            bindContentHolder((ContentViewHolder) holder, bean, actualPosition);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View view = createButtonView(parent);
                return new ButtonViewHolder(view);
            }
            case 1: {
                View view = createContentView(parent);
                return new ContentViewHolder(view);
            }
        }
        // Reached only for view types other than 0 and 1, which getItemViewType never returns.
        return null;
    }

    /**
     * parsing and setting the text and attachments
     * @param holder - holder of the option content view
     * @param bean - the questionOption model
     */
    public void setPollOption(ContentViewHolder holder, QuestionOptionRealm bean) {
        // Null or empty text clears both the text and its description, so a recycled row keeps no
        // old content.
        if (bean.realmGet$text() != null && !bean.realmGet$text().equals("")) {
            String html = AppUtil.convertRawToHtmlString(bean.realmGet$text());
            Picasso picasso = Picasso.get();
            // Renders the option's HTML with a Picasso-backed image getter, so images in the text
            // load into the TextView.
            SpannableStringBuilder spannableOption = (SpannableStringBuilder) Html.fromHtml(html, new PicassoImagePlaceHolder(context, holder.contentText, context.getResources(), picasso), null);
            SpannableStringBuilder builder = AppUtil.trimSpannable(spannableOption);
            // LinkMovementMethod makes links in the rendered text respond to taps.
            holder.contentText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.contentText.setText(builder, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, holder.contentText, html, true);
            holder.contentText.setContentDescription(AppUtil.stripHtmlForAccessibility(bean.realmGet$text()));
        } else {
            holder.contentText.setText("");
            holder.contentText.setContentDescription(null);
        }
    }

    // a hack to reset states
    public void swap() {
        for (int i = 0; i < options.size() * 2; i++) {
            if (i % 2 == 0) notifyItemChanged(i);
        }
    }

    /**
     * Views of the even row, looked up once when the holder is created and reused whenever the
     * holder is recycled.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        RadioButton optionRadio;
        TextView iconCheck;
        TextView percentageText;
        View bluePercent, whitePercent;
        LinearLayout percentBar, checkedView;

        public ButtonViewHolder(View view) {
            super(view);
            setIdsToViews(view);
        }

        private void setIdsToViews(View view) {
            iconCheck = view.findViewById(R.id.tvIconCheckBox);
            optionRadio = view.findViewById(R.id.rbOptionNumberText);
            percentageText = view.findViewById(R.id.tvPercentageResponses);
            bluePercent = view.findViewById(R.id.vwBluePercent);
            whitePercent = view.findViewById(R.id.vwWhitePercent);
            percentBar = view.findViewById(R.id.llPercentBar);
            checkedView = view.findViewById(R.id.llcheckedView);
        }
    }

    /**
     * View of the odd row: the TextView that shows the option's rich text.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView contentText;

        public ContentViewHolder(View view) {
            super(view);
            setIdsToViews(view);
        }

        private void setIdsToViews(View view) {
            contentText = view.findViewById(R.id.tvPollOption);
        }
    }
}
