/*
 * Maps the views of class_analytics_selected_student_item into the typed fields of its parent
 * binding and tracks pending rebinds in one long of dirty flags. The public constructor walks the
 * inflated tree once through mapBindings to fill an eight-slot array, and the private constructor
 * casts each slot into the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock. executeBindings only clears the flags, because
 * nothing reads the stored item.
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

import com.evneto.acadly.BR;
import com.evneto.acadly.R;
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;

/**
 * Concrete binding for class_analytics_selected_student_item. It stores the classAnalyticsUserItem
 * variable without writing it into any view.
 */
public class AdapterClassAnalyticsSelectedStudentBindingImpl extends AdapterClassAnalyticsSelectedStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array. The private constructor reads the same
        // indexes back, so a change here must be matched there.
        sViewsWithIds.put(R.id.llMainRowView, 1);
        sViewsWithIds.put(R.id.ivUserImage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPresentStatus, 4);
        sViewsWithIds.put(R.id.llParticipationScore, 5);
        sViewsWithIds.put(R.id.tvParticipationInstances, 6);
        sViewsWithIds.put(R.id.tvNumAwardInstance, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterClassAnalyticsSelectedStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 8: the root at slot 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterClassAnalyticsSelectedStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local fields means no observable object is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the framework can map that view back
        // to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag from the mapping below. Plain assignment replaces
                // any earlier flags instead of adding to them.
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
        // Only the classAnalyticsUserItem id is accepted. Any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (BR.classAnalyticsUserItem == variableId) {
            setClassAnalyticsUserItem((ClassAnalyticsUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassAnalyticsUserItem(@Nullable ClassAnalyticsUserItem ClassAnalyticsUserItem) {
        this.mClassAnalyticsUserItem = ClassAnalyticsUserItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll sets a
            // flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classAnalyticsUserItem
        flag 1 (0x2L): null
    flag mapping end*/
}
