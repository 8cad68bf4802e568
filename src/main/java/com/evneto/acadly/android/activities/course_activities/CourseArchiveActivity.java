/*
 * Lets the user archive the current course, or open the date editor instead. The archive button
 * opens a warning dialog. Its continue callback sends the archive request, and a 200 response
 * flags the course's local Realm row as archived, sets the hasArchive preference, clears
 * registered activities and closes this screen. A RESULT_OK from the date editor clears registered
 * activities and restarts at CoursePageActivity. User data and course id come from
 * CurrentStateUtil in onCreate, before any view is bound.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseArchiveActivity extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack {

    private UserMainData userData;
    private String courseId;
    private Context activityContext;

    private Toolbar toolbar;
    private TextView setNewDateButton, archiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_archive);

        loadCurrentState();
        bindViews();
        setClickListeners();
    }

    private void loadCurrentState() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
    }

    private void bindViews() {
        // Kept so the anonymous click listeners and network callbacks can build intents and show
        // errors against this activity.
        activityContext = this;

        toolbar = findViewById(R.id.toolbar);
        setNewDateButton = findViewById(R.id.btnSetNewDate);
        archiveButton = findViewById(R.id.btnArchive);

        setToolbar(toolbar, true, -1);
    }

    private void setClickListeners() {
        archiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showArchiveWarningDialog();
            }
        });

        setNewDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent setNewDatesIntent = new Intent(activityContext, CourseInfoEditCourseDates.class);
                // 19 is the request code that onActivityResult matches, so it reacts only to the
                // date editor's result.
                startActivityForResult(setNewDatesIntent, 19);
            }
        });
    }

    private void showArchiveWarningDialog() {
        WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance();
        // This activity is the dialog's callback, so continue reaches
        // globalWarningDialogOnContinuePressed; that method ignores the flag, so -1 is passed.
        warningDialogFragment.setInitials(this, getString(R.string.archive_course_alert_title), getString(R.string.archive_course_alert_message), getString(R.string.yes_label), -1);
        warningDialogFragment.show(getSupportFragmentManager(), "warning_dialog_archive_course");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                // Update the views
                RegisterActivityForRemove.removeAll();
                // Registered activities are cleared first, then the course page is started afresh
                // so it loads the new dates, and this screen closes.
                Intent newIntent = new Intent(activityContext, CoursePageActivity.class);
                startActivity(newIntent);
                finish();
            }
        }
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int warningDialogFlag) {
        sendArchiveRequest();
    }

    private void sendArchiveRequest() {
        showLoader(R.string.loader_msg_fetching_data);
        // This local courseId is read again here and hides the field, while markCourseArchived
        // uses the field captured in onCreate.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        JSONService jsonService = new JSONService();
        String bearerToken = "Bearer " + userData.token;
        Call call = jsonService.archiveCourse(bearerToken, courseId, userData.univSlug);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Only status 200 counts as success; any other code goes to AppUtil.showError with
                // the raw response, and both callbacks dismiss the loader first.
                switch (response.code()) {
                    case 200:
                        completeArchive();
                        break;
                    default:
                        AppUtil.showError(activityContext, response);
                }
            }
        });
    }

    private void completeArchive() {
        showToast(R.string.archive_course_activity_course_archived_msg);
        // The try-with-resources closes the Realm instance, and an exception from the transaction
        // is printed and dropped. The finally block still sets hasArchive, clears registered
        // activities and finishes, so the screen closes even if the local update fails.
        try(Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(this::markCourseArchived);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PreferenceService.putBoolean("hasArchive", true);
            RegisterActivityForRemove.removeAll();
            finish();
        }
    }

    private void markCourseArchived(Realm realm) {
        // If this method throws, Realm's executeTransaction cancels the write and rethrows, and
        // completeArchive catches the exception.
        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
        Utils.throwIfNull(courseDataRealm);
        courseDataRealm.realmSet$isArchive(1);
        realm.copyToRealmOrUpdate(courseDataRealm);
    }

}
