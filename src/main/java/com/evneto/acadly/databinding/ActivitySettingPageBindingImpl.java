/*
 * Binds the settings page layout. The constructor pulls the root LinearLayout, the settings
 * container and the toolbar out of the inflated tree, then marks everything dirty so a rebind is
 * scheduled. A UserMainData variable can be set by id or by its setter, and a whole-object change
 * on it sets its dirty bit. executeBindings only clears the flags and writes nothing to any view.
 * Every read and write of mDirtyFlags happens under the instance lock, while requestRebind is
 * called outside it.
 */
package com.evneto.acadly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;

public class ActivitySettingPageBindingImpl extends ActivitySettingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings returns, and slot 0 is the
        // root. So the constructor reads layoutSettings from bindings[1] and the toolbar from
        // bindings[2], in an array of size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSettings, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field: the UserMainData at local
        // field id 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it and forces a full rebind. It is
                // assigned rather than ORed, so any pending userMainData bit is dropped, and the
                // all-ones initial value is replaced as soon as the constructor calls this.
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
        // 8 is the generated variable id of userMainData
        if (8 == variableId) {
            setUserMainData((com.evneto.acadly.models.saved_models.UserMainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMainData(@Nullable com.evneto.acadly.models.saved_models.UserMainData UserMainData) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mUserMainData = UserMainData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserMainDataChanged((com.evneto.acadly.models.saved_models.UserMainData) object, fieldId);
        }
        return false;
    }
    private boolean onUserMainDataChanged(com.evneto.acadly.models.saved_models.UserMainData UserMainData, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        flag 0 (0x1L): userMainData
        flag 1 (0x2L): null
    flag mapping end*/
}
