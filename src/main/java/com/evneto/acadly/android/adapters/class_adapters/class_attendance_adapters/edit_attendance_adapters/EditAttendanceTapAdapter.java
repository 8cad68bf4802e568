/*
 * Shows a list of students on a screen where attendance is edited by tapping, one row per student
 * with photo, name, visible status, a system-status block and a final status. onBindViewHolder
 * hands each UserItem to bindUser, which fills the row and picks which system-status block to
 * show. Tapping a row sends the student's userId to the hosting AttendanceEditTapActivity, so the
 * context must be that activity. swap replaces the rows by refilling the list the caller passed to
 * the constructor.
 */
package com.evneto.acadly.android.adapters.class_adapters.class_attendance_adapters.edit_attendance_adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.AttendanceEditTapActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.UserItem;

import java.util.List;

public class EditAttendanceTapAdapter extends RecyclerView.Adapter<EditAttendanceTapAdapter.ViewHolder> {

    private Context context;
    /**
     * Raw List holding UserItem objects, which onBindViewHolder casts back on read. It is the
     * caller's own list object, so swap changes the caller's list too.
     */
    private List userItems;
    private String sessionName;

    public EditAttendanceTapAdapter(Context context, List<UserItem> userItems, String sessionName) {
            this.userItems = userItems;
            this.sessionName = sessionName;
            this.context = context;
    }

    @Override
    public EditAttendanceTapAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_statuses_item, parent, false);
        return new EditAttendanceTapAdapter.ViewHolder(view);
    }

    /**
     * Fills every view in one row from the user. It hides all three system-status blocks, then
     * shows at most one of them.
     */
    private void bindUser(EditAttendanceTapAdapter.ViewHolder viewHolder, UserItem user, int pos){
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.url), viewHolder.userImage);
        viewHolder.nameView.setText(user.name);

        // When visibleStatus is null, the status view is left as it was inflated.
        final  String userStatus = user.visibleStatus;
        if (userStatus != null){
            AppUtil.setStudentAttendanceStatus(userStatus, context, viewHolder.userStatusView);
        }

//             It will be Gone by default. We will see if we want to show it in certain
//            conditions.
        viewHolder.onlineAttendanceLayout.setVisibility(View.GONE);
        viewHolder.faceAttendanceLayout.setVisibility(View.GONE);
        viewHolder.editedLayout.setVisibility(View.GONE);
        // An edited flag of "1" takes precedence over systemStatus: the edited block shows and the
        // system status is ignored. When the row is not edited and systemStatus is null, no
        // system-status block is shown.
        if (user.edited != null && user.edited.equals("1")){
            viewHolder.onlineAttendanceLayout.setVisibility(View.GONE);
            viewHolder.faceAttendanceLayout.setVisibility(View.GONE);
            viewHolder.editedLayout.setVisibility(View.VISIBLE);
        } else if (user.systemStatus != null){
            if (user.systemStatus.equals("remote")){
                // Then Online attendance is taken by this student
                viewHolder.onlineAttendanceLayout.setVisibility(View.VISIBLE);
                // The color arrives without a leading '#', so one is prepended, for example
                // "2E7D32" becomes "#2E7D32". An empty string is skipped because Color.parseColor
                // would throw on a bare "#".
                if (user.systemStatusColor != null && !user.systemStatusColor.equals("")) {
                    viewHolder.onlineStatusView.setTextColor(Color.parseColor("#" + user.systemStatusColor));
                }
                // The remote_present_instances string is formatted with the response count and the
                // session name. When remoteResponses is null, the layout's default text stays.
                if (user.remoteResponses != null) {
                    viewHolder.onlineStatusView.setText(context.getString(R.string.remote_present_instances,
                            user.remoteResponses, sessionName));
                }
                
                AppUtil.setColorCodeForAttendanceStatus(viewHolder.onlineStatusIcon, user.systemStatus, user.systemStatusColor);

            } else if (user.systemStatus.equals("present")){
                // We treat "present" status as Face Attendance, instead of Online Attendance.
                viewHolder.faceAttendanceLayout.setVisibility(View.VISIBLE);
                if (user.systemStatusColor != null && !user.systemStatusColor.equals("")) {
                    viewHolder.faceStatusView.setTextColor(Color.parseColor("#" + user.systemStatusColor));
                }
                // A "present" status gets the fixed present label instead of going through
                // AppUtil.setStudentAttendanceStatus.
                viewHolder.faceStatusView.setText(context.getResources().getString(R.string.present_text));
                AppUtil.setColorCodeForAttendanceStatus(viewHolder.faceStatusIcon, user.systemStatus, user.systemStatusColor);
            } else {
                // Any other non-null system status is shown in the face block, with its text and
                // icon set by the AppUtil helpers.
                viewHolder.faceAttendanceLayout.setVisibility(View.VISIBLE);
                AppUtil.setStudentAttendanceStatus(user.systemStatus, context, viewHolder.faceStatusView);
                AppUtil.setColorCodeForAttendanceStatus(viewHolder.faceStatusIcon, user.systemStatus, user.systemStatusColor);
            }
        }

        // A null finalStatus leaves the final status view untouched, and "noRecord" blanks it.
        if (user.finalStatus != null) {
            if (user.finalStatus.equals("present")) {
                if (user.finalStatusColor != null && !user.finalStatusColor.equals("")) {
                    viewHolder.finalStatusView.setTextColor(Color.parseColor("#" + user.finalStatusColor));
                }
                viewHolder.finalStatusView.setText(context.getResources().getString(R.string.present_text));
            } else if (user.finalStatus.equals("noRecord")){
                viewHolder.finalStatusView.setText("");
            } else {
                AppUtil.setStudentAttendanceStatus(user.finalStatus, context, viewHolder.finalStatusView);
            }
        }

        // Casts the context on every tap, so a context of any other type throws
        // ClassCastException. The listener keeps the user bound at this moment.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AttendanceEditTapActivity)context).updateStudentList(user.userId);
            }
        });
    }

    /**
     * Return the size of your itemsData (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {

        return userItems.size();
    }

    /*
     * Given the new student list, and data will be swapped
     */
    public void swap(List<UserItem> users){
        // Clears and refills in place, then notifyDataSetChanged redraws every row.
        userItems.clear();
        userItems.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EditAttendanceTapAdapter.ViewHolder holder, int position) {
        UserItem userItem = (UserItem) userItems.get(position);
        // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
        bindUser(holder, userItem, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameView;
        TextView userStatusView;
        ImageView userImage;
        TextView faceStatusView;
        TextView onlineStatusView;
        TextView finalStatusView;
        ImageView faceStatusIcon;
        ImageView onlineStatusIcon;
        LinearLayout onlineAttendanceLayout;
        LinearLayout faceAttendanceLayout;
        LinearLayout systemStatusesLayout;
        LinearLayout editedLayout;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            setIdsToViews(view);
        }

        /**
         * Looks up every child view once per holder, so that binding does no further lookups.
         */
        private void setIdsToViews(View view){
            nameView = view.findViewById(R.id.tvName);
            userStatusView = (TextView)view.findViewById(R.id.tvUserStatus);
            userImage     = (ImageView)view.findViewById(R.id.ivUserImage);
            faceStatusIcon = (ImageView) view.findViewById(R.id.ivSystemStatusFaceAttendance);
            onlineStatusIcon = (ImageView) view.findViewById(R.id.ivSystemStatusOnlineAttendance);
            faceStatusView = (TextView) view.findViewById(R.id.tvSystemStatusFaceAttendance);
            onlineStatusView = (TextView) view.findViewById(R.id.tvSystemStatusOnlineAttendance);
            finalStatusView = view.findViewById(R.id.tvFinalStatus);
            systemStatusesLayout = view.findViewById(R.id.llSystemStatuses);
            faceAttendanceLayout = view.findViewById(R.id.llSystemStatusFaceAttendance);
            onlineAttendanceLayout = view.findViewById(R.id.llSystemStatusOnlineAttendance);
            editedLayout = view.findViewById(R.id.llEdited);
        }
    }
}
