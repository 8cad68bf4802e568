/*
 * Concrete binding for the student performance screen, with no variables and no observed fields.
 * The static table gives each view that has an id a fixed slot. The constructor asks mapBindings
 * for a 32-slot array, casts each slot and hands the views to the parent constructor in the
 * parent's parameter order. The dirty-flag methods only schedule and clear a rebind, and
 * executeBindings writes nothing. All displayed values therefore come from code that writes to the
 * public view fields directly.
 */
package com.evneto.acadly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;

public class ActivityStudentPerformanceBindingImpl extends ActivityStudentPerformanceBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 31 in layout order, and slot 0 is the root. Adding a view
        // means adding a new slot here, enlarging the array size passed in the constructor and
        // adding a cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llMainView, 2);
        sViewsWithIds.put(R.id.tvUserImage, 3);
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvemail, 6);
        sViewsWithIds.put(R.id.tvActive, 7);
        sViewsWithIds.put(R.id.tvNonActive, 8);
        sViewsWithIds.put(R.id.tvlastActive, 9);
        sViewsWithIds.put(R.id.tvAttendenceValue, 10);
        sViewsWithIds.put(R.id.tvClassesCheckedInValue, 11);
        sViewsWithIds.put(R.id.tvClassesPresentInValue, 12);
        sViewsWithIds.put(R.id.tvClassesLateCheckInValue, 13);
        sViewsWithIds.put(R.id.scores, 14);
        sViewsWithIds.put(R.id.tvAssgnAvgScore, 15);
        sViewsWithIds.put(R.id.tvAssgnSubmittedOn, 16);
        sViewsWithIds.put(R.id.tvAssgnSubmittedLate, 17);
        sViewsWithIds.put(R.id.tvAssgnUngradedSubmissions, 18);
        sViewsWithIds.put(R.id.tvAvgAssgnGradedSubmissions, 19);
        sViewsWithIds.put(R.id.tvQuizAvgScore, 20);
        sViewsWithIds.put(R.id.tvQuizSubmittedOn, 21);
        sViewsWithIds.put(R.id.tvQuizSubmittedLate, 22);
        sViewsWithIds.put(R.id.tvAvgQuizSubmission, 23);
        sViewsWithIds.put(R.id.tvPollSubmittedOntime, 24);
        sViewsWithIds.put(R.id.tvPollSubmittedLate, 25);
        sViewsWithIds.put(R.id.tvParticipatedIn, 26);
        sViewsWithIds.put(R.id.tvInitiated, 27);
        sViewsWithIds.put(R.id.tvInstances, 28);
        sViewsWithIds.put(R.id.tvAveragePoints, 29);
        sViewsWithIds.put(R.id.llDeleteStudent, 30);
        sViewsWithIds.put(R.id.btnDeleteStudent, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the root at index 0 plus the highest slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityStudentPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts are ordered by parameter, not by slot: btnDeleteStudent
        // comes first as bindings[31] because sViewsWithIds maps R.id.btnDeleteStudent to 31.
        // ivUserImage follows from bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view.
        this.mboundView0.setTag(null);

        // Attaches this binding to root, so a later bind call on the same view finds it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so setting it marks the whole layout dirty.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
