/*
 * Shows each user in the supplied list as an attendance_statuses_item row with the avatar, the
 * name, a visible status, a system status block (face or online) and a final status. The
 * constructor copies the current class's live-activity record out of Realm once. bindItem reads
 * that record's scheduled start, and the click handler passes it to the attendance-taker check.
 * Rows are inflated in onCreateViewHolder, marked non-recyclable in onBindViewHolder and filled by
 * bindItem. Tapping a row only shows a snackbar on the owning fragment.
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
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.List;

public class PostCheckInsAdapter extends RecyclerView.Adapter<PostCheckInsAdapter.ViewHolder> {

    private List<UserItem> users;
    private InClassAttendanceFragment fragment;
    private Context context;
    private UserMainData currentUser;

    private List<String> presentUserIds;

    private String classLabel = "";
    private CourseLiveActivityDataRealm liveActivity;


    public PostCheckInsAdapter(BaseFragment fragment, List<UserItem> users, List<String> presentUserIds, String classLabel) {
        this.users = users;
        // The cast throws ClassCastException unless the fragment is an InClassAttendanceFragment,
        // whose showErrorSnackbar the click handler calls.
        this.fragment = (InClassAttendanceFragment) fragment;
        this.context = fragment.getContext();
        this.currentUser = CurrentStateUtil.getCurrentUserMainData();
        // The present list is kept exactly as passed, null included; setStatusText checks for null
        // before searching it.
        this.presentUserIds = presentUserIds;
        this.classLabel = classLabel;

        Realm realm = Realm.getDefaultInstance();
        try {
            // findFirst gives null when no live-activity record has the current class id.
            CourseLiveActivityDataRealm found = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
            // copyFromRealm detaches the record so it stays readable after the close below; a
            // missing record leaves liveActivity null.
            liveActivity = found != null ? realm.copyFromRealm(found) : null;
        } finally {
            // Closing in finally releases the Realm instance even when the query throws.
            realm.close();
        }
    }

    /**
     * Resolves every row view once, so each bind reuses the same references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        TextView nameText;
        TextView presentStatusText;

        ImageView userImage;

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
            userImage = rootView.findViewById(R.id.ivUserImage);
            faceStatusText = rootView.findViewById(R.id.tvSystemStatusFaceAttendance);
            onlineStatusText = rootView.findViewById(R.id.tvSystemStatusOnlineAttendance);
            faceStatusIcon = rootView.findViewById(R.id.ivSystemStatusFaceAttendance);
            onlineStatusIcon = rootView.findViewById(R.id.ivSystemStatusOnlineAttendance);
            finalStatusText = rootView.findViewById(R.id.tvFinalStatus);


            systemStatusesLayout = rootView.findViewById(R.id.llSystemStatuses);
            faceStatusLayout = rootView.findViewById(R.id.llSystemStatusFaceAttendance);
            onlineStatusLayout = rootView.findViewById(R.id.llSystemStatusOnlineAttendance);
            editedLayout = rootView.findViewById(R.id.llEdited);

        }
    }

    /**
     * Only presence is tracked here: an id in presentUserIds gets blue present text, and any other
     * id, or a null list, gets empty orange text.
     */
    private void setStatusText(TextView statusText, UserItem user, int diffValue) {
        if (presentUserIds != null && presentUserIds.contains(user.userId)) {
            statusText.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            statusText.setText(context.getResources().getString(R.string.present_text));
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
        // The avatar is loaded from the address Utils.getRemoteFileUrl builds from user.url.
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.url), holder.userImage);
        holder.nameText.setText(user.name);

        // A visible status from the user item wins; otherwise the status written to
        // presentStatusText comes from setStatusText.
        if (user.visibleStatus != null) {
            AppUtil.setStudentAttendanceStatus(user.visibleStatus, context, holder.presentStatusText);
        } else {
            // A check-in time of "0" counts as no check-in, the same as null.
            if (user.checkInTime != null && !user.checkInTime.equals("0")) {
                // The check-in time minus the scheduled start plus 60: for example, a start of
                // 1000 and a check-in of 1100 give 40. Both values must be integer strings, or
                // parseInt throws NumberFormatException.
                int diffValue = Integer.parseInt(user.checkInTime) - (Integer.parseInt(liveActivity.getDetails().getScheStartTime()) + (1 * 60));
                setStatusText(holder.presentStatusText, user, diffValue);
            } else {
                // With no check-in, -1 stands in for a computed difference.
                setStatusText(holder.presentStatusText, user, -1);
            }
        }

        //System Statuses
        holder.onlineStatusLayout.setVisibility(View.GONE);
        // All status layouts start hidden, so at most one becomes visible; a null systemStatus
        // with no edit flag leaves the block empty.
        holder.faceStatusLayout.setVisibility(View.GONE);
        holder.editedLayout.setVisibility(View.GONE);

        // When edited equals "1", only the edited marker shows and any system status is ignored.
        if (user.edited != null && user.edited.equals("1")) {
            holder.onlineStatusLayout.setVisibility(View.GONE);
            holder.faceStatusLayout.setVisibility(View.GONE);
            holder.editedLayout.setVisibility(View.VISIBLE);
        } else {

            if (user.systemStatus != null) {
                // "remote" goes to the online block, and every other non-null status goes to the
                // face block.
                if (user.systemStatus.equals("remote")) {
                    holder.onlineStatusLayout.setVisibility(View.VISIBLE);

                    // The colour is hex without '#', so "1E88E5" is parsed as "#1E88E5";
                    // Color.parseColor throws IllegalArgumentException on an unparseable value. A
                    // null or empty colour keeps the current one.
                    if (user.systemStatusColor != null && !user.systemStatusColor.equals("")) {
                        holder.onlineStatusText.setTextColor(Color.parseColor("#" + user.systemStatusColor));
                    }
                    if (user.remoteResponses != null) {
                        // The remote count is formatted together with classLabel; a null count
                        // leaves the text unchanged.
                        holder.onlineStatusText.setText(context.getString(R.string.remote_present_instances, user.remoteResponses, classLabel));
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
                    // Other status values get their text from AppUtil inside the face block.
                    holder.faceStatusLayout.setVisibility(View.VISIBLE);
                    AppUtil.setStudentAttendanceStatus(user.systemStatus, context, holder.faceStatusText);
                    AppUtil.setColorCodeForAttendanceStatus(holder.faceStatusIcon, user.systemStatus, user.systemStatusColor);
                }
            }
        }

        // A null finalStatus leaves the final text untouched. "present" gets the optional colour
        // and the present text, and other values except "noRecord" go to AppUtil.
        if (user.finalStatus != null) {
            if (user.finalStatus.equals("present")) {

                if (user.finalStatusColor != null && !user.finalStatusColor.equals("")) {
                    holder.finalStatusText.setTextColor(Color.parseColor("#" + user.finalStatusColor));
                }
                holder.finalStatusText.setText(context.getResources().getString(R.string.present_text));
            } else if (user.finalStatus.equals("noRecord")) {

                // "noRecord" shows as empty text.
                holder.finalStatusText.setText("");
            } else {
                AppUtil.setStudentAttendanceStatus(user.finalStatus, context, holder.finalStatusText);
            }
        }

        // A tap never edits anything: authorised attendance takers of the live activity get one
        // snackbar message and everyone else gets another.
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
                    // Exceptions from the check or the snackbar are printed and swallowed so a tap
                    // cannot crash the list.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per user; users must not be null.
        return users.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UserItem user = users.get(position);
        // With the flag set, RecyclerView does not put the holder in its recycled pool, so a bound
        // row is not handed to another position.
        holder.setIsRecyclable(false);
        bindItem(holder, user, position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies layout params, and attachToRoot stays false because RecyclerView
        // attaches the row itself.
        final View view = inflater.inflate(R.layout.attendance_statuses_item, parent, false);
        return new ViewHolder(view);
    }

}
