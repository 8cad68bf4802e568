/*
 * Message-list row that shows a removed-history notice. Tapping the text or the info icon opens a
 * dialog with OK and Learn more buttons, and Learn more opens a URL taken from string resources.
 * The row takes only bodyText from a message item. The other AbsMessageView overrides do nothing
 * or return null, so the row has no avatar, reactions, highlight or screen location.
 * RemoveHistoryDialog is the fragment it shows through the hosting activity's fragment manager.
 */
package us.zoom.zimmsg.view.mm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zipow.videobox.view.AvatarView;

import us.zoom.proguard.IntentUtils;
import us.zoom.proguard.ZmAlertDialog;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseFragment2;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.MMMessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class MMMessageRemoveHistory extends AbsMessageView {

    @Nullable
    private TextView messageView;

    @Nullable
    private ImageView infoIcon;

    @Nullable
    Context context;

    public MMMessageRemoveHistory(@Nullable Context context) {
        this(context, null);
    }

    public MMMessageRemoveHistory(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Kept from the constructor argument; showing the dialog uses getContext() rather than
        // this field.
        this.context = context;

        // Must run before the listeners below, because it assigns both views. If the layout lacked
        // either id, the field would be null and setOnClickListener would throw.
        initViews();

        infoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLearnMoreDialog();
            }
        });

        messageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLearnMoreDialog();
            }
        });
    }

    private void initViews() {
        // Passing this as the root attaches the layout's children directly to this row.
        inflate(getContext(), R.layout.zm_mm_message_remove_history, this);

        messageView = findViewById(R.id.txtMessage);
        infoIcon = findViewById(R.id.timeChatPop);
    }

    @Override
    public void setHighlighted(boolean highlighted) {

    }

    @Nullable
    @Override
    public AvatarView getAvatarView() {
        return null;
    }

    @Override
    public void bindItem(@NonNull MMMessageItem messageItem, boolean isMessageGrouped) {

    }

    @Nullable
    @Override
    public MMMessageItem getMessageItem() {
        return null;
    }

    @Nullable
    @Override
    public Rect getMessageLocationOnScreen() {
        return null;
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return null;
    }

    /**
     * A null body clears the text instead of leaving the previous message's text shown.
     */
    public void setMessage(@Nullable CharSequence body) {
        if (messageView != null) {
            if (body != null) {
                messageView.setText(body);
            } else {
                messageView.setText("");
            }
        }
    }

    @Override
    public void setMessageItem(@NonNull MMMessageItem item) {
        setMessage(item.bodyText);
    }

    // show a dialog explaining the removed history
    private void showLearnMoreDialog() {
        // The context must be a ZMActivity, or the cast throws. The class name serves as the
        // fragment tag.
        RemoveHistoryDialog dlg = new RemoveHistoryDialog();
        dlg.show(((ZMActivity) getContext()).getSupportFragmentManager(), RemoveHistoryDialog.class.getName());
    }

    public static class RemoveHistoryDialog extends BaseFragment2 {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new ZmAlertDialog.Builder(requireActivity())
                    .setMessage(R.string.zm_mm_msg_timed_chat3_33479)
                    .setPositiveButton(R.string.zm_mm_msg_timed_chat_ok_33479, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //do nothing
                        }
                    }).setNegativeButton(R.string.zm_mm_msg_timed_chat_learn_more_33479,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // getActivity() is null once the fragment is detached, and in
                                    // that case Learn more does nothing.
                                    FragmentActivity act = getActivity();
                                    if (act == null) {
                                        return;
                                    }

                                    String url = getString(R.string.zm_zoom_learn_more);
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    IntentUtils.startActivitySafely(getActivity(), intent);
                                }
                            }).create();

            // Outside taps do not close the dialog, so the user has to choose a button or press
            // back.
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }

        @Override
        public void onDismiss(@NonNull DialogInterface di) {
            super.onDismiss(di);
        }
    }
}
