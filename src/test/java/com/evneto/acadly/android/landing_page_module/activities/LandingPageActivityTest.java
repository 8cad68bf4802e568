package com.evneto.acadly.android.landing_page_module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.landing_page_fragments.AddJoinCourseDialogFragment;
import com.evneto.acadly.android.fragments.landing_page_fragments.EnterJoinCodeDialogFragment;
import com.evneto.acadly.android.fragments.landing_page_fragments.JoinCodeCourseDetailsDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Home and what it does: home lists my courses from the server; a course card opens that course's page in my role. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {

    /**
     * Home's replies still in flight (its course list, then the avatars, which store the signed-in
     * user again) land in this test's app, not in the next one's, where they would overwrite the
     * next test's sign-in while its launcher waits to route.
     */
    @After
    public void letRepliesLand() {
        EntryScreens.settle();
    }

    @Test
    public void homeListsMyCoursesAndACardOpensItsCourse() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        CurrentStateUtil.putCurrentUserRole(User_Type.Admin);

        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);
        View root = home.getWindow().getDecorView();

        ((View) EntryScreens.withText(root, session.course.code).getParent().getParent()).performClick();
        EntryScreens.awaitStart(CoursePageActivity.class);
        assertEquals(session.course._id, CurrentStateUtil.getCurrentCourseId());
        assertEquals(User_Type.Student, CurrentStateUtil.getCurrentUserRole());
    }

    /** "+", Join, the course's code, its details, Join: the course is added to my list. */
    @Test
    public void joinACourseByItsCode() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        State.Course other;
        synchronized (session.server.state) {
            other = session.server.state.addCourse("CHEM" + session.server.state.newId().substring(21), "Chemistry", "uni");
        }
        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);

        home.findViewById(R.id.fbAddButton).performClick();
        sheet(home, AddJoinCourseDialogFragment.class).findViewById(R.id.tvJoinCourse).performClick();
        View enter = sheet(home, EnterJoinCodeDialogFragment.class);
        ((EditText) enter.findViewById(R.id.etEnterJoinCode)).setText(other.joinCode);
        enter.findViewById(R.id.btnContinue).performClick();
        View details = sheet(home, JoinCodeCourseDetailsDialogFragment.class);
        assertTrue(EntryScreens.texts(details).contains(other.code));
        details.findViewById(R.id.btnContinue).performClick();

        View root = home.getWindow().getDecorView();
        EntryScreens.until("the joined course's card", () -> EntryScreens.withText(root, other.code) != null);
        assertEquals("student", other.member(session.user.userId).role);
    }

    /** Joining by code with the device turned while the course's details are shown: Join still joins it. */
    @Test
    public void joinACourseByItsCodeAfterTurningTheDevice() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        State.Course other;
        synchronized (session.server.state) {
            other = session.server.state.addCourse("BIO" + session.server.state.newId().substring(21), "Biology", "uni");
        }
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        ActivityController<LandingPageActivity> screen = Robolectric.buildActivity(LandingPageActivity.class, EntryScreens.awaitStart(LandingPageActivity.class)).setup();
        EntryScreens.until("the course card", () -> EntryScreens.withText(screen.get().getWindow().getDecorView(), session.course.code) != null);

        screen.get().findViewById(R.id.fbAddButton).performClick();
        sheet(screen.get(), AddJoinCourseDialogFragment.class).findViewById(R.id.tvJoinCourse).performClick();
        View enter = sheet(screen.get(), EnterJoinCodeDialogFragment.class);
        ((EditText) enter.findViewById(R.id.etEnterJoinCode)).setText(other.joinCode);
        enter.findViewById(R.id.btnContinue).performClick();
        sheet(screen.get(), JoinCodeCourseDetailsDialogFragment.class);
        screen.recreate();
        sheet(screen.get(), JoinCodeCourseDetailsDialogFragment.class).findViewById(R.id.btnContinue).performClick();

        EntryScreens.until("the joined course", () -> other.member(session.user.userId) != null);
        assertEquals("student", other.member(session.user.userId).role);
    }

    /** Someone who may create courses is told to use the web application. */
    @Test
    public void createCourseSaysToUseTheWebApp() throws Exception {
        LandingPageActivity home = addNewCourse();
        View dialog = sheet(home, AlertDialogFragment.class);
        assertTrue(EntryScreens.texts(dialog).contains(home.getString(R.string.dialog_create_course_web_message)));
    }

    /** Turning the device while that answer is shown keeps the answer up and home running. */
    @Test
    public void createCourseAnswerOutlivesTurningTheDevice() throws Exception {
        LandingPageActivity home = addNewCourse();
        sheet(home, AlertDialogFragment.class);
        home.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Dialog d : ShadowDialog.getShownDialogs())
            shown |= d.isShowing() && EntryScreens.texts(d.getWindow().getDecorView())
                    .contains(home.getString(R.string.dialog_create_course_web_message));
        assertTrue(shown);
    }

    /** When the server asks for consent, home waits until both terms are accepted. */
    @Test
    public void consentIsAskedAndSaved() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        session.user.consented = false;
        // The launcher opens home, which lists the courses only once consent is given.
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        LandingPageActivity home = FromLauncher.opened(LandingPageActivity.class);
        Dialog consent = EntryScreens.shownDialogWith(R.id.llTos);

        consent.findViewById(R.id.btnPositive).performClick();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.llTos).performClick();
        consent.findViewById(R.id.llPrivacy).performClick();
        consent.findViewById(R.id.btnPositive).performClick();

        EntryScreens.until("consent to reach the server", () -> session.user.consented);
        View root = home.getWindow().getDecorView();
        EntryScreens.until("the course card", () -> EntryScreens.withText(root, session.course.code) != null);
    }

    /** A trial account says "I am a student"; the server drops its course-creation rights. */
    @Test
    public void trialAccountSwitchesToStudent() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        session.user.canCreateCourses = "2";
        UserMainData user = CurrentStateUtil.getCurrentUserMainData();
        user.canCreateCourses = "2";
        CurrentStateUtil.putCurrentUserMainData(user);
        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);

        home.findViewById(R.id.btnTrialAccountMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton).performClick();
        EntryScreens.until("the switch", () -> "0".equals(CurrentStateUtil.getCurrentUserMainData().canCreateCourses));
        assertEquals("0", session.user.canCreateCourses);
    }

    /** A trial account without courses is greeted by its name, once, above what to do next. */
    @Test
    public void trialAccountWithoutCoursesIsGreetedByName() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        synchronized (session.server.state) {
            session.user.canCreateCourses = "2";
            session.course.member(session.user.userId).status = "removed";
        }
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        LandingPageActivity home = FromLauncher.opened(LandingPageActivity.class);

        View info = home.findViewById(R.id.vNoCoursesInfoMsg);
        EntryScreens.until("the greeting", () -> info.getVisibility() == View.VISIBLE);
        assertTrue(EntryScreens.texts(info).contains(home.getString(R.string.hey_name_placeholder_text, session.user.name)));
    }

    /** On a device set up at an earlier start, a newer version on the server opens the update screen once draw-over-apps is put off. */
    @Test
    public void newerVersionOpensTheUpdateScreen() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        session.server.state.latestAndroidVersion = "9.0.0";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        EntryScreens.homeFromLauncher(session.course.code);

        EntryScreens.shownDialogWith(R.id.btnNegative).findViewById(R.id.btnNegative).performClick();
        Intent update = EntryScreens.awaitStart(UpdateAcadlyActivity.class);
        assertEquals(false, update.getBooleanExtra("toEnableBack", true));
    }

    /** Home asks for the location, nearby-devices and Bluetooth permissions, and registers this device for push messages and my courses. */
    @Test
    public void homeSetsUpTheDevice() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);

        EntryScreens.shownDialogWith(R.id.btnOkay).findViewById(R.id.btnOkay).performClick();
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).containsAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)));
        EntryScreens.until("the course subscription", () -> CurrentStateUtil.getFcmCourseSubcribeData() != null);
        assertEquals(session.user.userId, session.server.state.table("devices").get(CurrentStateUtil.getFcmToken()).get("userId").getAsString());
        assertTrue(CurrentStateUtil.getFcmCourseSubcribeData().valid.contains(session.course._id));
    }

    /** Home from the launcher for someone who may create courses, with "add new course" picked in the "+" sheet. */
    private static LandingPageActivity addNewCourse() throws Exception {
        EntryScreens.host();
        SignedInSession session = new SignedInSession();
        session.user.canCreateCourses = "1";
        LandingPageActivity home = EntryScreens.homeFromLauncher(session.course.code);

        home.findViewById(R.id.fbAddButton).performClick();
        sheet(home, AddJoinCourseDialogFragment.class).findViewById(R.id.tvAddNewCourse).performClick();
        return home;
    }

    /** The view of the newest shown dialog fragment of this type. */
    private static View sheet(LandingPageActivity home, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        EntryScreens.until(type.getSimpleName(), () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = (DialogFragment) f;
            return found[0] != null;
        });
        return found[0].getView();
    }
}
