/*
 * Shows one sorting question whose options appear in a RecyclerView and, in attempt mode, can be
 * dragged into a new order. A caller fills a Builder with the mode, the top-right header control,
 * a title color state, texts, options and listeners, then passes it to init. init checks that each
 * chosen control has its listener, styles the header and builds the SortOptionsAdapter and the
 * ItemTouchHelper. The attempted flag starts from the builder, becomes true on each reorder drag
 * and is cleared by resetOptions. createSubmissionKey uses the flag to return either "0000" or the
 * adapter's key. init must run before resetOptions, and before createSubmissionKey on an attempted
 * question, since both use the adapter it creates.
 */
package com.evneto.acadly.android.quiz_page_module.custom_views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.adapters.quiz_shared_adapters.SortOptionsAdapter;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;

import io.realm.RealmList;

import java.util.List;

public class SortingQuestionView extends LinearLayout {

    private ImageView analyticsIcon;

    private ImageView editIcon;

    private TextView titleView;
    private TextView resetView;
    private TextView scoreView;
    private TextView suggestionView;
    private NestedScrollView rootScrollView;
    private TextView questionStatementView;
    private RecyclerView optionsRecycler;
    /**
     * Created in init and rebuilt on every init call; null before init.
     */
    private SortOptionsAdapter optionsAdapter;
    /**
     * Attached to the RecyclerView in init; the reorder callback starts drags through it.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Copied from the builder in init, and null before init.
     */
    public USE_AS useAs;
    /**
     * Set from the builder in attempt mode, set to true on each reorder, and cleared by
     * resetOptions.
     */
    private boolean attempted = false;

    public SortingQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public SortingQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SortingQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_sorting_question_student, this, true);

        rootScrollView = view.findViewById(R.id.llRootContainer);
        titleView = view.findViewById(R.id.tvQuestionTitle);
        resetView = view.findViewById(R.id.tvResetOrder);
        scoreView = view.findViewById(R.id.tvScoreValue);
        suggestionView = view.findViewById(R.id.tvSuggestion);
        editIcon = view.findViewById(R.id.ivEditQuestion);
        analyticsIcon = view.findViewById(R.id.ivAnalyticsQuestion);
        questionStatementView = view.findViewById(R.id.tvQuestionStatement);
        optionsRecycler = view.findViewById(R.id.rvOptions);

    }

    /**
     * Forwards the analytics icon tap to the builder's listener, which init has already checked
     * for null.
     */
    private static void onAnalyticsClicked(Builder builder, View v) {
        builder.getAnalyticsListener().onStatsClicked();
    }

    /**
     * Returns "0000" until the options have been reordered or the builder marked the question
     * attempted. After that it returns the key that the adapter builds from the current order.
     */
    public String createSubmissionKey() {
        if (!attempted) {
            return "0000";
        }

        //Question has been attempted
        return optionsAdapter.createSubmissionKey();
    }

    /**
     * Order of steps: texts, then mode checks and the reorder callback, then the header control,
     * then the adapter and drag helper. Example: ATTEMPT_QUESTION with RESET_ACTION throws
     * NullPointerException unless both an attempted listener and a reset listener were set.
     */
    public void init(Builder builder) {
        RichTextUtils.setTextViewWithRichText(getContext(), questionStatementView, builder.getQuestionStatement());
        optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        titleView.setText(builder.getQuestionTitle());

        useAs = builder.getUseAs();

        SortOptionsAdapter.ReorderCallback reorderCallback = null;
        if (useAs == USE_AS.ATTEMPT_QUESTION) {
            if (builder.getQuestionAttemptedListener() == null) {
                throw new NullPointerException("QuestionAttemptedListener not provided");
            }
            attempted = builder.isQuestionAttempted();
            // Runs when a row's reorder control is pressed. It starts dragging that row, marks the
            // question attempted and notifies the listener on every press, not only the first.
            // touchHelper is assigned later in init, but it is set before any press can happen.
            reorderCallback = new SortOptionsAdapter.ReorderCallback() {
                @Override
                public void onReorderClicked(RecyclerView.ViewHolder holder) {
                    touchHelper.startDrag(holder);
                    attempted = true;
                    builder.getQuestionAttemptedListener().onQuestionAttempted();
                }
            };

            // Attempt mode uses a grey background and shows the arrange hint; view mode uses white
            // and hides the hint.
            rootScrollView.setBackground(getContext().getResources().getDrawable(R.color.background_grey_color));
            suggestionView.setText(getContext().getResources().getString(R.string.arrange_options_msg));
            suggestionView.setVisibility(VISIBLE);
        } else if (builder.getUseAs() == USE_AS.VIEW_QUESTION) {
            rootScrollView.setBackground(getContext().getResources().getDrawable(R.color.white));
            suggestionView.setVisibility(GONE);
        } else { //useAs is null
            throw new NullPointerException("Expected a non-null USE_AS argument");
        }

        // Each case shows at most one of the four header controls and hides the rest. Each control
        // that has an action requires its listener and throws NullPointerException without it.
        switch (builder.getTopRightOption()) {
            case ANALYTICS_ACTION:
                resetView.setVisibility(GONE);
                editIcon.setVisibility(GONE);
                analyticsIcon.setVisibility(VISIBLE);
                scoreView.setVisibility(GONE);

                if (builder.getAnalyticsListener() == null) {
                    throw new NullPointerException("Provide a non-null analytics listener");
                } else {
                    analyticsIcon.setOnClickListener(v -> onAnalyticsClicked(builder, v));
                }
                break;

            case RESET_ACTION:
                resetView.setVisibility(VISIBLE);
                editIcon.setVisibility(GONE);
                analyticsIcon.setVisibility(GONE);
                scoreView.setVisibility(GONE);

                if (builder.getResetListener() == null) {
                    throw new NullPointerException("Provide a non-null reset listener");
                } else {
                    resetView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.getResetListener().onResetClicked();
                        }
                    });
                }
                break;

            case EDIT_ACTION:
                resetView.setVisibility(GONE);
                editIcon.setVisibility(VISIBLE);
                analyticsIcon.setVisibility(GONE);
                scoreView.setVisibility(GONE);

                if (builder.getEditListener() == null) {
                    throw new NullPointerException("Provide a non-null edit listener");
                } else {
                    editIcon.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.getEditListener().onEditClicked();
                        }
                    });
                }
                break;

            case SCORE_VIEW:
                resetView.setVisibility(GONE);
                editIcon.setVisibility(GONE);
                analyticsIcon.setVisibility(GONE);
                scoreView.setVisibility(VISIBLE);

                // With showAttempted, the score slot becomes a rounded blue label reading the
                // attempted text in white capitals. Otherwise it shows the builder's score text
                // unchanged.
                if (builder.showAttempted) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(16f);
                    drawable.setColor(ResourcesCompat.getColor(getResources(), R.color.loader_blue, null));
                    scoreView.setBackground(drawable);
                    scoreView.setText(getContext().getString(R.string.attempted_label));
                    scoreView.setAllCaps(true);
                    scoreView.setTextColor(Color.WHITE);
                } else {
                    scoreView.setText(builder.getScoreText());
                }
                break;

            case NONE:
                resetView.setVisibility(GONE);
                editIcon.setVisibility(GONE);
                analyticsIcon.setVisibility(GONE);
                scoreView.setVisibility(GONE);
                break;

            default:
                throw new NullPointerException("Expected a non-null top right option");
        }

        // Drag handles are enabled only in attempt mode, matching the non-null reorder callback
        // built above.
        SortingTypeQuestionUtils.REORDER_STATE reorderState;
        if (builder.getUseAs() == USE_AS.ATTEMPT_QUESTION) {
            reorderState = SortingTypeQuestionUtils.REORDER_STATE.ENABLED;
        } else {
            //Useas equals to view question
            reorderState = SortingTypeQuestionUtils.REORDER_STATE.DISABLED;
        }

        // Option texts are read-only in both modes; in view mode reorderCallback is still null, so
        // no drag can start.
        optionsAdapter = new SortOptionsAdapter.Builder(getContext(), SortingTypeQuestionUtils.TEXT_MODE.READ_ONLY, reorderState, builder.getTitleColorState())
                .setOptions(builder.getOptions())
                .setReorderCallback(reorderCallback)
                .build();
        // Long-press drag is off, so drags start only through startDrag in the reorder callback.
        ItemMoveCallback callback = new ItemMoveCallback(optionsAdapter) {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        };
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(optionsRecycler);

        optionsRecycler.setAdapter(optionsAdapter);
        // Nested scrolling is off so that the outer NestedScrollView scrolls the list together
        // with the rest of the content.
        optionsRecycler.setNestedScrollingEnabled(false);

    }

    /**
     * Throws the checked IllegalAccessException outside attempt mode, including before init while
     * useAs is still null.
     */
    public boolean isQuestionAttempted() throws IllegalAccessException {
        if (useAs != USE_AS.ATTEMPT_QUESTION) {
            throw new IllegalAccessException("isQuestionAttempted() can be called in USE_AS.ATTEMPT_QUESTION state only");
        }
        return attempted;
    }

    /**
     * Clears the attempted flag, so createSubmissionKey returns "0000" until the next drag. It
     * does not call the attempted listener.
     */
    public void resetOptions(List<SortOptionsAdapter.OptionData> optionsData) {
        attempted = false;
        optionsAdapter.updateOptionsData(optionsData);
    }

    /**
     * Showing the options always hides the suggestion. Hiding them shows the suggestion only for
     * non-empty text; otherwise the suggestion keeps its current visibility.
     */
    public void showOptions(boolean showOptions, String suggestionString) {

        if (showOptions) {
            optionsRecycler.setVisibility(VISIBLE);
            suggestionView.setVisibility(GONE);
        } else {
            optionsRecycler.setVisibility(GONE);
            if (suggestionString != null && !suggestionString.isEmpty()) {
                suggestionView.setVisibility(VISIBLE);
                suggestionView.setText(suggestionString);
            }
        }
    }

    /**
     * The constructor takes the four required settings, and chained setters take the rest. init
     * reads the builder but does not keep it beyond the listeners it captures.
     */
    public static class Builder {
        private final Context context;
        private final USE_AS useAs;
        private final TOP_RIGHT_OPTION topRightOption;
        private final SortingTypeQuestionUtils.TITLE_COLOR_STATE titleColorState;
        /**
         * Read only when the top-right option is SCORE_VIEW; defaults to false.
         */
        private boolean showAttempted;
        private String questionTitle;
        private List<SortOptionsAdapter.OptionData> options;
        private String questionStatement;
        private QuestionAttemptedListener attemptedListener;
        private AnalyticsListener analyticsListener;
        private EditListener editListener;
        private ResetListener resetListener;
        /**
         * Initial value of the view's attempted flag, applied only in attempt mode; defaults to
         * false.
         */
        private boolean questionAttempted;
        private String scoreText;

        /**
         * @param useAs          USE_AS.ATTEMPT_QUESTION if wanted to attempt the question
         *                       <p>
         *                       {@link Builder#setQuestionAttempted(boolean hasBeenAttempted)} needs to be called when USE_AS.ATTEMPT_QUESTION is passed.
         *                       <p>
         *                       USE_AS.VIEW_QUESTION if only viewing the question.
         * @param topRightOption <ol>
         *                       <li>{@link TOP_RIGHT_OPTION#ANALYTICS_ACTION}</li>
         *                       <li>{@link TOP_RIGHT_OPTION#RESET_ACTION}</li>
         *                       <li>{@link TOP_RIGHT_OPTION#EDIT_ACTION}</li>
         *                       <li>{@link TOP_RIGHT_OPTION#SCORE_VIEW}</li>
         *                       <li>{@link TOP_RIGHT_OPTION#NONE}</li>
         *                       </ol>
         */
        public Builder(Context context, @NonNull USE_AS useAs, @NonNull TOP_RIGHT_OPTION topRightOption, @NonNull SortingTypeQuestionUtils.TITLE_COLOR_STATE titleColorState) {
            this.context = context;
            this.useAs = useAs;
            this.topRightOption = topRightOption;
            this.titleColorState = titleColorState;
        }

        public SortingQuestionView.Builder setShowAttempted(boolean showAttempted) {
            this.showAttempted = showAttempted;
            return this;
        }

        public AnalyticsListener getAnalyticsListener() {
            return analyticsListener;
        }

        public EditListener getEditListener() {
            return editListener;
        }

        public List<SortOptionsAdapter.OptionData> getOptions() {
            return options;
        }

        public QuestionAttemptedListener getQuestionAttemptedListener() {
            return attemptedListener;
        }

        public String getQuestionStatement() {
            return questionStatement;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public ResetListener getResetListener() {
            return resetListener;
        }

        public String getScoreText() {
            return scoreText;
        }

        public SortingTypeQuestionUtils.TITLE_COLOR_STATE getTitleColorState() {
            return titleColorState;
        }

        public TOP_RIGHT_OPTION getTopRightOption() {
            return topRightOption;
        }

        public USE_AS getUseAs() {
            return useAs;
        }

        public boolean isQuestionAttempted() {
            return questionAttempted;
        }

        public Builder setAnalyticsListener(AnalyticsListener analyticsListener) {
            this.analyticsListener = analyticsListener;
            return this;
        }

        public Builder setEditListener(EditListener editListener) {
            this.editListener = editListener;
            return this;
        }

        public Builder setOptions(List<SortOptionsAdapter.OptionData> options) {
            this.options = options;
            return this;
        }

        /**
         * Converts Realm options into adapter data using the builder's context. Whichever
         * setOptions overload runs last decides the options.
         */
        public Builder setOptions(RealmList<QuestionOptionRealm> questionOptionRealmRealmList) {
            this.options = SortingTypeQuestionUtils.transformOptionsForAttempting(context, questionOptionRealmRealmList);
            return this;
        }

        public Builder setQuestionAttempted(boolean questionAttempted) {
            this.questionAttempted = questionAttempted;
            return this;
        }

        public Builder setQuestionAttemptedListener(QuestionAttemptedListener attemptedListener) {
            this.attemptedListener = attemptedListener;
            return this;
        }

        public Builder setQuestionStatement(String questionStatement) {
            this.questionStatement = questionStatement;
            return this;
        }

        public Builder setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
            return this;
        }

        public Builder setResetListener(ResetListener resetListener) {
            this.resetListener = resetListener;
            return this;
        }

        public Builder setScoreText(String scoreText) {
            this.scoreText = scoreText;
            return this;
        }


    }

    /**
     * Receives taps on the edit icon when the header control is EDIT_ACTION.
     */
    public interface EditListener {
        public void onEditClicked();
    }

    /**
     * Receives taps on the analytics icon when the header control is ANALYTICS_ACTION.
     */
    public interface AnalyticsListener {
        public void onStatsClicked();
    }

    /**
     * Receives taps on the reset text when the header control is RESET_ACTION.
     */
    public interface ResetListener {
        public void onResetClicked();
    }

    /**
     * Decides whether drags are enabled, the background and hint shown, and whether an attempted
     * listener is required.
     */
    public enum USE_AS {
        ATTEMPT_QUESTION,
        VIEW_QUESTION
    }

    /**
     * Chooses which single control, if any, init shows in the header.
     */
    public enum TOP_RIGHT_OPTION {
        ANALYTICS_ACTION,
        RESET_ACTION,
        EDIT_ACTION,
        SCORE_VIEW,
        NONE
    }

    /**
     * Called on every reorder-control press in attempt mode, after the view has marked itself
     * attempted.
     */
    public interface QuestionAttemptedListener {
        public void onQuestionAttempted();
    }
}
