/*
 * RecyclerView adapter that shows a Realm-backed list of class activities, drawing a full query
 * cell for each entry whose node type is "query". Each row starts as an empty container, and
 * bindQueryCell inflates a query cell into it, then fills it with the status chip, upvote badge,
 * new-item star, unread-comment badge and title. The user role is read once in the constructor and
 * decides two things: the accessibility text, which only students get, and which query page a tap
 * opens. The page is started through the fragment with request code 143, so results come back to
 * that fragment.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.gson.Gson;

import io.realm.RealmList;

public class ReviewActivityAdapter extends RecyclerView.Adapter<ReviewActivityAdapter.ViewHolder> {


    RealmList<CustomActivityDataRealm> items = new RealmList<>();
    Context context;
    Gson gson;
    Typeface typeface;
    User_Type userType;
    String classNum;
    ClassActivityPageFragment fragment;


    /**
     * The fragment must already be attached, because its context is used at once to load the icon
     * font and later to inflate rows and read resources.
     */
    public ReviewActivityAdapter(ClassActivityPageFragment fragment, RealmList<CustomActivityDataRealm> reviewItems) {

        items = reviewItems;
        context = fragment.getContext();
        this.fragment = fragment;
        userType = CurrentStateUtil.getCurrentUserRole();
        classNum = CurrentStateUtil.getCurrentClassNum();
        gson = new Gson();
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CustomActivityDataRealm data = items.get(position);

        // Realm's isValid is false once the object has been deleted or its Realm closed; such
        // entries, and entries with no node type, get no cell.
        if (data.isValid() && data.realmGet$nodeType() != null) {

            // bindQueryCell appends a newly inflated cell to cellLayout on every call and never
            // clears it, so the holder is kept out of the recycle pool to stop a reused holder
            // from stacking a second cell.
            holder.setIsRecyclable(false);

            bindNode(holder, data);

        } else {
            if (items.size() > 0) {
                RegisterActivityForRemove.removeAll();
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // Each row is only a blank container; what it shows is added at bind time.
        View rootView = LayoutInflater.from(context).inflate(R.layout.blank_class_cellitem, parent, false);
        return new ViewHolder(rootView);
    }


    private void bindNode(ViewHolder holder, CustomActivityDataRealm data) {

        // Only "query" nodes draw anything; a row of any other type stays empty but still takes a
        // position.
        if (data.realmGet$nodeType().equals("query")) {
            bindQueryCell(holder, data);
        }
    }


    private void bindQueryCell(ViewHolder holder, final CustomActivityDataRealm realm) {

        // Inflating with a null parent means the layout params on the XML root are not applied to
        // this cell.
        LinearLayout queryCellItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cellitem_query_published, null);
        ImageView ivAvatar = queryCellItem.findViewById(R.id.ivAvatar),
                ivComments = queryCellItem.findViewById(R.id.ivComments);
        TextView tvComments = queryCellItem.findViewById(R.id.tvComments),
                tvQueryTitle = queryCellItem.findViewById(R.id.tvQueryTitle),
                tvQueryText = queryCellItem.findViewById(R.id.tvQueryText),
                tvResponses = queryCellItem.findViewById(R.id.tvNumAsker),
                tvQueryStatus = queryCellItem.findViewById(R.id.tvActivityStatus),
                tvUpvotes = queryCellItem.findViewById(R.id.ivUpvotes);

        View llStar = queryCellItem.findViewById(R.id.llStar);
        boolean showNewItemStar = false;
        int upVotes = 0;
        String queryType = "", name = "", queryTitle = "";

        // numAskers is stored as text and must be numeric, or parseInt throws; for example "12"
        // parses to 12 and shows "9+", while "5" shows as "5".
        if (realm.realmGet$stats() != null && realm.realmGet$stats().realmGet$numAskers() != null) {
            upVotes = Integer.parseInt(realm.realmGet$stats().realmGet$numAskers());
            if (upVotes > 9) {
                tvUpvotes.setText("9+");
            } else {
                tvUpvotes.setText(realm.realmGet$stats().realmGet$numAskers() + "");
            }
            tvUpvotes.setVisibility(View.VISIBLE);
        } else {
            tvUpvotes.setVisibility(View.GONE);
        }

        tvResponses.setVisibility(View.VISIBLE);
        tvQueryText.setText(R.string.query_label);

        // The star marks an item the user has never opened, that is, one with no user data or no
        // first-access time; showNewItemStar also feeds the accessibility text.
        if (realm.realmGet$userData() == null ||
                realm.realmGet$userData().realmGet$firstAccessedOn() == null) {
            llStar.setVisibility(View.VISIBLE);
            showNewItemStar = true;
        } else {
            llStar.setVisibility(View.GONE);
        }

        tvQueryStatus.setVisibility(View.VISIBLE);
        // White is the default text colour; each known status below replaces it, and a status
        // matching none of them keeps white text and queryType "".
        tvQueryStatus.setTextColor(context.getResources().getColor(R.color.textcolor_white));

        // details and its status must be non-null here. An "open" query with isHidden exactly "1"
        // is drawn like a hidden one, with the upvote and response counts removed.
        if (realm.realmGet$details().realmGet$status().equals("open")) {

            if (realm.realmGet$details().realmGet$isHidden() == null ||
                    !realm.realmGet$details().realmGet$isHidden().equals("1")) {

                tvQueryStatus.setText(R.string.class_activity_status_open);
                tvQueryStatus.setTextColor(context.getResources().getColor(R.color.primary_500));
                tvQueryStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
                tvUpvotes.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_blue));
                ivAvatar.setImageResource(R.drawable.ic_query_blue);

            } else {

                tvQueryStatus.setText(R.string.cell_item_suggested_activity_hidden_txt);
                tvQueryStatus.setTextColor(context.getResources().getColor(R.color.gray_500));
                tvQueryStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
                ivAvatar.setImageResource(R.drawable.ic_query_gray);
                tvUpvotes.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
                tvUpvotes.setVisibility(View.GONE);
                tvResponses.setVisibility(View.GONE);
                queryType = "hidden";
            }
        } else if (realm.realmGet$details().realmGet$status().equals("closed")) {

            tvQueryStatus.setText(R.string.closed);
            tvQueryStatus.setTextColor(context.getResources().getColor(R.color.danger_500));
            tvQueryStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
            tvUpvotes.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            ivAvatar.setImageResource(R.drawable.ic_query_gray);
            queryType = "closed";

        } else if (realm.realmGet$details().realmGet$status().equals("pending")) {

            tvQueryStatus.setText(R.string.pending);
            tvQueryStatus.setTextColor(context.getResources().getColor(R.color.warning_500));
            tvQueryStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_warning));
            tvUpvotes.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_orange));
            ivAvatar.setImageResource(R.drawable.ic_query_orange);
            queryType = "pending";
        } else if (realm.realmGet$details().realmGet$status().equals("hidden")) {

            tvQueryStatus.setText(R.string.cell_item_suggested_activity_hidden_txt);
            tvQueryStatus.setTextColor(context.getResources().getColor(R.color.gray_500));
            tvQueryStatus.setBackground(context.getResources().getDrawable(R.drawable.chip_gray));
            tvUpvotes.setBackground(context.getResources().getDrawable(R.drawable.query_upvote_circle_grey));
            ivAvatar.setImageResource(R.drawable.ic_query_gray);
            tvUpvotes.setVisibility(View.GONE);
            tvResponses.setVisibility(View.GONE);
            queryType = "hidden";
        }

        // A null or empty total is shown as 0 responses.
        if (realm.realmGet$activities().realmGet$numCommentsTotal() != null &&
                !realm.realmGet$activities().realmGet$numCommentsTotal().equals("")) {
            tvResponses.setText(context.getString(R.string.responses_num, realm.realmGet$activities().realmGet$numCommentsTotal()));
        } else {
            tvResponses.setText(context.getString(R.string.responses_num, String.valueOf(0)));
        }

        // name stays "" when there is no creator or the name is empty; it is used only for the
        // accessibility text.
        if (realm.realmGet$details().realmGet$createdBy() != null) {
            if (realm.realmGet$details().realmGet$createdBy().realmGet$name() != null &&
                    !realm.realmGet$details().realmGet$createdBy().realmGet$name().equals("")) {
                name = realm.realmGet$details().realmGet$createdBy().realmGet$name();
            }
        }

        // For hidden queries, queryTitle stays "", so the accessibility text has no title. For
        // untitled ones it takes the placeholder text just set on the view.
        if (realm.realmGet$details().realmGet$status().equals("hidden")) {
            tvQueryTitle.setText(context.getResources().getString(R.string.query_hidden_text));
        } else if (realm.realmGet$details().realmGet$title() == null ||
                realm.realmGet$details().realmGet$title().equals("")) {
            tvQueryTitle.setText(context.getResources().getString(R.string.untitled_label));
            queryTitle = tvQueryTitle.getText().toString();
        } else {
            tvQueryTitle.setText(realm.realmGet$details().realmGet$title());
            queryTitle = realm.realmGet$details().realmGet$title();
        }

        // Unread count is the total minus the number seen, for example total "7" and seen "3" give
        // 4. With no seen count or no user data, the whole total counts as unread, and a null
        // total leaves it at 0.
        int unreadMessages = 0;

        if (realm.realmGet$userData() != null) {
            if (realm.realmGet$activities().realmGet$numCommentsTotal() != null
                    && realm.realmGet$userData().realmGet$numCommentsSeen() != null) {
                unreadMessages = Integer.parseInt(realm.realmGet$activities().realmGet$numCommentsTotal())
                        - Integer.parseInt(realm.realmGet$userData().realmGet$numCommentsSeen());
            } else if (realm.realmGet$activities().realmGet$numCommentsTotal() != null) {
                unreadMessages = Integer.parseInt(realm.realmGet$activities().realmGet$numCommentsTotal());
            }
        } else if (realm.realmGet$activities().realmGet$numCommentsTotal() != null) {
            unreadMessages = Integer.parseInt(realm.realmGet$activities().realmGet$numCommentsTotal());
        }

        // When the new-item star is showing, the comment badge is hidden. unreadMessages is then
        // reset to 0 so the accessibility text matches what is on screen. Counts above 99 are
        // shown as "99+".
        if (unreadMessages > 0 && llStar.getVisibility() != View.VISIBLE) {
            tvComments.setVisibility(View.VISIBLE);
            ivComments.setVisibility(View.VISIBLE);

            if (unreadMessages > 99)
                tvComments.setText("99+");
            else
                tvComments.setText(unreadMessages + "");
        } else {
            ivComments.setVisibility(View.GONE);
            tvComments.setVisibility(View.GONE);
            unreadMessages = 0;
        }

        // Add Query View to LinearLayout.
        holder.cellLayout.addView(queryCellItem);

        // Only students get a content description; for other roles the row keeps whatever
        // description it already had.
        if (userType.equals(User_Type.Student)) {
            holder.cellLayout.setContentDescription(AppUtil.getAccessibilityStringForQueryCell(showNewItemStar, name, queryTitle,
                    queryType, unreadMessages, upVotes));
        }

        holder.cellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // toBeDone is stored as the current class type before the page opens.
                CurrentStateUtil.putCurrentClassType(realm.realmGet$details().realmGet$toBeDone());
                Intent intent;
                if (userType.equals(User_Type.Student)) {
                    intent = new Intent(context, StuQueryPageActivity.class);
                } else {
                    intent = new Intent(context, InsQueryPageActivity.class);
                }

                // isHidden is true only for exactly "1"; null or any other value sends false.
                if (!"1".equals(realm.realmGet$details().realmGet$isHidden())) {
                    intent.putExtra("isHidden", false);
                } else {
                    intent.putExtra("isHidden", true);
                }

                intent.putExtra("queryIdIntentKey", realm.realmGet$_id());

                // Launching through the fragment, not the context, sends the result to the
                // fragment's onActivityResult under code 143.
                fragment.startActivityForResult(intent, 143);
            }
        });
    }


    /**
     * Holds only the blank container that bindQueryCell fills.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        LinearLayout cellLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View root) {
            cellLayout = root.findViewById(R.id.blankCell);
        }

    }
}
