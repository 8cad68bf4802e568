/*
 * Binds a CourseDataRealm to course_archived_item. setCourseDataRealm stores the value, raises
 * flag 0x1 and requests a rebind. Later, executeBindings takes a snapshot of the flags, clears
 * them under the lock, and writes details.code and details.title into two text views when flag 0x1
 * or 0x2 is set. The public constructor maps eight slots: the root, the two expression views at
 * slots 1 and 2, and five views with ids at slots 3 to 7. invalidateAll sets the full-rebind flag,
 * so the first pass always writes both texts.
 */
package com.evneto.acadly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evneto.acadly.BR;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;

/**
 * Concrete binding for course_archived_item. It writes the course code and title of
 * courseDataRealm into the two views tagged binding_1 and binding_2.
 */
public class AdapterCourseArchiveBindingImpl extends AdapterCourseArchiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; views bound by expression are found through their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 hold the expression views, which are found
        // through their tags and are not listed in this table.
        sViewsWithIds.put(R.id.llMainView, 3);
        sViewsWithIds.put(R.id.numUpdates, 4);
        sViewsWithIds.put(R.id.ivUserImage, 5);
        sViewsWithIds.put(R.id.tvCreaterName, 6);
        sViewsWithIds.put(R.id.tvUserType, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public AdapterCourseArchiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two tagged views and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterCourseArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // The tags were only needed to find these views during mapBindings. They are cleared once
        // the views are held in fields.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next executeBindings write both texts even if no course was ever
                // set, which leaves them null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.courseDataRealm is handled. Passing an object that is not a CourseDataRealm with
        // this id throws ClassCastException in the cast.
        if (BR.courseDataRealm == variableId) {
            setCourseDataRealm((CourseDataRealm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDataRealm(@Nullable CourseDataRealm CourseDataRealm) {
        this.mCourseDataRealm = CourseDataRealm;
        synchronized(this) {
            // The OR keeps a pending full-rebind flag from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told of the change first. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.courseDataRealm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter call made during this
            // pass then raises a fresh flag and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDataRealm courseDataRealm = mCourseDataRealm;
        CourseDetailsRealm courseDataRealmDetails = null;
        String courseDataRealmDetailsCode = null;
        String courseDataRealmDetailsTitle = null;

        // 0x3 is the variable flag plus the full-rebind flag. A null course or details
        // leaves both texts null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: details with code CS101 and title Algorithms put CS101 in mboundView1 and
            // Algorithms in mboundView2. A null course or null details sets both views to null.
            if (courseDataRealm != null) {
                courseDataRealmDetails = courseDataRealm.realmGet$details();
            }
            if (courseDataRealmDetails != null) {
                courseDataRealmDetailsCode = courseDataRealmDetails.realmGet$code();
                courseDataRealmDetailsTitle = courseDataRealmDetails.realmGet$title();
            }
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless relayout.
            TextViewBindingAdapter.setText(this.mboundView1, courseDataRealmDetailsCode);
            TextViewBindingAdapter.setText(this.mboundView2, courseDataRealmDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDataRealm
        flag 1 (0x2L): null
    flag mapping end*/
}
