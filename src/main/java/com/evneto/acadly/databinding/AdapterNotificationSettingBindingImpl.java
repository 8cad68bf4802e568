/*
 * Concrete binding for cellitem_notification_setting that shows the model's notificationTitle in
 * tvNotificationTitle. Setting the model raises bit 0x1 and schedules a rebind, and invalidateAll
 * raises bit 0x2. executeBindings takes and clears the flags under a lock, then writes the title
 * only if either bit was set. The two image views are found and exposed but never written here.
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

import com.evneto.acadly.R;
import com.evneto.acadly.android.manage_notification_module.models.NotificationSettingModel;

public class AdapterNotificationSettingBindingImpl extends AdapterNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two image views are looked up by id. tvNotificationTitle, in slot 1, is found
        // through its tag instead, and the root is slot 0, which gives the four slots asked of
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMobileNotification, 2);
        sViewsWithIds.put(R.id.ivEmailNotification, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tag that mapBindings used to find this view, as was done for the root.
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidate always
                // rewrites the title.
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
        // Any id other than the model's returns false, so a caller can tell that a variable this
        // layout lacks was ignored.
        boolean variableSet = true;
        // 6 is the id of the notificationSettingModel variable
        if (6 == variableId) {
            setNotificationSettingModel((NotificationSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationSettingModel(@Nullable NotificationSettingModel NotificationSettingModel) {
        // The field is written before the flag and the notification, so anything reacting to the
        // change reads the new model.
        this.mNotificationSettingModel = NotificationSettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 6 changed, then schedules executeBindings;
        // several calls before the next frame still lead to one pass.
        notifyPropertyChanged(6);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the field read see the same model.
        NotificationSettingModel notificationSettingModel = mNotificationSettingModel;
        String notificationSettingModelNotificationTitle = null;

        // Worked case: a new row is invalidated (0x2) and then given a model (0x1), so the flags
        // are 0x3 and the title is written once with the model's value. With a null model the
        // title stays null and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notificationSettingModel != null) {
                    // read notificationSettingModel.notificationTitle
                    notificationSettingModelNotificationTitle = notificationSettingModel.notificationTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same title leaves the view untouched.
            TextViewBindingAdapter.setText(this.tvNotificationTitle, notificationSettingModelNotificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
