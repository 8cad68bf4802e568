/*
 * Opens an archived class activity for the current user after first refreshing that class's data
 * from the server. The constructor shows the fragment's loader and starts the request right away.
 * On a 200 reply, suggestions and Zoom details are saved to preferences and every stored custom
 * activity row is cleared. After 700 ms the class activity data is rewritten, and after 1200 ms
 * the loader is dismissed and the query, discussion, resource, quiz or poll page is started. The
 * fragment must be a BaseFragment, because it is cast to one for every loader call.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.UpdateDataToRealmObj.UpdateClassActivityDataToRealmObj;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity;
import com.evneto.acadly.android.query_page_module.activities.instructor_activities.InsQueryPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.activities.student_activities.StuTakeQuizSSActivity;
import com.evneto.acadly.android.resource_page_module.activities.instructor_activities.InsResourcePageActivity;
import com.evneto.acadly.android.resource_page_module.activities.student_activities.StuResourcePageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetArchivesIndividualClassData {
    private Context context;
    private JSONService jsonService;
    private Fragment fragment;
    private User_Type userRole;
    private String classId;
    /**
     * Only 143, 136, 139, 125 and 124 match a case in launchArchivedActivity; any other value
     * fetches and stores the data but opens no page.
     */
    private int activityType;
    /**
     * dataId is passed to the launched page as its item id extra, and classType is stored as the
     * current class type.
     */
    private String dataId, classType;

    public GetArchivesIndividualClassData(Context context, String classId, int activityType, String dataId, String classType, Fragment fragment) {
        this.context = context;
        this.activityType = activityType;
        this.dataId = dataId;
        this.classType = classType;
        this.classId = classId;
        this.fragment = fragment;
        this.jsonService = new JSONService();
        // The role is read once here, so later changes to the stored role do not affect which page
        // variant is launched.
        this.userRole = CurrentStateUtil.getCurrentUserRole();
        ((BaseFragment) fragment).showLoader(R.string.loader_msg_fetching_data);
        // The loader shown just before this call is dismissed only on an error reply, on a network
        // failure, or right before launch.
        fetchClassPageData(classId);
    }

    /**
     * The class number, id, subtype and type are written to CurrentStateUtil before the page
     * starts, so the launched page sees this class as current.
     */
    private void launchArchivedActivity(ClassPageData classPageData) {

        CurrentStateUtil.putCurrentClassNum(classPageData.details.typeNum);
        CurrentStateUtil.putCurrentClassId(classId);
        CurrentStateUtil.putCurrentClassSubType(AppUtil.getClassSubType(classPageData.details.subType));
        CurrentStateUtil.putCurrentClassType(classType);

        // The activity type doubles as the request code for the launched page
        switch (activityType) {

            case 143:
                // Only User_Type.Student gets the student page; every other role gets the
                // instructor page with the same extras.
                if (userRole.equals(User_Type.Student)) {
                    Intent intent = new Intent(context, StuQueryPageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("queryIdIntentKey", dataId);
                    fragment.startActivityForResult(intent, 143);
                } else {
                    Intent intent = new Intent(context, InsQueryPageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("queryIdIntentKey", dataId);
                    fragment.startActivityForResult(intent, 143);
                }
                break;

            case 136:
                if (userRole.equals(User_Type.Student)) {
                    Intent intent = new Intent(context, StuDiscussionPageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("discussionIdintentkey", dataId);
                    fragment.startActivityForResult(intent, 136);
                } else {
                    Intent intent = new Intent(context, InsDiscussionPageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("discussionIdintentkey", dataId);
                    fragment.startActivityForResult(intent, 136);
                }
                break;

            case 139:
                if (userRole.equals(User_Type.Student)) {
                    Intent intent = new Intent(context, StuResourcePageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("resourceIdintentkey", dataId);
                    fragment.startActivityForResult(intent, 139);
                } else {
                    Intent intent = new Intent(context, InsResourcePageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("resourceIdintentkey", dataId);
                    fragment.startActivityForResult(intent, 139);
                }

                break;

            case 125:
                if (userRole.equals(User_Type.Student)) {
                    Intent intent = new Intent(context, StuTakeQuizSSActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("quizIdintentkey", dataId);
                    fragment.startActivityForResult(intent, 125);
                } else {
                    Intent intent = new Intent(context, QuizPageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("quizIdintentkey", dataId);
                    fragment.startActivityForResult(intent, 125);
                }

                break;

            case 124:
                if (userRole.equals(User_Type.Student)) {
                    Intent intent = new Intent(context, StuPollActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("pollIdIntentKey", dataId);
                    fragment.startActivityForResult(intent, 124);
                } else {
                    Intent intent = new Intent(context, InsPollPageActivity.class);
                    intent.putExtra("fromArchive", true);
                    intent.putExtra("pollIdIntentKey", dataId);
                    fragment.startActivityForResult(intent, 124);
                }

                break;
        }
    }

    /**
     * Returns the first CourseLiveActivityDataRealm whose _id equals classId, or null if none
     * matches, read from the default Realm instance.
     */
    public static CourseLiveActivityDataRealm getClassDetails(String classId) {
        final Realm realm = Realm.getDefaultInstance();
        CourseLiveActivityDataRealm crsDetails = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();
        return crsDetails;
    }

    /**
     * The course id and user credentials come from CurrentStateUtil. The classId parameter is used
     * only for this request, while the later steps use the classId field set in the constructor.
     */
    public void fetchClassPageData(String classId) {
        String crsId = CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        // A null token produces a null header value rather than the text "Bearer null".
        String bearerToken = generateBearerToken(userMainData.token);

        Call<ClassPageData> call = jsonService.getClassPageData(bearerToken, userMainData.univSlug, crsId, classId);
        // The call runs asynchronously, and Retrofit on Android delivers both callbacks on the
        // main thread, which the Handlers created in performOperation200Kps depend on.
        call.enqueue(new Callback<ClassPageData>() {
            @Override
            public void onResponse(@NonNull Call<ClassPageData> call, @NonNull Response<ClassPageData> response) {
                int statusCode = response.code();

                // Only exactly 200 continues. Any other code, including other 2xx codes, dismisses
                // the loader and hands the response to AppUtil.showError.
                if (statusCode == 200) {
                    performOperation200Kps(response.body());
                } else {
                    ((BaseFragment) fragment).dismissLoader();
                    AppUtil.showError(context, response);
                }
            }

            // On a failure with no response, such as a lost connection or timeout, the loader is
            // dismissed and a generic network error toast is shown.
            @Override
            public void onFailure(@NonNull Call<ClassPageData> call, @NonNull Throwable t) {
                ((BaseFragment) fragment).dismissLoader();
                Toast.makeText(context, context.getString(R.string.network_error_error_text), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the Authorization value, for example token "abc" gives "Bearer abc".
     */
    public String generateBearerToken(String token) {
        if (token != null) {
            return "Bearer " + token;
        } else {
            return null;
        }
    }

    /**
     * Saves preferences first, then deletes in Realm, then schedules two delayed steps. The fixed
     * 700 ms and 1200 ms delays are the only thing placing the data rewrite before the page
     * launch; nothing waits for the rewrite to finish.
     */
    public void performOperation200Kps(ClassPageData classPageData) {

        final Gson gson = new Gson();

        AppUtil.saveSuggestedActivitiesToPreference(classPageData, gson);
        AppUtil.saveZoomOnlineMeetingDetailsToPreference(classPageData, classId);
        AppUtil.saveZoomClassRecordingsToPreference(classPageData, classId);

        final Realm realm = Realm.getDefaultInstance();
        try {
            // The delete covers every CustomActivityDataRealm row in the database, not just those
            // of this class.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomActivityDataRealm> query = realm.where(CustomActivityDataRealm.class).findAll();
                    query.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            // A failed delete is only printed, and the finally block still schedules the rewrite
            // and launch.
            e.printStackTrace();
        } finally {
            // This Realm instance is closed before the delayed steps run, so those steps do not
            // use it.
            realm.close();

            // The Handler binds to the calling thread's looper, which is the main thread here, so
            // the rewrite runs there 700 ms later.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UpdateClassActivityDataToRealmObj updateClassActivityDataToRealmObj = new UpdateClassActivityDataToRealmObj();
                    updateClassActivityDataToRealmObj.updateClassActivityData(classPageData, gson);
                }
            }, 700);

            // The launch fires 500 ms after the rewrite is scheduled to start.
            final Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the fragment has been detached by then, this returns without dismissing
                    // the loader or launching anything, because launching through a detached
                    // fragment cannot work.
                    if (!fragment.isAdded()) {
                        return;
                    }
                    ((BaseFragment) fragment).dismissLoader();
                    launchArchivedActivity(classPageData);
                }
            }, 1200);
        }
    }
}
