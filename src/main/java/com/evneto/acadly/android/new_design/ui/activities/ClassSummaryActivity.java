/*
 * Sets up the class summary screen. It binds the description card and the attachment and
 * helpful-link sections, sets up the toolbar with a close icon, opens a Realm and looks up the
 * live class record for the current class id. The record's in-charge list decides whether the
 * options menu is built. A ChangeNotifier holding 0 or 1 picks the edit or the done item, and each
 * change rebuilds the menu through invalidateOptionsMenu. The Realm opened in onCreate stays open
 * until onDestroy closes it.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.syllabus_page_module.view_models.LinkViewModel;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

public class ClassSummaryActivity extends BaseActivity {
    private Realm realm;

    private String courseId, classId;
    private UserMainData userMainData;
    private CourseLiveActivityDataRealm courseLiveActivityData;
    private LinkViewModel linkViewModel;

    private ChangeNotifier<Integer> readWriteNotifier;

    private Context context;
    private HeaderCard descriptionCard;

    private LinearLayout attachmentsLayout, attachmentsParent;
    private ButtonOutlineView addAttachmentButton;

    private LinearLayout helpfulLinksParent, helpfulLinksLayout;
    private ButtonOutlineView addLinkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_summary);
        context = this;

        Toolbar toolbar = findViewById(R.id.vToolbar);

        descriptionCard = findViewById(R.id.vDescriptionCard);

        attachmentsParent = findViewById(R.id.llAttachmentsParent);
        attachmentsLayout = findViewById(R.id.llAttachments);
        addAttachmentButton = findViewById(R.id.vAddAttachment);

        helpfulLinksParent = findViewById(R.id.llHelpfulLinksParent);
        helpfulLinksLayout = findViewById(R.id.llHelpfulLinks);
        addLinkButton = findViewById(R.id.vAddLink);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar returns the bar installed by setSupportActionBar just above, so
        // these two calls must stay in this order for the check to pass.
        Utils.throwIfNull(actionBar, "ActionBar should be initialized already");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_screen);

        toolbar.setNavigationOnClickListener(this::navigateBack);

        // This instance lives as long as the activity, and courseLiveActivityData is read from it,
        // so that object must not be used after onDestroy closes the Realm.
        realm = Realm.getDefaultInstance();

        // all static data to copy into this class
        courseId = CurrentStateUtil.getCurrentCourseId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        // findFirst gives the single record whose _id equals classId, or null if there is none.
        // onCreateOptionsMenu reads its info, so a matching record is needed before the menu is
        // built.
        courseLiveActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();

        //noinspection ConstantConditions
        if (CurrentStateUtil.getRichInputImageData() != null
                && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
            // Empties the shared rich-text image URL list, but only when both the holder and its
            // list exist, so clear is never called on a missing object.
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
        }

        linkViewModel = new ViewModelProvider(this).get(LinkViewModel.class);
        linkViewModel.init();

        // A null value here stands for read mode until something sets 0 or 1. The listener runs
        // handleReadWriteChange on each change.
        readWriteNotifier = new ChangeNotifier<>();
        readWriteNotifier.setListener(this::handleReadWriteChange);
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    // only 0 (read) and 1 (write) are valid states
    private void handleReadWriteChange(@NonNull Integer code) {
        // For example, a code of 2 throws before the menu is touched. A code of 0 or 1 calls
        // invalidateOptionsMenu, which makes the system call onCreateOptionsMenu again.
        if(!(code == 1 || code == 0))
            throw new IllegalArgumentException("Invalid read-write param value provided");

        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only in-charges of the class get the inflated menu; for everyone else no items are
        // added.
        if(Utils.isInCharge(courseLiveActivityData.realmGet$info()
                             .realmGet$teamMembers()
                             .realmGet$inCharges())) {
            getMenuInflater().inflate(R.menu.menu_quiz_question, menu);

            // A null or 0 value (read mode) shows the edit item, and 1 (write mode) shows the done
            // item, so exactly one of the two is made visible.
            if(readWriteNotifier.getValue() == null || readWriteNotifier.getValue() == 0)
                menu.findItem(R.id.edit_action).setVisible(true);
            else menu.findItem(R.id.done_action).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if(itemId == R.id.edit_action) {

        } else if(itemId == R.id.done_action) {

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing here releases the Realm opened in onCreate.
        realm.close();
    }
}
