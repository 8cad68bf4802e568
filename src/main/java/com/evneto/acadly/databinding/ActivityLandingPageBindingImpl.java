/*
 * Builds the landing-screen binding: mapBindings walks the view tree into a 21-slot array using
 * the id table in the static block. The private constructor casts each slot to its view type and
 * passes the views to the parent. The root DrawerLayout sits in slot 0 and is kept as the parent's
 * myDrawerLayout field rather than as a separate root field. With no variables or observed fields,
 * the dirty flag only marks one pending initial bind.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.views.EmptyListInfoView;
import com.evneto.acadly.android.util.SlidingTabLayout;

/**
 * Concrete binding for activity_landing_page. Its root is the drawer layout; it holds no
 * variables.
 */
public class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Indices must match the casts in the private constructor; for example, tabs is put at 2
        // and read as (SlidingTabLayout) bindings[2].
        sViewsWithIds.put(R.id.ivNavigation, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vNoCoursesInfoMsg, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.rvCourses, 5);
        sViewsWithIds.put(R.id.fbAddButton, 6);
        sViewsWithIds.put(R.id.ivCloseDrawer, 7);
        sViewsWithIds.put(R.id.tvUserImage, 8);
        sViewsWithIds.put(R.id.ivUserImage, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvUnivName, 11);
        sViewsWithIds.put(R.id.llTrialAccount, 12);
        sViewsWithIds.put(R.id.tvLabelTrialAccount, 13);
        sViewsWithIds.put(R.id.tvTrialAccountInfo, 14);
        sViewsWithIds.put(R.id.btnTrialAccountMore, 15);
        sViewsWithIds.put(R.id.llSetting, 16);
        sViewsWithIds.put(R.id.llFeedBack, 17);
        sViewsWithIds.put(R.id.llReferOthers, 18);
        sViewsWithIds.put(R.id.tvReferOthers, 19);
        sViewsWithIds.put(R.id.tvAppVersion, 20);
    }

    public ActivityLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus ids 1 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence: 15 first for btnTrialAccountMore and 3 last for vNoCoursesInfoMsg. A wrong
        // index fails with ClassCastException when the types differ, or silently swaps two views
        // of the same type, such as two TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (DrawerLayout) bindings[0]
            , (ViewPager) bindings[4]
            , (RecyclerView) bindings[5]
            , (SlidingTabLayout) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (EmptyListInfoView) bindings[3]
            );
        // The root is reached through myDrawerLayout because slot 0 holds the DrawerLayout; its
        // tag is cleared before setRootTag attaches this binding.
        this.myDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags hold 0x1 from construction until executeBindings zeroes them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
