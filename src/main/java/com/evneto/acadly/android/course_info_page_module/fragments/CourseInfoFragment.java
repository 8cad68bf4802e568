/*
 * Shows the course info page for one course: title, description, dates, team, office hours, books,
 * links and files, with edit icons and a publish button that depend on the user's role and the
 * publish state. onCreate reads the current course, user and role from CurrentStateUtil and opens
 * a Realm that is kept in the realm field until onDestroy. onCreateView binds the views, starts
 * the network load and attaches a change listener to the course record. A fetched response is
 * written into Realm by saveResponse, and refreshViews then re-queries Realm and renders each
 * section. Edit screens are started with request codes 16, 18, 19 and 20, and onActivityResult
 * redraws the matching section. Team members are drawn at once from Realm and drawn again after
 * TeamUpdateCallback fills in user details.
 */
package com.evneto.acadly.android.course_info_page_module.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.activities.course_activities.CourseInfoEditCourseDates;
import com.evneto.acadly.android.course_info_page_module.activities.ChangeCourseTeamMemberRolesActivity;
import com.evneto.acadly.android.course_info_page_module.activities.CourseInfoOfficeHoursEditActivity;
import com.evneto.acadly.android.course_info_page_module.activities.EditCourseBook;
import com.evneto.acadly.android.course_info_page_module.adapters.BooksAdapter;
import com.evneto.acadly.android.course_info_page_module.adapters.CourseInfoLinksAdapter;
import com.evneto.acadly.android.course_info_page_module.adapters.FilesAdapter;
import com.evneto.acadly.android.course_info_page_module.adapters.OfficeHoursAdapter;
import com.evneto.acadly.android.course_info_page_module.adapters.TeacherAdapter;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoBook;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.response_models.OfficeHoursObject;
import com.evneto.acadly.android.course_info_page_module.view_models.CourseInfoViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseEvent;
import com.evneto.acadly.android.fragments.bottom_sheets.create_course.AddCourseTeamMemberDialog;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.activities.RemoveCourseTeamMemberActivity;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlySelectorDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMember;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObjectChangeListener;
import io.realm.RealmResults;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses helpers and state inherited from BaseFragment throughout: the loader, snackbar and toast
 * helpers, the view visibility and click helpers, and the gson instance used for the JSON round
 * trips.
 */
public class CourseInfoFragment extends BaseFragment {

    /**
     * Option position in the add-member dialog that creates an instructor; addTeamMember maps
     * every other position to a teaching assistant.
     */
    private static final int TEACHER_CREATE_INDEX = 0;

    private TextView titleText;
    private TextView descriptionValue;
    private TextView datesText;
    private TextView blankDescriptionText;
    private TextView blankTeamText;
    private TextView blankOfficeHoursText;
    private TextView blankBooksText;
    private TextView blankLinksText;
    private TextView blankFilesText;
    /**
     * Banner text above the publish button; showPublishWarning sets it to either the
     * info-not-published or the schedule-not-published message.
     */
    private TextView publishWarningText;

    /**
     * Hidden by loadCourseInfo while the request is in flight and made visible again only by
     * refreshViews.
     */
    private LinearLayout visibleLayout;

    private LinearLayout datesLayout;

    /**
     * Publish banner; renderCourseInfo hides it for non-admins, and showPublishWarning hides it
     * once both info and schedule are published.
     */
    private LinearLayout publishedLayout;

    private RecyclerView instructorsRecycler;

    private TeacherAdapter teacherAdapter;
    private RecyclerView officeHoursRecycler;
    private OfficeHoursAdapter officeHoursAdapter;
    private RecyclerView linksRecycler;
    private CourseInfoLinksAdapter linksAdapter;

    private FilesAdapter filesAdapter;

    /**
     * Backing lists reused across renders: each show method clears or refills them from Realm
     * query results before swapping them into its adapter.
     */
    private List<CourseInfoFileRealm> files = new ArrayList<>();
    private BooksAdapter booksAdapter;
    private RecyclerView filesRecycler;

    private User_Type userRole;

    private String courseId;
    /**
     * showOfficeHours replaces this reference with the list held in CurrentStateUtil, so after the
     * first render it is no longer the list the adapter was built with.
     */
    private List<OfficeHoursObject> officeHours = new ArrayList<>();
    private List<CourseInfoBookRealm> books = new ArrayList<>();
    /**
     * Scratch list for showLinks, refilled from Realm results on each render.
     */
    private List links = new RealmList<CourseInfoLinkRealm>();

    private Context context;

    private View rootView;

    private View loaderView;

    private UserMainData userMainData;
    /**
     * Managed record for the current course, queried in onCreate. If it is null the host activity
     * is finished and onCreateView skips all setup, and the click listeners read it without null
     * checks on that basis.
     */
    private CourseDataRealm courseData;

    /**
     * Opened in onCreate, replaced with a fresh instance in onActivityResult and closed in
     * onDestroy; every query and transaction in the fragment goes through it.
     */
    private Realm realm;

    private CourseInfoViewModel viewModel;

    /**
     * Created in onCreate, attached to courseData in onCreateView and removed in onDestroy; it
     * redraws the team and the edit icons when the record changes.
     */
    private RealmObjectChangeListener<CourseDataRealm> courseChangeListener;

    /**
     * Opens a three-option menu: add members, change roles, remove members. The course type is
     * read at click time. For "synced" courses the add and remove options get false as their
     * second addOption argument, and picking either one only shows a warning, while role changes
     * stay available.
     */
    private final View.OnClickListener editTeamClickListener =
            new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    final boolean synced = "synced".equals(courseData.realmGet$courseType());
                    new AcadlySelectorDialog.Builder()
                            .setTitle(getString(R.string.edit_course_team_label))
                            .addOption(
                                    getString(R.string.add_new_members_label),
                                    !synced)
                            .addOption(getString(R.string.edit_member_roles_label))
                            .addOption(
                                    getString(R.string.remove_members_label),
                                    !synced)
                            .setOptionSelectionListener(
                                    which -> {
                                        // which is the option position in insertion order: 0 adds,
                                        // 1 changes roles, 2 removes.
                                        if (which == 0) {
                                            if (synced) {
                                                showErrorSnackbar(
                                                        getString(R.string
                                                                .warning_synced_course_edit_team_member));
                                            } else {
                                                showAddMemberDialog();
                                            }
                                        } else if (which == 1) {
                                            // Both team screens receive the course id under the
                                            // "course_id" extra key.
                                            Intent intent =
                                                    new Intent(
                                                            context,
                                                            ChangeCourseTeamMemberRolesActivity
                                                                    .class);
                                            intent.putExtra("course_id", courseId);
                                            startActivity(intent);
                                        } else if (which == 2) {
                                            if (synced) {
                                                showErrorSnackbar(
                                                        getString(R.string
                                                                .warning_synced_course_edit_team_member));
                                            } else {
                                                Intent intent =
                                                        new Intent(
                                                                context,
                                                                RemoveCourseTeamMemberActivity
                                                                        .class);
                                                intent.putExtra("course_id", courseId);
                                                startActivity(intent);
                                            }
                                        }
                                    })
                            .build()
                            .show(getChildFragmentManager(), "edit_course_team");
                }
            };

    /**
     * Converts the stored raw description to HTML, wraps it in RichTextAndFileData as JSON and
     * opens the rich text editor with request code 16. A null description is passed as an empty
     * string, so the editor opens blank.
     */
    private View.OnClickListener editDescriptionClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String desc = "";
                    if (courseData.realmGet$courseInfoDescription() != null) {
                        desc =
                                AppUtil.convertRawToHtmlString(
                                        courseData.realmGet$courseInfoDescription());
                    }
                    RichTextAndFileData richTextAndFileData = new RichTextAndFileData();
                    richTextAndFileData.description = desc;
                    String richtextJson = gson.toJson(richTextAndFileData);

                    Intent i = new Intent(context, RichTextInputActivity.class);
                    i.putExtra(
                            "richTextToolbarTitle",
                            getResources().getString(R.string.title_activity_edit_course_description));
                    i.putExtra("richTextRawData", richtextJson);
                    // contextType "course" and contextID tell the editor which entity the text
                    // belongs to.
                    i.putExtra("contextType", "course");
                    i.putExtra("contextID", courseId);
                    CourseInfoFragment.this.startActivityForResult(i, 16);
                }
            };

    /**
     * Synced courses only get a warning. Other courses open the date editor with request code 19,
     * and on RESULT_OK onActivityResult re-reads the course record and redraws the dates row.
     */
    private View.OnClickListener editDatesClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("synced".equals(courseData.realmGet$courseType())) {
                        showErrorSnackbar(
                                getString(R.string.warning_synced_course_edit_date));
                    } else {
                        Intent i = new Intent(context, CourseInfoEditCourseDates.class);
                        CourseInfoFragment.this.startActivityForResult(
                                i, 19);
                    }
                }
            };

    /**
     * Book editor result comes back under request code 18; on RESULT_OK the links, files and books
     * are all reloaded from Realm, not only books.
     */
    private View.OnClickListener editBookClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, EditCourseBook.class);
                    CourseInfoFragment.this.startActivityForResult(
                            i, 18);
                }
            };

    /**
     * Office hours editor result comes back under request code 20; onActivityResult redraws office
     * hours from CurrentStateUtil whatever the result code is.
     */
    private View.OnClickListener editOfficeHoursClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, CourseInfoOfficeHoursEditActivity.class);
                    CourseInfoFragment.this.startActivityForResult(
                            i, 20);
                }
            };

    /**
     * Starts the publish request; the outcome is handled in onPublishResult.
     */
    private final View.OnClickListener publishClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    publishCourseInfo();
                }
            };

    /**
     * Dispatches on the request code each editor was started with: 16 description, 18 books, 19
     * dates, 20 office hours. Any other code only swaps the Realm instance.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new default instance is opened before the previous one is closed, so realm refers to
        // an open Realm for the queries in the branches below.
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        previousRealm.close();
        if (requestCode == 16) {
            if (resultCode == Activity.RESULT_OK) {
                blankDescriptionText.setVisibility(View.GONE);
                descriptionValue.setVisibility(View.VISIBLE);
                // The editor returns the raw description in the "courseDescription" extra; it is
                // converted to HTML and parsed with an image getter that loads embedded images
                // through Picasso into descriptionValue.
                String descriptionInfo =
                        AppUtil.convertRawToHtmlString(
                                data.getStringExtra("courseDescription"));

                Picasso picasso = Picasso.get();
                SpannableStringBuilder spannableStringBuilder =
                        AppUtil.trimSpannable(
                                (SpannableStringBuilder)
                                        Html.fromHtml(
                                                descriptionInfo,
                                                new PicassoImagePlaceHolder(
                                                        context,
                                                        descriptionValue,
                                                        getResources(),
                                                        picasso),
                                                null));

                // LinkMovementMethod makes links in the spanned text clickable.
                descriptionValue.setMovementMethod(LinkMovementMethod.getInstance());
                descriptionValue.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

                // Same rendering steps as renderCourseInfo, so a freshly edited description looks
                // the same as one loaded from Realm.
                AppUtil.hasImageSpan(context, descriptionValue, descriptionInfo, true);
                descriptionValue.setTextColor(ContextCompat.getColor(context, R.color.black));
                descriptionValue.setGravity(Gravity.LEFT);
            }
        } else if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                loadLocalLists();
            }
        } else if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                // Local record from the fresh Realm, shadowing the field; showDates accepts null
                // and then hides the dates row.
                CourseDataRealm courseData =
                        realm.where(CourseDataRealm.class)
                                .equalTo("_id", courseId)
                                .findFirst();
                showDates(courseData);
            }
        } else if (requestCode == 20) {
            // Runs for any result code, including a cancelled edit.
            showOfficeHours();
        }
    }

    /**
     * Looks up every view the render methods use and attaches a LinearLayoutManager and an adapter
     * to each list, so it must run before any rendering. The separate TA list is hidden because
     * populateTeam puts teaching assistants into the instructors list after admins and
     * instructors.
     */
    public void initializeValues(View root) {
        instructorsRecycler = root.findViewById(R.id.rvInstructors);
        RecyclerView tasRecycler = root.findViewById(R.id.rvTAs);
        tasRecycler.setVisibility(View.GONE);
        officeHoursRecycler = root.findViewById(R.id.rvOfficeHours);
        RecyclerView booksRecycler = root.findViewById(R.id.rvBooks);
        linksRecycler = root.findViewById(R.id.rvLinks);
        filesRecycler = root.findViewById(R.id.rvFiles);

        visibleLayout = root.findViewById(R.id.llVisibleView);

        publishWarningText = root.findViewById(R.id.tvPubInfoWarning);

        blankBooksText = root.findViewById(R.id.tvBlankCourseBook);
        blankFilesText = root.findViewById(R.id.tvBlankCourseFile);
        blankLinksText = root.findViewById(R.id.tvBlankCourseLink);
        blankOfficeHoursText = root.findViewById(R.id.tvBlankOfficeHours);
        blankTeamText = root.findViewById(R.id.tvBlankCourseTeam);
        blankDescriptionText = root.findViewById(R.id.tvBlankCourseDescription);
        datesText = root.findViewById(R.id.tvDates);
        datesLayout = root.findViewById(R.id.llDates);

        publishedLayout = root.findViewById(R.id.llPublished);

        instructorsRecycler.setLayoutManager(new LinearLayoutManager(context));
        teacherAdapter = new TeacherAdapter();
        instructorsRecycler.setAdapter(teacherAdapter);

        booksRecycler.setLayoutManager(new LinearLayoutManager(context));
        booksAdapter = new BooksAdapter(context);
        booksRecycler.setAdapter(booksAdapter);

        linksRecycler.setLayoutManager(new LinearLayoutManager(context));
        linksAdapter = new CourseInfoLinksAdapter(context);
        linksRecycler.setAdapter(linksAdapter);

        officeHoursRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The office hours adapter is created with the current officeHours list; later renders
        // hand it new lists through swap.
        officeHoursAdapter = new OfficeHoursAdapter(context, officeHours);
        officeHoursRecycler.setAdapter(officeHoursAdapter);

        filesRecycler.setLayoutManager(new LinearLayoutManager(context));
        filesAdapter = new FilesAdapter(context, this, false);
        filesRecycler.setAdapter(filesAdapter);

        descriptionValue = root.findViewById(R.id.descValue);

        titleText = root.findViewById(R.id.tvCourseTitle);
    }

    /**
     * Asks the server for a download link by the file's name, then hands the link and the file's
     * original name to DownloadFile. A non-200 status or empty body shows the server's error, and
     * a missing wrapper or response shows a network error toast. The loader stays up until one of
     * these outcomes arrives.
     */
    public void sendDownloadCourseInfoFileRequest(CourseInfoFileRealm file) {
        showLoader();
        FileDownloadLinkGenerateRequestModel requestModel =
                new FileDownloadLinkGenerateRequestModel();
        requestModel.fileName = file.realmGet$name();
        viewModel
                .downloadCourseInfoFileRequest(requestModel)
                .observe(
                        this,
                        new Observer<NetworkDataWrapper>() {
                            @Override
                            public void onChanged(NetworkDataWrapper e) {
                                // The observer uses the fragment, not its view, as lifecycle
                                // owner, so a result can arrive after detach; the isAdded check
                                // keeps it from calling getResources, which throws on a detached
                                // fragment.
                                if (!isAdded()) {
                                    return;
                                }
                                dismissLoader();
                                if (e != null && e.getResponse() != null) {
                                    if (e.getStatusCode() == 200
                                            && e.getResponse().body() != null) {
                                        FileDownLoadLinkGenerateModel linkModel =
                                                (FileDownLoadLinkGenerateModel)
                                                        e.getResponse().body();
                                        downloadFileFromLink(
                                                linkModel.link, file.realmGet$originalName());
                                    } else {
                                        AppUtil.showError(context, e.getResponse());
                                    }
                                } else {
                                    showErrorToast(
                                            getResources()
                                                    .getString(R.string.sorry_network_issues));
                                }
                            }
                        });
    }

    private void downloadFileFromLink(String fileLink, String filename) {
        new DownloadFile().assgnFileDownload(context, fileLink, filename);
    }

    /**
     * Hides the content and observes the view model's course info LiveData with the view lifecycle
     * owner. If the token, university slug or course id is missing, no request is made: the loader
     * is dismissed, the data already in Realm is rendered and an invalid-request error is shown.
     */
    private void loadCourseInfo() {
        visibleLayout.setVisibility(View.GONE);
        if (userMainData.token != null && userMainData.univSlug != null && courseId != null) {
            viewModel
                    .getCourseInfoData()
                    .observe(
                            getViewLifecycleOwner(),
                            result -> {
                                onCourseInfoLoaded(result);
                            });
        } else {
            dismissLoader();
            refreshViews();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * Removes the inline loader view added in onCreateView, then saves and renders a 200 response
     * that has a body. Other statuses show the server's error and a missing response shows a
     * network error. Only the success path reaches refreshViews, so on errors visibleLayout stays
     * hidden as loadCourseInfo left it.
     */
    private void onCourseInfoLoaded(NetworkDataWrapper e) {
        if (!isAdded()) {
            return;
        }
        removeViewFromLinearLayout(rootView, R.id.llMainView, loaderView);
        dismissLoader();
        if (e != null && e.getResponse() != null) {
            if (e.getStatusCode() == 200 && e.getResponse().body() != null) {
                CourseInfoResponseObject courseInfoResponseObject = (CourseInfoResponseObject) e.getResponse().body();
                onInfoResponse(courseInfoResponseObject);
            } else {
                AppUtil.showError(context, e.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * The response is written into Realm first because refreshViews reads only from Realm and
     * CurrentStateUtil, never from the response object.
     */
    private void onInfoResponse(CourseInfoResponseObject courseInfoResponseObject) {
        if (courseInfoResponseObject == null) {
            return;
        }
        saveResponse(courseInfoResponseObject);
        refreshViews();
    }

    /**
     * Shows the loader and observes the publish request with the fragment as lifecycle owner.
     */
    private void publishCourseInfo() {
        showLoader(R.string.loader_msg_fetching_data);
        viewModel.publishCourseInfo().observe(this, result -> onPublishResult(result));
    }

    /**
     * Uses the same status handling as onCourseInfoLoaded; only a 200 response with a body marks
     * the course info as published.
     */
    private void onPublishResult(NetworkDataWrapper e) {
        if (!isAdded()) {
            return;
        }
        dismissLoader();
        if (e != null && e.getResponse() != null) {
            if (e.getStatusCode() == 200 && e.getResponse().body() != null) {
                onPublished();
            } else {
                AppUtil.showError(context, e.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Inside a transaction, sets status.infoPublished to "1" on the stored course, then empties
     * the cached lists, posts an INFO_PUBLISH CourseEvent on the default EventBus and redraws from
     * Realm.
     */
    private void onPublished() {
        realm.executeTransaction(
                mRealm -> {
                    CourseDataRealm courseData =
                            mRealm.where(CourseDataRealm.class)
                                    .equalTo("_id", courseId)
                                    .findFirst();
                    // Requires the course record and its status object to exist, since neither is
                    // null-checked here.
                    courseData
                            .realmGet$status()
                            .realmSet$infoPublished("1");
                    mRealm.copyToRealmOrUpdate(courseData);
                });
        // Clearing books matters for showBooks: it falls back to this list when its query is
        // empty, so after publishing an empty query shows the placeholder.
        books.clear();
        links.clear();
        officeHours.clear();
        files.clear();

        EventBus.getDefault().post(new CourseEvent(CourseEventEnum.INFO_PUBLISH));
        refreshViews();
    }

    /**
     * Shows the content and redraws every section. The title comes from the courseData field and
     * requires its details object to be non-null; everything else comes from a fresh query against
     * realm.
     */
    private void refreshViews() {
        if (courseData.realmGet$details().realmGet$title() != null) {
            titleText.setText(courseData.realmGet$details().realmGet$title());
        }
        removeViewFromLinearLayout(rootView, R.id.llMainView, loaderView);
        visibleLayout.setVisibility(View.VISIBLE);
        setViewVisibility(rootView, View.VISIBLE, R.id.mainLayout);
        // Local record shadowing the field; the publish state and all sections are rendered from
        // it, and it may be null.
        CourseDataRealm courseData =
                realm.where(CourseDataRealm.class)
                        .equalTo("_id", courseId)
                        .findFirst();
        updatePublishState(courseData);
        renderCourseInfo(courseData);
    }

    /**
     * Decides which edit icons are visible. An archived course hides them all. With info
     * unpublished ("0"), only admins see edit icons; with info published ("1"), admins get the
     * admin set and every other role gets none. Any other value, or a missing status, leaves the
     * icons unchanged.
     */
    private void updatePublishState(CourseDataRealm courseData) {
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            hideEditIcons();
        } else if (courseData != null
                && courseData.realmGet$status() != null
                && courseData.realmGet$status().realmGet$infoPublished() != null) {
            switch (courseData.realmGet$status().realmGet$infoPublished()) {
                case "0":
                    switch (userRole) {
                        case Student:
                            hideEditIcons();
                            break;
                        case Instructor:
                            hideEditIcons();
                            break;
                        case Admin:
                            showEditIconsForTeam();
                            break;
                    }
                    break;
                case "1":
                    if (userRole.equals(User_Type.Admin)) {
                        showEditIconsForAdmin();
                    } else {
                        hideEditIcons();
                    }
                    break;
            }
        }
    }

    /**
     * Draws the description, the publish banner, the dates, the reading lists and the office hours
     * for the given record. The description is rendered as HTML with Picasso-loaded images. A null
     * or empty description shows a placeholder whose text differs for admins and for other team
     * members.
     */
    private void renderCourseInfo(CourseDataRealm courseData) {

        if (courseData.realmGet$courseInfoDescription() != null
                && !courseData.realmGet$courseInfoDescription().equals("")) {
            blankDescriptionText.setVisibility(View.GONE);
            descriptionValue.setVisibility(View.VISIBLE);
            String descriptionInfo =
                    AppUtil.convertRawToHtmlString(courseData.realmGet$courseInfoDescription());
            descriptionValue.setGravity(Gravity.LEFT);
            Picasso p = Picasso.get();
            SpannableStringBuilder spannableStringBuilder =
                    AppUtil.trimSpannable(
                            (SpannableStringBuilder)
                                    Html.fromHtml(
                                            descriptionInfo,
                                            new PicassoImagePlaceHolder(
                                                    context, descriptionValue, getResources(), p),
                                            null));

            descriptionValue.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionValue.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            descriptionValue.setTextColor(ContextCompat.getColor(context, R.color.black));

            AppUtil.hasImageSpan(context, descriptionValue, descriptionInfo, true);
            descriptionValue.setGravity(Gravity.LEFT);
        } else {
            descriptionValue.setVisibility(View.GONE);
            blankDescriptionText.setVisibility(View.VISIBLE);
            blankDescriptionText.setText(
                    userRole.equals(User_Type.Admin)
                            ? R.string.course_info_screen_empty_description_admin_info_msg
                            : R.string
                                    .course_info_screen_empty_description_non_admin_team_members_info_msg);
        }

        // Only admins see the publish banner; for every other role it is hidden.
        if (userRole.equals(User_Type.Admin)) {
            showPublishWarning(courseData);
        } else {
            publishedLayout.setVisibility(View.GONE);
        }

        showDates(courseData);
        loadLocalLists();
        showOfficeHours();
    }

    /**
     * Reads office hours from CurrentStateUtil, where saveResponse stores them, rather than from
     * Realm. A missing or empty list shows the placeholder instead of the recycler.
     */
    private void showOfficeHours() {
        officeHours.clear();
        if (CurrentStateUtil.getOfficeHoursData() != null
                && CurrentStateUtil.getOfficeHoursData().officeHours != null
                && CurrentStateUtil.getOfficeHoursData().officeHours.size() > 0) {
            blankOfficeHoursText.setVisibility(View.GONE);
            officeHoursRecycler.setVisibility(View.VISIBLE);
            // From here on, the field and CurrentStateUtil's stored data refer to the same list
            // object.
            officeHours = CurrentStateUtil.getOfficeHoursData().officeHours;
            officeHoursAdapter.swap(officeHours);
        } else {
            officeHoursRecycler.setVisibility(View.GONE);
            blankOfficeHoursText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries links, files and books by the course id held in CurrentStateUtil, not the courseId
     * field, and renders each. Files are limited to fileStatus "infoFiles", the tag saveResponse
     * writes, so other file records for the course are left out.
     */
    private void loadLocalLists() {
        RealmResults<CourseInfoLinkRealm> realmResultLinks =
                realm.where(CourseInfoLinkRealm.class)
                        .equalTo("courseId", CurrentStateUtil.getCurrentCourseId())
                        .findAll();
        showLinks(realmResultLinks);
        RealmResults<CourseInfoFileRealm> realmResultFiles =
                realm.where(CourseInfoFileRealm.class)
                        .equalTo("courseId", CurrentStateUtil.getCurrentCourseId())
                        .equalTo("fileStatus", "infoFiles")
                        .findAll();
        showFiles(realmResultFiles);
        RealmResults<CourseInfoBookRealm> realmResultBooks =
                realm.where(CourseInfoBookRealm.class)
                        .equalTo("courseId", CurrentStateUtil.getCurrentCourseId())
                        .findAll();
        showBooks(realmResultBooks);
    }

    /**
     * Admin banner logic, case by case: info and schedule both published hides the banner. Info
     * published but schedule not shows the schedule warning and hides the publish button. Info
     * unpublished or status missing shows the info warning together with the publish button.
     */
    private void showPublishWarning(CourseDataRealm courseData) {
        publishedLayout.setVisibility(View.VISIBLE);
        if (courseData != null
                && courseData.realmGet$status() != null
                && courseData.realmGet$status().realmGet$infoPublished() != null
                && courseData
                        .realmGet$status()
                        .realmGet$infoPublished()
                        .equals("1")) {
            if (courseData.realmGet$status().realmGet$schedulePublished() != null
                    && courseData
                            .realmGet$status()
                            .realmGet$schedulePublished()
                            .equals("1")) {
                publishedLayout.setVisibility(View.GONE);
            } else {
                publishWarningText.setText(
                        context.getResources()
                                .getString(R.string.course_info_warning_sche_pub));
                setViewsVisibility(rootView, View.GONE, R.id.btPublish);
            }
        } else {
            publishWarningText.setText(
                    context.getResources().getString(R.string.course_info_warning_info_pub));
            setViewsVisibility(rootView, View.VISIBLE, R.id.btPublish);
        }
    }

    /**
     * Shows the date range only when the schedule is published and dates exist. Each end is
     * formatted with DATE_STANDARD unless it is null or "0", in which case it stays empty. For
     * example, a set start and an end of "0" produce the formatted start followed by " - ".
     */
    private void showDates(CourseDataRealm courseData) {
        if (courseData != null
                && courseData.realmGet$status() != null
                && courseData.realmGet$status().realmGet$schedulePublished() != null
                && courseData
                        .realmGet$status()
                        .realmGet$schedulePublished()
                        .equals("1")
                && courseData.realmGet$courseDates() != null) {
            datesLayout.setVisibility(View.VISIBLE);
            String startDate = "";
            String endDate = "";
            CourseDatesRealm courseDatesRealm = courseData.realmGet$courseDates();
            if (courseDatesRealm != null
                    && courseDatesRealm.realmGet$startDate() != null
                    && !courseDatesRealm.realmGet$startDate().equals("0")) {
                startDate =
                        DateTimeExt.getFormattedDate(
                                courseDatesRealm.realmGet$startDate(),
                                AcadlyDateTimeFormat.DATE_STANDARD);
            }
            if (courseDatesRealm != null
                    && courseDatesRealm.realmGet$endDate() != null
                    && !courseDatesRealm.realmGet$endDate().equals("0")) {
                endDate =
                        DateTimeExt.getFormattedDate(
                                courseDatesRealm.realmGet$endDate(),
                                AcadlyDateTimeFormat.DATE_STANDARD);
            }
            if (startDate != null && endDate != null) {
                datesText.setText(startDate + " - " + endDate);
            }
        } else {
            datesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the Realm results into files and swaps them into the adapter. With no results the
     * adapter is detached and the placeholder shown, and the adapter is reattached the next time
     * results exist.
     */
    private void showFiles(RealmResults<CourseInfoFileRealm> realmResultFiles) {
        files.clear();
        blankFilesText.setVisibility(View.GONE);
        if (realmResultFiles != null && realmResultFiles.size() > 0) {
            files.addAll(realmResultFiles);
            if (filesRecycler.getAdapter() == null) {
                filesRecycler.setAdapter(filesAdapter);
            }
            filesAdapter.swap(files);
        } else {
            filesRecycler.setAdapter(null);
            blankFilesText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike links and files, an empty query keeps the current books list: if it still holds items
     * from an earlier render they are swapped back in, and the placeholder appears only when both
     * are empty. The books recycler is never detached.
     */
    private void showBooks(RealmResults<CourseInfoBookRealm> realmResultBooks) {
        blankBooksText.setVisibility(View.GONE);
        if (realmResultBooks != null && realmResultBooks.size() > 0) {
            books.clear();
            for (CourseInfoBookRealm b : realmResultBooks) {
                books.add(b);
            }
            booksAdapter.swap(books);
        } else if (books != null && books.size() > 0) {
            booksAdapter.swap(books);
        } else {
            blankBooksText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as showFiles: refill links and reattach the adapter if an earlier empty result
     * removed it; otherwise detach it and show the placeholder.
     */
    private void showLinks(RealmResults<CourseInfoLinkRealm> realmResultLinks) {
        links.clear();
        blankLinksText.setVisibility(View.GONE);
        if ((realmResultLinks != null && realmResultLinks.size() > 0)) {
            links.addAll(realmResultLinks);
            if (linksRecycler.getAdapter() == null) {
                linksRecycler.setAdapter(linksAdapter);
            }
            linksAdapter.swap(links);
        } else {
            linksRecycler.setAdapter(null);
            blankLinksText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes one response into Realm in a single transaction. Books, links and files are converted
     * into Realm models by a Gson round trip, tagged with the current course id and upserted.
     * Office hours go to CurrentStateUtil, and the description and team go onto the course record.
     * Stored records that are missing from the response are not deleted.
     */
    private void saveResponse(CourseInfoResponseObject courseInfoResponseObject) {
        realm.executeTransaction(
                realm -> {
                    // Inside the lambda, realm is the transaction's Realm and shadows the field.
                    // The course is looked up by the response's id, while child records are tagged
                    // with CurrentStateUtil's course id.
                    CourseDataRealm courseData =
                            realm.where(CourseDataRealm.class)
                                    .equalTo(
                                            "_id",
                                            courseInfoResponseObject.courseId)
                                    .findFirst();
                    // Requires readingList and its books list to be non-null; links and files are
                    // null-checked below.
                    for (CourseInfoBook b : courseInfoResponseObject.readingList.books) {
                        CourseInfoBookRealm courseInfoBookRealm =
                                gson.fromJson(gson.toJson(b), CourseInfoBookRealm.class);
                        courseInfoBookRealm.realmSet$courseId(
                                CurrentStateUtil.getCurrentCourseId());
                        realm.copyToRealmOrUpdate(courseInfoBookRealm);
                    }
                    // Reset the stored office hours before applying the response
                    CourseInfoOfficeHoursSaveRequest courseInfoOfficeHoursSaveRequest =
                            new CourseInfoOfficeHoursSaveRequest();
                    // Storing the empty request first means a response without office hours leaves
                    // CurrentStateUtil holding a request with no office hours, so showOfficeHours
                    // shows the placeholder.
                    CurrentStateUtil.putCurrentOfficeHoursData(courseInfoOfficeHoursSaveRequest);

                    if (courseInfoResponseObject.officeHours != null
                            && courseInfoResponseObject.officeHours.size() > 0) {
                        try {
                            courseInfoOfficeHoursSaveRequest.officeHours =
                                    courseInfoResponseObject.officeHours;
                            CurrentStateUtil.putCurrentOfficeHoursData(
                                    courseInfoOfficeHoursSaveRequest);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (courseInfoResponseObject.readingList.links != null
                            && courseInfoResponseObject.readingList.links.size() > 0) {
                        for (LinkItem l : courseInfoResponseObject.readingList.links) {
                            CourseInfoLinkRealm courseInfoLinkRealm =
                                    gson.fromJson(gson.toJson(l), CourseInfoLinkRealm.class);
                            courseInfoLinkRealm.realmSet$courseId(
                                    CurrentStateUtil.getCurrentCourseId());
                            realm.copyToRealmOrUpdate(courseInfoLinkRealm);
                        }
                    }

                    if (courseInfoResponseObject.readingList.files != null
                            && courseInfoResponseObject.readingList.files.size() > 0) {
                        for (AttachmentData f : courseInfoResponseObject.readingList.files) {
                            CourseInfoFileRealm courseInfoFileRealm =
                                    gson.fromJson(gson.toJson(f), CourseInfoFileRealm.class);
                            courseInfoFileRealm.realmSet$courseId(
                                    CurrentStateUtil.getCurrentCourseId());
                            // "infoFiles" is the tag loadLocalLists filters on; a file stored
                            // without it would not be listed on this page.
                            courseInfoFileRealm.realmSet$fileStatus("infoFiles");
                            realm.copyToRealmOrUpdate(courseInfoFileRealm);
                        }
                    }

                    // Description and team are updated only for a course that is already stored.
                    if (Utils.nonNull(courseData)) {
                        courseData.realmSet$courseInfoDescription(
                                courseInfoResponseObject.description);
                        // The team is converted by a Gson round trip with a TypeToken for the list
                        // type, then replaces the record's team list wholesale: clear, then
                        // addAll.
                        List<CourseTeamRealm> courseTeam =
                                gson
                                        .<List<CourseTeamRealm>>fromJson(
                                                gson.toJson(courseInfoResponseObject.team),
                                                new TypeToken<List<CourseTeamRealm>>() {}
                                                        .getType());
                        courseData.realmGet$team().clear();
                        courseData.realmGet$team().addAll(courseTeam);
                        realm.copyToRealmOrUpdate(courseData);
                    }
                });
    }

    /**
     * Shows the loader before the request; it is dismissed by onCourseInfoLoaded or by the
     * invalid-request branch of loadCourseInfo.
     */
    private void loadData() {
        showLoader(R.string.loader_msg_fetching_data);
        loadCourseInfo();
    }

    /**
     * The view model is scoped to this fragment, and init runs before any of its request getters
     * are used.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseInfoViewModel.class);
        viewModel.init();
    }

    /**
     * Binds each edit icon and the publish button; updatePublishState and showPublishWarning later
     * decide which of them are visible.
     */
    private void bindClickListeners() {
        setViewOnClick(rootView, R.id.ivEditDates, editDatesClickListener);
        setViewOnClick(
                rootView,
                R.id.ivEditDescription,
                editDescriptionClickListener);
        setViewOnClick(
                rootView,
                R.id.ivEditCourseTeam,
                editTeamClickListener);
        setViewOnClick(
                rootView,
                R.id.ivEditReading,
                editBookClickListener);
        setViewOnClick(
                rootView,
                R.id.ivEditOfficeHours,
                editOfficeHoursClickListener);
        setViewOnClick(
                rootView,
                R.id.btPublish,
                publishClickListener);
    }

    /**
     * Admins get the course_info_unpopulated layout and everyone else course_info_populated. Setup
     * runs only when CurrentStateUtil reports no bundle stance and the course record exists;
     * otherwise the bare inflated view is returned. Views are bound before the loader is inserted,
     * and the view model exists before loadData issues the request.
     */
    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (userRole.equals(User_Type.Admin)) {
            rootView = inflater.inflate(R.layout.course_info_unpopulated, container, false);
        } else {
            rootView = inflater.inflate(R.layout.course_info_populated, container, false);
        }
        if (!CurrentStateUtil.getIsBundleStance() && courseData != null) {
            context = getContext();
            initializeValues(rootView);
            loaderView = inflater.inflate(R.layout.loader_page, container, false);
            // The loader page is inserted into llMainView here and removed again by
            // onCourseInfoLoaded or refreshViews.
            addViewtoLinearLayout(rootView, R.id.llMainView, loaderView);
            setViewsVisibility(rootView, View.GONE, R.id.llVisibleView);

            initViewModel();
            bindClickListeners();
            loadData();

            courseData.addChangeListener(courseChangeListener);
            // copyFromRealm detaches the team, so TeamUpdateCallback can change names, urls and
            // roles without a Realm transaction.
            loadTeamUsers(realm.copyFromRealm(courseData.realmGet$team()));
        }
        return rootView;
    }

    /**
     * Reads the user, course id and role from CurrentStateUtil and opens the Realm kept for the
     * fragment's lifetime. A missing course record finishes the host activity, and onCreateView
     * then skips setup because courseData is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        realm = Realm.getDefaultInstance();
        courseData =
                realm.where(CourseDataRealm.class).equalTo("_id", courseId)
                        .findFirst();
        userRole = CurrentStateUtil.getCurrentUserRole();
        if (courseData == null && getActivity() != null) {
            getActivity().finish();
        }

        // The listener only delegates, so onCourseChanged reads the current field values whenever
        // it fires.
        courseChangeListener =
                (courseData, changeSet) -> {
                    onCourseChanged(courseData, changeSet);
                };
    }

    /**
     * Redraws the team only when the "team" field changed, then re-reads the role and recomputes
     * the edit icons from a detached copy of the course.
     */
    private void onCourseChanged(CourseDataRealm courseData, ObjectChangeSet changeSet) {
        if (changeSet != null && changeSet.isFieldChanged("team")) {
            loadTeamUsers(realm.copyFromRealm(courseData.realmGet$team()));
        }
        userRole = CurrentStateUtil.getCurrentUserRole();
        updatePublishState(realm.copyFromRealm(courseData));
    }

    /**
     * Merge function for Collectors.toMap: when two members produce the same key the first value
     * is kept, so the collector does not throw IllegalStateException on a duplicate key.
     */
    static String selectFirst(final String first, final String second) {
        return first;
    }

    /**
     * Pairs the avatar with the user id; the key and value functions in loadTeamUsers decide which
     * side becomes the map key.
     */
    private static AbstractMap.SimpleEntry<String, String> toTeamEntry(
            final CourseTeamRealm member) {
        return new AbstractMap.SimpleEntry<>(member.realmGet$avatar(), member.realmGet$userId());
    }

    /**
     * Only status "active" passes here, while toUiModel treats anything other than "invited" as
     * active.
     */
    static boolean isActiveMember(final CourseTeamRealm member) {
        return "active".equals(member.realmGet$status());
    }

    static boolean isInstructor(final CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR;
    }

    static boolean isAdminMember(final CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.ADMIN;
    }

    static boolean isTeachingAssistant(final CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.TA;
    }

    /**
     * Case-insensitive name order; if either name is null the pair compares as 0.
     */
    private static int compareAdminsByName(
            final CourseTeamMemberUiModel m1, final CourseTeamMemberUiModel m2) {
        return m1.getName() != null && m2.getName() != null
                ? m1.getName().compareToIgnoreCase(m2.getName())
                : 0;
    }

    /**
     * Same case-insensitive rule as compareAdminsByName, applied within the TA group.
     */
    private static int compareTeachingAssistantsByName(
            final CourseTeamMemberUiModel m1, final CourseTeamMemberUiModel m2) {
        return m1.getName() != null && m2.getName() != null
                ? m1.getName().compareToIgnoreCase(m2.getName())
                : 0;
    }

    /**
     * Same case-insensitive rule as compareAdminsByName, applied within the instructor group.
     */
    private static int compareInstructorsByName(
            final CourseTeamMemberUiModel m1, final CourseTeamMemberUiModel m2) {
        return m1.getName() != null && m2.getName() != null
                ? m1.getName().compareToIgnoreCase(m2.getName())
                : 0;
    }

    /**
     * Maps a stored member to a UI row. Any status other than "invited", null included, counts as
     * active, and only active members get an avatar URL from Utils.getRemoteFileUrl and can be
     * flagged as fetching. populateTeam passes true on the first draw and false after user details
     * arrive.
     */
    static CourseTeamMemberUiModel toUiModel(
            final boolean updateAvatar, final CourseTeamRealm member) {
        final boolean active = !"invited".equals(member.realmGet$status());
        final CourseTeamMemberUiModel item =
                new CourseTeamMemberUiModel(
                        member.realmGet$userId(),
                        member.realmGet$name(),
                        CourseTeamMemberRole.of(member.realmGet$role()),
                        active);
        if (active) {
            item.setAvatarUrl(Utils.getRemoteFileUrl(member.realmGet$url()));
            item.setFetchingAvatarUrl(updateAvatar);
        } else {
            item.setFetchingAvatarUrl(false);
        }
        return item;
    }

    /**
     * Draws the team immediately with avatar fetching flagged, then asks UserRepository for the
     * active members' details. TeamUpdateCallback redraws the same detached list with fetching off
     * once the lookup succeeds or fails. The method is synchronized on the fragment.
     */
    private synchronized void loadTeamUsers(final List<CourseTeamRealm> courseTeamMembers) {
        populateTeam(courseTeamMembers, true);
        // The map holds active members only: invited members and members with any other status are
        // drawn but not looked up.
        final Map<String, String> membersMap =
                courseTeamMembers.stream()
                        .filter(CourseInfoFragment::isActiveMember)
                        .map(CourseInfoFragment::toTeamEntry)
                        .collect(
                                Collectors.toMap(
                                        new CommentUserKeyMapper(),
                                        new EntryValueFunction(),
                                        CourseInfoFragment::selectFirst));
        new UserRepository()
                .getUsers(
                        courseId, membersMap, true, false, new TeamUpdateCallback(this, courseTeamMembers));
    }

    /**
     * Orders rows as admins, then instructors, then teaching assistants, each group sorted by
     * name; a member whose role is none of these three is not shown. For example, TA Zed, admin
     * amy and instructor Bob give amy, Bob, Zed. A null or empty list hides the recycler and shows
     * the placeholder.
     */
    void populateTeam(
            final List<CourseTeamRealm> courseTeamMembers, final boolean fetchUrl) {
        if (courseTeamMembers != null && !courseTeamMembers.isEmpty()) {
            final List<CourseTeamMemberUiModel> source =
                    courseTeamMembers.stream()
                            .map(item -> toUiModel(fetchUrl, item))
                            .collect(Collectors.toList());
            final List<CourseTeamMemberUiModel> target = new ArrayList<>();
            target.addAll(
                    source.stream()
                            .filter(CourseInfoFragment::isAdminMember)
                            .sorted(CourseInfoFragment::compareAdminsByName)
                            .collect(Collectors.toList()));
            target.addAll(
                    source.stream()
                            .filter(CourseInfoFragment::isInstructor)
                            .sorted(CourseInfoFragment::compareInstructorsByName)
                            .collect(Collectors.toList()));
            target.addAll(
                    source.stream()
                            .filter(CourseInfoFragment::isTeachingAssistant)
                            .sorted(CourseInfoFragment::compareTeachingAssistantsByName)
                            .collect(Collectors.toList()));
            teacherAdapter.refreshItems(target);
            instructorsRecycler.setVisibility(View.VISIBLE);
            blankTeamText.setVisibility(View.GONE);
        } else {
            instructorsRecycler.setVisibility(View.GONE);
            blankTeamText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the listener before closing the Realm, since courseData is a managed object of that
     * Realm and cannot be used after it closes.
     */
    @Override
    public void onDestroy() {
        if (courseData != null) {
            courseData.removeChangeListener(courseChangeListener);
        }
        courseChangeListener = null;
        courseData = null;
        realm.close();
        super.onDestroy();
    }

    /**
     * Hides the separator and all five edit icons; the publish button is handled separately in
     * showPublishWarning.
     */
    private void hideEditIcons() {
        setViewVisibility(rootView, View.GONE, R.id.vwSeperator);
        setViewVisibility(rootView, View.GONE, R.id.ivEditDates);
        setViewVisibility(rootView, View.GONE, R.id.ivEditDescription);
        setViewVisibility(rootView, View.GONE, R.id.ivEditCourseTeam);
        setViewVisibility(rootView, View.GONE, R.id.ivEditReading);
        setViewVisibility(rootView, View.GONE, R.id.ivEditOfficeHours);
    }

    /**
     * Ends with the separator and all five edit icons visible, the same set that
     * showEditIconsForTeam shows.
     */
    private void showEditIconsForAdmin() {
        setViewVisibility(rootView, View.GONE, R.id.vwSeperator);
        setViewVisibility(rootView, View.VISIBLE, R.id.vwSeperator);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditDescription);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditReading);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditOfficeHours);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditDates);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditCourseTeam);
    }

    private void showEditIconsForTeam() {
        setViewVisibility(rootView, View.VISIBLE, R.id.vwSeperator);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditDescription);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditReading);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditOfficeHours);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditDates);
        setViewVisibility(rootView, View.VISIBLE, R.id.ivEditCourseTeam);
    }

    /**
     * Option 0 adds an instructor and option 1 a teaching assistant; addTeamMember maps the index
     * through TEACHER_CREATE_INDEX.
     */
    private void showAddMemberDialog() {
        new AcadlySelectorDialog.Builder()
                .setTitle(getString(R.string.add_course_team_member_label))
                .setMessage(getString(R.string.edit_course_team_info_msg))
                .addOption(getString(R.string.add_new_instructor_label))
                .addOption(getString(R.string.add_new_teaching_assistant_label))
                .setOptionSelectionListener(
                        which -> {
                            addTeamMember(which);
                        })
                .build()
                .show(getChildFragmentManager(), "course_member_role_selection");
    }

    /**
     * Any index other than TEACHER_CREATE_INDEX opens the dialog for a teaching assistant.
     */
    private void addTeamMember(final int index) {
        new AddCourseTeamMemberDialog(
                        index == TEACHER_CREATE_INDEX
                                ? CourseTeamMember.INSTRUCTOR
                                : CourseTeamMember.TA)
                .show(getChildFragmentManager(), "add_course_member");
    }
}
