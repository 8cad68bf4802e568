/*
 * Renders one activity as a card. Its icon, state chip, header chip, discussion count and subtitle
 * depend on whether the viewer is an admin or a student, and on that viewer's activity state. Each
 * constructor inflates the card layout into the card and caches its child views. A caller then
 * fills a Builder, whose constructor fixes the access level from the kind of state it receives,
 * and passes it to init. init checks the title, picks texts and visibilities by switching on the
 * state, and sets the description last.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityDataModel;
import com.google.android.material.chip.Chip;

public class ActivityCard extends CardView {
    /**
     * Child views are looked up once in initViews; init only changes their content and visibility
     * afterwards.
     */
    private ImageView stateIcon;

    private TextView title;

    private Chip stateChip;

    private Chip headerChip;

    private ImageView discussionIcon;

    private TextView numConversations;

    private TextView subtitle;

    private TextView description;


    /**
     * All three constructors end in initViews, so a card built in code and one inflated from XML
     * get the same children.
     */
    public ActivityCard(Context context) {
        super(context);
        initViews(context);
    }

    public ActivityCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ActivityCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Because inflation uses attachToRoot true, the returned root is this card itself, and the
     * lookups below search the children that were just added to it.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.activity_card, this, true);
        stateIcon = rootView.findViewById(R.id.ivStateIcon);
        title = rootView.findViewById(R.id.tvTitle);
        stateChip = rootView.findViewById(R.id.chipState);
        headerChip = rootView.findViewById(R.id.chipHeader);
        discussionIcon = rootView.findViewById(R.id.ivDiscussionIcon);
        numConversations = rootView.findViewById(R.id.tvNumConversations);
        subtitle = rootView.findViewById(R.id.tvSubtitleText);
        description = rootView.findViewById(R.id.tvDescription);
    }

    @SuppressWarnings("ConstantConditions")
    public void init(Builder builder) {
        // A null or empty title throws before any child view is changed.
        if (builder.getTitle() == null || builder.getTitle().isEmpty()) {
            throw new IllegalArgumentException("Provide a non-empty title");
        }
        title.setText(builder.getTitle());

        if (builder.getAccessLevel() == null) {
            throw new NullPointerException("Expecting AccessLevel set already in Builder()");
        }

        // State
        if (builder.getAccessLevel() == ActivityDataModel.AccessLevel.admin) {
            stateChip.setVisibility(VISIBLE);
            // Switching on a null admin state throws NullPointerException from the switch itself.
            // A non-null state outside the three cases reaches default.
            switch (builder.getAdminState()) {
                case unpublished:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unpublished_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.unpublished_label));
                    // Unpublished cards hide the subtitle, so any subtitle text in the builder is
                    // ignored for them.
                    subtitle.setVisibility(GONE);
                    break;
                case published:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_published_activity_card));
                    // Published cards show no chip; the icon and the subtitle carry the state
                    // instead.
                    stateChip.setVisibility(GONE);
                    subtitle.setVisibility(VISIBLE);
                    // TextView shows a null subtitle text as empty.
                    subtitle.setText(builder.getSubtitleText());
                    break;
                case suggested:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_suggested_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.suggested_label));
                    subtitle.setVisibility(VISIBLE);
                    subtitle.setText(builder.getSubtitleText());
                    break;
                default:
                    throw new NullPointerException("AdminActivityState{unpublished/published/suggested} not set");
            }
            headerChip.setVisibility(GONE);
            discussionIcon.setVisibility(GONE);
            numConversations.setVisibility(GONE);
        } else if (builder.getAccessLevel() == ActivityDataModel.AccessLevel.student) {
            // Students also start with the state chip shown and the discussion icon and count
            // hidden. Only unReadComment turns the discussion views back on, and submitted and
            // unReadComment hide the chip.
            stateChip.setVisibility(VISIBLE);
            discussionIcon.setVisibility(GONE);
            numConversations.setVisibility(GONE);
            switch (builder.getStudentState()) {
                // Both unaccessed cases use the due label and the new-quiz header chip; they
                // differ only in their icon.
                case unaccessedPreClass:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unaccessed_pre_class_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.due_label));
                    headerChip.setText(getContext().getResources().getString(R.string.quiz_new_text));
                    headerChip.setVisibility(VISIBLE);
                    subtitle.setVisibility(GONE);

                    subtitle.setVisibility(GONE);
                    break;
                case unaccessedInClass:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unaccessed_inclass_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.due_label));
                    headerChip.setText(getContext().getResources().getString(R.string.quiz_new_text));
                    headerChip.setVisibility(VISIBLE);
                    subtitle.setVisibility(GONE);

                    subtitle.setVisibility(GONE);
                    break;
                // The open and closed unsubmitted cases share the unpublished icon and hide both
                // the header chip and the subtitle. Only the chip label differs: past due versus
                // closed.
                case unsubmittedOpen:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unpublished_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.past_due_title));
                    headerChip.setVisibility(GONE);
                    subtitle.setVisibility(GONE);

                    subtitle.setVisibility(GONE);
                    break;
                case unsubmittedClosed:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unpublished_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.closed));
                    headerChip.setVisibility(GONE);

                    subtitle.setVisibility(GONE);
                    subtitle.setVisibility(GONE);
                    break;

                // Submitted matches the admin published look: no chips, with the subtitle shown.
                case submitted:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_published_activity_card));
                    stateChip.setVisibility(GONE);
                    headerChip.setVisibility(GONE);
                    subtitle.setVisibility(VISIBLE);
                    subtitle.setText(builder.getSubtitleText());
                    break;

                // This is the only student case that shows the discussion count. The count is the
                // builder's numDiscussions string, shown as given.
                case unReadComment:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_published_activity_card));
                    stateChip.setVisibility(GONE);
                    headerChip.setVisibility(GONE);
                    discussionIcon.setVisibility(VISIBLE);
                    numConversations.setText(String.valueOf(builder.getNumDiscussions()));
                    numConversations.setVisibility(VISIBLE);
                    subtitle.setVisibility(VISIBLE);
                    subtitle.setText(builder.getSubtitleText());
                    break;

                // Urgent unaccessed activities pair the urgent chip label with the new-quiz header
                // chip, over the published icon.
                case unaccessedUrgent:
                    stateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_published_activity_card));
                    stateChip.setText(getContext().getResources().getString(R.string.urgent_label));
                    headerChip.setText(getContext().getResources().getString(R.string.quiz_new_text));
                    headerChip.setVisibility(VISIBLE);
                    discussionIcon.setVisibility(GONE);
                    numConversations.setVisibility(GONE);
                    subtitle.setVisibility(GONE);
                    subtitle.setVisibility(GONE);
                    break;
                default:
                    throw new NullPointerException("StudentActivityState not set");
            }
        } else {
            throw new IllegalArgumentException("Provide valid AccessLevel{admin,student} for the view");
        }

        // Description
        description.setText(builder.getDescription());
    }

    /**
     * Holds the content for one init call. The state-taking constructor fixes the access level and
     * leaves the other state field null. Because these fields are final, a builder cannot switch
     * between admin and student afterwards.
     */
    public static class Builder {

        private final ActivityDataModel.AccessLevel accessLevel;

        private final ActivityDataModel.AdminActivityState adminState;

        private final ActivityDataModel.StudentActivityState studentState;

        private String title;

        private String subtitleText;

        private String description;

        /**
         * Kept as a String and shown verbatim in the discussion count view.
         */
        private String numDiscussions;

        private boolean isNew;

        public Builder(ActivityDataModel.AdminActivityState adminState) {
            accessLevel = ActivityDataModel.AccessLevel.admin;
            this.adminState = adminState;
            this.studentState = null;
        }

        public Builder(ActivityDataModel.StudentActivityState studentState) {
            accessLevel = ActivityDataModel.AccessLevel.student;
            this.adminState = null;
            this.studentState = studentState;
        }

        public Builder isNew(boolean isNew) {
            this.isNew = isNew;
            return this;
        }

        /**
         * Setters return the builder so calls can be chained before it is passed to init.
         */
        public Builder setSubtitleText(String subtitleText) {
            this.subtitleText = subtitleText;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNumDiscussions(String numDiscussions) {
            this.numDiscussions = numDiscussions;
            return this;
        }

        /**
         * The getters are package-private, so callers outside this package can only write to a
         * builder.
         */
        ActivityDataModel.AccessLevel getAccessLevel() {
            return accessLevel;
        }

        ActivityDataModel.AdminActivityState getAdminState() {
            return adminState;
        }

        ActivityDataModel.StudentActivityState getStudentState() {
            return studentState;
        }

        String getTitle() {
            return title;
        }

        String getSubtitleText() {
            return subtitleText;
        }

        String getDescription() {
            return description;
        }

        String getNumDiscussions() {
            return numDiscussions;
        }
    }
}
