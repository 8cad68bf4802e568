/*
 * Concrete binding for the previous-point row. The constructor maps the root LinearLayout and
 * three views with ids, then schedules a first rebind. classParticipationPointModel can be set by
 * variable id 3 or by its setter, but it is not observed, since the base class is given zero local
 * fields. executeBindings clears the dirty flags without writing to any view.
 */
package com.evneto.acadly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;

public class AdapterAnalyticsPreviousPointBindingImpl extends AdapterAnalyticsPreviousPointBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.tvPointSubmission, 2);
        sViewsWithIds.put(R.id.tvParticipationLabel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAnalyticsPreviousPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at index 0 plus slots 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAnalyticsPreviousPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: tvParticipationLabel is
        // bindings[3] and tvPointSubmission is bindings[2], as sViewsWithIds maps them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it. Assigning it replaces any pending
                // model bit and forces a full rebind.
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
        // Starts as true and is cleared only when the id matches no variable, so the caller learns
        // whether this layout declares that variable.
        boolean variableSet = true;
        // 3 is the generated variable id of classParticipationPointModel
        if (3 == variableId) {
            setClassParticipationPointModel((com.evneto.acadly.android.class_analytics_module.models.ClassParticipationPointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassParticipationPointModel(@Nullable com.evneto.acadly.android.class_analytics_module.models.ClassParticipationPointModel ClassParticipationPointModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mClassParticipationPointModel = ClassParticipationPointModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the base class has nothing to report, so every change is
        // ignored.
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
        flag 0 (0x1L): classParticipationPointModel
        flag 1 (0x2L): null
    flag mapping end*/
}
