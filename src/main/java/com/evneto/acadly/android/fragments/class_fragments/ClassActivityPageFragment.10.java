package com.evneto.acadly.android.fragments.class_fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.class_enums.ClassStatusEnum;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.views.TeamMemberView;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.suggested_activities_module.activities.AllSuggestedActivity;
import com.evneto.acadly.android.suggested_activities_module.adapters.SuggestedActivitiesAdapter;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.ClassPageModels.EndClassModels.EndClassResponseObject;
import com.evneto.acadly.models.PusherModels.PusherClassCancelledModel;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.SuggestedActivityModels.SuggestedClassActivityLocalDataStoreModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.saved_models.ZoomHandyStateVariables;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class page fragment that shows the live class status, venue, meeting controls, team members,
 * activity badges and suggested activities. It reacts to end and cancel events for the current
 * course and class.
 */
public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent
{
    private TextView statusMessageText;
    private TextView breakOutRoomNameView;
    private TextView breakoutRoomHint;
    private LinearLayout leftMeetingLayout;
    private SuggestedClassActivityLocalDataStoreModel suggestedActivityModel;
    private ImageView fullScreenButton;
    private UserMainData userData;
    private User_Type userType;
    private String courseId;
    private String classId;
    private TextView commentsDueText;
    private TextView activityDueText;
    private TextView commentsDueIcon;
    private TextView activityDueIcon;
    private LinearLayout container;
    private CourseLiveActivityDataRealm liveActivityData;
    private CourseDataRealm courseData;
    private Context context;
    private ImageView audioButton;
    private ImageView audioIcon;
    private Realm realm;
    private ImageView closeNoticeButton;
    private TextView headerText;
    private TextView publishedTitleTextView;
    private CountDownTimer countDownTimer;
    private LinearLayout contentLayout2;
    private ZoomHandyStateVariables zoomHandyState;
    private LinearLayout teamMembersLayout;
    private View rootView;
    private Dialog dialog2;
    private RecyclerView.Adapter suggestedAdapter;
    private TextView hintText;
    private TextView hintLabel;
    /**
     * updateBadgeCounts casts every element of this list to CustomActivityDataRealm.
     */
    private final RealmList activityList = new RealmList<>();
    private List suggestedActivities = new ArrayList<>();
    private boolean zoomSupported = true;
    private boolean leftMeetingByBoJoin = false;
    private boolean timerEnabled = true;
    private boolean zoomInitialized = false;

    private void showEndClassDialog()
    {
        // The dialog is kept in a field so getEndClassDialog can reach it from the button
        // listeners. Each call replaces the previous instance.
        dialog2 = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog2.setContentView(R.layout.dialog_warning_global);
        TextView cancel2 = dialog2.findViewById(R.id.btnNegative);
        TextView positiveButton = dialog2.findViewById(R.id.btnPositive);
        TextView message2 = dialog2.findViewById(R.id.tvMessage);
        TextView title = dialog2.findViewById(R.id.tvTitle);

        title.setText(context.getResources().getString(R.string.end_class));
        message2.setText(context.getResources().getString(R.string.alert_message_end_lecture));

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The confirmation dialog is closed before the loader is shown and the end request
                // is made, so the two never appear together.
                getEndClassDialog(ClassActivityPageFragment.this).dismiss();

                showLoader(R.string.loader_msg_ending_class);
                invokeEndClass(ClassActivityPageFragment.this);
            }
        });

        cancel2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getEndClassDialog(ClassActivityPageFragment.this).dismiss();
            }
        });

        dialog2.show();
    }

    /**
     * The member is added with status 0. The current user is labelled with the "you" string
     * instead of their name. Margins are set on the top and sides, with none at the bottom, so
     * stacked rows are separated by the next row's top margin.
     */
    private void addDisconnectedMember(int margin, CourseLiveClassMemberRealm member)
    {
        TeamMemberView teamMemberView = TeamMemberView.Builder
                .newInstance(context)
                .setAvatarUrl(member.realmGet$url())
                .setName(member.realmGet$userId().equals(userData.userId) ? getString(R.string.txt_you) : member.realmGet$name())
                .setStatus(0)
                .setRole(member.realmGet$role())
                .build();

        LinearLayout.LayoutParams teamMemberViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        teamMemberViewLayoutParams.setMargins(margin, margin, margin, 0);
        teamMembersLayout.addView(teamMemberView, teamMemberViewLayoutParams);
    }

    private void setupSuggestedActivities()
    {
        LinearLayout layoutSection = rootView.findViewById(R.id.llSuggestedActivities);
        LinearLayout button = rootView.findViewById(R.id.llMoreSuggestedActivities);
        RecyclerView suggestedActivitiesRecyclerView = rootView.findViewById(R.id.rvSuggested);
        TextView textView = rootView.findViewById(R.id.tvSuggestedInfo);

        // Suggestions appear only while the class is open or in session. Any other status, or
        // missing live data, hides the whole section.
        if (liveActivityData == null || liveActivityData.realmGet$details() == null ||
                liveActivityData.realmGet$details().realmGet$status() == null || !(liveActivityData.realmGet$details().realmGet$status().equals("open") || liveActivityData.realmGet$details().realmGet$status().equals("inSession")))
        {
            layoutSection.setVisibility(View.GONE);
            return;
        }

        // The stored flag must be exactly "1". A missing model or flag also hides the section.
        if (suggestedActivityModel == null || suggestedActivityModel.showSuggestedActivities == null ||
                !suggestedActivityModel.showSuggestedActivities.equals("1"))
        {
            layoutSection.setVisibility(View.GONE);
            return;
        }

        layoutSection.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);

        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(requireAppContext(ClassActivityPageFragment.this), AllSuggestedActivity.class);
                startActivity(intent);
            }
        });

        // An empty list still shows the section and the "more" button, but replaces the list with
        // the info text.
        if (suggestedActivities == null || suggestedActivities.size() <= 0)
        {
            suggestedActivitiesRecyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            return;
        }

        suggestedActivitiesRecyclerView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        suggestedActivitiesRecyclerView.setLayoutManager(layoutManager);

        // A new adapter is built on every call, so this method can be re-run after
        // suggestedActivities changes.
        suggestedAdapter = new SuggestedActivitiesAdapter(context, suggestedActivities);
        suggestedActivitiesRecyclerView.setAdapter(suggestedAdapter);
    }

    private void updateVenueView()
    {
        TextView venueTextView = rootView.findViewById(R.id.tvClassVenue);
        ImageView venueImageView = rootView.findViewById(R.id.ivVenue);

        // Both branches read liveActivityData details without a null check, so this method must
        // only run after class data is loaded.
        if (isOnlineMeeting())
        {
            if (zoomSupported)
            {
                // Listeners are registered only on the hidden-to-shown transition, so repeated
                // calls while the meeting area is already visible do not register them twice.
                if (contentLayout2.getVisibility() == View.GONE)
                {
                    contentLayout2.setVisibility(View.VISIBLE);
                    registerZoomListeners();
                }
                updateZoomStatusMessage();
            }

            venueTextView.setText(context.getResources().getString(R.string.online_meeting_text));

            // The meeting icon colour follows the class status: green while in session, blue when
            // open, grey for any other or missing status.
            if (liveActivityData.realmGet$details().realmGet$status() != null)
            {
                String courseStatus = liveActivityData.realmGet$details().realmGet$status();
                if (courseStatus.equals("inSession"))
                {
                    venueImageView.setImageResource(R.drawable.ic_venue_meeting_green);
                } else if (courseStatus.equals("open"))
                {
                    venueImageView.setImageResource(R.drawable.ic_venue_meeting_blue);
                } else
                {
                    venueImageView.setImageResource(R.drawable.ic_venue_meeting_gray);
                }
            } else
            {
                venueImageView.setImageResource(R.drawable.ic_venue_meeting_gray);
            }

        } else
        {
            if (zoomSupported)
            {
                if (contentLayout2.getVisibility() == View.VISIBLE)
                {
                    contentLayout2.setVisibility(View.GONE);
                }
            }
            venueTextView.setText(liveActivityData.realmGet$details().realmGet$venue());
            venueImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_venue_blue));
        }
    }

    static Dialog getEndClassDialog(ClassActivityPageFragment fragment)
    {
        return fragment.dialog2;
    }

    static void invokeStartDiscussionActivity(ClassActivityPageFragment fragment, DissActivityItem item)
    {
        fragment.startDiscussionActivity(item);
    }

    private void fetchClassPageData2()
    {
        showLoader(R.string.loader_msg_fetching_data);
        System.out.println("ClassId::://" + classId);

        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        // The request is not sent unless the token, university slug, current course and class id
        // are all non-blank. In that case only an error toast is shown.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId, classId))
        {
            showErrorToast(context.getResources().getString(R.string.token_not_null));
            return;
        }

        Call<ClassPageData> call = jsonService.getClassPageData(
                generateBearerToken(userData.token),
                userData.univSlug,
                currentCourseId,
                classId);

        call.enqueue(new Callback<ClassPageData>()
        {
            @Override
            public void onResponse(Call<ClassPageData> call, Response<ClassPageData> response)
            {
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to the error path. The server time offset is taken from the headers before
                // the class data is handled.
                if (response.code() == 200)
                {
                    CurrentStateUtil.setCurrentTimeOffset(response.headers());
                    handleClassData(ClassActivityPageFragment.this, response.body());
                } else
                {
                    // The loader is dismissed here and in onFailure. On success it is left to the
                    // data handling.
                    dismissLoader();
                    AppUtil.showError(requireAppContext(ClassActivityPageFragment.this), response);
                }
            }

            @Override
            public void onFailure(Call<ClassPageData> call, Throwable t)
            {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    private static boolean isMemberNotNull(CourseLiveClassMemberRealm member)
    {
        return member != null;
    }

    private void showWaitingState()
    {
        // Showing the waiting state records that the meeting was left through a breakout-room join
        // and turns the meeting buttons off.
        leftMeetingByBoJoin = true;
        breakOutRoomNameView.setVisibility(View.VISIBLE);
        updateMeetingButtons(false);
    }

    private void updateStatusMessage(String message)
    {
        // Nothing changes when Zoom is unsupported, since these views belong to the meeting area.
        if (!zoomSupported)
        {
            return;
        }

        // An empty or null message restores the meeting controls. Any other message hides them and
        // shows the message in their place.
        if (message == null || message.equals(""))
        {
            leftMeetingLayout.setVisibility(View.VISIBLE);
            audioButton.setVisibility(View.VISIBLE);
            audioIcon.setVisibility(View.VISIBLE);
            leftMeetingLayout.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.VISIBLE);
            statusMessageText.setVisibility(View.GONE);
            hintLabel.setVisibility(View.GONE);
        } else
        {
            if (statusMessageText.getVisibility() == View.GONE)
                statusMessageText.setVisibility(View.VISIBLE);

            audioButton.setVisibility(View.GONE);
            audioIcon.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            breakOutRoomNameView.setVisibility(View.GONE);
            breakoutRoomHint.setVisibility(View.GONE);
            fullScreenButton.setVisibility(View.GONE);

            statusMessageText.setText(message);
            // Only the meeting-left message keeps leftMeetingLayout in its current state. Every
            // other message hides it.
            if (!message.equals(getString(R.string.class_activity_page_fragment_zoom_meeting_left_m_1)))
            {
                leftMeetingLayout.setVisibility(View.GONE);
            }

        }
    }

    static TextView getHeaderText(ClassActivityPageFragment fragment)
    {
        return fragment.headerText;
    }

    static void invokeHandleClassEnded(ClassActivityPageFragment fragment, EndClassResponseObject response)
    {
        fragment.handleClassEnded(response);
    }

    private void setupViews(View parentLayout)
    {
        // Activities are populated before setupActivityLists runs on the same parent layout.
        populateActivities(realm.where(CustomActivityDataRealm.class).findAll());

        // Suggested activities are loaded only for the user in charge. If the stored model or its
        // list is null, the existing suggestedActivities list is kept.
        if (isUserInCharge())
        {
            suggestedActivityModel = new SuggestedClassActivityLocalDataStoreModel();
            suggestedActivityModel = AppUtil.getSuggestedActivityDataModel();

            if (suggestedActivityModel != null && suggestedActivityModel.suggestedActivities != null)
            {
                suggestedActivities = new ArrayList<>();
                suggestedActivities = suggestedActivityModel.suggestedActivities;
            }
        }

        setupActivityLists(parentLayout);
    }

    private static int compareMembersByName2(CourseLiveClassMemberRealm member, CourseLiveClassMemberRealm member2)
    {
        // Names compare case-insensitively. A null name on either side makes the two members
        // compare as equal.
        return member.realmGet$name() != null && member2.realmGet$name() != null ? member.realmGet$name().compareToIgnoreCase(member2.realmGet$name()) : 0;
    }

    private void updateBadgeCounts()
    {
        int activityDueNumberItem = 0;
        int activitiesPublished = 0;
        int commentsDueNumberItem = 0;
        int commentsPublished = 0;

        for (CustomActivityDataRealm item : (RealmList<CustomActivityDataRealm>) activityList)
        {
            if (item.realmGet$activities().realmGet$numCommentsTotal() != null)
            {
                // Counts arrive as strings. A non-numeric value makes Integer.parseInt throw and
                // aborts the whole badge update.
                commentsDueNumberItem += Integer.parseInt(item.realmGet$activities().realmGet$numCommentsTotal());
            }

            if (item.realmGet$userData().realmGet$numCommentsSeen() != null)
            {
                commentsPublished += Integer.parseInt(item.realmGet$userData().realmGet$numCommentsSeen());
            }

            if (userType.equals(User_Type.Student))
            {
                // Students only count quizzes and polls. Other node types add to the comment
                // counts but never to the activity badge.
                if (item.realmGet$nodeType().equals("quiz") || item.realmGet$nodeType().equals("poll"))
                {
                    if (item.realmGet$details().realmGet$published().equals("1"))
                    {
                        activityDueNumberItem++;
                    }

                    if (item.realmGet$userData().realmGet$status() != null && (item.realmGet$userData().realmGet$status().equals("submitted") || item.realmGet$userData().realmGet$status().equals("late")))
                    {
                        activitiesPublished++;
                    }
                }
            } else
            {
                activityDueNumberItem++;

                if (item.realmGet$details().realmGet$published().equals("1"))
                {
                    activitiesPublished++;
                }
            }
        }

        // Due counts are totals minus completions. For students, the total is published quizzes
        // and polls, and completion is a submitted or late status. For other users, the total is
        // every activity, and completion is being published. Example: 5 published quizzes, 3
        // submitted, gives 2 due.
        commentsDueNumberItem -= commentsPublished;
        activityDueNumberItem -= activitiesPublished;

        // A zero or negative difference hides both badge views. Nothing in this method makes them
        // visible again.
        if (commentsDueNumberItem > 0)
        {
            commentsDueText.setText("" + commentsDueNumberItem);
        } else
        {
            commentsDueIcon.setVisibility(View.GONE);
            commentsDueText.setVisibility(View.GONE);
        }

        if (activityDueNumberItem > 0)
        {
            activityDueText.setText("" + activityDueNumberItem);
        } else
        {
            activityDueIcon.setVisibility(View.GONE);
            activityDueText.setVisibility(View.GONE);
        }
    }

    private void onTimerTick(long millisUntilFinished)
    {
        // The remaining time is ignored. Each tick only posts a class status refresh to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                invokeRefreshClassStatus(ClassActivityPageFragment.this);
            }
        });
    }

    static TextView getPublishedTitleTextView(ClassActivityPageFragment fragment)
    {
        return fragment.publishedTitleTextView;
    }

    static void invokeStartQuizActivity(ClassActivityPageFragment fragment, QuizActivityItem item)
    {
        fragment.startQuizActivity(item);
    }

    private ClassStatusEnum getClassStatus()
    {
        // The course-level live flag is checked before any class data. A course not marked "1" is
        // reported unpopulated even when the live activity data is missing.
        if (!courseData.realmGet$status().realmGet$courseLive().equals("1"))
        {
            return ClassStatusEnum.CLASS_UNPOPULATED;
        }

        if (liveActivityData == null || liveActivityData.realmGet$details() == null || liveActivityData.realmGet$details().realmGet$status() == null)
        {
            return ClassStatusEnum.DEFAULT;
        }

        String classStatus = liveActivityData.realmGet$details().realmGet$status();
        switch (classStatus)
        {
            case "closed":
                return ClassStatusEnum.CLASS_CLOSED;
            case "canceled":
                return ClassStatusEnum.CLASS_CANCELED;
            case "open":
            {
                // An open class with no activities object is treated as unknown rather than
                // scheduled.
                if (liveActivityData.realmGet$activities() == null)
                {
                    return ClassStatusEnum.DEFAULT;
                }
                long timeNow = System.currentTimeMillis() / 1000L;
                // Students get the near-session state across the whole scheduled window. Both
                // schedule fields are parsed as epoch seconds, and a null or non-numeric value
                // throws NumberFormatException here.
                if (userType.equals(User_Type.Student)
                        && timeNow > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime())
                        && timeNow < Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()))
                {
                    return ClassStatusEnum.CLASS_NEAR_INSESSION;
                }
                // Still more than five minutes before the scheduled start
                if (300L + timeNow < Long.parseLong(liveActivityData.realmGet$details().realmGet$scheStartTime()))
                {
                    return ClassStatusEnum.CLASS_POPULATED;
                }
                if (timeNow < Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()))
                {
                    return ClassStatusEnum.CLASS_NEAR_INSESSION;
                }
                // When the time exactly equals the scheduled end, neither branch matches, and the
                // method falls to the break and returns DEFAULT.
                if (timeNow > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()))
                {
                    return ClassStatusEnum.CLASS_POPULATED;
                }
                break;
            }
            // A "noRecord" status is shown the same way as a cancelled class.
            case "noRecord":
                return ClassStatusEnum.CLASS_CANCELED;
            case "holiday":
                return ClassStatusEnum.CLASS_HOLIDAY;
            case "inSession":
                // More than ten minutes past the scheduled end
                if (System.currentTimeMillis() / 1000L
                        > Long.parseLong(liveActivityData.realmGet$details().realmGet$scheEndTime()) + 600L)
                {
                    return ClassStatusEnum.CLASS_INSESSION_TIMEEND;
                }
                return ClassStatusEnum.CLASS_INSESSION;
            default:
                break;
        }
        return ClassStatusEnum.DEFAULT;
    }

    /**
     * Same row as addDisconnectedMember but with status 1.
     */
    private void addConnectedMember(int margin, CourseLiveClassMemberRealm member)
    {
        TeamMemberView teamMemberView = TeamMemberView.Builder
                .newInstance(context)
                .setAvatarUrl(member.realmGet$url())
                .setName(member.realmGet$userId().equals(userData.userId) ? getString(R.string.txt_you) : member.realmGet$name())
                .setStatus(1)
                .setRole(member.realmGet$role())
                .build();

        LinearLayout.LayoutParams teamMemberViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        teamMemberViewLayoutParams.setMargins(margin, margin, margin, 0);
        teamMembersLayout.addView(teamMemberView, teamMemberViewLayoutParams);
    }

    private void setPublishTitleVisibility(int visibility)
    {
        try
        {
            String title = publishedTitleTextView.getText().toString();
            // An empty title, or the literal "Untitled", hides the section whatever visibility was
            // requested. Any exception is printed and swallowed.
            if (title == null || title.equals("") || title.equals("Untitled"))
            {
                setViewVisibility(rootView, View.GONE, R.id.llPubTitle);
            } else
            {
                setViewVisibility(rootView, visibility, R.id.llPubTitle);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void showRaisedHandDialog(String raisedHandUserName)
    {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_info_raised_hand_success);

        TextView positiveButton = dialog.findViewById(R.id.btnPositive);
        TextView message = dialog.findViewById(R.id.tvMessage);

        message.setText(getString(R.string.dialog_info_raised_hand_success_message, raisedHandUserName));

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void pusherLocalUpdateClassCancelled(String data)
    {
        PusherClassCancelledModel classCancelled = gson.fromJson(data, PusherClassCancelledModel.class);

        // The event is acted on only for this course and class, and only when another user sent
        // it.
        if (classCancelled.courseId.equals(courseId))
        {
            if (classCancelled.classId.equals(classId))
            {
                if (!classCancelled.sender.userId.equals(userData.userId))
                {
                    // With no make-up class, the live class record is re-read from Realm and the
                    // page refreshes in place. Otherwise the hosting activity is closed.
                    boolean moveBack = classCancelled.hasMakeUp.equals("0");
                    if (moveBack)
                    {
                        liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                                .equalTo("_id", classId)
                                .findFirst();
                        markDataLoaded();
                    } else
                    {
                        getActivity().finish();
                    }
                }
            }
        }

    }

    public static void invokeAddDisconnectedMember(ClassActivityPageFragment fragment, int margin, CourseLiveClassMemberRealm member)
    {
        fragment.addDisconnectedMember(margin, member);
    }

    static User_Type getUserType(ClassActivityPageFragment fragment)
    {
        return fragment.userType;
    }

    static void invokeCreateDiscussionActivity(ClassActivityPageFragment fragment, DissActivityItem item)
    {
        fragment.createDiscussionActivity(item);
    }

    private int getColorCompat(int colorRes)
    {
        return ContextCompat.getColor(context, colorRes);
    }

    private void bindTextView(View layout)
    {
        TextView textView = (TextView) layout;
        toggleChildrenVisibility(textView);
    }

    private void handleClassEndedPusher(String pusherData)
    {
        PusherStartOrEndClassModel classWrapper = gson.fromJson(pusherData, PusherStartOrEndClassModel.class);

        if (classWrapper.courseId.equals(courseId))
        {
            if (classWrapper.classId.equals(classId))
            {
                // Events sent by the current user are ignored.
                if (!classWrapper.sender.userId.equals(userData.userId))
                {
                    // The local state is marked closed and the page refreshes before the timeline
                    // data is rewritten in the Realm transaction.
                    dismissDialog();
                    liveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                            .equalTo("_id", classId)
                            .findFirst();
                    CurrentStateUtil.putCurrentClassStatus("closed");
                    markDataLoaded();
                    realm.executeTransaction(new Realm.Transaction()
                    {
                        @Override
                        public void execute(Realm realm)
                        {
                            realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassEnded(classWrapper, getCourseTimelineData(ClassActivityPageFragment.this)));
                        }
                    });
                }
            }
        }
    }

    private void showCancelClassDialog()
    {
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_class_cancel_withactivity);
        TextView positiveButton = dialog.findViewById(R.id.btnPositive);
        TextView cancel = dialog.findViewById(R.id.btnNegative);

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Confirming cancels the class with both flags passed as "0".
                invokeCancelClass(ClassActivityPageFragment.this, "0", "0");
            }
        });

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static AbstractMap.SimpleEntry invokeGetCreatorAvatarEntry(CustomActivityDataRealm activity)
    {
        return getCreatorAvatarEntry(activity);
    }

    static ZoomHandyStateVariables getZoomHandyState(ClassActivityPageFragment fragment)
    {
        return fragment.zoomHandyState;
    }

    static void invokeCreatePollActivity(ClassActivityPageFragment fragment, PollActivityItem item)
    {
        fragment.createPollActivity(item);
    }

}
