/*
 * Shows one archive list for the current course, chosen by a fragment tag passed in the Intent
 * extra filterActivityFragment. onCreate opens a Realm, reads the tag, loads the course's
 * activities, binds the toolbar and title, then places the matching fragment in fgContainer. A
 * missing or empty tag shows the nothing-selected fragment. Each fragment is created with the
 * course id from CurrentStateUtil. The Realm is closed in onStop and reopened in onRestart.
 */
package com.evneto.acadly.android.filter_activities_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveAnnouncementFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveAssignmentFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveDiscussionFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveNothingSelectedFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchivePollFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchivePreActAddFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveQueriesFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveQuizFragment;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveResourceFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;

public class FilterActivity extends BaseActivity {

    private Context context;
    private String filterFragmentTag;
    private String courseId;
    /**
     * Activities of the current course, read in setData from the managed Realm record, so reading
     * it depends on realm being open.
     */
    public CourseActivitiesRealm courseActivities;

    /**
     * Opened in onCreate and onRestart, closed in onStop.
     */
    private Realm realm;
    private CourseDataRealm courseData;

    private Toolbar toolbar;
    private FrameLayout fragmentContainer;

    private TextView titleView;

    /**
     * Only the field that matches the tag being shown gets assigned; the rest stay null.
     */
    private ArchiveAssignmentFragment assignmentFragment;
    private ArchiveResourceFragment resourceFragment;
    private ArchivePreActAddFragment preActAddFragment;
    private ArchiveQuizFragment quizFragment;
    private ArchiveQueriesFragment queriesFragment;
    private ArchivePollFragment pollFragment;
    private ArchiveDiscussionFragment discussionFragment;
    private ArchiveAnnouncementFragment announcementFragment;
    private ArchiveNothingSelectedFragment nothingSelectedFragment;




    /**
     * Overwrites filterFragmentTag only with a non-empty extra. The field starts null, so a
     * missing or empty extra leads showInitialFragment to the nothing-selected fragment.
     */
    private void readIntentExtras(){
        Intent intent=getIntent();
        String tag=intent.getStringExtra("filterActivityFragment");
        if (tag!=null && !tag.equals("")){
            filterFragmentTag=tag;
        }
    }

    /**
     * Must run before showFragment, which writes to titleView. setToolbar is inherited from
     * BaseActivity.
     */
    private void bindViews(){

        toolbar=findViewById(R.id.toolbar);
        fragmentContainer=findViewById(R.id.fgContainer);

        titleView=findViewById(R.id.tvFilterTitle);

        setToolbar(toolbar,true,-1);
    }


    private void showInitialFragment(){


        // The null check comes first because switching on a null String in showFragment would
        // throw.
        if (filterFragmentTag==null || filterFragmentTag.equals("")){
            showFragment("archiveNothingSelectedFragmentTag");
            return;
        }else{
            showFragment(filterFragmentTag);
        }
    }

    /**
     * Replaces whatever sits in fgContainer with a new fragment for the tag and registers it under
     * that tag. Example: archiveQuizFragmentTag sets the title to the quiz string and shows
     * ArchiveQuizFragment for courseId. A tag that matches no case commits an empty transaction,
     * leaving the container and title unchanged.
     */
    private void showFragment(String fragmentTag){
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction transaction= fragmentManager.beginTransaction();

        switch (fragmentTag){
            // The nothing-selected and pre-activity-addition cases leave the title text as it was.
            case "archiveNothingSelectedFragmentTag":
                nothingSelectedFragment=ArchiveNothingSelectedFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,nothingSelectedFragment,fragmentTag);
                break;

            case "archiveResourceFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_resource));
                resourceFragment=ArchiveResourceFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,resourceFragment,fragmentTag);
                break;

            case "archiveAssignmentFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_assignment));
                assignmentFragment=ArchiveAssignmentFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,assignmentFragment,fragmentTag);
                break;

            case "archiveQueryFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_query));

                queriesFragment=ArchiveQueriesFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,queriesFragment,fragmentTag);
                break;

            case "archiveDiscussionFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_discussion));

                discussionFragment=ArchiveDiscussionFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,discussionFragment,fragmentTag);
                break;

            case "archiveAnnouncementFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_announcment));

                announcementFragment=ArchiveAnnouncementFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,announcementFragment,fragmentTag);
                break;

            case "archiveQuizFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_quiz));

                quizFragment=ArchiveQuizFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,quizFragment,fragmentTag);
                break;

            case "archivePollFragmentTag":
                titleView.setText(context.getResources().getString(R.string.filter_activty_filter_type_poll));

                pollFragment=ArchivePollFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,pollFragment,fragmentTag);
                break;

            case "archivePreActivityAdditionFragmentTag":
                preActAddFragment=ArchivePreActAddFragment.newInstance(courseId);
                transaction.replace(R.id.fgContainer,preActAddFragment,fragmentTag);
                break;
        }
        // commitAllowingStateLoss lets the commit go through even after the activity's state was
        // saved. The cost is that this transaction can be missing when that saved state is
        // restored.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Needs realm open and a CourseDataRealm whose _id equals the current course id. findFirst
     * returns null when no such record exists, and the realmGet$activities call would then throw.
     */
    private void setData(){
        courseId= CurrentStateUtil.getCurrentCourseId();
        courseData=realm.where(CourseDataRealm.class).equalTo("_id",courseId).findFirst();
        courseActivities=courseData.realmGet$activities();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports this flag, the activity copies it into isDestroyed and
        // finishes with no layout, Realm or fragment. Finishing inside onCreate makes Android skip
        // onStart and onStop, so the null realm never reaches close.
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed= CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            // Order matters: context and realm must exist before setData and showFragment use
            // them. readIntentExtras, setData and bindViews supply the tag, courseId and titleView
            // that showInitialFragment needs.
            setContentView(R.layout.activity_filter_class_layout);

            context=this;
            realm= Realm.getDefaultInstance();
            readIntentExtras();
            setData();
            bindViews();

            showInitialFragment();
        }
    }

    @Override
    protected void onRestart() {
        // Reopens the Realm closed in onStop. getDefaultInstance hands out a counted reference, so
        // each open here pairs with one close in onStop.
        realm=Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Exceptions from close are printed and swallowed so the stop still reaches super.onStop.
        try {
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }
}
