/*
 * Gives every subclassing fragment shared helpers for the UI, for messages and for server calls.
 * The view helpers take a root view and ids and call findViewById on that root. Each id must exist
 * under the root with the expected type, or a NullPointerException or ClassCastException follows.
 * Loader requests are forwarded to the host, which must be a BaseActivity. Snackbars and dialogs
 * need the fragment attached. The server helpers share jsonService, build their auth header with
 * generateBearerToken, read the current user from CurrentStateUtil and run through Retrofit
 * enqueue, so their callbacks arrive later on the main thread.
 */
package com.evneto.acadly.Global;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TipsUpdateRequestModel;
import com.evneto.acadly.models.SetSortPreferenceReqModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingJoinedLeftReqModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseFragment extends Fragment {
    /**
     * Shared by the server calls below; each call builds its own Retrofit Call from it.
     */
    public JSONService jsonService = new JSONService();
    public Gson gson = new Gson();
    public boolean isDestroyed = false;
    /**
     * Cleared by both setTipsTurnOffUpdate and setTipsUpdate(TourGuide) before the tips state is
     * sent to the server.
     */
    public boolean isTipShowing = false;

    /**
     * Dismisses only while the dialog is showing, so a repeated tap after it has closed does
     * nothing.
     */
    private static void dismissAlertDialog(Dialog dialog, View v) {
        if (dialog.isShowing())
            dialog.dismiss();
    }
    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }
    /**
     * Same guarded dismiss as dismissAlertDialog, used by the one-button dialog in
     * showPublish30MinErrorAlert.
     */
    private static void dismissPublish30MinDialog(Dialog builder, View view) {
        if (builder.isShowing())
            builder.dismiss();
    }
    @Override
    public void onDestroy(){
        super.onDestroy ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // A non-null bundle means the fragment is being recreated, so the shared state flag is
        // raised. It is set before super.onCreate so that anything restored during that call can
        // already see it, and it is never cleared here.
        if(savedInstanceState!=null){
            CurrentStateUtil.putIsBundleStance(true);
        }
        super.onCreate(savedInstanceState);
    }

    public String getButtonText(View view, int id){
        return ((Button)view.findViewById(id)).getText().toString();
    }

    public void setButtonText(View view, int id, String text){
        Button button = view.findViewById(id);
        button.setText(text);
    }

    public String getEditTextText(View view, int id){
        return ((EditText)view.findViewById(id)).getText().toString();
    }

    public String getTextViewText(View view, int id){
        return ((TextView)view.findViewById(id)).getText().toString();
    }

    /**
     * Takes a resolved color int, not a resource id; with no ids passed the loop does nothing.
     */
    public void setTextViewsColor(View view, int color, int... id){
        for (int value : id) {
            TextView textView = view.findViewById(value);
            textView.setTextColor(color);
        }
    }
    /**
     * Unlike setTextViewsColor, resourceColor is a color resource id, resolved through the view's
     * own context.
     */
    public void setTextViewTextColor(View view, int id, int resourceColor){
        TextView textView = view.findViewById(id);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), resourceColor));
    }

    public boolean isButtonSelected(View view, int id){
        return view.findViewById (id).isSelected ();
    }

    public void setButtonSelected(View view, int id, boolean selected){
        view.findViewById (id).setSelected (selected);
    }

    /**
     * Only sets the text through setTextViewText; no color is applied here.
     */
    public void setBlackText(View view, int textViewId, String text){
        setTextViewText (view, textViewId, text);
    }

    /**
     * A new Typeface is requested from the app assets on each call; nothing is cached in this
     * class.
     */
    public void setButtonAcadlyTypefaceFont(View view, int buttonId){
        Button button = view.findViewById(buttonId);
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "acadly-webfont.ttf");
        button.setTypeface(typeface);
    }

    public void setTextViewAcadlyTypefaceFont(View view, int textviewId){
        TextView textView = view.findViewById(textviewId);
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "acadly-webfont.ttf");
        textView.setTypeface(typeface);
    }

    /**
     * Uses the single-argument Html.fromHtml, so tags in the text are parsed and rendered as
     * styling rather than shown literally.
     */
    public void setTextViewHtmlText(View view, int textViewId, String text){
        TextView textView = view.findViewById(textViewId);
        textView.setText(Html.fromHtml(text));
    }

    public void setTextViewText(View view, int textViewId, String text){
        TextView textView = view.findViewById(textViewId);
        textView.setText(text);
    }

    public void setImageViewImageResource(View view, int id, int resourceId){
        ImageView imageView = view.findViewById(id);
        imageView.setImageResource(resourceId);
    }

    /**
     * The toast uses the application context, so it does not depend on the host activity; only
     * getString here needs the fragment attached.
     */
    public void showImageUploadedSuccessMessage(){
        String message = getString(R.string.image_uploaded_success_toast_message);
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showFileUploadedSuccessMessage(){
        String message = getString(R.string.file_uploaded_successfully_info_text);
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void removeAllViewsFromLinearLayout(View view, int id){
        LinearLayout linearLayout = view.findViewById(id);
        linearLayout.removeAllViews();
    }

    public void removeViewFromLinearLayout(View view, int linearLayoutId, View childView){
        LinearLayout linearLayout = view.findViewById(linearLayoutId);
        linearLayout.removeView(childView);
    }

    public void addViewtoLinearLayout(View view, int id, View childView){
        LinearLayout linearLayout = view.findViewById(id);
        linearLayout.addView(childView);
    }

    /**
     * Applies the same enabled state to every id given; each must exist under the root view.
     */
    public void setViewEnable(View view, boolean enable, int... id){
        for(int value:id){
            view.findViewById(value).setEnabled(enable);
        }
    }

    public void setViewOnClick(View view, int id, View.OnClickListener listener){
        view.findViewById(id).setOnClickListener(listener);
    }

    // Shows the soft keyboard while the view has focus and hides it when focus is lost
    public void setViewOnFocus(Context context, View view){
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each branch looks up the input service from the captured context on every focus
                // change and prints any exception instead of letting it escape the listener.
                if(hasFocus){
                    try{
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    try{
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * visibility is one of View.VISIBLE, INVISIBLE or GONE and is applied to every id;
     * setViewsVisibility below does exactly the same.
     */
    public void setViewVisibility(View view,int visibility, int... id){
        for(int value:id){
            view.findViewById(value).setVisibility(visibility);
        }
    }

    public void setViewsVisibility(View view,int visibility, int... id){
        for(int value:id){
            view.findViewById(value).setVisibility(visibility);
        }
    }

    /**
     * Sets the whole background drawable from a resource id, not an ImageView source, so any
     * earlier background, such as a selector, is replaced.
     */
    public void replaceButtoImageWith(View view, int id, int drawableId){
        view.findViewById(id).setBackgroundResource(drawableId);
    }

    public void setImageViewOnClick(View view, int id, View.OnClickListener listener){
        ImageView imageView = view.findViewById(id);
        imageView.setOnClickListener(listener);
    }

    public void setButtonOnClick(View view, int id, View.OnClickListener listener){
        Button button = view.findViewById(id);
        button.setOnClickListener(listener);
    }

    public void setEditText(View view, int id, String text){
        EditText editText = view.findViewById(id);
        editText.setText(text);
    }

    public void setEditTextError(View view, int id, String error){
        EditText editText = view.findViewById(id);
        // Focus is requested before setError so that the error is shown on the field that now has
        // focus.
        editText.requestFocus();
        editText.setError(error);
    }

    public void setEdittextRequestFocus(View view, int id){
        EditText editText = view.findViewById(id);
        editText.requestFocus();
    }

    public void setEditTextOnEditorActionListener(View view, int id, TextView.OnEditorActionListener listener){
        EditText editText = view.findViewById(id);
        editText.setOnEditorActionListener(listener);
    }

    public void setEditTextAddTextChangeListener(View view, int id, TextWatcher watcher){
        EditText editText = view.findViewById(id);
        editText.addTextChangedListener(watcher);
    }

    public int getViewVisibility(View view, int id){
        return view.findViewById(id).getVisibility();
    }

    /**
     * Checks isRegistered first because EventBus throws when the same subscriber is registered
     * twice, so calling this again is a no-op.
     */
    public void subscribeBus(Object ob){
        if(!EventBus.getDefault().isRegistered(ob)){
            EventBus.getDefault().register(ob);
        }
    }

    /**
     * Only unregisters a subscriber that is registered, so repeated or unmatched calls do nothing.
     */
    public void unSubscribeBus(Object ob){
        if(EventBus.getDefault().isRegistered(ob)){
            EventBus.getDefault().unregister(ob);
        }
    }

    public void showPublish30MinErrorAlert(@StringRes int message){
        showPublish30MinErrorAlert(getString(message));
    }

    /**
     * Builds a one-button warning from dialog_warning_global: a fixed not-allowed title in red,
     * the message in black and a got-it button in blue, with the negative button hidden. Because
     * the dialog is cancelable, back or an outside tap also closes it. getContext() must be
     * non-null.
     */
    public void showPublish30MinErrorAlert(String message) {
        Dialog dialog = new Dialog(getContext(), AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(true);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);

        btnPositive.setText(R.string.got_it);
        tvMessage.setText(message);
        tvTitle.setText(R.string.not_allowed_text);

        tvTitle.setTextColor(Utils.getColor(getResources(), R.color.textcolor_red));
        tvMessage.setTextColor(Utils.getColor(getResources(), R.color.textcolor_black));
        btnPositive.setTextColor(Utils.getColor(getResources(), R.color.textcolor_blue));
        btnNegative.setVisibility(View.GONE);

        btnPositive.setOnClickListener(view -> dismissPublish30MinDialog(dialog,view));
        dialog.show();
    }

    /**
     * Same layout and colors as showPublish30MinErrorAlert, but it shows the caller's title and an
     * OK label.
     */
    public void showAlertDialog(String title, String message){
        Dialog dialog = new Dialog(getContext(), AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(true);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);

        btnPositive.setText(R.string.ok);
        tvMessage.setText(message);
        tvTitle.setText(title);

        tvTitle.setTextColor(Utils.getColor(getResources(), R.color.textcolor_red));
        tvMessage.setTextColor(Utils.getColor(getResources(), R.color.textcolor_black));
        btnPositive.setTextColor(Utils.getColor(getResources(), R.color.textcolor_blue));
        btnNegative.setVisibility(View.GONE);

        btnPositive.setOnClickListener(v ->dismissAlertDialog(dialog,v));
        dialog.show();
    }

    public void showSnackbar(String message) {
        // The snackbar hangs off the activity's content root, so getActivity() must be non-null
        // when this runs.
        final Snackbar snackbar = Snackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.ok_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.textcolor_blue));
        TextView textView = (TextView) snackbarView.findViewById(com.evneto.acadly.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // Five lines lets longer messages wrap instead of being cut short at the snackbar's
        // default line limit.
        textView.setMaxLines(5);
        snackbar.show();
    }

    public void showErrorSnackbar(@StringRes int message){
        showErrorSnackbar(getString(message));
    }

    /**
     * Error style is yellow text on black, the same styling showSuccessSnackbar uses below.
     */
    public void showErrorSnackbar(String message) {
        final Snackbar snackbar = Snackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.ok_text, (v) -> dismissSnackbar(snackbar,v));
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.textcolor_black));
        TextView textView = (TextView) snackbarView.findViewById(com.evneto.acadly.R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        textView.setMaxLines(5);
        snackbar.show();
    }

    public void showSuccessSnackbar(String message) {
        final Snackbar snackbar = Snackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.ok_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.textcolor_black));
        TextView textView = (TextView) snackbarView.findViewById(com.evneto.acadly.R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        textView.setMaxLines(5);
        snackbar.show();
    }

    /**
     * Identical to showToast: a short toast on the application context.
     */
    public void showErrorToast(String message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public void showLoader(){
        // Passes a null message on to BaseActivity.showLoader; the host decides what to show for
        // null.
        showLoader(null);
    }
    public void showLoader(@StringRes int message){
        showLoader(getString( message));
    }
    public void dismissLoader(){
        // The cast requires the host to be a BaseActivity. The null check skips a detached
        // fragment, and isFinishing skips an activity that is closing.
        BaseActivity baseActivity = ((BaseActivity)getActivity());
        if(baseActivity != null && !baseActivity.isFinishing())
            baseActivity.dismissLoader();
    }
    public void showLoader(String message){
        BaseActivity baseActivity = ((BaseActivity)getActivity());
        if(baseActivity != null && !baseActivity.isFinishing())
            baseActivity.showLoader(message);
    }

    public void showLoaderDialog(){
        showLoaderDialog(null);
    }
    public void showLoaderDialog(@StringRes int message){
        showLoaderDialog(getString( message));
    }
    /**
     * Same guards as showLoader, but forwards to the host's separate showLoaderDialog.
     */
    public void showLoaderDialog(String message){
        BaseActivity baseActivity = ((BaseActivity)getActivity());
        if(baseActivity != null && !baseActivity.isFinishing())
            baseActivity.showLoaderDialog(message);
    }

    public void showPublishErrorAlert(@StringRes int message){
        showPublishErrorAlert(getString(message));
    }
    /**
     * Builds an AlertDialogFragment with action type 1 and only a dismiss label. Showing it
     * through getChildFragmentManager ties the dialog to this fragment, with the class simple name
     * as its tag.
     */
    public void showPublishErrorAlert(String message) {
        String title = getString(R.string.please_check_title);
        DialogFragment dialog = AlertDialogFragment.Builder.newInstance()
                .setTitle(title)
                .setMessage(message)
                .setActionType(1)
                .setNegativeActionText(getString(R.string.dismiss_text))
                .build();
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Action type 0 with a single okay label, tagged InfoDialog in the child fragment manager.
     */
    public void showInfoDialog(@StringRes int titleId, @StringRes int contentId){
        String title  = getString(titleId);
        String content = getString(contentId);
        AlertDialogFragment.Builder.newInstance()
                .setTitle(title)
                .setMessage(content)
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getChildFragmentManager(),"InfoDialog");
    }

    /**
     * Reports to the server that the current user left the class meeting. It uses the course and
     * class from CurrentStateUtil and the meeting id held in BaseApplication.
     */
    public void classMeetingLeft(String zoomUserId) {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId ();
        String classId = CurrentStateUtil.getCurrentClassId();
        // Token, university slug and class id must all be non-blank. For example, a blank class id
        // shows the invalid-request toast, and no call is made.
        if(!AppUtil.checkStringsNotBlank(userMainData.token,userMainData.univSlug,
                classId)){
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        ZoomMeetingJoinedLeftReqModel zoomMeetingJoinedLeftReqModel = new ZoomMeetingJoinedLeftReqModel();
        zoomMeetingJoinedLeftReqModel.classId = classId;
        zoomMeetingJoinedLeftReqModel.zoomUserId = zoomUserId;
        zoomMeetingJoinedLeftReqModel.meetingId = BaseApplication.meetingId;
        String token = this.generateBearerToken(userMainData.token);
        Call<SuccessResponseObject> classMeetingLeftCall = this.jsonService.classMeetingLeft(token,
                userMainData.univSlug, courseId, zoomMeetingJoinedLeftReqModel);
        // Any reply is ignored; only a transport failure reaches the user, as a toast of the
        // throwable's message.
        classMeetingLeftCall.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {

            }
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                BaseFragment.this.showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * For example, the token abc gives Bearer abc, while a null token gives null rather than the
     * text Bearer null.
     */
    public String generateBearerToken(String token) {
        if(token != null) {
            return "Bearer " + token;
        }
        return null;
    }

    /**
     * Records locally that tips are turned off by setting turnOff to 1 and saving the model.
     * setTipsUpdate then reads that saved model back and sends it.
     */
    public void setTipsTurnOffUpdate(Context context){
        isTipShowing = false;
        TipsModel tipsModel = CurrentStateUtil.getTipsData();
        tipsModel.turnOff= "1";
        CurrentStateUtil.setTipsData(tipsModel);
        setTipsUpdate ();
    }

    public void setTipsUpdate(TourGuide tourGuide){
        // Cleanup errors are printed and swallowed, so the tips state is still reported even if
        // removing the guide fails.
        try{
            tourGuide.cleanUp();
        }catch (Exception e){
            e.printStackTrace();
        }
        isTipShowing = false;
        setTipsUpdate ();
    }

    /**
     * Shows the loader, then sends the saved tips status and turnOff value with agent android. The
     * loader is dismissed on both success and failure, and the reply is otherwise ignored.
     */
    public void setTipsUpdate(){
        showLoader();
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        Utils.throwIfNull (userMainData);

        TipsModel tipsModel = CurrentStateUtil.getTipsData();
        String token = this.generateBearerToken(userMainData.token);
        TipsUpdateRequestModel tipsUpdateRequestModel = new TipsUpdateRequestModel ();
        tipsUpdateRequestModel.agent = "android";
        tipsUpdateRequestModel.status = tipsModel.status;
        tipsUpdateRequestModel.turnOff = tipsModel.turnOff;

        Call<SuccessResponseObject> tipsUpdateCall = jsonService.tipsUpdate (token, userMainData.univSlug, tipsUpdateRequestModel);
        tipsUpdateCall.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
            }
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                dismissLoader();
            }
        });
    }

    /**
     * Contacts the server only when the stored sort choice is null, empty, na, defaultValue, or
     * different from sortOption; empty and na are compared ignoring case. For example, stored name
     * with option name does nothing, while stored name with option time saves time and sends it.
     */
    public void setSortPreference(Context context, String sortOption) {
        String sortStudentName = PreferenceService.getString("sortStudentNameKey");

        if(sortStudentName == null || sortStudentName.equalsIgnoreCase("") ||
                sortStudentName.equalsIgnoreCase("na") ||
                sortStudentName.equals("defaultValue") ||
                !sortStudentName.equals(sortOption)) {
            showLoader();
            // The preference is saved before the request, so it stays changed locally even if the
            // call fails, and a later call with the same option is skipped.
            PreferenceService.putString("sortStudentNameKey", sortOption);
            UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
            Utils.throwIfNull(userMainData, "UserMainData is null");
            String token = this.generateBearerToken(userMainData.token);
            SetSortPreferenceReqModel setSortPreferenceReqModel = new SetSortPreferenceReqModel();
            setSortPreferenceReqModel.sortBy = sortOption;
            Call<SuccessResponseObject> setSortCall = jsonService.setSortPreference(token, userMainData.univSlug, setSortPreferenceReqModel);

            // The loader is dismissed on either outcome; the response body is not read.
            setSortCall.enqueue(new Callback<SuccessResponseObject>() {
                @Override
                public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                    dismissLoader();
                }

                @Override
                public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                    dismissLoader();
                }
            });
        }
    }
}
