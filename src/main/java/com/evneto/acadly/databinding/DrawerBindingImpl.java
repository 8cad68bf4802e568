/*
 * Keeps the drawer header's texts in step with its variables by recording changes as bits in
 * mDirtyFlags. The name and univName setters store the value, set their bit under the object lock,
 * notify listeners and request a rebind. executeBindings then takes and clears all bits in one
 * locked step. It writes only the texts whose own bit, or the full-rebind bit 0x8, was set. The
 * constructor finds the three views by their binding tags and ends with invalidateAll, so the
 * first pass writes both texts.
 */
package com.evneto.acadly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evneto.acadly.BR;
import com.evneto.acadly.R;

/**
 * Concrete binding for home_navigation_header_layout. It writes name and univName into the views
 * tagged binding_1 and binding_2 and stores avatar without writing it into any view.
 */
public class DrawerBindingImpl extends DrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the views' binding tags. With no includes and no id
        // map, slot 0 is the root LinearLayout and slots 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        // The tags were needed only to find the views in mapBindings. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must run last, so the first rebind is requested only after all three view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. In the constructor this replaces the all-ones initial
                // value with 0x8 alone, and both masks in executeBindings include that bit.
                mDirtyFlags = 0x8L;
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
        // Casts to String, so a non-String value for any of these ids throws ClassCastException.
        // An unknown id returns false and changes nothing.
        if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.univName == variableId) {
            setUnivName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        // Sets no dirty bit and requests no rebind, so an avatar change alone leaves
        // hasPendingBindings as it was.
        this.mAvatar = Avatar;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The OR keeps bits that other setters set since the last executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        // Until the rebind runs, hasPendingBindings reports true because of the bit set above.
        super.requestRebind();
    }

    @Override
    public void setUnivName(@Nullable String UnivName) {
        this.mUnivName = UnivName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.univName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A setter that runs afterward sets
        // its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        String univName = mUnivName;

        // Each text refreshes on its own flag (0x2, 0x4) or the full-rebind flag 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setName alone, dirtyFlags is 0x2. Then 0x2 & 0xa is 0x2, so the name
            // is written, and 0x2 & 0xc is 0, so the univName view is left untouched.
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, univName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): name
        flag 2 (0x4L): univName
        flag 3 (0x8L): null
    flag mapping end*/
}
