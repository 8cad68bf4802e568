package com.evneto.acadly.android.new_design.ui.UiStates;

import androidx.annotation.StringRes;

/**
 * Every setter changes this instance and returns it, so calls can be chained and every holder of
 * the reference sees the change.
 */
public class MainUiState {

    /**
     * Only one Action can be pending at a time, and setting another replaces it.
     */
    public enum Action {
        ShowConsentDialog, DismissConsentDialog, FcmRegistration, AppPermission
    }

    /**
     * <p>
     * Initializes the state fields.
     */
    public MainUiState() {
        // A null action means nothing is pending, and 0 for a string resource means no text is
        // chosen, since 0 is never a valid resource ID.
        this.performAction = null;
        this.dialogShowingFlag = false;
        this.dialogMessageOne = null;
        this.dialogMessageTwo = null;
        this.showLoaderFlag = false;
        this.loaderMsgStringRes = 0;
        this.loaderShowingFlag = false;
        this.showToastFlag = false;
        this.showSnackbarFlag = false;
        this.toastMsgStringRes = 0;
        this.snackbarMsgStringRes = 0;
        this.fromAttendanceFlag = false;
    }

    /**
     * <p>
     * Pending {@link Action}.
     */
    private Action performAction;
    /**
     * <p>
     * Stores the current dialog showing state.
     */
    private boolean dialogShowingFlag;
    /**
     * <p>
     * First message shown in the dialog.
     */
    private String dialogMessageOne;

    /**
     * <p>
     * Second message shown in the dialog.
     */
    private String dialogMessageTwo;
    /**
     * <p>
     * Stores current or required showLoader state.
     */
    private boolean showLoaderFlag;
    /**
     * <p>
     * Stores the {@link androidx.annotation.StringRes} used as loader text.
     */
    private int loaderMsgStringRes;
    /**
     * <p>
     * Stores the current loader showing state.
     */
    private boolean loaderShowingFlag;
    /**
     * <p>
     * Stores current or required showToast state.
     */
    private boolean showToastFlag;
    /**
     * <p>
     * Stores current or required showSnackbar state.
     */
    private boolean showSnackbarFlag;
    /**
     * <p>
     * Used to display text within toast as per the given state.
     */
    private int toastMsgStringRes;
    /**
     * <p>
     * Used to display text within snack bar as per the given state.
     */
    private int snackbarMsgStringRes;
    /**
     * <p>
     * States whether the ui flow comes from attendance.
     */
    private boolean fromAttendanceFlag;

    public MainUiState setPerformAction(Action performAction) {
        this.performAction = performAction;
        return this;
    }

    /**
     * This has the same name as the getter, and the boolean argument picks the setter overload.
     */
    public MainUiState dialogShowing(boolean dialogShowingFlag) {
        this.dialogShowingFlag = dialogShowingFlag;
        return this;
    }

    public MainUiState setDialogMessageOne(String dialogMessageOne) {
        this.dialogMessageOne = dialogMessageOne;
        return this;
    }

    public MainUiState setDialogMessageTwo(String dialogMessageTwo) {
        this.dialogMessageTwo = dialogMessageTwo;
        return this;
    }

    /**
     * showLoader is the requested state and loaderShowing is the state on screen, so the two can
     * differ for a while.
     */
    public MainUiState showLoader(boolean showLoaderFlag) {
        this.showLoaderFlag = showLoaderFlag;
        return this;
    }

    /**
     * Pass a string resource ID, not the text itself; 0 means none is set.
     */
    public MainUiState setLoaderMsgStringRes(@StringRes int loaderMsgStringRes) {
        this.loaderMsgStringRes = loaderMsgStringRes;
        return this;
    }

    public MainUiState loaderShowing(boolean loaderShowingFlag) {
        this.loaderShowingFlag = loaderShowingFlag;

        return this;
    }

    /**
     * The toast and snackbar flags are independent, so both can be true at once.
     */
    public MainUiState showToast(boolean showToastFlag) {
        this.showToastFlag = showToastFlag;
        return this;
    }

    public MainUiState showSnackbar(boolean showSnackbarFlag) {
        this.showSnackbarFlag = showSnackbarFlag;
        return this;
    }

    public MainUiState setToastMsgStringRes(@StringRes int toastMsgStringRes) {
        this.toastMsgStringRes = toastMsgStringRes;
        return this;
    }

    public MainUiState setSnackbarMsgStringRes(@StringRes int snackbarMsgStringRes) {
        this.snackbarMsgStringRes = snackbarMsgStringRes;
        return this;
    }

    public MainUiState fromAttendance(boolean fromAttendanceFlag) {
        this.fromAttendanceFlag = fromAttendanceFlag;
        return this;
    }

    public Action getPerformAction() {
        return performAction;
    }

    public boolean dialogShowing() {
        return dialogShowingFlag;
    }

    public String getDialogMessageOne() {
        return dialogMessageOne;
    }

    public String getDialogMessageTwo() {
        return dialogMessageTwo;
    }

    public boolean showLoader() {
        return showLoaderFlag;
    }

    public int getLoaderMsgStringRes() {
        return loaderMsgStringRes;
    }

    public boolean loaderShowing() {
        return loaderShowingFlag;
    }

    public boolean showToast() {
        return showToastFlag;
    }

    public boolean showSnackbar() {
        return showSnackbarFlag;
    }

    public int getToastMsgStringRes() {
        return toastMsgStringRes;
    }

    public int getSnackbarMsgStringRes() {
        return snackbarMsgStringRes;
    }

    public boolean fromAttendance() {
        return fromAttendanceFlag;
    }


}
