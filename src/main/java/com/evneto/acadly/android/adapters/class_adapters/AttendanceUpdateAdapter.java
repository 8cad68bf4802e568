/*
 * Lists attendance updates, one row per update, each with a name, an avatar or icon, a status line
 * and a time value measured from a fixed starting point. swap copies the given updates into the
 * adapter's own list, skipping those with status "removed", and redraws. Each bind resets the
 * row's image visibility and picks a member photo with an initial or a fixed icon by update type.
 * It also maps two failure codes to localized messages and formats updatedAt minus updatedSince.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.FailureCode;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.CustomAttendanceUpdateModel;

import java.util.ArrayList;
import java.util.List;

public class AttendanceUpdateAdapter extends RecyclerView.Adapter<AttendanceUpdateAdapter.ViewHolder> {
    /**
     * The adapter's own list, filled only through swap; it stays empty until swap is first called.
     */
    private List items = new ArrayList<>();
    private Context context;
    /**
     * Reference time subtracted from each update's updatedAt; fixed for the adapter's life.
     */
    private long updatedSince;

    public AttendanceUpdateAdapter(Context context, long updatedSince) {
        this.context = context;
        this.updatedSince = updatedSince;
    }

    public void swap(List<CustomAttendanceUpdateModel> newItems) {
        items.clear();
        for (CustomAttendanceUpdateModel c : newItems) {
            // The literal is written first so a null status counts as not removed and the update
            // is kept.
            if (!"removed".equals(c.status)) {
                items.add(c);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // The first row has no divider above it and every other row shows one; both cases are set
        // because holders are reused.
        if (pos == 0) {
            ViewHolder.getDividerView(holder).setVisibility(View.GONE);
        } else {
            ViewHolder.getDividerView(holder).setVisibility(View.VISIBLE);
        }

        CustomAttendanceUpdateModel model = (CustomAttendanceUpdateModel) items.get(pos);

        // Resets the image pair on every bind so a reused holder never keeps the previous row's
        // state.
        ViewHolder.getImageView(holder).setVisibility(View.VISIBLE);
        ViewHolder.getImageTextView(holder).setVisibility(View.GONE);

        if (model.title != null && !model.title.equalsIgnoreCase("")) {
            ViewHolder.getNameView(holder).setText(model.title);

            // Initial letter of the trimmed title for the text avatar, e.g. "  xyz" gives "x".
            String firstName = "" + model.title.trim().charAt(0);

            // Member updates load the remote image and set the initial letter; any other update
            // type shows the fixed ic_attend_unresponse icon.
            if (model.updateType.equals("memberUpdate")) {
                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(model.imgUrl), ViewHolder.getImageView(holder));
                AppUtil.setFirstNameWithBackground(context, firstName, ViewHolder.getImageTextView(holder));
            } else {
                // set custom icon
                ViewHolder.getImageTextView(holder).setVisibility(View.GONE);
                ViewHolder.getImageView(holder).setVisibility(View.VISIBLE);
                ViewHolder.getImageView(holder).setImageResource(R.mipmap.ic_attend_unresponse);
            }
        } else {
            // A null or empty title clears the name and leaves the image as reset above.
            ViewHolder.getNameView(holder).setText("");
        }

        if (model.status != null && !model.status.equals("")) {
            // Two failure codes are shown as localized messages; any other non-empty status is
            // shown as received, and a null or empty one clears the field.
            if (model.status.equals(FailureCode.LOCATION_SERVICES_DISABLED.getString())) {
                ViewHolder.getStatusView(holder).setText(context.getResources().getString(R.string.attendance_dialog_warning_gps_title));
            } else if (model.status.equals(FailureCode.PERMISSIONS_NOT_GRANTED.getString())) {
                ViewHolder.getStatusView(holder).setText(context.getResources().getString(R.string.activity_start_attendance_failure_no_permission));
            } else {
                ViewHolder.getStatusView(holder).setText(model.status);
            }
        } else {
            ViewHolder.getStatusView(holder).setText("");
        }

        // updatedAt is a decimal string, e.g. "1500" with updatedSince 1000 gives 500, which fills
        // the update-time string; a null or non-numeric value makes parseLong throw
        // NumberFormatException.
        long timeDiff = Long.parseLong(model.updatedAt) - updatedSince;

        ViewHolder.getLastTimeView(holder).setText(context.getString(R.string.instructor_attendance_report_update_time_text, timeDiff));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_item_attendance_updates, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private TextView nameView;
        private TextView imageTextView;
        private TextView statusView;
        private TextView lastTimeView;
        private ImageView imageView;
        private View dividerView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;

            setIdsToViews(view);
        }

        /**
         * Static accessors for the private views, used by onBindViewHolder.
         */
        static ImageView getImageView(ViewHolder instance) {
            return instance.imageView;
        }

        static TextView getImageTextView(ViewHolder instance) {
            return instance.imageTextView;
        }

        static TextView getLastTimeView(ViewHolder instance) {
            return instance.lastTimeView;
        }

        static TextView getNameView(ViewHolder instance) {
            return instance.nameView;
        }

        static TextView getStatusView(ViewHolder instance) {
            return instance.statusView;
        }

        static View getDividerView(ViewHolder instance) {
            return instance.dividerView;
        }

        private void setIdsToViews(View v) {
            dividerView = v.findViewById(R.id.vDivider);
            nameView = (TextView) v.findViewById(R.id.tvName);
            imageTextView = (TextView) v.findViewById(R.id.tvImage);
            statusView = (TextView) v.findViewById(R.id.tvStatus);
            lastTimeView = (TextView) v.findViewById(R.id.tvLastTime);
            imageView = (ImageView) v.findViewById(R.id.ivImage);
        }
    }
}
