/*
 * Feeds a RecyclerView with one row per CommentsUser, showing the name, initials and remote avatar
 * image, plus a thanked or liked label with its matching icon. onCreateViewHolder inflates a row,
 * and its ViewHolder looks up the six views once. onBindViewHolder passes the user at that
 * position to bindItem.
 */
package com.evneto.acadly.android.comments_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.comments_module.models.like_details_models.CommentsUser;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentsLikeDetailsAdapter extends RecyclerView.Adapter<CommentsLikeDetailsAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, but the constructor replaces it with the caller's list, which is held without
     * copying.
     */
    List users = new ArrayList();

    public CommentsLikeDetailsAdapter(Context context, List<CommentsUser> list) {
        this.context = context;
        this.users = list;
    }

    public int getItemCount() {
        return this.users.size();
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, (CommentsUser) this.users.get(i));
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.comment_like_details_item, viewGroup, false));
    }

    private void bindItem(ViewHolder viewHolder, CommentsUser commentsUser) {
        AppUtil.setNameAvatar(commentsUser.name, viewHolder.initialsText);
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(commentsUser.url), viewHolder.avatarImage);
        viewHolder.nameText.setText(commentsUser.name);
        // Both icons are hidden first so that a reused holder does not keep the previous user's
        // icons.
        viewHolder.thankIcon.setVisibility(View.GONE);
        viewHolder.likedIcon.setVisibility(View.GONE);
        // thanked and liked must be non-null because equals is called on them, and only the exact
        // string "true" counts.
        if (commentsUser.thanked.equals("true")) {
            viewHolder.detailsText.setText(R.string.thanked);
            viewHolder.thankIcon.setVisibility(View.VISIBLE);
        }
        // This is checked after thanked, so a user with both set to "true" shows the liked text
        // while both icons stay visible.
        if (commentsUser.liked.equals("true")) {
            viewHolder.detailsText.setText(R.string.liked);
            viewHolder.likedIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter; its view fields are filled
     * once, in setIdsToViews.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView detailsText;
        TextView initialsText;
        ImageView likedIcon;
        TextView nameText;
        ImageView thankIcon;

        public ViewHolder(View view) {
            super(view);
            setIdsToViews(view);
        }

        private void setIdsToViews(View view) {
            this.initialsText = (TextView) view.findViewById(R.id.tvUserImage);
            this.thankIcon = (ImageView) view.findViewById(R.id.ivThank);
            this.likedIcon = (ImageView) view.findViewById(R.id.ivLiked);
            this.avatarImage = (ImageView) view.findViewById(R.id.ivUserImage);
            this.nameText = (TextView) view.findViewById(R.id.tvUserName);
            this.detailsText = (TextView) view.findViewById(R.id.tvMarkDetails);
        }
    }
}
