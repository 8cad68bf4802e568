/*
 * Shows a bottom sheet that collects an email address and asks the server to add that person to
 * the current course as an instructor or teaching assistant. The role passed to the constructor
 * sets the title and hint, and it is the role sent in the request. Add first validates the email
 * locally. A valid address goes to `addMember`, which locks the form and enqueues the request. On
 * success the callback appends the returned member to the course stored in Realm, closes the sheet
 * and shows a result alert. A failed response closes the sheet, while a network failure leaves it
 * open with the form unlocked.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.create_course;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMember;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.email_utils.EmailValidator;
import com.evneto.acadly.models.AddCourseTeamModels.AddCourseTeamRequestObject;
import com.evneto.acadly.models.AddCourseTeamModels.AddCourseTeamResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AddCourseTeamMemberDialog extends BottomSheetDialogFragment {

    /**
     * Final and set only by the constructors. It picks the title and hint in `onViewCreated` and
     * supplies the role string for the add request.
     */
    private final CourseTeamMember memberRole;

    private TextView titleView;
    private EditText emailInput;
    private TextView invalidEmailView;
    private TextView cancelButton;
    private TextView addButton;

    /**
     * Used by the framework on restore. The course page, whose info tab shows this sheet, closes
     * itself when restored, so it is never shown without its role.
     */
    public AddCourseTeamMemberDialog() {
        this(null);
    }

    public AddCourseTeamMemberDialog(CourseTeamMember memberRole) {
        this.memberRole = memberRole;
        // Not cancelable, so back press and outside taps do not close the sheet. Only Cancel or
        // the end of the request dismisses it.
        setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_course_team_member_dialog_view, container, false);
        titleView = view.findViewById(R.id.tvTitle);
        emailInput = view.findViewById(R.id.etEnterEmail);
        invalidEmailView = view.findViewById(R.id.tvInvalidEmail);
        cancelButton = view.findViewById(R.id.btnCancel);
        addButton = view.findViewById(R.id.btnAdd);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Any other value, including null, leaves the title and hint that the layout already
        // defines.
        if (memberRole == CourseTeamMember.INSTRUCTOR) {
            titleView.setText(R.string.add_new_course_instructor_label);
            emailInput.setHint(R.string.enter_instructor_s_email_address_here_label);
        } else if (memberRole == CourseTeamMember.TA) {
            titleView.setText(R.string.add_new_course_teaching_assistant_label);
            emailInput.setHint(R.string.enter_teaching_assistant_s_email_address_here_label);
        }
        // Replaces any filters the layout set, so every keystroke passes only through the
        // `AppUtil` filter.
        emailInput.setFilters(new InputFilter[]{AppUtil.getInputFilter()});
        emailInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Clears the error state on the first edit after a failed validation. The visibility
            // check means the background is not reset on every keystroke.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (invalidEmailView.getVisibility() == View.VISIBLE) {
                    emailInput.setBackground(Utils.getDrawable(getResources(), R.drawable.edit_text_outline_focus));
                    invalidEmailView.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        cancelButton.setOnClickListener(this::onCancelClicked);
        addButton.setOnClickListener(this::onAddClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onAddClicked(View view) {
        String emailString = emailInput.getText().toString();
        EmailValidator emailValidator = new EmailValidator();
        // An invalid address never reaches the network. The user sees only the inline error, and
        // the form stays enabled.
        if (emailValidator.validate(emailString)) {
            addMember(emailString);
        } else {
            setErrorEditText();
        }
    }

    /**
     * The GONE guard makes repeated invalid taps do nothing after the first. The text watcher
     * undoes this state once the user types.
     */
    public void setErrorEditText() {
        if (invalidEmailView.getVisibility() == View.GONE) {
            emailInput.setBackground(Utils.getDrawable(getResources(), R.drawable.edit_text_outline_error));
            invalidEmailView.setVisibility(View.VISIBLE);
        }
    }


    private void addMember(@Nullable String emailId) {
        // Locks input and both buttons while the request is pending, so a second Add tap cannot
        // send a duplicate. The callback re-enables the form in every branch.
        setFormEnabled(false);
        AddCourseTeamRequestObject requestObject = new AddCourseTeamRequestObject();
        requestObject.emailId = emailId;
        requestObject.role = memberRole.getRole();
        UserMainData mainData = CurrentStateUtil.getCurrentUserMainData();
        // Throws NullPointerException before any request is built if no saved user data exists.
        Objects.requireNonNull(mainData);
        JSONService jsonService = new JSONService();

        // The course id is read from `CurrentStateUtil` at this moment. The request carries the
        // user's bearer token and `univSlug` from the saved user data.
        Call<AddCourseTeamResponseObject> addCallsTeamCall = jsonService.addCourseMember(
                Utils.getBearerToken(mainData.token),
                mainData.univSlug,
                CurrentStateUtil.getCurrentCourseId(),
                requestObject);
        // Retrofit on Android runs the call off the main thread and delivers the callback on the
        // main thread, so the callback can touch views and show dialogs directly.
        addCallsTeamCall.enqueue(new Callback<AddCourseTeamResponseObject>() {
            @Override
            public void onResponse(Call<AddCourseTeamResponseObject> call, Response<AddCourseTeamResponseObject> response) {
                // Success means exactly 200 with a non-null body. Any other code, including other
                // 2xx codes, goes to the error branch.
                if (response.code() == 200 && response.body() != null) {
                    AddCourseTeamResponseObject responseObject = response.body();
                    // The role comes from the response, not from `memberRole`, so analytics,
                    // titles and messages follow what the server recorded.
                    CourseTeamMember role = CourseTeamMember.of(responseObject.role);
                    if (role == CourseTeamMember.INSTRUCTOR) {
                        BaseApplication.sendAnalytics(
                                ANALYTICS_EVENTS_KEYS.getEventName(
                                        "COURS",
                                        "TM",
                                        "EDT",
                                        "ADD",
                                        "I"));
                    } else if (role == CourseTeamMember.TA) {
                        BaseApplication.sendAnalytics(
                                ANALYTICS_EVENTS_KEYS.getEventName(
                                        "COURS",
                                        "TM",
                                        "EDT",
                                        "ADD",
                                        "TA"));
                    }

                    // Unmanaged object filled from the response. It becomes stored only when the
                    // course copy that holds it is written back below.
                    CourseTeamRealm realmMember = new CourseTeamRealm();
                    realmMember.realmSet$userId(responseObject.userId);
                    realmMember.realmSet$name(responseObject.name);
                    realmMember.realmSet$avatar(responseObject.avatar);
                    realmMember.realmSet$role(responseObject.role);
                    realmMember.realmSet$status(responseObject.status);
                    realmMember.realmSet$emailId(responseObject.emailId);

                    // Try-with-resources closes this Realm instance after the commit, even if a
                    // write throws.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.beginTransaction();
                        CourseDataRealm currentCourseRealmDB = realm.where(CourseDataRealm.class)
                                .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                                .findFirst();
                        if (currentCourseRealmDB != null) {
                            // The stored course is detached with `copyFromRealm`, its team list is
                            // extended on the copy, and `copyToRealmOrUpdate` writes the whole
                            // course back by primary key. If the course is not stored locally,
                            // nothing is written, but the transaction is still committed.
                            CourseDataRealm currentCourse = realm.copyFromRealm(currentCourseRealmDB);
                            RealmList<CourseTeamRealm> teamList = currentCourse.realmGet$team();
                            teamList.add(realmMember);
                            realm.copyToRealmOrUpdate(currentCourse);
                        }
                        realm.commitTransaction();
                    }

                    String successTitle = getString(R.string.invitation_sent);
                    String successMessage;
                    // Status "invited" keeps the "invitation sent" title with a local role
                    // message. Any other status uses an "added" title and the server's message. In
                    // both cases any role other than `INSTRUCTOR` gets the TA wording.
                    if ("invited".equals(responseObject.status)) {
                        if (role == CourseTeamMember.INSTRUCTOR) {
                            successMessage = getString(R.string.course_instructor_invited_info_message);
                        } else {
                            successMessage = getString(R.string.course_ta_invited_info_message);
                        }
                    } else {
                        if (role == CourseTeamMember.INSTRUCTOR) {
                            successTitle = getString(R.string.instructor_added);
                        } else {
                            successTitle = getString(R.string.ta_added);
                        }
                        successMessage = responseObject.message;
                    }
                    setFormEnabled(true);
                    // The sheet is dismissed first, and the alert is then shown as a separate
                    // dialog from the same context.
                    dismiss();
                    new AcadlyAlertDialog.Builder(getContext())
                            .setCancelable(true)
                            .setTitle(successTitle)
                            .setMessage(successMessage)
                            .setPositiveButton(R.string.okay_label)
                            .show();
                } else {
                    // On a non-success response, `AppUtil.showError` reports the response and the
                    // sheet closes. The local course data is left unchanged.
                    AppUtil.showError(getContext(), response);
                    setFormEnabled(true);
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<AddCourseTeamResponseObject> call, Throwable t) {
                // A network failure keeps the sheet open with the form re-enabled and the typed
                // email still present, so the user can tap Add again.
                setFormEnabled(true);
                Timber.e(t);
                Utils.showToast(getContext(), getResources().getString(R.string.sorry_network_issues));
            }

        });

    }

    /**
     * Single switch for the email field and both buttons. It is used to lock the form before the
     * request and unlock it in every callback path.
     */
    private void setFormEnabled(boolean isEnabled) {
        if (isEnabled) {
            emailInput.setEnabled(true);
            cancelButton.setEnabled(true);
            addButton.setEnabled(true);
        } else {
            emailInput.setEnabled(false);
            cancelButton.setEnabled(false);
            addButton.setEnabled(false);
        }
    }

}
