/*
 * Binds a list of chat posts (CommentsData) into chat_message_item rows and sends taps back to the
 * host through ActionListener. Instances come only from Builder.build, which runs the private
 * constructor. That constructor checks the context and listener with Utils.throwIfNull and reads
 * the signed-in user once from CurrentStateUtil. For each row, onBindViewHolder sets spacing by
 * whether the sender changed and shows or hides the sender header by sender and time gap. It then
 * picks the file, image or plain layout, and finally dims and disables removed posts or shows the
 * stats row. Taps on a post reach onMessageClick and taps on an image reach onPhotoClick, in both
 * cases only for posts not flagged removed.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.comments_module.models.get_comments_models.CommentsData;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.model.UserCourseRole;
import com.evneto.acadly.android.new_design.ui.views.AcadlyChipView;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RelativeTimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.ChatModels.ChatPointModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import java.util.Optional;

import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference from the Builder, so getItemCount and onBindViewHolder read the caller's
     * own list; changes to it need the usual RecyclerView notify calls before they show.
     */
    private final List<CommentsData> messages;
    private final ActionListener listener;
    /**
     * Signed-in user read once at construction; its userId decides when the sender name is
     * replaced by the "You" label.
     */
    private final UserMainData currentUser;

    /**
     * Forwards the full imageUrl, not the thumbnail shown in the row, to the listener; does
     * nothing for posts whose removed flag passes Utils.equalsString1.
     */
    private void handlePhotoClick(CommentsData data, View v) {
        if (!Utils.equalsString1(data.removed)) listener.onPhotoClick(data.details.imageUrl);
    }

    /**
     * Reached from the file attachment's op button; a live post reports its bound position to the
     * listener, while a removed one only shows a toast.
     */
    private void handleMessageTap(CommentsData data, int position) {
        if (!Utils.equalsString1(data.removed)) listener.onMessageClick(position);
        else
            Utils.showToast(context, context.getString(R.string.chat_messages_adapter_removed_post_click_error_msg));
    }

    /**
     * Only in an archived course does a long press store the raw message under the "copyRichText"
     * preference and show a toast; it returns false in every case, so the long press is never
     * reported as consumed.
     */
    private boolean handleMessageLongClick(CommentsData data, View v) {
        if (Utils.equalsString1(CurrentStateUtil.getIsArchiveCourse())) {
            Utils.showToast(context, context.getString(R.string.copy_comment));
            PreferenceService.putString("copyRichText", data.details.message);
        }

        return false;
    }

    /**
     * Click handler for the whole message block, set again on every bind; live posts go to
     * onMessageClick, removed ones show a toast.
     */
    private void handleMessageClick(CommentsData data, int position, View v) {
        if (!Utils.equalsString1(data.removed)) listener.onMessageClick(position);
        else
            Utils.showToast(context, context.getString(R.string.chat_messages_adapter_removed_post_click_error_msg));
    }

    /**
     * Taps on the message text are redirected here: messageText has its own click listener and
     * takes the touch itself, so this presses messageLayout and fires its click to reach
     * handleMessageClick.
     */
    private static void pressContentView(ViewHolder holder, View v) {
        holder.messageLayout.setPressed(true);
        holder.messageLayout.performClick();
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentsData data = this.messages.get(position);
        // Row spacing is in dp: 16 left and right, a top of 22 when the sender differs from the
        // previous post and 12 otherwise, and a bottom of 200 only on the last row. For example, a
        // single post at position 0 gets top 12 and bottom 200, since position 0 has no previous
        // sender to compare.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == this.messages.size() - 1) {
            if (position > 0 && !data.details.createdBy.userId.equals(messages.get(position - 1).details.createdBy.userId))
                params.setMargins(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 22), Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 200));
            else
                params.setMargins(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 200));
        } else if (position > 0 && !data.details.createdBy.userId.equals(messages.get(position - 1).details.createdBy.userId))
            params.setMargins(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 22), Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 0));
        else
            params.setMargins(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 0));

        holder.rootLayout.setLayoutParams(params);
        // Hide the header when the same user posted the previous message less than an hour earlier
        if (position > 0 && data.details.createdBy.userId.equals(messages.get(position - 1).details.createdBy.userId) && Integer.parseInt(data.details.createdOn) < (Integer.parseInt(messages.get(position - 1).details.createdOn) + 3600))
            holder.timestampCard.setVisibility(View.GONE);
        else {
            // createdOn is read as seconds. With the previous post from the same sender at 1000, a
            // post at 4599 keeps the header hidden and one at 4600 shows it. Avatar, name, role
            // chip and time are rebound only in this branch.
            AppUtil.setNameAvatar(data.details.createdBy.name, holder.avatarInitials);
            AppUtil.showAvatar(CurrentStateUtil.getCurrentCourseId(), data.details.createdBy.userId, data.details.createdBy.avatar, holder.avatarImage, holder.avatarInitials);
            if (data.details.createdBy.userId.equals(currentUser.userId)) {
                holder.usernameView.setText(context.getString(R.string.txt_you));
            } else {
                holder.usernameView.setText(data.details.createdBy.name);
            }

            // A role that fromValue cannot map, or a student role, hides the chip. Admins get
            // PRIMARY, instructors SUCCESS and any other role WARNING, each labelled with
            // getRole().
            Optional<UserCourseRole> role = UserCourseRole.fromValue(data.details.createdBy.role);
            if (role.isPresent() && role.get() != UserCourseRole.STUDENT) {
                if (role.get() == UserCourseRole.ADMIN) {
                    holder.roleChip.setStyle(AcadlyChipView.Style.PRIMARY);
                } else if (role.get() == UserCourseRole.INSTRUCTOR) {
                    holder.roleChip.setStyle(AcadlyChipView.Style.SUCCESS);
                } else {
                    holder.roleChip.setStyle(AcadlyChipView.Style.WARNING);
                }
                holder.roleChip.setText(role.get().getRole());
                holder.roleChip.setVisibility(View.VISIBLE);
            } else {
                holder.roleChip.setVisibility(View.GONE);
            }

            // createdOn holds seconds, so it is multiplied by 1000 into the milliseconds that
            // RelativeTimeUtil takes.
            String postedAt = RelativeTimeUtil.getTimeAgo(context, Long.parseLong(data.details.createdOn) * 1000L);
            holder.timestampView.setText(postedAt);
            holder.timestampCard.setVisibility(View.VISIBLE);
        }

        if (data.isNewMessage) holder.newPostsDivider.setVisibility(View.VISIBLE);
        else holder.newPostsDivider.setVisibility(View.GONE);

        // Listeners are set on every bind because holders are reused; each lambda captures this
        // bind's data and position.
        holder.messageLayout.setOnClickListener(v -> handleMessageClick(data, position, v));
        holder.messageText.setOnClickListener(v -> pressContentView(holder, v));
        holder.messageLayout.setOnLongClickListener(v -> handleMessageLongClick(data, v));

        // File posts hide the image card and wrap the time text already set in the header branch
        // into the shared-file string; the attachment cell is hidden for removed posts.
        if (data.details.attachmentType.equals("file")) {
            holder.timestampView.setText(context.getString(R.string.chat_adapter_shared_file_at_timestampt_text, holder.timestampView.getText().toString()));
            holder.imageCard.setVisibility(View.GONE);
            if (Utils.equalsString1(data.removed))
                holder.attachmentView.setVisibility(View.GONE);
            else
                holder.attachmentView.setVisibility(View.VISIBLE);

            // The cell is initialised from the first attachment only, and only when it has a
            // non-empty originalName; its op button reports a tap through handleMessageTap.
            if (Utils.nonEmpty(data.details.attachments) && Utils.nonEmpty(data.details.attachments.get(0).originalName)) {
                holder.attachmentView.init(new CellFileAttachmentView.Builder().setFileName(data.details.attachments.get(0).originalName)
                        .setFileExtension(data.details.attachments.get(0).extension)
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> handleMessageTap(data, position)));
            }
        } else if (data.details.attachmentType.equals("image")) {
            // Image posts show the card unless the post is removed, and never show the file cell.
            if (Utils.equalsString1(data.removed))
                holder.imageCard.setVisibility(View.GONE);
            else
                holder.imageCard.setVisibility(View.VISIBLE);

            holder.attachmentView.setVisibility(View.GONE);

            if (Utils.nonEmpty(data.details.imageUrl)) {
                String thumbUrl = AppUtil.getNewImageThumbUrl(data.details.imageUrl);
                if (Utils.nonEmpty(thumbUrl)) {
                    // Loads the thumbnail, scaled with centerInside to fit within 2000 by 1500
                    // pixels while keeping its aspect ratio, and shows zm_ic_qr_error if loading
                    // fails; the click listener is set only when a thumbnail URL exists.
                    Picasso.get().load(thumbUrl).error(R.drawable.zm_ic_qr_error).resize(2000, 1500).centerInside().into(holder.contentImage);

                    holder.contentImage.setOnClickListener(v -> handlePhotoClick(data, v));
                }
            }
        } else {
            // Any other attachment type shows neither the image card nor the file cell.
            holder.imageCard.setVisibility(View.GONE);
            holder.attachmentView.setVisibility(View.GONE);
        }

        // Message text goes through RichTextUtils for removed posts too; those get italic styling
        // below.
        RichTextUtils.setTextViewWithRichText(context, holder.messageText, data.details.message);

        // Removed-user dimming runs first; a removed post below sets alpha 0.5 again, so it is
        // dimmed even when its author is still in the course.
        if (data.isUserRemovedFromCourse) {
            holder.itemView.setAlpha(0.5f);
            holder.removedUserView.setVisibility(View.VISIBLE);
            holder.removedUserView.setTypeface(null, Typeface.ITALIC);
        } else {
            holder.itemView.setAlpha(1.f);
            holder.removedUserView.setVisibility(View.GONE);
        }

        // Removed posts are italic, with their message block and text disabled and the stats row
        // hidden. Live posts have each of these reset, since the holder may have shown a removed
        // post before.
        if (Utils.equalsString1(data.removed)) {
            holder.messageText.setTypeface(null, Typeface.ITALIC);
            holder.messageLayout.setEnabled(false);
            holder.messageText.setEnabled(false);
            holder.activitiesLayout.setVisibility(View.GONE);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.messageText.setTypeface(null, Typeface.NORMAL);
            holder.messageLayout.setEnabled(true);
            holder.messageText.setEnabled(true);
            // The stats row shows when stars or helps parse to a count above 0, or when any award
            // exists; counts are parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            if ((Utils.nonNull(data.stats.numStars) && Integer.parseInt(data.stats.numStars) > 0) || (Utils.nonNull(data.stats.numHelps) && Integer.parseInt(data.stats.numHelps) > 0) || Utils.nonEmpty(data.stats.awards)) {
                holder.activitiesLayout.setVisibility(View.VISIBLE);
                holder.likesView.setText(data.stats.numStars);
                holder.thanksView.setText(data.stats.numHelps);
                if (Utils.nonEmpty(data.stats.awards)) {
                    holder.awardsView.setVisibility(View.VISIBLE);
                    // Sums the points of all awards, skipping null awards and null points: awards
                    // worth "5" and "10" plus one with null points show 15.
                    int awardPoints = 0;
                    for (ChatPointModel award : data.stats.awards) {
                        if (Utils.nonNull(award) && Utils.nonNull(award.points))
                            awardPoints += Integer.parseInt(award.points);
                    }

                    holder.awardsView.setText(String.valueOf(awardPoints));
                } else holder.awardsView.setVisibility(View.GONE);
            } else {
                holder.activitiesLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    @NonNull
    public ChatMessagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_message_item, parent, false);
        return new ChatMessagesAdapter.ViewHolder(view);
    }

    /**
     * Private, so instances come only from Builder.build; context, listener and stored user are
     * each checked here with Utils.throwIfNull before any binding.
     */
    private ChatMessagesAdapter(ChatMessagesAdapter.Builder builder) {
        Utils.throwIfNull(builder.context, "Activity context provided is null");
        this.context = builder.context;
        this.messages = builder.messages;
        Utils.throwIfNull(builder.listener, "ActionListener not provided");
        this.listener = builder.listener;
        this.currentUser = CurrentStateUtil.getCurrentUserMainData();
        Utils.throwIfNull(this.currentUser, "UserMainData not present in the preferences");
    }

    /**
     * Collects the context, listener and message list; newInstance is the only entry point, the
     * setters chain, and build hands the builder to the constructor for checking.
     */
    public static class Builder {
        private final Context context;
        private ActionListener listener;
        private List<CommentsData> messages;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public ChatMessagesAdapter.Builder setActionListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public ChatMessagesAdapter.Builder setMessages(List<CommentsData> messages) {
            this.messages = messages;
            return this;
        }

        public ChatMessagesAdapter build() {
            return new ChatMessagesAdapter(this);
        }
    }

    /**
     * Implemented by the host: onMessageClick gets the adapter position captured at bind time, and
     * onPhotoClick gets the full-size imageUrl.
     */
    public interface ActionListener {
        void onMessageClick(int position);

        void onPhotoClick(String imageUrl);
    }

    /**
     * Looks up every view of chat_message_item once per holder, so binds only set content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout rootLayout;
        private final LinearLayout newPostsDivider;
        private final LinearLayout messageLayout;
        private final ConstraintLayout timestampCard;
        private final ImageView avatarImage;
        private final TextView avatarInitials;
        private final TextView usernameView;
        private final AcadlyChipView roleChip;
        private final TextView timestampView;
        private final CardView imageCard;
        private final ImageView contentImage;
        private final CellFileAttachmentView attachmentView;
        private final TextView messageText;
        private final LinearLayout activitiesLayout;
        private final TextView removedUserView;
        private final TextView likesView;
        private final TextView awardsView;
        private final TextView thanksView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.llRoot);
            newPostsDivider = itemView.findViewById(R.id.llNewPostsDivider);
            messageLayout = itemView.findViewById(R.id.llMessageRoot);
            timestampCard = itemView.findViewById(R.id.clTimestampCard);
            avatarImage = itemView.findViewById(R.id.ivUserAvatar);
            avatarInitials = itemView.findViewById(R.id.tvUserAvatar);
            usernameView = itemView.findViewById(R.id.tvUsername);
            roleChip = itemView.findViewById(R.id.tvRole);
            timestampView = itemView.findViewById(R.id.tvTimestamp);
            imageCard = itemView.findViewById(R.id.cvImageParent);
            contentImage = itemView.findViewById(R.id.ivImage);
            attachmentView = itemView.findViewById(R.id.vAttachment);
            messageText = itemView.findViewById(R.id.tvTextContents);
            removedUserView = itemView.findViewById(R.id.tvRemovedUser);
            activitiesLayout = itemView.findViewById(R.id.llActivities);
            likesView = itemView.findViewById(R.id.tvLikesNum);
            thanksView = itemView.findViewById(R.id.tvThankYouNum);
            awardsView = itemView.findViewById(R.id.tvAwardsNum);
        }
    }
}
