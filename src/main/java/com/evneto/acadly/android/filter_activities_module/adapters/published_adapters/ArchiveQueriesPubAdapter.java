/*
 * Binds archived query records into rows of the published-queries cell for a RecyclerView. Each
 * GetArchiveActivityData item is paired with the current user's record, found in
 * GetArchiveUserData's queries map under the activity's _id. onBindViewHolder sets the title, the
 * new-star, the upvote count and the publish date. It also sets a status chip and an avatar chosen
 * from the query's status text, plus an unseen-comment counter. Rows flagged with isHidden "1" are
 * disabled and their tap does nothing; other rows pass the class id, the activity id and the
 * fragment to a new GetArchivesIndividualClassData.
 */
package com.evneto.acadly.android.filter_activities_module.adapters.published_adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveQueriesFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserActivity;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveUserData;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.GetArchivesIndividualClassData;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

public class ArchiveQueriesPubAdapter extends RecyclerView.Adapter<ArchiveQueriesPubAdapter.ViewHolder> {
    private List items = new ArrayList();
    private Context context;
    private ArchiveQueriesFragment fragment;
    private User_Type userRole;
    private GetArchiveUserData userData;

    /**
     * The context is taken from the fragment here, so the fragment should already be attached.
     * userData must be non-null because every bind reads its queries map.
     */
    public ArchiveQueriesPubAdapter(ArchiveQueriesFragment fragment, List<GetArchiveActivityData> items, GetArchiveUserData userData) {
        this.items = items;
        this.userData = userData;
        this.context = fragment.getContext();
        this.fragment = fragment;
        userRole = CurrentStateUtil.getCurrentUserRole();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cellitem_archive_queries_published, parent, false);
        return new ArchiveQueriesPubAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast relies on the list holding only GetArchiveActivityData, which the typed
        // constructor argument provides.
        final GetArchiveActivityData activityData = (GetArchiveActivityData) items.get(position);

        holder.getTitleText().setText(activityData.details.title);

        GetArchiveUserActivity userActivityQueries = null;

        // Stays null when there is no queries map or no entry for this id; the star and the
        // comment counter both handle the null case.
        if (userData.queries != null && userData.queries.get(activityData._id) != null) {
            userActivityQueries = userData.queries.get(activityData._id);
        }

        // The star here is shown for every role whenever the query has no firstAccessedOn; there
        // is no role check.
        if (userActivityQueries != null && userActivityQueries.firstAccessedOn != null) {
            holder.getStarLayout().setVisibility(View.GONE);
        } else {
            holder.getStarLayout().setVisibility(View.VISIBLE);
        }


        // Null or "0" hides the counter, and any other count is shown as its raw string, so "5"
        // shows 5. The parseInt below throws on non-numeric text.
        if (activityData.stats.numAskers == null || activityData.stats.numAskers.equals("0")) {
            holder.getUpvotesText().setText("");
            holder.getUpvotesText().setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(activityData.stats.numAskers) > 1) {
                holder.getUpvotesText().setText(activityData.stats.numAskers + "");
            } else {
                holder.getUpvotesText().setText(activityData.stats.numAskers + "");
            }
            holder.getUpvotesText().setVisibility(View.VISIBLE);
        }

        if (activityData.details.publishedOn != null) {

            holder.getPublishedText().setText(context.getResources().getString(R.string.archive_cell_published, DateTimeExt.getFormattedDate(activityData.details.publishedOn,
                    AcadlyDateTimeFormat.DATE_STANDARD)));
        }

        // The chip is made visible with a base colour first. Each matched status below replaces
        // that colour; a status outside the four names keeps the base colour along with the
        // previous text and art.
        holder.getStatusText().setVisibility(View.VISIBLE);
        holder.getStatusText().setTextColor(context.getResources().getColor(R.color.textcolor_white));

        // status must be non-null because equals is called on it. An open query with isHidden "1"
        // is drawn exactly like the hidden status, including hiding the upvote counter set above.
        if (activityData.details.status.equals("open")) {
            if (activityData.details.isHidden != null && activityData.details.isHidden.equals("1")) {
                holder.getStatusText().setText(R.string.cell_item_suggested_activity_hidden_txt);
                holder.getStatusText().setTextColor(context.getResources().getColor(R.color.gray_500));
                holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
                holder.getAvatarImage().setImageResource(R.drawable.ic_query_gray);
                holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
                holder.getUpvotesText().setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
                holder.getUpvotesText().setVisibility(View.GONE);
            } else {
                // The open label is literal text, not a string resource.
                holder.getStatusText().setText("open");
                holder.getStatusText().setTextColor(context.getResources().getColor(R.color.primary_500));
                holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                holder.getAvatarImage().setImageResource(R.drawable.ic_query_blue);
                holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_primary));
                holder.getUpvotesText().setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_blue));
            }
        } else if (activityData.details.status.equals("hidden")) {
            holder.getStatusText().setText(R.string.cell_item_suggested_activity_hidden_txt);
            holder.getStatusText().setTextColor(context.getResources().getColor(R.color.gray_500));
            holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
            holder.getAvatarImage().setImageResource(R.drawable.ic_query_gray);
            holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            holder.getUpvotesText().setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            holder.getUpvotesText().setVisibility(View.GONE);
        } else if (activityData.details.status.equals("closed")) {
            holder.getStatusText().setText("closed");
            holder.getStatusText().setTextColor(context.getResources().getColor(R.color.danger_500));
            holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
            holder.getAvatarImage().setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_gray));
            holder.getUpvotesText().setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            holder.getAvatarImage().setImageResource(R.drawable.ic_query_gray);
        } else if (activityData.details.status.equals("pending")) {
            holder.getStatusText().setText(R.string.pending);
            holder.getStatusText().setTextColor(context.getResources().getColor(R.color.warning_500));
            holder.getStatusText().setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
            holder.getAvatarImage().setImageResource(R.drawable.ic_query_orange);
            // Restores the background the avatar had when inflated, because the other statuses
            // replace it with their own drawable and the holder may be reused.
            holder.getAvatarImage().setBackground(holder.defaultAvatarBackground);
            holder.getUpvotesText().setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_orange));

        }

        // Enabled here and set again after the click listener from isHidden, so the final state
        // depends only on that flag.
        holder.getRootView().setEnabled(true);

        holder.getCommentsText().setVisibility(View.VISIBLE);


        // If the total is at or below the seen count, the counter is hidden: 10 total with 10 seen
        // hides it. If a seen count is known, the difference is shown: 10 total with 6 seen shows
        // 4. With no user record or seen count, the total is shown when it is above zero. All
        // counts are parsed as int.
        if (activityData.activities.numCommentsTotal != null && userActivityQueries != null && userActivityQueries.numCommentsSeen != null && Integer.parseInt(activityData.activities.numCommentsTotal) <= Integer.parseInt(userActivityQueries.numCommentsSeen)) {
            holder.getCommentsText().setVisibility(View.GONE);
            holder.getCommentsIcon().setVisibility(View.GONE);
        } else if (activityData.activities.numCommentsTotal != null && userActivityQueries != null && userActivityQueries.numCommentsSeen != null) {
            String commentToShow = "" + (Integer.parseInt(activityData.activities.numCommentsTotal) - Integer.parseInt(userActivityQueries.numCommentsSeen));
            holder.getCommentsText().setVisibility(View.VISIBLE);
            holder.getCommentsIcon().setVisibility(View.VISIBLE);
            holder.getCommentsText().setText(commentToShow);
        } else {
            if (activityData.activities.numCommentsTotal != null && Integer.parseInt(activityData.activities.numCommentsTotal) > 0) {
                holder.getCommentsText().setVisibility(View.VISIBLE);
                holder.getCommentsIcon().setVisibility(View.VISIBLE);
                holder.getCommentsText().setText(activityData.activities.numCommentsTotal + "");
            } else {
                holder.getCommentsText().setVisibility(View.GONE);
                holder.getCommentsIcon().setVisibility(View.GONE);
            }
        }

        holder.getRootView().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // An isHidden of "1" makes the tap do nothing, matching the disabled state set
                // below. Any other value, including null, opens the query with the fixed code 143.
                if(!"1".equals(activityData.details.isHidden)) {
                    new GetArchivesIndividualClassData(context, activityData.identifiers.classId, 143, activityData._id, activityData.details.toBeDone, fragment);
                }
            }
        });

        // Every row carries the same query label as its name.
        holder.getNameText().setText(context.getResources().getString(R.string.query_label));

        if("1".equals(activityData.details.isHidden)) {
            holder.getRootView().setEnabled(false);
        }
        else{
            holder.getRootView().setEnabled(true);
        }
    }

    /**
     * Caches the child view lookups and the avatar's original background when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText, upvotesText, commentsText, nameText, publishedText, statusText;
        private ImageView avatarImage, commentsIcon;
        private Drawable defaultAvatarBackground;
        private LinearLayout starLayout;
        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            bindViews(itemView);
        }

        private void bindViews(View view) {
            titleText = view.findViewById(R.id.tvQueryTitle);
            upvotesText = view.findViewById(R.id.ivUpvotes);
            commentsText = view.findViewById(R.id.tvComments);
            nameText = view.findViewById(R.id.tvQueryName);
            publishedText = view.findViewById(R.id.tvPublishedOn);
            statusText = view.findViewById(R.id.tvActivityStatus);
            avatarImage = view.findViewById(R.id.ivAvatar);
            // Captured right after the lookup, before any bind can replace the background, so
            // pending rows can put the layout's own drawable back.
            defaultAvatarBackground = avatarImage.getBackground();
            commentsIcon = view.findViewById(R.id.ivComments);
            starLayout = view.findViewById(R.id.llStar);
        }

        public ImageView getAvatarImage() {
            return avatarImage;
        }

        public ImageView getCommentsIcon() {
            return commentsIcon;
        }

        public TextView getUpvotesText() {
            return upvotesText;
        }

        public LinearLayout getStarLayout() {
            return starLayout;
        }

        public View getRootView() {
            return rootView;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView getCommentsText() {
            return commentsText;
        }

        public TextView getPublishedText() {
            return publishedText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getTitleText() {
            return titleText;
        }
    }
}
