/*
 * Shows the post-submission comment thread for the current assignment in a child ChatFragment
 * placed in R.id.fragment_container. onCreateView opens Realm and reads the assignment id and user
 * role from CurrentStateUtil. Each time setUserVisibleHint reports visible, loadPostSubData
 * re-reads the assignment row and shows or rebuilds the chat; when it reports hidden, the chat is
 * only hidden. A student whose submission status is missing, or is not "submitted" or "late", gets
 * a warning dialog instead, and pressing Yes moves the host pager to page 0.
 */
package com.evneto.acadly.android.assignment_page_module.fragments.assignment_comments_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnMainActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.ChatFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

public class AssgnPostSubFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks {

    /**
     * Set in onCreateView; onYesPressed casts it to StuAssgnMainActivity to reach its pager.
     */
    Context activityContext;

    /**
     * Child chat kept across visibility changes; its commentStatus decides whether it is shown
     * again or replaced.
     */
    ChatFragment commentsFragment;

    Realm realm;

    String assignmentId;

    CourseLiveActivityDataRealm courseActivity;

    /**
     * Counts are held as strings starting at "0" and passed as they are to
     * ChatFragment.newInstance; they change only when Realm holds a non-null value.
     */
    String numCommentsSeen = "0";
    String numComments = "0";

    User_Type userRole;

    public AssgnPostSubFragment() {
        // Required empty public constructor

    }
    //loading data against this assignment
    //students only see post-submission comments once they have submitted
    private void loadPostSubData() {

        // Needs onCreateView to have set realm, assignmentId and userRole first; the result is
        // used without a null check, so the row must exist.
        courseActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();

        // A student is blocked when assignmentUserData or its status is null, or when the status
        // is anything but "submitted" or "late". For example, "late" loads the comments and any
        // other value shows the dialog. Non-students always go to the else branch.
        if( userRole.equals(User_Type.Student)
                && ( courseActivity.realmGet$userData().realmGet$assignmentUserData() == null
                || courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$status() == null
                || (!( courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("submitted")
                || courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$status().equals("late") ) )
                ) ){

            // This fragment is the callback, so Yes goes to onYesPressed; the chat is not shown on
            // this path.
            new NotificationDialogs(this)
                    .showDefaultPosiveAlertDialog(getContext(),
                            getResources().getString(R.string.stu_assgn_main_activity_post_sub_warning_title),
                            getResources().getString(R.string.stu_assgn_main_activity_post_sub_warning_message),
                            "");
        }
        else{

            //post loading data , show the comments
            if( courseActivity.realmGet$activities().realmGet$numCommentsPostSub() != null){
                numComments = courseActivity.realmGet$activities().realmGet$numCommentsPostSub();

            }
            //user data

            if( courseActivity.realmGet$userData().realmGet$assignmentUserData() != null
                    && courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub() != null){
                // Non-students also reach this line. Without assignmentUserData the value from
                // the previous load or "0" is kept.
                numCommentsSeen = courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPostSub();

            }

            // The same string is the switch key in showCommentsFragment and the child fragment's
            // tag.
            showCommentsFragment( "assignmentCommentPostSubFragmentTag" );

        }

    }

    private void readCurrentAssignment() {

        assignmentId = CurrentStateUtil.getCurrentAssgnId();
        userRole = CurrentStateUtil.getCurrentUserRole();
    }

    //show comments fragment
    private void showCommentsFragment( String commentsTypeTag ){

        //show fragment
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Only this one tag is handled; any other tag commits an empty transaction.
        switch ( commentsTypeTag ){
            case  "assignmentCommentPostSubFragmentTag" :

                // Students always get an "active" chat; only non-students derive the status from
                // the published flag.
                if( userRole.equals(User_Type.Student) ){
                        if( commentsFragment == null ) {

                            commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass" ,
                                    "postSub" , numComments, "active");
                            transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );
                        }
                        else{
                            // A chat already marked "active" is just shown again; otherwise a new
                            // instance with the current counts is added under the same tag.
                            if( commentsFragment.commentStatus != null && commentsFragment.commentStatus.equals("active")){
                                transaction.show( commentsFragment );
                            }
                            else{
                                commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass" ,
                                        "postSub" , numComments, "active");
                                transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );

                            }

                    }

                }
                else{

                        // The status passed is "inActive" when details.published is "0" and
                        // "active" for any other value; for example, published "1" gives "active".
                        if( commentsFragment == null ) {

                            commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass" ,
                                    "postSub" , numComments, courseActivity.realmGet$details().realmGet$published().equals("0") ? "inActive" : "active");
                            transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );
                        }
                        else{
                            if( commentsFragment.commentStatus != null && commentsFragment.commentStatus.equals("active")){
                                transaction.show( commentsFragment );
                            }
                            else{
                                // Removing first in the same transaction keeps the replaced chat
                                // from staying in the container.
                                transaction.remove( commentsFragment );
                                commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass" ,
                                        "postSub" , numComments, courseActivity.realmGet$details().realmGet$published().equals("0") ? "inActive" : "active");
                                transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );

                            }

                    }

                }

                break;

        }

        // Allows the commit even after the host has saved its state; the change may then be lost
        // if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides rather than removes, so the child keeps its state and showCommentsFragment can show it
     * again.
     */
    private void hideCommentsFragment( String commentType ){

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.hide( commentsFragment );

        transaction.commitAllowingStateLoss();
    }

    public static AssgnPostSubFragment newInstance() {
        AssgnPostSubFragment fragment = new AssgnPostSubFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assignment_comments_postsub, container, false);

        // When getIsBundleStance() is true, no Realm, context or role is set up, and
        // setUserVisibleHint skips all work on the same flag.
        if(!CurrentStateUtil.getIsBundleStance()) {

            activityContext = getContext();


            //open realm instance
            realm = Realm.getDefaultInstance();

            readCurrentAssignment();
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView; the checks cover a skipped setup and an
        // instance that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onYesPressed() {

        // Assumes the host is StuAssgnMainActivity; page 0 of its pager is shown with smooth
        // scrolling.
        if( activityContext != null
                && ((StuAssgnMainActivity) activityContext).pager != null){
            ((StuAssgnMainActivity) activityContext).pager.setCurrentItem(0, true);
        }

    }

    @Override
    public void onNoPressed() { }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(!CurrentStateUtil.getIsBundleStance()) {

            if (isVisibleToUser) {

                // Runs on every visible hint, so the counts and the published flag are re-read
                // from Realm each time.
                loadPostSubData();
            }
            else {

                // Hides only a chat that exists and is currently visible.
                if( commentsFragment != null && commentsFragment.isVisible() ){
                    hideCommentsFragment( "assignmentCommentPostSubFragmentTag" );
                }
            }

        }
    }

}
