/*
 * Shows a published quiz's questions as read-only rows in a RecyclerView, with one of three row
 * layouts chosen by each question's type string: "mcq", "tf" or "reorder". getItemViewType maps
 * that string to a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands off through bindQuestion to a binder for that type. Two flags drive the
 * binding: showAnswers, which toShowAnswerOnOption changes, decides whether the answer key is
 * revealed, and showAnalytics, which is fixed at construction, decides whether the stats icon
 * shows. Stats clicks pass the bound question to the fragment's getQuestionStats, and question and
 * option text is drawn from HTML by setHtmlText.
 */
package com.evneto.acadly.android.adapters.class_adapters.quiz_adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.custom_views.SortingQuestionView;
import com.evneto.acadly.android.quiz_page_module.fragments.InsQuizPubFragment;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

public class QuizPublishedQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type codes returned by getItemViewType and matched in onCreateViewHolder; being final
	 * with constant initializers makes them constant variables, which is what lets them serve as
	 * case labels.
	 */
	private final int mcqViewType = 0;
	private final int tfViewType = 1;
	private final int reorderViewType = 2;

	private Context context;
	private InsQuizPubFragment quizFragment;
	/**
	 * The constructor replaces this with the caller's list by reference, so swap clears and
	 * refills that same list object.
	 */
	private RealmList<QuestionDataRealm> questions = new RealmList<QuestionDataRealm>();
	/**
	 * Starts false, so answers stay hidden until toShowAnswerOnOption(true) is called.
	 */
	private boolean showAnswers = false;
	private boolean showAnalytics;
	private Typeface typeface;

	public QuizPublishedQuestionsAdapter(Context context,
										 RealmList<QuestionDataRealm> questions,
										 InsQuizPubFragment fragment,
										 boolean toShowAnalytics) {
		this.questions = questions;
		this.context = context;
		this.quizFragment = fragment;
		this.showAnalytics = toShowAnalytics;

		// Loaded once and shared with every holder through the outer instance; the icon text views
		// need it to draw the icons_check and icons_uncheck glyph strings.
		this.typeface = Typeface.createFromAsset(
				context.getResources().getAssets(),
				"acadly-webfont.ttf");
	}

	/**
	 * Holds exactly four option slots, A to D, so the binder fills them from options 0 to 3.
	 */
	public class MCQViewHolder extends RecyclerView.ViewHolder {

		private Context context;
		private View rootView;

		private TextView questionNumberView, questionView, editQuestionView;
		private TextView optionAView, optionBView, optionCView, optionDView;
		private TextView iconViewA, iconViewB, iconViewC, iconViewD;
		private ImageView editIcon, analyticsIcon;
		private CheckBox checkBoxA, checkBoxB, checkBoxC, checkBoxD;

		public MCQViewHolder(Context context, View rootView) {
			super(rootView);
			this.context = context;
			this.rootView = rootView;
			setIdsForMCQView(rootView);
		}

		/**
		 * Views are looked up once per holder and reused on each rebind; the typeface is set here
		 * because the icon text is replaced on every bind.
		 */
		public void setIdsForMCQView(View rootView) {
			this.questionNumberView = rootView.findViewById(R.id.tvQuestionNumber);
			this.questionView = rootView.findViewById(R.id.tvQuestion);
			this.optionAView = rootView.findViewById(R.id.tvOptionA);
			this.optionBView = rootView.findViewById(R.id.tvOptionB);
			this.optionCView = rootView.findViewById(R.id.tvOptionC);
			this.optionDView =rootView.findViewById(R.id.tvOptionD);
			this.iconViewA = rootView.findViewById(R.id.tvIconCheckBoxA);
			this.iconViewB = rootView.findViewById(R.id.tvIconCheckBoxB);
			this.iconViewC = rootView.findViewById(R.id.tvIconCheckBoxC);
			this.iconViewD = rootView.findViewById(R.id.tvIconCheckBoxD);
			this.editQuestionView = rootView.findViewById(R.id.tvEditQuestion);
			this.checkBoxA = rootView.findViewById(R.id.cbOptionA);
			this.checkBoxB = rootView.findViewById(R.id.cbOptionB);
			this.checkBoxC = rootView.findViewById(R.id.cbOptionC);
			this.checkBoxD = rootView.findViewById(R.id.cbOptionD);
			this.editIcon = rootView.findViewById(R.id.ivEditQuestion);
			this.analyticsIcon = rootView.findViewById(R.id.ivAnalyticsQuestion);

			this.iconViewA.setTypeface(typeface);
			this.iconViewB.setTypeface(typeface);
			this.iconViewC.setTypeface(typeface);
			this.iconViewD.setTypeface(typeface);
		}
	}

	/**
	 * True/false row, with radio buttons and labels that the QuizDataUtil helpers restyle on each
	 * bind.
	 */
	public class TFViewHolder extends RecyclerView.ViewHolder {

		private Context context;
		private View rootView;

		private TextView questionNumberView, questionView, editQuestionView;
		private TextView trueView, falseView;
		private TextView iconTrueView, iconFalseView;
		private ImageView editIcon, analyticsIcon;
		private RadioButton radioTrue, radioFalse;

		public TFViewHolder(Context context, View rootView) {
			super(rootView);
			this.context = context;
			this.rootView = rootView;
			setIdsForTFView(rootView);
		}

		public void setIdsForTFView(View rootView) {
			this.questionNumberView = rootView.findViewById(R.id.tvQuestionNumber);
			this.questionView = rootView.findViewById(R.id.tvQuestion);
			this.trueView = rootView.findViewById(R.id.tvTrue);
			this.falseView =rootView.findViewById(R.id.tvFalse);
			this.editQuestionView = rootView.findViewById(R.id.tvEditQuestion);
			this.iconTrueView = rootView.findViewById(R.id.tvIconCheckBoxTrue);
			this.iconFalseView = rootView.findViewById(R.id.tvIconCheckBoxFalse);
			this.radioTrue = rootView.findViewById(R.id.rbIconCheckBoxTrue);
			this.radioFalse = rootView.findViewById(R.id.rbIconCheckBoxFalse);
			this.editIcon = rootView.findViewById(R.id.ivEditQuestion);
			this.analyticsIcon = rootView.findViewById(R.id.ivAnalyticsQuestion);

			this.iconFalseView.setTypeface(typeface);
			this.iconTrueView.setTypeface(typeface);
		}
	}

	/**
	 * Drawing of the row is delegated entirely to SortingQuestionView, which bindReorderQuestion
	 * rebuilds from a builder.
	 */
	public class ReorderQuestionViewHolder extends RecyclerView.ViewHolder{

		private SortingQuestionView sortingView;

		public ReorderQuestionViewHolder(@NonNull View itemView) {
			super(itemView);
			sortingView = itemView.findViewById(R.id.sortingQuestionView);
		}
	}

	@Override
	public int getItemCount() {
		return questions.size();
	}

	@Override
	public int getItemViewType(int position) {
		// A null type string here makes the switch throw NullPointerException; any unknown string
		// falls through to view type 8.
		switch(questions.get(position).realmGet$details().realmGet$type()) {
			case "mcq":
				return mcqViewType;
			case "tf":
				return tfViewType;
			case "reorder":
				return reorderViewType;
		}
		// No case in onCreateViewHolder matches 8, so such rows get a blank placeholder view, and
		// bindQuestion binds nothing for them.
		return 8;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
								 int position) {

		// The position serves both to fetch the question and, in the binders, as its displayed
		// number.
		QuestionDataRealm question = questions.get(position);
		bindQuestion(holder, question, position);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
													  int viewType) {
		View itemView;

		switch(viewType) {
			case mcqViewType :
				itemView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.multiple_choice_question_created, parent, false);
				return new MCQViewHolder(context, itemView);
			case tfViewType :
				itemView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.true_false_question_created, parent, false);
				return new TFViewHolder(context, itemView);
			case reorderViewType:
				itemView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.sorting_question_item, parent, false);
				return new ReorderQuestionViewHolder(itemView);
		}
		// Fallback for unmatched view types, such as the 8 from getItemViewType: an empty
		// anonymous holder wrapping a bare View.
		return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
	}

	/**
	 * When answers are shown no message is passed (null); otherwise the options are hidden and the
	 * hidden-info string is shown in their place.
	 */
	public void showReorderOptions(ReorderQuestionViewHolder holder){
		if(showAnswers) {
			holder.sortingView.showOptions(true, null);
		}
		else {
			holder.sortingView.showOptions(false,
					context.getString(R.string.quiz_page_options_hidden_info_text));
		}
	}

	/**
	 * notifyDataSetChanged rebinds every row, since the whole content may have changed.
	 */
	public void swap(RealmList<QuestionDataRealm> questions) {
		this.questions.clear();
		this.questions.addAll(questions);
		notifyDataSetChanged();
	}

	/**
	 * Rebinding all rows is what makes the new flag reach rows already on screen.
	 */
	public void toShowAnswerOnOption(boolean toShow) {
		this.showAnswers = toShow;
		notifyDataSetChanged();
	}

	private void bindQuestion(RecyclerView.ViewHolder holder, QuestionDataRealm question, int position) {

		// The casts hold only because getItemViewType picked the holder from this same type
		// string; if the two switches disagree, a ClassCastException follows.
		switch(question.realmGet$details().realmGet$type()) {
			case "mcq": {
				bindMcqQuestion((MCQViewHolder) holder, question, position);
				break;
			}
			case "tf": {
				bindTfQuestion((TFViewHolder) holder, question, position);
				break;
			}
			case "reorder":{
				bindReorderQuestion((ReorderQuestionViewHolder)holder, question, position);
				break;
			}
		}
	}

	private void bindMcqQuestion(MCQViewHolder holder, QuestionDataRealm question, int position) {

		// Numbering is 1-based: position 0 shows as question 1.
		holder.questionNumberView.setText(context.getString(R.string.question_num, position + 1));
		holder.editQuestionView.setVisibility(View.GONE);
		setHtmlText(holder.questionView,
				question.realmGet$details().realmGet$description().realmGet$text());
		// Options 0 to 3 fill slots A to D, so the code assumes the question has at least four
		// options.
		setHtmlText(holder.optionAView,
				question.realmGet$details().realmGet$options().get(0).realmGet$text());
		setHtmlText(holder.optionBView,
				question.realmGet$details().realmGet$options().get(1).realmGet$text());
		setHtmlText(holder.optionCView,
				question.realmGet$details().realmGet$options().get(2).realmGet$text());
		setHtmlText(holder.optionDView,
				question.realmGet$details().realmGet$options().get(3).realmGet$text());

		// Visibility is set in both branches because holders are recycled, and a reused row would
		// otherwise keep the last question's state.
		if(showAnalytics) {
			holder.analyticsIcon.setVisibility(View.VISIBLE);
		}
		else {
			holder.analyticsIcon.setVisibility(View.GONE);
		}
		holder.editIcon.setVisibility(View.GONE);

		// Set again on each bind so that the listener captures the question now bound, not the one
		// from an earlier use of this holder.
		holder.analyticsIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// request this question's stats
				quizFragment.getQuestionStats(question);
			}
		});

		// The answer key holds one character per option, where '1' marks a correct one; for
		// example "0100" marks only B in blue and leaves A, C and D grey.
		if(showAnswers) {
			setOptionMarkState(holder.iconViewA,
					holder.checkBoxA,
					question.realmGet$details().realmGet$answerKey(),
					0);
			setOptionMarkState(holder.iconViewB,
					holder.checkBoxB,
					question.realmGet$details().realmGet$answerKey(),
					1);
			setOptionMarkState(holder.iconViewC,
					holder.checkBoxC,
					question.realmGet$details().realmGet$answerKey(),
					2);
			setOptionMarkState(holder.iconViewD,
					holder.checkBoxD,
					question.realmGet$details().realmGet$answerKey(),
					3);
		}
		else {
			// Hidden mode resets all four slots to unchecked grey, which also clears marks left on
			// a recycled row.
			setOptionUnchecked(holder.iconViewA, holder.checkBoxA);
			setOptionUnchecked(holder.iconViewB, holder.checkBoxB);
			setOptionUnchecked(holder.iconViewC, holder.checkBoxC);
			setOptionUnchecked(holder.iconViewD, holder.checkBoxD);
		}
	}

	private void bindReorderQuestion(ReorderQuestionViewHolder holder,
									 QuestionDataRealm question,
									 int position){

		// Set up for viewing, with the analytics action in the top-right corner and a plain title
		// colour; the statement and options come straight from the question's details.
		SortingQuestionView.Builder builder = new SortingQuestionView
				.Builder(context,
				SortingQuestionView.USE_AS.VIEW_QUESTION,
				SortingQuestionView.TOP_RIGHT_OPTION.ANALYTICS_ACTION,
				SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN)
				.setQuestionTitle(context.getString(R.string.question_num, position + 1))
				.setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text())
				.setOptions(question.realmGet$details().realmGet$options())
				.setAnalyticsListener(new SortingQuestionView.AnalyticsListener() {
					@Override
					public void onStatsClicked(){
						quizFragment.getQuestionStats(question);
					}
				});

		// init rebuilds the view from the builder on each bind, and only after that does
		// showReorderOptions apply the showAnswers state to it.
		holder.sortingView.init(builder);
		showReorderOptions(holder);
	}


	private void bindTfQuestion(TFViewHolder holder, QuestionDataRealm question, int position) {

		holder.questionNumberView.setText(context.getString(R.string.question_num, position + 1));
		holder.editQuestionView.setVisibility(View.GONE);
		setHtmlText(holder.questionView,
				question.realmGet$details().realmGet$description().realmGet$text());

		// The answer key is compared whole with "t" and "f"; with the key "t", True is styled as
		// correct and marked, and False as incorrect and unmarked.
		if(showAnswers) {
			colorTfOption(holder.radioTrue,
					holder.trueView,
					question.realmGet$details().realmGet$answerKey(), "t");
			colorTfOption(holder.radioFalse,
					holder.falseView,
					question.realmGet$details().realmGet$answerKey(), "f");
		}
		else {
			// With answers hidden, both choices get the incorrect-unmarked style, so neither one
			// stands out.
			colorTfIncorrectOption(holder.radioTrue, holder.trueView);
			colorTfIncorrectOption(holder.radioFalse, holder.falseView);
		}

		if(showAnalytics) {
			holder.analyticsIcon.setVisibility(View.VISIBLE);
		}
		else {
			holder.analyticsIcon.setVisibility(View.GONE);
		}
		// The edit icon is hidden in both row types, since published questions are only viewed
		// here.
		holder.editIcon.setVisibility(View.GONE);

		holder.analyticsIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// request this question's stats
				quizFragment.getQuestionStats(question);
			}
		});
	}

	/**
	 * Reads the character at index in answerKey; a key shorter than index + 1 throws
	 * StringIndexOutOfBoundsException, and a null key throws NullPointerException.
	 */
	private void setOptionMarkState(TextView iconView, CheckBox checkBox,
	                              String answerKey, int index) {

		if(answerKey.charAt(index) == '1') {
			checkBox.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
			iconView.setText(context.getResources().getString(R.string.icons_check));
			iconView.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
		}
		else {
			checkBox.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
			iconView.setText(context.getResources().getString(R.string.icons_uncheck));
			iconView.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
		}
	}

	/**
	 * Same grey unchecked style as the else branch of setOptionMarkState, applied without looking
	 * at any key.
	 */
	private void setOptionUnchecked(TextView iconView, CheckBox checkBox) {

		checkBox.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
		iconView.setText(context.getResources().getString(R.string.icons_uncheck));
		iconView.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
	}

	private void colorTfOption(RadioButton iconRadio,
										TextView iconView,
								        String answerKey,
								        String thisOption) {

		// A null answerKey throws NullPointerException here; any value other than thisOption takes
		// the incorrect-unmarked style.
		if(answerKey.equals(thisOption)) {
			QuizDataUtil.colorTFCorrectMarkedOption(context, iconView, iconRadio);
		}
		else {
			QuizDataUtil.colorTFInCorrectNotMarkedOption(context, iconView, iconRadio);
		}
	}

	private void colorTfIncorrectOption(RadioButton iconRadio, TextView iconView) {
		QuizDataUtil.colorTFInCorrectNotMarkedOption(context, iconView, iconRadio);
	}

	/**
	 * Null or empty input clears the view rather than leaving it alone, which keeps a recycled row
	 * from showing old text.
	 */
	private void setHtmlText(TextView textView, String html) {

		if(html == null || html.equals("")) {
			textView.setText("");
		}
		else {
			html = AppUtil.convertRawToHtmlString(html);

			Picasso picasso = Picasso.get();
			// The cast relies on Html.fromHtml handing back a SpannableStringBuilder; the
			// PicassoImagePlaceHolder image getter is given the target TextView and Picasso so
			// that it can supply the images in the HTML.
			SpannableStringBuilder spannable = (SpannableStringBuilder) Html.fromHtml(html,
					new PicassoImagePlaceHolder(context, textView, context.getResources(), picasso),
					null);
			spannable = AppUtil.trimSpannable(spannable);
			// LinkMovementMethod makes link spans in the text respond to taps.
			textView.setMovementMethod(LinkMovementMethod.getInstance());
			textView.setText(spannable, TextView.BufferType.SPANNABLE);
			AppUtil.hasImageSpan(context, textView, html, true);
		}
	}
}
