/*
 * Lists courses as rows with code, title, date range, the admin's name and avatar, and the current
 * user's role, and starts a copy from the tapped course. Rows come only from swap, since the list
 * starts empty. onBindViewHolder fills each row with bindCourseInfo and sets its tap handler with
 * bindCopyClick. A tap either asks for confirmation first ("assignments") or calls the hosting
 * CopyUnPublishActivity at once, so the Context must be that activity. The admin's details are
 * fetched asynchronously and written back to the team entry in a Realm transaction.
 */
package com.evneto.acadly.android.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseTeam;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CopyCourseAdapter extends RecyclerView.Adapter<CopyCourseAdapter.ViewHolder> {


  private final Context context;
  private final String currentUserId;
  /**
   * Read once at construction; CurrentStateUtil must already hold a user, since its userId is read
   * immediately.
   */
  private final UserMainData currentUser;
  private List<LandingPageCourseData> courses = new ArrayList<>();
  private String filterKey;
  /**
   * Compared with "assignments" on each tap, so it must be non-null; any other value copies
   * without a dialog.
   */
  private String copyType;


  public CopyCourseAdapter(Context context, String keyValue, String type) {
    this.context = context;
    currentUser = CurrentStateUtil.getCurrentUserMainData();
    currentUserId = currentUser.userId;
    filterKey = keyValue;
    copyType = type;
  }

  private void bindCopyClick(CopyCourseAdapter.ViewHolder holder,
      final LandingPageCourseData item) {
    holder.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A new warning dialog is built for each tap. Yes dismisses it and asks the activity
            // to copy assignments from this course, and No only dismisses it. Because it is
            // cancelable, a back press also closes it without copying.
            if (copyType.equals("assignments")) {
              final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
              dialog.setContentView(R.layout.dialog_warning_global);
              dialog.setCancelable(true);
              TextView button1 = (TextView) dialog.findViewById(R.id.btnPositive);
              TextView button2 = (TextView) dialog.findViewById(R.id.btnNegative);
              TextView description = (TextView) dialog.findViewById(R.id.tvMessage);
              TextView heading = (TextView) dialog.findViewById(R.id.tvTitle);

              button1.setText(context.getString(
                  R.string.yes_label));

              description.setText(context.getString(
                  R.string.alert_message_copy_assignment));

              heading.setText(context.getString(
                  R.string.alert_title_copy_assignment));


              button1.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                             if (dialog != null && dialog.isShowing()) {
                                               dialog.dismiss();
                                             }
                                             // A Context that is not CopyUnPublishActivity throws
                                             // ClassCastException here.
                                             CopyUnPublishActivity activity = ((CopyUnPublishActivity) context);
                                             activity.copyAssignmentsOps(item._id);
                                           }
                                         }
              );
              button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                  }
                }
              });
              dialog.show();
            } else {
              CopyUnPublishActivity activity = ((CopyUnPublishActivity) context);
              activity.copyOtherActivitiesOps(item._id);
            }
          }
        }

    );
  }

  private void bindCourseInfo(ViewHolder holder, LandingPageCourseData item) {
    holder.codeView.setText(item.details.code);
    holder.titleView.setText(item.details.title);
    // The date range is written only when both dates exist. Otherwise the view is cleared.
    if (item.dates.startDate!=null && item.dates.endDate != null){
      holder.updatesView.setText(DateTimeExt.getFormattedDate(item.dates.startDate,
          AcadlyDateTimeFormat.DATE_STANDARD)+ " - "+
          DateTimeExt.getFormattedDate(item.dates.endDate,
              AcadlyDateTimeFormat.DATE_STANDARD));
    } else {
      holder.updatesView.setText("");
    }

    // Each team entry is checked for both roles separately. An admin sets the creator name and
    // starts a fetch; with several admins the last one's name stays. The entry matching the
    // current user sets the role label.
    for (
        LandingPageCourseTeam team : item.team) {
      if (team.role.equals("admin")) {
        holder.creatorNameView.setText(team.name);
        // Each bind of a course with an admin starts a new request, so rebinding while scrolling
        // fetches again.
        new UserRepository().getUser(
            CurrentStateUtil.getCurrentCourseId(), team.userId, team.avatar, true, false,
            new ResultCallback<User>() {
              @Override public void onSuccess(User result) {
                // Try-with-resources closes the Realm instance after the transaction, in which the
                // fetched avatar URL, name and course role overwrite the team entry.
                try (Realm defaultInstance = Realm.getDefaultInstance()) {
                  defaultInstance.executeTransaction(realm -> {
                    team.url = result.getAvatarUrl();
                    team.name = result.getName();
                    if (result.getCourseInfo() != null) {
                      team.role = result.getCourseInfo().getCourseRole().getKey();
                    }
                    // The holder may have been rebound to another course while the request was
                    // pending. So the avatar is loaded only if the holder's position is in range
                    // and still shows this exact item object; otherwise a late reply would put one
                    // course's admin avatar on another row.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < courses.size()
                        && courses.get(pos) == item) {
                      AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(result.getAvatarUrl()),
                          holder.userImageView);
                    }
                  });
                }

              }
              // On failure nothing changes: the row keeps the name from the team list and no
              // avatar is loaded.
              @Override public void onFailure(Throwable throwable) {

              }
            });
      }
      // Roles other than admin, instructor and ta give an empty label; if the current user is not
      // in the team, this bind does not set the label.
      if (team.userId.equals(currentUserId)) {
        String labelText = "";
        if (team.role.equals("admin")) {
          labelText = context.getString(R.string.admin_label);
        } else if (team.role.equals("instructor")) {
          labelText = context.getString(R.string.instructor_label);
        } else if (team.role.equals("ta")) {
          labelText = context.getString(R.string.ta_label);
        }
        holder.userTypeView.setText(labelText);
      }
    }

  }

  @Override
  public int getItemCount() {
    return courses.size();
  }


  /**
   * Copies the given list into the adapter's own list, so later changes to the caller's list do
   * not show until the next swap; notifyDataSetChanged then rebinds every row.
   */
  public void swap(List<LandingPageCourseData> list) {
    courses.clear();
    courses.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(CopyCourseAdapter.ViewHolder holder, int position) {

    final LandingPageCourseData item = courses.get(position);
    bindCourseInfo(holder, item);
    bindCopyClick(holder, item);

  }

  @Override
  public CopyCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.copy_course_live_item, parent, false);
    CopyCourseAdapter.ViewHolder viewHolder = new CopyCourseAdapter.ViewHolder(view);

    return viewHolder;

  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Hides RecyclerView.ViewHolder.itemView; both refer to the same view, since the constructor
     * stores v after super(v).
     */
    View itemView;
    private TextView codeView;
    private TextView userTypeView;
    private TextView creatorNameView;
    private TextView titleView;
    private ImageView userImageView;
    private TextView updatesView;

    public ViewHolder(View v) {
      super(v);
      itemView = v;
      setIdsToViews(v);

    }

    public void setIdsToViews(View v) {
      codeView = (TextView) v.findViewById(R.id.tvCourseCode);
      userTypeView = (TextView) v.findViewById(R.id.tvUserType);
      creatorNameView = (TextView) v.findViewById(R.id.tvCreaterName);
      titleView = (TextView) v.findViewById(R.id.tvCourseTitle);
      userImageView = (ImageView) v.findViewById(R.id.ivUserImage);
      updatesView = (TextView) v.findViewById(R.id.numUpdates);
    }

  }

}
