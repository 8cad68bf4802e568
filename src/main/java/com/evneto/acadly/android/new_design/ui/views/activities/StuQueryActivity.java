/*
 * Lets a student write a query with a title, a rich-text description and attachments, then publish
 * it to the current class, either under their name or anonymously. The query being written lives
 * in a StuQueryDataModel. The title is changed through EditTitleDialog, and the description
 * through RichTextInputActivity, whose result comes back through onActivityResult. The done menu
 * item checks both fields and asks for confirmation before publishQuery posts the query through
 * QueryPageViewModel. After a successful post under the student's name, persistQuery stores the
 * returned query and raises course and class counters in one Realm transaction, on the instance
 * opened in onCreate and closed in onDestroy.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;
import com.evneto.acadly.android.new_design.ui.uiDataModels.StuQueryDataModel;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryResponseObject;
import com.evneto.acadly.android.query_page_module.view_models.QueryPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DialogUtils;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;

public class StuQueryActivity extends AppCompatActivity {

    /**
     * Intent extra key for the identity. Callers pass 1 for anonymous or 0 for standard. When the
     * extra is absent the identity is 0, and any other value makes onCreate throw.
     */
    public static final String IDENTITY_PARAM_KEY = "identity_param_key";

    /**
     * One converter serves three jobs: it serialises the description for the editor, parses the
     * editor's result, and turns the server response into a Realm model by a JSON round trip.
     */
    private final Gson gson = new Gson();
    private final Context context = this;

    /**
     * Read once in onCreate. It supplies the name and avatar for the asked-by row, and the token
     * and university slug that publishQuery checks before sending.
     */
    private UserMainData userData;
    /**
     * Opened in onCreate and closed in onDestroy. Every Realm write in persistQuery goes through
     * this instance.
     */
    private Realm realm;
    private QueryPageViewModel viewModel;

    /**
     * The query being written. Title and description start null, so the publish check rejects it
     * until the user fills in both.
     */
    private StuQueryDataModel dataModel;

    private HeaderCard titleCard;
    private HeaderCard descriptionCard;
    private ImageView askedByAvatarView;
    private TextView askedByAvatarText;
    private TextView askedByView;
    private TextView publishedAtView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_query);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        titleCard = findViewById(R.id.vTitleCard);
        descriptionCard = findViewById(R.id.vDescriptionCard);
        askedByAvatarView = findViewById(R.id.ivAskedByAvatar);
        askedByAvatarText = findViewById(R.id.tvAskedByAvatar);
        askedByView = findViewById(R.id.tvAskedBy);
        publishedAtView = findViewById(R.id.tvPublishedAt);
        WarningView anonWarningView = findViewById(R.id.vAnonymousWarning);
        userData = CurrentStateUtil.getCurrentUserMainData();
        realm = Realm.getDefaultInstance();
        viewModel = new ViewModelProvider(this).get(QueryPageViewModel.class);
        viewModel.init();

        // Stays 0 (standard) when the activity is started with no extras at all or without this
        // key.
        int identity = 0;
        if (getIntent().getExtras() != null) {
            identity = getIntent().getIntExtra(IDENTITY_PARAM_KEY, 0);
        }
        // 1 = anonymous, 0 = standard
        Utils.throwIfNotTrue(identity == 1 || identity == 0,
                "Please check StudentExt.Identity annotation for allowed values");
        // Title and description begin null, so the title and description cards show their
        // placeholder text at first.
        dataModel = StuQueryDataModel.Builder.newInstance()
                .setIdentity(identity)
                .setTitle(null)
                .setDescription(null)
                .build();

        // The anonymous warning banner is visible only for identity 1 and hidden otherwise.
        if (dataModel.getIdentity() == 1) {
            anonWarningView.setVisibility(View.VISIBLE);
        } else {
            anonWarningView.setVisibility(View.GONE);
        }

        // Whether this shared image URL list is empty decides, in onActivityResult, if the
        // description is passed through AppUtil.convertHtmlToRawString. Clearing it here keeps a
        // list left over from an earlier editor session from steering that choice. persistQuery
        // clears it again after a post.
        if (CurrentStateUtil.getRichInputImageData() != null &&
                CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {

            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        // getSupportActionBar returns an action bar only once setSupportActionBar has run, and the
        // check makes a null result fail here rather than at the setter calls below.
        setSupportActionBar(toolbar);
        Utils.throwIfNull(
                getSupportActionBar(),
                "Actionbar should be set with setSupportActionBar(Toolbar) call made above"
        );

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_cross_screen);

        // The toolbar's navigation icon goes through onBackPressed, so it acts like the system
        // back key.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // The title card starts with the same placeholder that refreshTitle uses for an empty
        // title, and its edit action opens editTitle.
        titleCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.title_label))
                .setText(getString(R.string.activity_no_title_msg, getString(R.string.query_literal_smallcase)))
                .setEditClickListener(this::editTitle)
        );
        // The description card is built through refreshDescription, so the first display and every
        // later one share one code path.
        refreshDescription();

        bindAskedBy();
    }

    @Override
    protected void onDestroy() {
        // Releases the Realm instance from onCreate. Realm instances are reference counted per
        // thread, so each getDefaultInstance call needs a matching close.
        realm.close();
        super.onDestroy();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource that holds the done_action item handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The title is checked first, then the description. The first empty field shows its own
        // snackbar and the method returns false without opening the dialog. Only when both pass
        // does the confirmation dialog appear, and publishQuery runs only from that dialog's
        // positive button.
        if (item.getItemId() == R.id.done_action) {
            if (Utils.isEmpty(dataModel.getTitle())) {
                Utils.showSnackbar(this, getString(R.string.query_title_empty_publish_error_msg));
                return false;
            }
            if (Utils.isEmpty(dataModel.getDescription())) {
                Utils.showSnackbar(this, getString(R.string.query_description_empty_publish_error_msg));
                return false;
            }
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.dialog_warning_publish_query_title))
                    .setMessage(getString(R.string.dialog_warning_publish_query_message))
                    .setActionType(2)
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveActionText(getString(R.string.dialog_warning_publish_query_btnpositive))
                    .setPositiveClickListener(this::publishQuery)
                    .build()
                    .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
        // Every other item, and done_action once the dialog has been shown, falls through to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    private void editTitle() {
        // The dialog is seeded with the current title, which is null at first. Its callback stores
        // the new value in the data model and redraws the card, so the data model is the single
        // source that publishQuery reads.
        new EditTitleDialog(dataModel.getTitle(), s -> {
            dataModel.setTitle(s);
            refreshTitle();
        })
                .show(getSupportFragmentManager(), EditTitleDialog.class.getSimpleName());
    }

    private void refreshTitle() {
        // Shows the "no title" placeholder unless Utils.nonEmpty accepts the title, so clearing
        // the title brings the placeholder back.
        final String t = Utils.nonEmpty(dataModel.getTitle()) ? dataModel.getTitle() :
                getString(
                        R.string.activity_no_title_msg,
                        getString(R.string.query_literal_smallcase)
                );
        titleCard.setText(t);
    }

    private void editDescription() {
        // Description and attachments are packed into one RichTextAndFileData and sent as JSON
        // under "richTextRawData". onActivityResult reads the editor's result back under the same
        // key and parses it into the same class.
        RichTextAndFileData data = new RichTextAndFileData();
        data.description = dataModel.getDescription();
        data.attachments = dataModel.getAttachments();
        String rawData = gson.toJson(data);

        Intent richTextInputActivityIntent = new Intent(context, RichTextInputActivity.class);
        richTextInputActivityIntent.putExtra(
                "richTextToolbarTitle",
                getString(R.string.description_label)
        );
        richTextInputActivityIntent.putExtra("richTextRawData", rawData);
        richTextInputActivityIntent.putExtra("contextType", "queries");
        richTextInputActivityIntent.putExtra("contextID", "");
        // 193 is the request code that onActivityResult checks before reading the editor's result,
        // so the two values must change together.
        startActivityForResult(richTextInputActivityIntent, 193);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is applied only when it is RESULT_OK, carries request code 193 and has
        // extras. A cancelled editor leaves the description and attachments unchanged.
        if (resultCode == RESULT_OK && requestCode == 193 && data != null &&
                data.getExtras() != null) {

            String rawData = data.getStringExtra("richTextRawData");
            RichTextAndFileData fileData = gson.fromJson(rawData, RichTextAndFileData.class);
            RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();

            // When the shared image data is null or lists no image URLs, the returned description
            // is stored as is. Otherwise AppUtil.convertHtmlToRawString rewrites it using that
            // image data. In both cases the attachments are replaced wholesale by the editor's
            // list.
            if (richTextImageData == null || richTextImageData.richTextImageUrl == null
                    || richTextImageData.richTextImageUrl.size() <= 0) {

                dataModel.setDescription(fileData.description);
            } else {

                dataModel.setDescription(AppUtil.convertHtmlToRawString(richTextImageData,
                        fileData.description));
            }
            dataModel.setAttachments(fileData.attachments);

            refreshDescription();
        }
    }

    /**
     * Fills the asked-by preview row. For identity 1 both the name and the avatar source are the
     * anonymous label, so the user's own name never appears. Otherwise the user's stored name and
     * avatar are used. AppUtil.showAvatar receives the user id and the current course id in both
     * cases.
     */
    private void bindAskedBy() {
        String name;
        String avatar;

        if (dataModel.getIdentity() == 1) {
            name = getString(R.string.anonymous);
            avatar = name;
        } else {

            name = userData.name;
            avatar = userData.avatar;
        }
        AppUtil.setNameAvatar(name, askedByAvatarText);
        AppUtil.showAvatar(
                CurrentStateUtil.getCurrentCourseId(),
                userData.userId,
                avatar,
                askedByAvatarView,
                askedByAvatarText
        );
        askedByView.setText(getString(R.string.asked_by_name, name));
        // The published date is the current time formatted as a standard date, since the query has
        // not been posted yet.
        publishedAtView.setText(DateTimeExt.getFormattedDate(
                TimeUtil.getCurrentTimeStamp(),
                AcadlyDateTimeFormat.DATE_STANDARD
        ));
    }

    private void refreshDescription() {
        // Falls back to the add-description prompt unless Utils.nonEmpty accepts the description.
        final String t = Utils.nonEmpty(dataModel.getDescription()) ?
                dataModel.getDescription() :
                getString(R.string.activity_no_description_add_msg);
        // The card is rebuilt from a new builder instead of only having its text set, so the
        // attachment list is refreshed together with the text after each editor result.
        descriptionCard.init(new HeaderCard.Builder()
                .setHeading(getString(R.string.description_label))
                .setText(t)
                .setEditClickListener(this::editDescription)
                .setAttachmentOp(0)
                .setAttachments(dataModel.getAttachments())
        );
    }

    private void publishQuery() {
        // The loader appears before any check and is dismissed on every path: in the missing-value
        // branch below and at the start of the observer callback.
        final LoaderView loader = DialogUtils.showLoader(this, R.string.posting_query_msg);
        String courseId = CurrentStateUtil.getCurrentCourseId();
        String classId = CurrentStateUtil.getCurrentClassId();
        // The request needs all four values. If any is null, no request is sent and an
        // invalid-request snackbar is shown instead.
        if (Utils.isAnyNull(userData.token, userData.univSlug, courseId, classId)) {
            DialogUtils.dismissLoader(loader);
            Utils.showSnackbar(
                    this,
                    getString(R.string.error_server_req_invalid_req_error));
        } else {
            CreateQueryRequestObject createQueryRequestObject = new CreateQueryRequestObject();
            createQueryRequestObject.classId = classId;
            createQueryRequestObject.title = dataModel.getTitle();
            createQueryRequestObject.description = dataModel.getDescription();
            // isAnon carries the identity integer directly: 1 for anonymous, 0 for standard.
            createQueryRequestObject.isAnon = dataModel.getIdentity();
            createQueryRequestObject.attachments = dataModel.getAttachments();
            // The LiveData is observed with this activity as lifecycle owner. The callback
            // therefore runs on the main thread, and only while the activity is at least started.
            viewModel.postCreateQueryRequest(createQueryRequestObject).observe(
                    this,
                    new Observer<NetworkDataWrapper>() {
                        @Override
                        public void onChanged(NetworkDataWrapper dataObj) {

                            DialogUtils.dismissLoader(loader);
                            // There are three outcomes. Status 200 with a body counts as success.
                            // A response with any other status or no body goes to
                            // AppUtil.showError. A null wrapper or a missing response is reported
                            // as a network problem in a toast.
                            if (dataObj != null && dataObj.getResponse() != null) {
                                if (dataObj.getStatusCode() == 200 && dataObj.getResponse()
                                        .body() != null) {
                                    final CreateQueryResponseObject
                                            responseObject =
                                            (CreateQueryResponseObject) dataObj.getResponse()
                                                    .body();
                                    // An anonymous post only shows a confirmation dialog, which
                                    // finishes the activity when OK is pressed. Unlike the
                                    // standard branch, it sends no analytics event, writes nothing
                                    // to Realm and sets no result code.
                                    if (dataModel.getIdentity() == 1) {

                                        AlertDialogFragment
                                                .Builder
                                                .newInstance()
                                                .setTitle(getString(R.string.alert_anonymous_query_post_success_title))
                                                .setMessage(getString(R.string.alert_anonymous_query_post_success_message))
                                                .setActionType(0)
                                                .setPositiveActionText(getString(R.string.ok_text))
                                                .setPositiveClickListener(StuQueryActivity.this::finish)
                                                .build()
                                                .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
                                    } else {

                                        // The analytics event's last part follows details.type:
                                        // preClass, inClass, or the review event for any other or
                                        // empty type. These are the same three cases that
                                        // updateCourseTimelineData distinguishes.
                                        if (Utils.nonEmpty(
                                                responseObject.details.type) && responseObject.details.type
                                                .equals("preClass")) {
                                            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "CRE", "PCLS"));
                                        } else if (Utils.nonEmpty(
                                                responseObject.details.type) && responseObject.details.type
                                                .equals("inClass")) {
                                            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "CRE", "ICLS"));
                                        } else {
                                            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QRY", "CRE", "REV"));
                                        }
                                        // persistQuery runs its transaction synchronously, so the
                                        // query and counters are stored before setResult(111) and
                                        // finish hand control back to the caller.
                                        persistQuery(responseObject);
                                        setResult(111);
                                        finish();
                                    }
                                } else {
                                    AppUtil.showError(
                                            StuQueryActivity.this,
                                            dataObj.getResponse()
                                    );
                                }
                            } else {
                                Utils.showToast(StuQueryActivity.this,
                                        getResources().getString(R.string.sorry_network_issues)
                                );
                            }
                        }
                    }
            );
        }
    }

    private void persistQuery(CreateQueryResponseObject createQueryResponseObject) {
        // executeTransaction runs saveQueryToRealm inside one write transaction and passes it this
        // same instance, so the query record and both counter updates commit together.
        realm.executeTransaction(realm -> saveQueryToRealm(createQueryResponseObject, realm));
        // The shared image list is cleared only after the write, so the next description edit
        // starts with an empty list.
        if (CurrentStateUtil.getRichInputImageData() != null &&
                CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {

            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }
    }

    private void saveQueryToRealm(CreateQueryResponseObject createQueryResponseObject,
                                  @NonNull Realm realm) {

        // The server response becomes a CustomActivityDataRealm by serialising it to JSON and
        // parsing that JSON into the Realm model, so only fields whose names match carry over.
        // copyToRealm returns a managed object, so the setter calls below write straight into the
        // open transaction.
        CustomActivityDataRealm
                customActivityDataRealm =
                realm.copyToRealm(gson.fromJson(gson.toJson(createQueryResponseObject,
                        CreateQueryResponseObject.class),
                        CustomActivityDataRealm.class));

        // A response without user data gets a new ActivityUserDataRealm, so the fields below have
        // an object to be set on.
        if (customActivityDataRealm.realmGet$userData() == null) {
            customActivityDataRealm.realmSet$userData(new ActivityUserDataRealm());
        }

        // The asker's own entry starts as first accessed now, with numCommentsSeen and upvotes set
        // to "0" and subscribed set to "1". All of these counters are stored as strings.
        customActivityDataRealm.realmGet$userData().realmSet$firstAccessedOn(TimeUtil.getCurrentTimeStamp());
        customActivityDataRealm.realmGet$userData().realmSet$firstAccessLocal(TimeUtil.getLocalTime());
        customActivityDataRealm.realmGet$userData().realmSet$numCommentsSeen("0");
        customActivityDataRealm.realmGet$userData().realmSet$upvotes("0");
        customActivityDataRealm.realmGet$userData().realmSet$subscribed("1");

        // createObject makes a managed UserRoleRealm inside the transaction. It is given the role
        // "asker" and then appended to the user's role list.
        UserRoleRealm userRole = realm.createObject(UserRoleRealm.class);
        userRole.realmSet$role("asker");

        customActivityDataRealm.realmGet$userData().realmGet$userRole().add(userRole);
        realm.copyToRealmOrUpdate(customActivityDataRealm);

        // The class timeline record is found by the current class id, and its counters are raised
        // for the query's type.
        CourseLiveActivityDataRealm
                courseLiveActivityData =
                realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo("_id", CurrentStateUtil.getCurrentClassId())
                        .findFirst();
        realm.copyToRealmOrUpdate(updateCourseTimelineData(createQueryResponseObject,
                courseLiveActivityData));

        CourseDataRealm
                courseData =
                realm.where(CourseDataRealm.class)
                        .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                        .findFirst();
        // The course record must exist. A null lookup throws here, and executeTransaction then
        // cancels the transaction, so none of the writes above are kept.
        Utils.throwIfNull(courseData, "Course data can't be null");
        realm.copyToRealmOrUpdate(updateCourseData(courseData));
    }

    /**
     * Adds one to the course's total query count, and adds one to the user's queries-seen count
     * only when that count already has a value. Counts are stored as decimal strings and parsed
     * with Integer.parseInt, which throws on any other text. Example: numQueries "4" becomes "5"
     * and null becomes "1"; queriesSeen "4" becomes "5", but a null queriesSeen stays null.
     */
    public CourseDataRealm updateCourseData(CourseDataRealm data) {

        String numQueries = data.realmGet$activities().realmGet$numQueries();
        int numQueriesInt = 0;
        if (numQueries != null) {
            numQueriesInt = Integer.parseInt(numQueries);
        }
        numQueriesInt++;
        data.realmGet$activities().realmSet$numQueries(numQueriesInt + "");

        if (data.realmGet$userStatsData().realmGet$queriesSeen() != null) {

            int numQueriesSeenInt = Integer.parseInt(data.realmGet$userStatsData().realmGet$queriesSeen());
            numQueriesSeenInt++;
            data.realmGet$userStatsData().realmSet$queriesSeen(numQueriesSeenInt + "");
        }
        return data;
    }

    /**
     * Raises the class timeline counters for the query's type: preClass, inClass, or anything else
     * (including an empty type) as a review query. In each case the user's numCompleted and
     * numSeen and the activity's numTotal go up by one. A null user count is set to "1", and a
     * null total is taken as 0 before the increment, so it also becomes "1". Example: numCompleted
     * "2", numSeen null and numTotal "7" become "3", "1" and "8".
     */
    public CourseLiveActivityDataRealm updateCourseTimelineData(
            CreateQueryResponseObject response,
            CourseLiveActivityDataRealm data
    ) {

        if (Utils.nonEmpty(response.details.type) && response.details.type.equals("preClass")) {
            String preClassQueriesNumCompleted = data.realmGet$userData()
                    .realmGet$classUserData()
                    .realmGet$preClass()
                    .realmGet$queries()
                    .realmGet$numCompleted();
            if (preClassQueriesNumCompleted != null) {

                int completedInt = Integer.parseInt(preClassQueriesNumCompleted);
                completedInt++;
                data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted(completedInt + "");
            } else {

                data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numCompleted("1");
            }

            String numSeen = data.realmGet$userData()
                    .realmGet$classUserData()
                    .realmGet$preClass()
                    .realmGet$queries()
                    .realmGet$numSeen();

            if (numSeen != null) {

                int numSeenInt = Integer.parseInt(numSeen);
                numSeenInt++;
                data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen(numSeenInt + "");

            } else {

                data.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$queries().realmSet$numSeen("1");
            }

            // The total is read from the activities branch of the record, not the userData branch
            // that the two counts above come from.
            String preClassNumQueriesTotal = data.realmGet$activities()
                    .realmGet$preClass()
                    .realmGet$queries()
                    .realmGet$numTotal();
            int preClassNumQueriesTotalInt = 0;
            if (preClassNumQueriesTotal != null) {
                preClassNumQueriesTotalInt = Integer.parseInt(preClassNumQueriesTotal);
            }
            preClassNumQueriesTotalInt++;
            data.realmGet$activities().realmGet$preClass().realmGet$queries().realmSet$numTotal(preClassNumQueriesTotalInt + "");

        } else if (Utils.nonEmpty(response.details.type) && response.details.type.equals("inClass")) {
            // Same three increments as the preClass branch, applied to the inClass counters.
            String inClassQueriesNumCompleted = data.realmGet$userData()
                    .realmGet$classUserData()
                    .realmGet$inClass()
                    .realmGet$queries()
                    .realmGet$numCompleted();
            if (inClassQueriesNumCompleted != null) {

                int completedInt = Integer.parseInt(inClassQueriesNumCompleted);
                completedInt++;
                data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted(completedInt + "");
            } else {

                data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numCompleted("1");
            }

            final String
                    numSeen =
                    data.realmGet$userData()
                            .realmGet$classUserData()
                            .realmGet$inClass()
                            .realmGet$queries()
                            .realmGet$numSeen();
            if (numSeen != null) {

                int numSeenInt = Integer.parseInt(numSeen);
                numSeenInt++;
                data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen(numSeenInt + "");
            } else {

                data.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$queries().realmSet$numSeen("1");
            }

            final String
                    inClassNumQueriesTotal =
                    data.realmGet$activities()
                            .realmGet$inClass()
                            .realmGet$queries()
                            .realmGet$numTotal();
            int inClassNumQueriesTotalInt = 0;
            if (inClassNumQueriesTotal != null) {
                inClassNumQueriesTotalInt = Integer.parseInt(inClassNumQueriesTotal);
            }
            inClassNumQueriesTotalInt++;
            data.realmGet$activities().realmGet$inClass().realmGet$queries().realmSet$numTotal(inClassNumQueriesTotalInt + "");

        } else {

            // Any type other than preClass or inClass, including a missing one, is counted under
            // the reviewQueries counters.
            final String
                    reviewQueriesNumCompleted =
                    data.realmGet$userData()
                            .realmGet$classUserData()
                            .realmGet$reviewQueries()
                            .realmGet$numCompleted();
            if (reviewQueriesNumCompleted != null) {

                int completedInt = Integer.parseInt(reviewQueriesNumCompleted);
                completedInt++;
                data.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted(completedInt + "");
            } else {

                data.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numCompleted("1");
            }

            final String
                    numSeen =
                    data.realmGet$userData()
                            .realmGet$classUserData()
                            .realmGet$reviewQueries()
                            .realmGet$numSeen();
            if (numSeen != null) {

                int numSeenInt = Integer.parseInt(numSeen);
                numSeenInt++;
                data.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen(numSeenInt + "");
            } else {

                data.realmGet$userData().realmGet$classUserData().realmGet$reviewQueries().realmSet$numSeen("1");
            }

            final String
                    reviewNumQueriesTotal =
                    data.realmGet$activities()
                            .realmGet$reviewQueries()
                            .realmGet$numTotal();
            int inReviewNumQueriesTotalInt = 0;
            if (reviewNumQueriesTotal != null) {
                inReviewNumQueriesTotalInt = Integer.parseInt(reviewNumQueriesTotal);
            }
            inReviewNumQueriesTotalInt++;
            data.realmGet$activities().realmGet$reviewQueries().realmSet$numTotal(inReviewNumQueriesTotalInt + "");
        }
        return data;
    }
}
