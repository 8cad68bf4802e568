/*
 * Shows the course join code that students use to enrol and lets the teacher share it as plain
 * text. The join code and a traverse key come from the arguments, and the key decides whether the
 * bottom navigation buttons appear. The share message combines the course code and title, read
 * from Realm by the current course id, with the join code in a string resource; tapping the code
 * sends that message through an ACTION_SEND intent.
 */
package com.evneto.acadly.android.fragments.course_fragments.create_course_fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.create_course_activities.CreateCourseStudentEnrolmentActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

public class CreateCourseStudentEnrolJoinCodeFragment extends BaseFragment {

    private String joinCode;
    private Context context;
    /**
     * Stays empty until loadShareMessage runs; while empty, tapping the join code does nothing.
     */
    private String shareMessage="";
    /**
     * Default used when the fragment has no arguments, which keeps the create-course layout with
     * its bottom buttons shown.
     */
    private String traverseKey="enrolmentTraverseCreateCourse";

    private TextView inviteMessageText;
    private TextView joinCodeText;
    private LinearLayout nextButton;
    private TextView previousButton;
    private LinearLayout bottomButtons;

    public CreateCourseStudentEnrolJoinCodeFragment() {
    }

    /**
     * The traverse key is compared with the two keys in updateBottomButtonsVisibility; any other
     * value leaves the buttons as the layout defines them.
     */
    public static CreateCourseStudentEnrolJoinCodeFragment newInstance(String joinCode,String traverseKey) {
        CreateCourseStudentEnrolJoinCodeFragment fragment = new CreateCourseStudentEnrolJoinCodeFragment();
        Bundle args = new Bundle();
        args.putString("joinCode", joinCode);
        args.putString("studentEnrolmentTraverseKey", traverseKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            joinCode = getArguments().getString("joinCode");
            traverseKey=getArguments().getString("studentEnrolmentTraverseKey");
        }
        // Context is captured in onCreate, when the fragment is already attached, and is later
        // used by the click handlers and the asset loader.
        initContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializeViews must run first because every later step uses the views; loadShareMessage
        // needs only joinCode and the current course id.
        View fragmentView = inflater.inflate(R.layout.fragment_create_course_step_six, container, false);
        initializeViews(fragmentView);
        updateBottomButtonsVisibility();
        showJoinCodeMessage();
        setupClickListeners();
        loadShareMessage();
        return fragmentView;
    }

    /**
     * The create-course flow shows the Next and Previous buttons; the course timeline flow hides
     * them.
     */
    private void updateBottomButtonsVisibility() {
        if(traverseKey.equals("enrolmentTraverseCreateCourse")){
            bottomButtons.setVisibility(View.VISIBLE);
        }else if(traverseKey.equals("enrolmentTraverseCourseTimeline")){
            bottomButtons.setVisibility(View.GONE);
        }
    }

    private void initContext() {
        context=getContext();
    }

    /**
     * Example: code "CS101" and title "Algorithms" give "CS101: Algorithms"; a title alone gives
     * ": Algorithms", and neither gives an empty string. A missing course or details object leaves
     * the string empty, but the message is still built with the join code.
     */
    private void loadShareMessage() {
        Realm realm=Realm.getDefaultInstance();
        String courseId= CurrentStateUtil.getCurrentCourseId();
        CourseDataRealm course=realm.where(CourseDataRealm.class)
                .equalTo("_id", courseId)
                .findFirst();
        String codeStr="";
        if(course!=null&&course.realmGet$details()!=null){
            if(course.realmGet$details().realmGet$code()!=null&&!course.realmGet$details().realmGet$code().equals("")){
                codeStr=course.realmGet$details().realmGet$code();
            }
            if(course.realmGet$details().realmGet$title()!=null&&!course.realmGet$details().realmGet$title().equals("")){
                codeStr+=": "+course.realmGet$details().realmGet$title();
            }
        }
        // Closed only after the code and title have been copied into codeStr, since managed Realm
        // objects cannot be read after the instance is closed.
        realm.close();
        shareMessage=getString(R.string.fragment_create_course_student_enrol_join_code_share_message, codeStr, joinCode);
    }

    private void setupClickListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CoursePageActivity.class);
                context.startActivity(intent);
                ((CreateCourseStudentEnrolmentActivity) context).finish();
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment is the final step, so Previous only shows a toast.
                showToast("There is no previous screen since its the last step");
            }
        });
        joinCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ACTION_SEND directly, without a chooser, using the message built in
                // loadShareMessage.
                if(shareMessage!=null&&!shareMessage.equals("")){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }
        });
    }

    private void showJoinCodeMessage() {
        // For a null or empty join code both views keep their layout text.
        if(joinCode!=null&&!joinCode.equals("")){
            AppUtil.loadJSONFromAsset(context,"join-code-message.json",inviteMessageText);
            joinCodeText.setText(joinCode);
        }
    }

    private void initializeViews(View view) {
        inviteMessageText= view.findViewById(R.id.tvInviteEnrollMessage);
        joinCodeText= view.findViewById(R.id.tvJoinCode);
        nextButton= view.findViewById(R.id.btnNext);
        previousButton= view.findViewById(R.id.btnPrevious);
        bottomButtons= view.findViewById(R.id.rlBottomButtons);
    }
}
