/*
 * Binds each user in the supplied list to an attendance_statuses_item row. Each row shows the
 * avatar, the name, a visible status, a system status block (face or online) and a final status,
 * plus a check icon. The constructor takes one detached snapshot of the current class's
 * live-activity record. bindItem reads that snapshot's scheduled start time, and the row click
 * handler passes it to the attendance-taker check. onCreateViewHolder inflates rows, and
 * onBindViewHolder marks each holder non-recyclable before handing it to bindItem. Tapping a row
 * only shows a snackbar on the owning fragment.
 */
package com.evneto.acadly.android.adapters.class_adapters.class_attendance_adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments.InClassAttendanceFragment;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class EditCheckInsAdapter extends RecyclerView.Adapter<EditCheckInsAdapter.ViewHolder> {

    private List<UserItem> users;
    private InClassAttendanceFragment fragment;
    private UserMainData currentUser;
    private Context context;

    private List<String> presentUserIds;
    private List<String> absentUserIds;

    private String classLabel;

    private String sessionLabel = "";
    private CourseLiveActivityDataRealm liveActivity;

    public EditCheckInsAdapter(BaseFragment fragment, List<UserItem> users, List<String> presentUserIds, String classLabel, String sessionLabel) {
        this.users = users;
        // The cast throws ClassCastException unless the fragment is an InClassAttendanceFragment;
        // the click handler relies on its showErrorSnackbar.
        this.fragment = (InClassAttendanceFragment) fragment;
        // Context is taken once here and is then used for every colour, string and inflation in
        // the adapter.
        this.context = fragment.getContext();
        this.classLabel = classLabel;
        this.currentUser = CurrentStateUtil.getCurrentUserMainData();
        this.sessionLabel = sessionLabel;
        // Both id lists start as fresh empty lists, so setStatusText always has a list to search
        // even when the caller passes nothing.
        this.presentUserIds = new ArrayList<>();
        this.absentUserIds = new ArrayList<>();

        // A null or empty caller list leaves the empty list in place; a non-empty one is kept by
        // reference, so later changes the caller makes to it are seen on the next bind.
        if (presentUserIds != null && presentUserIds.size() > 0) {
            this.presentUserIds = presentUserIds;
        }

        // Looked up once by the current class id and copied out of the database. Later binds and
        // clicks read this same copy.
        Realm realm = Realm.getDefaultInstance();
        try {
            // findFirst returns null when no record has the current class id, and liveActivity
            // then stays null.
            liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
            if (liveActivity != null) {
                liveActivity = realm.copyFromRealm(liveActivity);
            }
        } finally {
            // Closing in finally releases the Realm instance even if the query throws; the
            // detached copy stays readable afterwards, which a managed object tied to the closed
            // instance would not.
            realm.close();
        }

    }

    /**
     * Looks up every row view once at creation, so binds reuse the references instead of searching
     * the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        TextView nameText;
        TextView presentStatusText;
        TextView userStatusText;

        ImageView userImage;
        ImageView checkIcon;

        //Face Attendance
        TextView faceStatusText;
        ImageView faceStatusIcon;

        //Online Attendance
        TextView onlineStatusText;
        ImageView onlineStatusIcon;

        TextView finalStatusText;

        LinearLayout systemStatusesLayout;
        LinearLayout faceStatusLayout;
        LinearLayout onlineStatusLayout;
        LinearLayout editedLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View rootView) {
            nameText = rootView.findViewById(R.id.tvName);
            presentStatusText = rootView.findViewById(R.id.tvPresentStatus);
            userStatusText = rootView.findViewById(R.id.tvUserStatus);

            userImage = rootView.findViewById(R.id.ivUserImage);
            checkIcon = rootView.findViewById(R.id.ivcheckIcon);
            faceStatusIcon = rootView.findViewById(R.id.ivSystemStatusFaceAttendance);
            onlineStatusIcon = rootView.findViewById(R.id.ivSystemStatusOnlineAttendance);
            faceStatusText = rootView.findViewById(R.id.tvSystemStatusFaceAttendance);
            onlineStatusText = rootView.findViewById(R.id.tvSystemStatusOnlineAttendance);
            finalStatusText = rootView.findViewById(R.id.tvFinalStatus);

            systemStatusesLayout = rootView.findViewById(R.id.llSystemStatuses);
            faceStatusLayout = rootView.findViewById(R.id.llSystemStatusFaceAttendance);
            onlineStatusLayout = rootView.findViewById(R.id.llSystemStatusOnlineAttendance);
            editedLayout = rootView.findViewById(R.id.llEdited);
        }
    }

    /**
     * Picks colour and text from list membership, checking presentUserIds first: an id there gets
     * blue present text, one only in absentUserIds gets red absent text, and anything else gets
     * empty orange text.
     */
    private void setStatusText(TextView statusText, UserItem user, int diffValue) {
        if (presentUserIds != null && presentUserIds.contains(user.userId)) {
            statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            statusText.setText(context.getResources().getString(R.string.present_text));
        } else if (absentUserIds != null && absentUserIds.contains(user.userId)) {
            statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
            statusText.setText(context.getResources().getString(R.string.absent_text));
        } else {
            statusText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_orange));
            statusText.setText("");
        }
    }


    /**
     * Fills one row in order: avatar and name, the visible status, the system status block, the
     * final status, and then the click handler.
     */
    private void bindItem(final ViewHolder holder, final UserItem user, int position) {
        AppUtil.showAvatar(
                CurrentStateUtil.getCurrentCourseId(),
                user.userId,
                user.avatar,
                holder.userImage);
        holder.nameText.setText(user.name);

        // A visible status from the user item takes precedence; only without it is the status
        // worked out here from the id lists.
        if (user.visibleStatus != null) {
            AppUtil.setStudentAttendanceStatus(user.visibleStatus, context, holder.userStatusText);
        } else {
            // A check-in time of "0" is treated the same as no check-in at all.
            if (user.checkInTime != null && !user.checkInTime.equals("0")) {
                // The check-in time minus the scheduled start plus 60: for example, a start of
                // 1000 and a check-in of 1100 give 1100 - 1060 = 40. Both strings must parse as
                // integers, or parseInt throws NumberFormatException.
                int diffValue = Integer.parseInt(user.checkInTime) - (Integer.parseInt(liveActivity.getDetails().getScheStartTime()) + (1 * 60));
                setStatusText(holder.userStatusText, user, diffValue);
            } else {
                // Without a check-in, -1 is passed in place of a computed difference.
                setStatusText(holder.userStatusText, user, -1);
            }
        }

        //System Statuses
        holder.onlineStatusLayout.setVisibility(View.GONE);
        // All three status layouts start hidden, so at most one ends up visible; a null
        // systemStatus with no edit flag leaves the whole block hidden.
        holder.faceStatusLayout.setVisibility(View.GONE);
        holder.editedLayout.setVisibility(View.GONE);

        // An edited record (edited equal to "1") shows only the edited marker, even when a system
        // status is also set.
        if (user.edited != null && user.edited.equals("1")) {
            holder.onlineStatusLayout.setVisibility(View.GONE);
            holder.faceStatusLayout.setVisibility(View.GONE);
            holder.editedLayout.setVisibility(View.VISIBLE);
        } else {

            if (user.systemStatus != null) {
                // "remote" uses the online block, and every other non-null value uses the face
                // block.
                if (user.systemStatus.equals("remote")) {
                    holder.onlineStatusLayout.setVisibility(View.VISIBLE);

                    // Colours arrive as hex without the leading '#', so "1E88E5" becomes
                    // "#1E88E5"; Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse. A null or empty colour leaves the text colour unchanged.
                    if (user.systemStatusColor != null && !user.systemStatusColor.equals("")) {
                        holder.onlineStatusText.setTextColor(Color.parseColor("#" + user.systemStatusColor));
                    }
                    if (user.remoteResponses != null) {
                        // Fills the remote_present_instances format with the response count and
                        // sessionLabel; a null count leaves the text as it was.
                        holder.onlineStatusText.setText(context.getString(R.string.remote_present_instances, user.remoteResponses, sessionLabel));
                    }
                    AppUtil.setColorCodeForAttendanceStatus(holder.onlineStatusIcon, user.systemStatus, user.systemStatusColor);

                } else if (user.systemStatus.equals("present")) {
                    holder.faceStatusLayout.setVisibility(View.VISIBLE);

                    if (user.systemStatusColor != null && !user.systemStatusColor.equals("")) {
                        holder.faceStatusText.setTextColor(Color.parseColor("#" + user.systemStatusColor));
                    }
                    holder.faceStatusText.setText(context.getResources().getString(R.string.present_text));
                    AppUtil.setColorCodeForAttendanceStatus(holder.faceStatusIcon, user.systemStatus, user.systemStatusColor);
                } else {
                    // Any status other than remote or present gets its text from AppUtil, but
                    // still sits in the face block.
                    holder.faceStatusLayout.setVisibility(View.VISIBLE);
                    AppUtil.setStudentAttendanceStatus(user.systemStatus, context, holder.faceStatusText);
                    AppUtil.setColorCodeForAttendanceStatus(holder.faceStatusIcon, user.systemStatus, user.systemStatusColor);
                }
            }
        }

        // A null finalStatus leaves finalStatusText untouched. "present" gets the optional colour
        // and the present text, and any other value except "noRecord" is rendered by AppUtil.
        if (user.finalStatus != null) {
            if (user.finalStatus.equals("present")) {

                if (user.finalStatusColor != null && !user.finalStatusColor.equals("")) {
                    holder.finalStatusText.setTextColor(Color.parseColor("#" + user.finalStatusColor));
                }
                holder.finalStatusText.setText(context.getResources().getString(R.string.present_text));
            } else if (user.finalStatus.equals("noRecord")) {

                // "noRecord" clears the final status to empty text.
                holder.finalStatusText.setText("");
            } else {
                AppUtil.setStudentAttendanceStatus(user.finalStatus, context, holder.finalStatusText);
            }
        }

        //Edit attendance(status)
        holder.checkIcon.setVisibility(View.VISIBLE);
        // The check icon is always shown. A tap never changes attendance: it shows one snackbar
        // message to authorised attendance takers of the live activity and another to everyone
        // else.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (Utils.isAuthorisedAttendanceTaker(liveActivity)) {

                        fragment.showErrorSnackbar(context.getResources().getString(R.string.adapter_edit_check_in_warning_edit_attendance_button));

                    } else {

                        fragment.showErrorSnackbar(context.getResources().getString(R.string.adapter_edit_check_in_other_member_warning));
                    }
                } catch (
                        Exception e) {
                    // Any exception from the check or the snackbar is printed and swallowed, so a
                    // tap cannot crash the list.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per user, so users must not be null.
        return users.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UserItem user = users.get(position);
        // While this flag is set, RecyclerView keeps the holder out of its recycled pool, so a
        // bound row is not reused for another position.
        holder.setIsRecyclable(false);
        bindItem(holder, user, position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still gives the row root its layout params.
        final View view = inflater.inflate(R.layout.attendance_statuses_item, parent, false);
        return new ViewHolder(view);
    }

}
