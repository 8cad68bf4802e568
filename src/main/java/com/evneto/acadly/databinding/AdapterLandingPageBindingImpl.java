/*
 * Concrete binding for course_code_live_item that turns the library's flat array of found views
 * into the base class's named fields. The layout holds no variables, so the dirty-flag state is a
 * single bit. invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set.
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

import com.evneto.acadly.R;

public class AdapterLandingPageBindingImpl extends AdapterLandingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 in the order below, and slot 0 is reserved for the root, which is
        // why mapBindings is asked for 23 entries. For example, R.id.activityUpdated maps to 16,
        // and bindings[16] becomes the constructor's first view argument, activityUpdated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainView, 1);
        sViewsWithIds.put(R.id.llCourseCode, 2);
        sViewsWithIds.put(R.id.ivZoomEnabled, 3);
        sViewsWithIds.put(R.id.ivRecordingEnabled, 4);
        sViewsWithIds.put(R.id.tvCourseCode, 5);
        sViewsWithIds.put(R.id.tvCourseTitle, 6);
        sViewsWithIds.put(R.id.tvAvatar, 7);
        sViewsWithIds.put(R.id.ivUserImage, 8);
        sViewsWithIds.put(R.id.tvCreaterName, 9);
        sViewsWithIds.put(R.id.tvNowPlaying, 10);
        sViewsWithIds.put(R.id.llNewUpdate, 11);
        sViewsWithIds.put(R.id.llQueryUpdated, 12);
        sViewsWithIds.put(R.id.tvQueryHeading, 13);
        sViewsWithIds.put(R.id.queryUpdated, 14);
        sViewsWithIds.put(R.id.llActivityUpdated, 15);
        sViewsWithIds.put(R.id.activityUpdated, 16);
        sViewsWithIds.put(R.id.llMessageUpdated, 17);
        sViewsWithIds.put(R.id.messageUpdated, 18);
        sViewsWithIds.put(R.id.llDate, 19);
        sViewsWithIds.put(R.id.tvCourseDate, 20);
        sViewsWithIds.put(R.id.llUnPublished, 21);
        sViewsWithIds.put(R.id.tvUserType, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array indexed by the slots above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AdapterLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on that view, so a later
        // bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings if they run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data here; clearing the flag is all that makes hasPendingBindings
        // return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
