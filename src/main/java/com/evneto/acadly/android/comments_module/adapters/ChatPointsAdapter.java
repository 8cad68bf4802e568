/*
 * Feeds a RecyclerView with one row per ChatPointModel, showing who gave the award, that person's
 * initials and remote avatar image, and a points message. The constructor keeps the caller's list
 * and swap refills it. onCreateViewHolder inflates each row, and onBindViewHolder hands the model
 * at that position to bindAward, which fills the ViewHolder's four views through its static
 * getters.
 */
package com.evneto.acadly.android.comments_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.ChatModels.ChatPointModel;

import java.util.List;

public class ChatPointsAdapter extends RecyclerView.Adapter<ChatPointsAdapter.ViewHolder> {
    Context context;
    /**
     * This is the same list object passed to the constructor, not a copy, so swap also changes the
     * caller's list.
     */
    List points;

    public ChatPointsAdapter(Context context, List<ChatPointModel> list) {
        this.context = context;
        this.points = list;
    }

    /**
     * Empties and refills the held list in place, so that list must be modifiable, and then
     * redraws every row.
     */
    public void swap(List<ChatPointModel> list) {
        this.points.clear();
        this.points.addAll(list);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.points.size();
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ChatPointModel chatPointModel = (ChatPointModel) this.points.get(i);
        // bindAward writes nothing for incomplete entries, so a reused holder would keep another
        // entry's text; with recycling off, no holder is ever reused for a second entry.
        viewHolder.setIsRecyclable(false);
        bindAward(viewHolder, chatPointModel);
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.comments_points_cell_item, viewGroup, false));
    }

    /**
     * Writes nothing unless the model, its points string and a non-empty awarder name are all
     * present.
     */
    private void bindAward(ViewHolder viewHolder, ChatPointModel chatPointModel) {
        int i;
        if (chatPointModel != null && chatPointModel.points != null && chatPointModel.awardedBy != null && chatPointModel.awardedBy.name != null && !chatPointModel.awardedBy.name.equals("")) {
            AppUtil.setNameAvatar(chatPointModel.awardedBy.name, ViewHolder.getInitialsText(viewHolder));
            AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(chatPointModel.awardedBy.url), ViewHolder.getAvatarImage(viewHolder));
            // A points string that is not an integer, such as "abc", has its stack trace printed
            // and is counted as 0.
            try {
                i = Integer.parseInt(chatPointModel.points);
            } catch (Exception e) {
                e.printStackTrace();
                i = 0;
            }
            ViewHolder.getNameText(viewHolder).setText(chatPointModel.awardedBy.name);
            // For example, "3" parses to 3 and gets the plural text with the raw string, while
            // "1", "0" or unparsable input get the singular text with the parsed number.
            if (i > 1) {
                ViewHolder.getPointsText(viewHolder).setText(this.context.getString(R.string.chat_points_awarded_text, new Object[]{chatPointModel.points}));
            } else {
                ViewHolder.getPointsText(viewHolder).setText(this.context.getString(R.string.chat_point_awarded_text, new Object[]{Integer.valueOf(i)}));
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private final TextView initialsText;
        private final TextView nameText;
        private final TextView pointsText;

        static ImageView getAvatarImage(ViewHolder viewHolder) {
            return viewHolder.avatarImage;
        }

        static TextView getInitialsText(ViewHolder viewHolder) {
            return viewHolder.initialsText;
        }

        static TextView getNameText(ViewHolder viewHolder) {
            return viewHolder.nameText;
        }

        static TextView getPointsText(ViewHolder viewHolder) {
            return viewHolder.pointsText;
        }

        public ViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.pointsText = (TextView) view.findViewById(R.id.tvPoints);
            this.initialsText = (TextView) view.findViewById(R.id.tvUserImage);
            this.avatarImage = (ImageView) view.findViewById(R.id.ivUserImage);
        }
    }
}
