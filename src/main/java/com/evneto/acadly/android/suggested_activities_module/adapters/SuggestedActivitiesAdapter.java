/*
 * Shows suggested class activities in a RecyclerView, where each row starts as an empty container
 * and gets an inflated activity card added to it at bind time. onBindViewHolder casts the item and
 * skips rows with no nodeType. bindCell then picks one of four binders by nodeType: quiz, poll,
 * discussion or resource. Each binder fills in the title, the number label and the icon colour,
 * then the shared to-be-done and status labels. A tap serialises the item with Gson and opens the
 * matching detail page. The isForResult flag decides whether status chips are shown and whether
 * that page is opened for a result.
 */
package com.evneto.acadly.android.suggested_activities_module.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.suggested_activities_module.activities.AllSuggestedActivity;
import com.evneto.acadly.android.suggested_activities_module.activities.SuggestedDiscussionPageActivity;
import com.evneto.acadly.android.suggested_activities_module.activities.SuggestedPollPageActivity;
import com.evneto.acadly.android.suggested_activities_module.activities.SuggestedQuizPageActivity;
import com.evneto.acadly.android.suggested_activities_module.activities.SuggestedResourcePageActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedActivityModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SuggestedActivitiesAdapter extends RecyclerView.Adapter<SuggestedActivitiesAdapter.ViewHolder>{

    /**
     * Raw list of SuggestedActivityModel items, each cast back in onBindViewHolder. Both
     * constructors replace the empty default with the caller's list reference, so the adapter and
     * the caller share one list.
     */
    private List activities = new ArrayList<>();
    private Context context;
    private User_Type userRole;
    /**
     * One Gson instance is kept for the adapter's lifetime and reused for every tap's
     * serialisation.
     */
    private Gson gson;
    /**
     * Only the three-argument constructor sets this. When true, bindStatusLabel shows used/hidden
     * chips and startDetailActivity expects the context to be an AllSuggestedActivity.
     */
    private boolean isForResult = false;

    public SuggestedActivitiesAdapter(Context context, List<SuggestedActivityModel> activities) {
        this.activities = activities;
        this.context = context;
        // The role is read once at construction, so later role changes are not picked up by this
        // adapter.
        this.userRole = CurrentStateUtil.getCurrentUserRole();
        gson = new Gson();
    }

    public SuggestedActivitiesAdapter(Context context, List<SuggestedActivityModel> activities, boolean isForResult) {
        this.activities = activities;
        this.context = context;
        this.userRole = CurrentStateUtil.getCurrentUserRole();
        this.isForResult = isForResult;
        gson = new Gson();
    }

    /**
     * Holds only the empty container from blank_class_cellitem. The visible card is inflated and
     * appended to blankCellLayout by the per-kind binders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout blankCellLayout;
        private View rootView;

        public ViewHolder(View rootView){
            super(rootView);
            this.rootView = rootView;
            blankCellLayout = rootView.findViewById(R.id.blankCell);
        }

        LinearLayout getBlankCellLayout() {
            return blankCellLayout;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the RecyclerView's layout params, but with
        // attachToRoot false, as RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.blank_class_cellitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SuggestedActivityModel suggestedActivityModel = (SuggestedActivityModel) activities.get(position);
        if(suggestedActivityModel.nodeType != null) {
            // Each bind appends a newly inflated card to the container instead of updating
            // existing views. Marking the holder non-recyclable keeps it from being rebound with
            // another item on top of the card already added.
            holder.setIsRecyclable(false);
            bindCell(holder,suggestedActivityModel);
        }
    }

    @Override
    public int getItemCount() {
        // Items with a null nodeType still count here and render as an empty container.
        return activities.size();
    }

    /**
     * Matching is exact and case-sensitive. Any nodeType other than the four listed binds nothing,
     * leaving the row blank and without a click listener.
     */
    private void bindCell(ViewHolder holder,SuggestedActivityModel suggestedActivityModel){
        if(suggestedActivityModel.nodeType.equals("quiz"))
            bindQuizCell(holder,suggestedActivityModel);
        else if(suggestedActivityModel.nodeType.equals("poll"))
            bindPollCell(holder,suggestedActivityModel);
        else if(suggestedActivityModel.nodeType.equals("discussion"))
            bindDiscussionCell(holder,suggestedActivityModel);
        else if(suggestedActivityModel.nodeType.equals("resource"))
            bindResourceCell(holder,suggestedActivityModel);
    }

    private void bindQuizCell(ViewHolder holder,SuggestedActivityModel suggestedActivityModel){
        // The card is inflated with no parent, so it is not attached here; the container takes it
        // via addView below.
        LinearLayout activityCellView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_activity_suggested, null);
        ImageView iconAvatarView = activityCellView.findViewById(R.id.ivAvatar);
        TextView numView = activityCellView.findViewById(R.id.tvActivityTitle);
        // The title ends up in the tvActivityTitle view and the number label in tvActivityNum,
        // matching the placement in the other three binders despite the local variable names.
        TextView titleView = activityCellView.findViewById(R.id.tvActivityNum);

        // Null or empty titles fall back to the untitled label.
        if(suggestedActivityModel.details.title!=null && !suggestedActivityModel.details.title.equals("")){
            numView.setText(suggestedActivityModel.details.title);
        }else{
            numView.setText(context.getResources().getString(R.string.untitled_label));
        }

        // hidden takes priority over used for the icon. With hidden "1" the icon is grey even if
        // used is "1". With hidden null and used "1" it is green, and otherwise blue.
        if(suggestedActivityModel.hidden!=null && suggestedActivityModel.hidden.equals("1")){
            iconAvatarView.setImageResource(R.drawable.ic_quiz_gray);
            iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
        }else {
            if(suggestedActivityModel.used!=null && suggestedActivityModel.used.equals("1")) {
                iconAvatarView.setImageResource(R.drawable.ic_quiz_green);
                iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
            }else{
                iconAvatarView.setImageResource(R.drawable.ic_quiz_blue);
                iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
            }
        }

        // Null, "0" and "-1" count as no number and show the plain quiz label. A value such as "3"
        // is formatted into quiz_num with "3" as its argument.
        if(suggestedActivityModel.details.trueNum!=null && !suggestedActivityModel.details.trueNum.equals("0") && !suggestedActivityModel.details.trueNum.equals("-1")){
            titleView.setText(context.getString(R.string.quiz_num, suggestedActivityModel.details.trueNum));
        }else{
            titleView.setText(context.getString(R.string.quiz_label));
        }

        // Both labels are filled while the card is still detached, before it is added to the
        // container.
        bindToBeDoneLabel(activityCellView,suggestedActivityModel);
        bindStatusLabel(activityCellView,suggestedActivityModel);
        holder.getBlankCellLayout().addView(activityCellView);

        // The listener sits on the container, not the card, and its closure captures this row's
        // model, so a tap opens the item that was bound.
        holder.getBlankCellLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchDetailPage(SuggestedQuizPageActivity.class, suggestedActivityModel);
            }
        });
    }

    private void bindToBeDoneLabel(LinearLayout activityCellView, SuggestedActivityModel model) {
        TextView workInClassTv = activityCellView.findViewById(R.id.tvToBeDone);
        // toBeDone is dereferenced directly, so it must be non-null. Values other than "preClass"
        // and "inClass" leave the layout's default text.
        if(model.details.toBeDone.equals("preClass")){
            workInClassTv.setText(context.getResources().getString(R.string.preClassText));
        }else if(model.details.toBeDone.equals("inClass")){
            workInClassTv.setText(context.getResources().getString(R.string.inClassText));
        }
    }

    private void bindStatusLabel(LinearLayout activityCellView, SuggestedActivityModel model) {
        if(isForResult){
            TextView descTv = activityCellView.findViewById(R.id.tvLabel);
            LinearLayout labelLayout = activityCellView.findViewById(R.id.llLabel);
            // The label row is hidden first so that it becomes visible only when one of the two
            // branches below matches.
            labelLayout.setVisibility(View.GONE);
            // For the chip, used wins over hidden, the opposite of the icon rule. With both set to
            // "1", the icon is grey while the chip reads "used".
            if (model.used!=null && model.used.equals("1")){
                labelLayout.setVisibility(View.VISIBLE);
                descTv.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
                descTv.setTextColor(context.getResources().getColor(R.color.success_500));
                descTv.setText(context.getResources().getString(R.string.cell_item_suggested_activity_used_txt));
            }else if (model.hidden!=null && model.hidden.equals("1")){
                labelLayout.setVisibility(View.VISIBLE);
                descTv.setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
                descTv.setTextColor(context.getResources().getColor(R.color.gray_500));
                descTv.setText(context.getResources().getString(R.string.cell_item_suggested_activity_hidden_txt));
            }
        }
    }

    /**
     * Same steps as the quiz cell with poll icons and strings; here the number label is set before
     * the title.
     */
    private void bindPollCell(ViewHolder holder,SuggestedActivityModel suggestedActivityModel){
        LinearLayout activityCellView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_activity_suggested, null);
        ImageView iconAvatarView = activityCellView.findViewById(R.id.ivAvatar);
        TextView titleView = activityCellView.findViewById(R.id.tvActivityTitle);
        TextView numView = activityCellView.findViewById(R.id.tvActivityNum);

        if(suggestedActivityModel.hidden!=null && suggestedActivityModel.hidden.equals("1")){
            iconAvatarView.setImageResource(R.drawable.ic_poll_gray);
            iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
        }else {
            if(suggestedActivityModel.used!=null && suggestedActivityModel.used.equals("1")) {
                iconAvatarView.setImageResource(R.drawable.ic_poll_green);
                iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
            }else{
                iconAvatarView.setImageResource(R.drawable.ic_poll_blue);
                iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
            }
        }

        // Same number rule as for quizzes: null, "0" or "-1" gives the plain poll label, and any
        // other value is formatted into poll_num.
        if(suggestedActivityModel.details.trueNum!=null && !suggestedActivityModel.details.trueNum.equals("0") && !suggestedActivityModel.details.trueNum.equals("-1")){
            numView.setText(context.getString(R.string.poll_num, suggestedActivityModel.details.trueNum));
        }else{
            numView.setText(context.getString(R.string.poll_label));
        }

        if(suggestedActivityModel.details.title!=null && !suggestedActivityModel.details.title.equals("")){
            titleView.setText(suggestedActivityModel.details.title);
        }else{
            titleView.setText(context.getResources().getString(R.string.untitled_label));
        }
        bindToBeDoneLabel(activityCellView,suggestedActivityModel);
        bindStatusLabel(activityCellView,suggestedActivityModel);
        holder.getBlankCellLayout().addView(activityCellView);

        holder.getBlankCellLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchDetailPage(SuggestedPollPageActivity.class,suggestedActivityModel);
            }
        });
    }

    /**
     * Builds the discussion card. It looks up the avatar view only after setting the title, but
     * follows the same icon, number and label rules as the other kinds.
     */
    private void bindDiscussionCell(ViewHolder holder,SuggestedActivityModel suggestedActivityModel){
        LinearLayout activityCellView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_activity_suggested, null);

        TextView titleView = activityCellView.findViewById(R.id.tvActivityTitle);
        TextView numView = activityCellView.findViewById(R.id.tvActivityNum);
        if(suggestedActivityModel.details.title!=null && !suggestedActivityModel.details.title.equals("")){
            titleView.setText(suggestedActivityModel.details.title);
        }else{
            titleView.setText(context.getResources().getString(R.string.untitled_label));
        }

        ImageView iconAvatarView = activityCellView.findViewById(R.id.ivAvatar);
        if(suggestedActivityModel.hidden!=null && suggestedActivityModel.hidden.equals("1")){
            iconAvatarView.setImageResource(R.drawable.ic_discussion_gray);
            iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
        }else {
            if(suggestedActivityModel.used!=null && suggestedActivityModel.used.equals("1")) {
                iconAvatarView.setImageResource(R.drawable.ic_discussion_green);
                iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_success));
            }else{
                iconAvatarView.setImageResource(R.drawable.ic_discussion_blue);
                iconAvatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
            }
        }

        if(suggestedActivityModel.details.trueNum!=null && !suggestedActivityModel.details.trueNum.equals("0") && !suggestedActivityModel.details.trueNum.equals("-1")){
            numView.setText(context.getString(R.string.discussion_num, suggestedActivityModel.details.trueNum));
        }else{
            // When there is no usable number, the generic discussion string is shown instead of a
            // numbered one.
            numView.setText(context.getString(R.string.discussion));
        }

        bindToBeDoneLabel(activityCellView,suggestedActivityModel);
        bindStatusLabel(activityCellView,suggestedActivityModel);
        holder.getBlankCellLayout().addView(activityCellView);

        holder.getBlankCellLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchDetailPage(SuggestedDiscussionPageActivity.class, suggestedActivityModel);
            }
        });
    }

    /**
     * Unlike the other kinds, the resource icon depends on details.resourceType as well as state.
     * AppUtil.setResourceAvatarIconColor takes that type plus a colour name.
     */
    private void bindResourceCell(ViewHolder holder,SuggestedActivityModel suggestedActivityModel){
        LinearLayout activityCellView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_activity_suggested, null);
        ImageView iconAvatarView = activityCellView.findViewById(R.id.ivAvatar);
        TextView titleView = activityCellView.findViewById(R.id.tvActivityTitle);
        TextView numView = activityCellView.findViewById(R.id.tvActivityNum);

        if(suggestedActivityModel.details.title!=null && !suggestedActivityModel.details.title.equals("")){
            titleView.setText(suggestedActivityModel.details.title);
        }else{
            titleView.setText(context.getResources().getString(R.string.untitled_label));
        }

        String resourceType = suggestedActivityModel.details.resourceType;

        if(suggestedActivityModel.hidden!=null && suggestedActivityModel.hidden.equals("1")){
            // The colour names passed are "grey", "green" and "blue", with the same
            // hidden-before-used priority as the other icons.
            AppUtil.setResourceAvatarIconColor(iconAvatarView,resourceType,"grey");
        }else {
            if(suggestedActivityModel.used!=null && suggestedActivityModel.used.equals("1")) {
                AppUtil.setResourceAvatarIconColor(iconAvatarView,resourceType,"green");
            }else{
                AppUtil.setResourceAvatarIconColor(iconAvatarView,resourceType,"blue");
            }
        }

        // Number rule matches the other kinds, using header_resource_num for a real number and
        // resource_label otherwise.
        if(suggestedActivityModel.details.trueNum!=null && !suggestedActivityModel.details.trueNum.equals("0") && !suggestedActivityModel.details.trueNum.equals("-1")) {
            numView.setText(context.getString(R.string.header_resource_num, suggestedActivityModel.details.trueNum));
        }else{
            numView.setText(context.getString(R.string.resource_label));
        }
        bindToBeDoneLabel(activityCellView,suggestedActivityModel);
        bindStatusLabel(activityCellView,suggestedActivityModel);
        holder.getBlankCellLayout().addView(activityCellView);

        holder.getBlankCellLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchDetailPage(SuggestedResourcePageActivity.class,suggestedActivityModel);
            }
        });
    }

    /**
     * A thin wrapper so that every binder's click goes through one entry point into
     * startDetailActivity.
     */
    private void launchDetailPage(Class detailPageActivityClass, SuggestedActivityModel suggestedActivityModel){
        startDetailActivity(detailPageActivityClass,suggestedActivityModel);
    }

    private void startDetailActivity(Class detailPageActivityClass, SuggestedActivityModel suggestedActivityModel ){
        // The item's toBeDone value is stored in CurrentStateUtil before the page starts, so the
        // detail page can read the class type from shared state.
        String toBeDone = suggestedActivityModel.details.toBeDone;
        CurrentStateUtil.putCurrentClassType(toBeDone);

        Intent activityDetailIntent = new Intent(context, detailPageActivityClass);
        // The whole model is serialised to JSON and passed as the "suggestedActivityData" extra,
        // so the detail page gets every field without another lookup.
        String suggestedDataString = gson.toJson(suggestedActivityModel);
        activityDetailIntent.putExtra("suggestedActivityData", suggestedDataString);

        // With isForResult true, the context is cast to AllSuggestedActivity and the page is
        // launched with request code 1811. Building the adapter that way with any other context
        // would throw ClassCastException on tap.
        if(isForResult)
            ((AllSuggestedActivity)context).startActivityForResult(activityDetailIntent, 1811);
        else
            context.startActivity(activityDetailIntent);
    }
}
