/*
 * Hosts the course analytics screen: a tabbed pager whose page count and tab labels come from one
 * title array, plus an export flow. showExportAnalyticsDialog collects a data type and a delivery
 * mode, then calls exportAllAnalyticsData or exportAllCommentAnalyticsData. Those show a loader,
 * observe the view model's LiveData and route the result. An email export ends in a confirmation
 * dialog whose download button reruns the same export in download mode, while a download export
 * hands the returned URL to DownloadFile. Views and the view model are created in onCreate only
 * when CurrentStateUtil reports no bundle state.
 */
package com.evneto.acadly.android.course_analytics_module.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.CustomFragmentAdapter;
import com.evneto.acadly.android.course_analytics_module.view_models.CourseAnalyticsViewModel;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class CourseAnalyticsActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Filled by loadPageTitles before the adapter and tab mediator are built; its length sets the
     * page count and each entry labels the tab at the same index.
     */
    public CharSequence[] pageTitles;
    /**
     * Captured at construction as this activity and used as the Context when showing server
     * errors.
     */
    private Context context = this;
    private CourseAnalyticsViewModel viewModel;
    private Toolbar toolbar;
    public ImageView ivAnalyticsExport;
    private TabsType tabsType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_course_analytics);
        // Views and the view model are set up only when the bundle-stance flag is false; otherwise
        // the layout is shown bare and viewModel stays null, so the export methods must not be
        // reached in that state.
        if (!CurrentStateUtil.getIsBundleStance()) {
            initViews();
            setData();
        }
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        ivAnalyticsExport = findViewById(R.id.ivAnalyticsExport);
        setupViewPager();
        setBackButton(toolbar);
    }

    /**
     * Called by the TabLayoutMediator for each tab with its page index; the adapter is sized from
     * the same array, so every position has a title.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(pageTitles[position]);
    }

    private void setupViewPager() {
        tabsType = TabsType.CourseAnalyticsTabs;
        // Must run before the adapter is created, because both the page count and the offscreen
        // limit are read from pageTitles.
        loadPageTitles();
        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tabs);
        CustomFragmentAdapter adapter = new CustomFragmentAdapter(getSupportFragmentManager(), getLifecycle(), pageTitles.length, tabsType);
        viewPager.setAdapter(adapter);
        // A limit of length minus one keeps every page within range of the current one; for
        // example, 5 titles give a limit of 4, so built pages stay alive across tab switches.
        // ViewPager2 rejects a limit of 0, so the title array needs at least two entries.
        viewPager.setOffscreenPageLimit(pageTitles.length - 1);
        // attach creates the tabs, calling setTabTitle for each, and keeps tab selection and page
        // position in sync.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> setTabTitle(tab, position)
        ).attach();
    }

    private void loadPageTitles() {
        pageTitles = getResources().getStringArray(R.array.course_analytics_titles);
    }

    /**
     * Shown after a comment export by email succeeds; its download button closes the dialog and
     * repeats the comment export with mode "0", which the response handler treats as a download.
     */
    private void showCommentExportSuccessDialog() {
        final Dialog mDialog = new Dialog(CourseAnalyticsActivity.this, AppUtil.getCustomDialogTheme());
        mDialog.setContentView(R.layout.dialog_export_mail_success);
        TextView btnDownload = mDialog.findViewById(R.id.btnDownload);
        TextView btnPositive = mDialog.findViewById(R.id.btnPositive);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                exportAllCommentAnalyticsData("0");
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }


    /**
     * Same dialog for the other data types; exportType is captured so that the download button
     * repeats the export of that same type, e.g. "quizzes" becomes exportAllAnalyticsData("0",
     * "quizzes").
     */
    private void showAnalyticsExportSuccessDialog(String exportType) {
        final Dialog mDialog = new Dialog(CourseAnalyticsActivity.this, AppUtil.getCustomDialogTheme());
        mDialog.setContentView(R.layout.dialog_export_mail_success);
        TextView btnDownload = mDialog.findViewById(R.id.btnDownload);
        TextView btnPositive = mDialog.findViewById(R.id.btnPositive);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                exportAllAnalyticsData("0", exportType);
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so it survives configuration
     * changes; init then fills its repository and user data before any export call.
     */
    private void setData() {
        viewModel = new ViewModelProvider(this).get(CourseAnalyticsViewModel.class);
        viewModel.init();
    }

    /**
     * The view model receives dataType first and mode second, the reverse of this method's order.
     * Each call attaches a new observer, bound to this activity's lifecycle, to the returned
     * LiveData.
     */
    public void exportAllAnalyticsData(String mode, String dataType) {
        showLoader();
        viewModel.exportAllAnalyticsData(dataType, mode).observe(this, new Observer<NetworkDataWrapper<SuccessResponseObject>>() {
            @Override
            public void onChanged(NetworkDataWrapper<SuccessResponseObject> responseNetworkDataWrapper) {
                // The loader is dismissed on every emission, success or failure, before the result
                // is inspected.
                dismissLoader();
                onAnalyticsExportResponse(responseNetworkDataWrapper);
            }

            private void onAnalyticsExportResponse(@Nullable NetworkDataWrapper<SuccessResponseObject> successResponseObjectNetworkDataWrapper) {
                // A null wrapper or a null response counts as a network failure, and only a toast
                // is shown.
                if (successResponseObjectNetworkDataWrapper != null && successResponseObjectNetworkDataWrapper.getResponse() != null) {
                    // Success needs status 200 and a body; any other status, or 200 without a
                    // body, goes to AppUtil.showError with the raw response.
                    if (successResponseObjectNetworkDataWrapper.getStatusCode() == 200 && successResponseObjectNetworkDataWrapper.getResponse().body() != null) {
                        SuccessResponseObject res = successResponseObjectNetworkDataWrapper.getResponse().body();
                        // mode comes from the enclosing call; "1" is the email choice from the
                        // options dialog, so only the confirmation dialog appears, and any other
                        // value expects a URL to download.
                        if (mode.equals("1")) {
                            showAnalyticsExportSuccessDialog(dataType);
                        } else {
                            // In download mode a missing or empty URL is ignored without any
                            // message; the loader is already gone.
                            if (res.url != null && !res.url.equals("")) {
                                new DownloadFile().exportFileDownload(CourseAnalyticsActivity.this, res.url, res.filename);
                            }
                        }
                    } else {
                        AppUtil.showError(context, successResponseObjectNetworkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Mirrors exportAllAnalyticsData for comment data, which uses its own view model call taking
     * only the mode, and its own confirmation dialog.
     */
    public void exportAllCommentAnalyticsData(String mode) {
        showLoader();
        viewModel.exportAllCommentAnalyticsData(mode).observe(this, new Observer<NetworkDataWrapper<SuccessResponseObject>>() {
            @Override
            public void onChanged(NetworkDataWrapper<SuccessResponseObject> responseNetworkDataWrapper) {
                dismissLoader();
                onCommentAnalyticsExportResponse(responseNetworkDataWrapper);
            }

            private void onCommentAnalyticsExportResponse(@Nullable NetworkDataWrapper<SuccessResponseObject> successResponseObjectNetworkDataWrapper) {
                if (successResponseObjectNetworkDataWrapper != null && successResponseObjectNetworkDataWrapper.getResponse() != null) {
                    if (successResponseObjectNetworkDataWrapper.getStatusCode() == 200 && successResponseObjectNetworkDataWrapper.getResponse().body() != null) {
                        SuccessResponseObject res = successResponseObjectNetworkDataWrapper.getResponse().body();
                        if (mode.equals("1")) {
                            showCommentExportSuccessDialog();
                        } else {
                            if (res.url != null && !res.url.equals("")) {
                                new DownloadFile().exportFileDownload(CourseAnalyticsActivity.this, res.url, res.filename);
                            }
                        }
                    } else {
                        AppUtil.showError(context, successResponseObjectNetworkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * The LinearLayout rows act as a hand-built radio group: tapping a data-type row checks its
     * button and clears the other five, and the two delivery rows clear each other.
     */
    public void showExportAnalyticsDialog() {
        final Dialog mDialog = new Dialog(this, AppUtil.getCustomDialogTheme());
        mDialog.setContentView(R.layout.dialog_export_course_option);

        LinearLayout llClassesDataExport = mDialog.findViewById(R.id.llClassesDataExport);
        LinearLayout llAssignmentDataExport = mDialog.findViewById(R.id.llAssignmentDataExport);
        LinearLayout llQuizDataExport = mDialog.findViewById(R.id.llQuizDataExport);
        LinearLayout llPollDataExport = mDialog.findViewById(R.id.llPollDataExport);
        LinearLayout llParticipationDataExport = mDialog.findViewById(R.id.llParticipationDataExport);
        LinearLayout llDownload = mDialog.findViewById(R.id.llDownload);
        LinearLayout llEmailSend = mDialog.findViewById(R.id.llEmailSend);
        LinearLayout llCommentDataExport = mDialog.findViewById(R.id.llCommentDataExport);

        RadioButton cbClassesDataExport = mDialog.findViewById(R.id.cbClassesDataExport);
        RadioButton cbAssignmentDataExport = mDialog.findViewById(R.id.cbAssignmentDataExport);
        RadioButton cbQuizDataExport = mDialog.findViewById(R.id.cbQuizDataExport);
        RadioButton cbPollDataExport = mDialog.findViewById(R.id.cbPollDataExport);
        RadioButton cbParticipationDataExport = mDialog.findViewById(R.id.cbParticipationDataExport);
        RadioButton cbCommentDataExport = mDialog.findViewById(R.id.cbCommentDataExport);
        RadioButton cbDownload = mDialog.findViewById(R.id.cbDownload);
        RadioButton cbEmailSend = mDialog.findViewById(R.id.cbEmailSend);

        TextView btnNegative = mDialog.findViewById(R.id.btnNegative);
        TextView btnPositive = mDialog.findViewById(R.id.btnPositive);

        llClassesDataExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbClassesDataExport.setChecked(true);
                cbAssignmentDataExport.setChecked(false);
                cbQuizDataExport.setChecked(false);
                cbPollDataExport.setChecked(false);
                cbParticipationDataExport.setChecked(false);
                cbCommentDataExport.setChecked(false);
            }
        });

        llAssignmentDataExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbClassesDataExport.setChecked(false);
                cbAssignmentDataExport.setChecked(true);
                cbQuizDataExport.setChecked(false);
                cbPollDataExport.setChecked(false);
                cbParticipationDataExport.setChecked(false);
                cbCommentDataExport.setChecked(false);
            }
        });

        llQuizDataExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbClassesDataExport.setChecked(false);
                cbAssignmentDataExport.setChecked(false);
                cbQuizDataExport.setChecked(true);
                cbPollDataExport.setChecked(false);
                cbParticipationDataExport.setChecked(false);
                cbCommentDataExport.setChecked(false);
            }
        });

        llPollDataExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbClassesDataExport.setChecked(false);
                cbAssignmentDataExport.setChecked(false);
                cbQuizDataExport.setChecked(false);
                cbPollDataExport.setChecked(true);
                cbParticipationDataExport.setChecked(false);
                cbCommentDataExport.setChecked(false);
            }
        });

        llParticipationDataExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbClassesDataExport.setChecked(false);
                cbAssignmentDataExport.setChecked(false);
                cbQuizDataExport.setChecked(false);
                cbPollDataExport.setChecked(false);
                cbParticipationDataExport.setChecked(true);
                cbCommentDataExport.setChecked(false);
            }
        });

        llCommentDataExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbClassesDataExport.setChecked(false);
                cbAssignmentDataExport.setChecked(false);
                cbQuizDataExport.setChecked(false);
                cbPollDataExport.setChecked(false);
                cbParticipationDataExport.setChecked(false);
                cbCommentDataExport.setChecked(true);
            }
        });

        // Delivery mode is tracked apart from data type, so one of each can be chosen at the same
        // time.
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbEmailSend.setChecked(false);
                cbDownload.setChecked(true);
            }
        });

        llEmailSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbEmailSend.setChecked(true);
                cbDownload.setChecked(false);
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "-1" marks that no delivery mode is chosen; download is tested first, so it wins
                // if both buttons are checked.
                String exportMode = "-1";
                if (cbDownload.isChecked()) exportMode = "0";
                else if (cbEmailSend.isChecked()) exportMode = "1";
                // With a mode chosen, each checked data type starts its own export and dismisses
                // the dialog; the row listeners keep one type checked at a time, so normally one
                // request goes out. Example: tapping the Quiz and Email rows gives
                // exportAllAnalyticsData("1", "quizzes"). If no type is checked, nothing is sent
                // and the dialog stays open without a message.
                if (!exportMode.equals("-1")) {
                    if (cbClassesDataExport.isChecked()) {
                        exportAllAnalyticsData(exportMode, "classes");
                        mDialog.dismiss();
                    }
                    if (cbAssignmentDataExport.isChecked()) {
                        exportAllAnalyticsData(exportMode, "assignments");
                        mDialog.dismiss();
                    }
                    if (cbQuizDataExport.isChecked()) {
                        exportAllAnalyticsData(exportMode, "quizzes");
                        mDialog.dismiss();
                    }
                    if (cbPollDataExport.isChecked()) {
                        exportAllAnalyticsData(exportMode, "polls");
                        mDialog.dismiss();
                    }
                    if (cbParticipationDataExport.isChecked()) {
                        exportAllAnalyticsData(exportMode, "participation");
                        mDialog.dismiss();
                    }
                    if (cbCommentDataExport.isChecked()) {
                        exportAllCommentAnalyticsData(exportMode);
                        mDialog.dismiss();
                    }
                } else {
                    // Only a missing delivery mode reaches this toast; a missing data type does
                    // not.
                    showToast(R.string.course_analytics_activity_invalid_option_selected_error_msg);
                }
            }
        });

        mDialog.show();
    }
}
