/*
 * Shows the pre-submission comment thread for the current assignment in a child ChatFragment
 * placed in R.id.fragment_container, with no submission check for any role. onCreateView opens
 * Realm, reads the assignment id and role from CurrentStateUtil, and loads the data at once. Later
 * visible hints reload only after that first load, and hidden hints hide the child. onResume opens
 * a Realm instance into the same field that onStop closes, and onDestroyView closes it if it is
 * still open.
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
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.ChatFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

public class AssgnPreSubFragment extends BaseFragment {

    Context activityContext;

    Realm realm;

    /**
     * Child chat kept across reloads; its commentStatus decides whether it is shown again or
     * replaced.
     */
    ChatFragment commentsFragment;

    //reload data on becoming visible
    //only after the first load
    boolean dataLoaded = false;

    String assignmentId;

    CourseLiveActivityDataRealm courseActivity;

    //data
    String numCommentsSeen = "0";
    /**
     * Like numCommentsSeen, held as a string starting at "0" and passed unchanged to
     * ChatFragment.newInstance.
     */
    String numComments = "0";

    User_Type userRole;

    public AssgnPreSubFragment() {
        // Required empty public constructor

    }
    /**
     * Needs realm, assignmentId and userRole from onCreateView. dataLoaded is set last, so visible
     * hints start reloading only after this first run completes.
     */
    private void loadPreSubData() {

        // Assumes the assignment row exists in Realm. Like userData below, it is dereferenced
        // without a null check.
        courseActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", assignmentId)
                .findFirst();

        //pre loading data
        //show comments
        if (courseActivity.realmGet$activities().realmGet$numCommentsPreSub() != null) {
            numComments = courseActivity.realmGet$activities().realmGet$numCommentsPreSub();

        }
        //user data
        // Without assignmentUserData the value from the previous load or "0" is kept.
        if (courseActivity.realmGet$userData().realmGet$assignmentUserData() != null
                && courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub() != null) {
            numCommentsSeen = courseActivity.realmGet$userData().realmGet$assignmentUserData().realmGet$numCommentsSeenPreSub();

        }

        // The same string is the switch key in showCommentsFragment and the child fragment's tag.
        showCommentsFragment("assignmentCommentPreSubFragmentTag");

        //data loaded
        dataLoaded = true;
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
            case  "assignmentCommentPreSubFragmentTag" :

                // Students always get an "active" chat; others get a status derived from the
                // published flag.
                if( userRole.equals(User_Type.Student) ){

                    if( commentsFragment == null ) {

                        commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass", "preSub", numComments, "active");
                        transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );

                    }
                    else{
                        // A chat already marked "active" is just shown again; otherwise a new
                        // instance with the current counts is added under the same tag.
                        if( commentsFragment.commentStatus != null && commentsFragment.commentStatus.equals("active")){
                            transaction.show( commentsFragment );
                        }
                        else{
                            commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass", "preSub", numComments, "active");
                            transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );

                        }

                    }

                }
                else{

                    if( commentsFragment == null ) {

                        // "inActive" when details.published is "0", and "active" for any other
                        // value such as "1".
                        commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass", "preSub", numComments, courseActivity.realmGet$details().realmGet$published().equals("0") ? "inActive" : "active");
                        transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );
                    }
                    else{
                        if( commentsFragment.commentStatus != null && commentsFragment.commentStatus.equals("active")){
                            transaction.show( commentsFragment );
                        }
                        else{
                            // Removing first in the same transaction keeps the replaced chat from
                            // staying in the container.
                            transaction.remove( commentsFragment );
                            commentsFragment = ChatFragment.newInstance("assignments", assignmentId, numCommentsSeen, "preClass", "preSub", numComments, courseActivity.realmGet$details().realmGet$published().equals("0") ? "inActive" : "active");
                            transaction.add(R.id.fragment_container, commentsFragment , commentsTypeTag );

                        }

                    }

                }

                break;

        }

        // Commits even after the host has saved its state, at the risk of losing this change on
        // restore.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Hides rather than removes, so the child keeps its state for the next show.
     */
    private void hideCommentsFragment( String commentType ){

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.hide( commentsFragment );

        transaction.commitAllowingStateLoss();
    }

    public static AssgnPreSubFragment newInstance() {
        AssgnPreSubFragment fragment = new AssgnPreSubFragment();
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
        View view = inflater.inflate(R.layout.fragment_assignment_comments_presub, container, false);

        // When getIsBundleStance() is true, nothing is set up or loaded, and setUserVisibleHint
        // skips all work too.
        if(!CurrentStateUtil.getIsBundleStance()) {

            activityContext = getContext();

            //open realm instance
            realm = Realm.getDefaultInstance();

            readCurrentAssignment();
            // Runs after readCurrentAssignment because it reads both the id and the role.
            loadPreSubData();

        }
        return view;
    }

    @Override
    public void onResume() {
        // Puts a fresh default instance in the field on each resume; onStop closes whichever
        // instance the field holds at that time.
        realm = Realm.getDefaultInstance();
        super.onResume();
    }

    @Override
    public void onStop() {
        // Any exception from close is printed and swallowed so super.onStop still runs.
        try {
            realm.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the instance opened in onCreateView; onResume and onStop pair their own.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(!CurrentStateUtil.getIsBundleStance()) {

            // A visible hint before the first load in onCreateView does nothing; after it, each
            // visible hint re-reads Realm and refreshes the chat.
            if (isVisibleToUser && dataLoaded) {
                loadPreSubData();
            }
            else if( !isVisibleToUser ){

                // Hides only a chat that exists and is currently visible.
                if( commentsFragment != null && commentsFragment.isVisible() ){
                    hideCommentsFragment( "assignmentCommentPreSubFragmentTag" );
                }
            }

        }
    }


}
