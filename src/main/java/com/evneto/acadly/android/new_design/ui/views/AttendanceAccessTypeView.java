/*
 * Shows one requirement for taking attendance with an icon, a label, and either a fix action or an
 * enabled mark. The requirement is nearby-devices or precise-location permission, internet,
 * Bluetooth, location services or Wi-Fi. initialize must run first: it stores the state model and
 * click listener, sets icon and texts by access type, then calls onStateChange. onStateChange
 * writes the new enabled flag back into that same model and swaps the fix action for the enabled
 * mark, or back. Callers can therefore report later changes without initializing again.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessStateUiModel;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class AttendanceAccessTypeView extends LinearLayout {

    private final ImageView accessIcon;
    private final TextView accessTypeText;
    private final TextView fixText;
    private final ImageView enabledIcon;
    /**
     * Held by reference, so setEnabled calls from onStateChange change the caller's model object.
     */
    private AttendanceAccessStateUiModel accessState;
    private ClickListener clickListener;

    public AttendanceAccessTypeView(Context context) {
        this(context, null);
    }

    public AttendanceAccessTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendanceAccessTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.attendance_access_type_view, this);

        accessIcon = findViewById(R.id.ivAccessTypeIcon);
        accessTypeText = findViewById(R.id.tvAccessType);
        fixText = findViewById(R.id.tvFix);
        enabledIcon = findViewById(R.id.ivAccessEnabled);
    }

    /**
     * Attached only while the requirement is unmet, so this runs only when the fix text is
     * visible.
     */
    private void onFixClick(View unused) {
        clickListener.onClick();
    }

    public void initialize(AttendanceAccessStateUiModel accessState, ClickListener clickListener) {
        this.accessState = accessState;
        this.clickListener = clickListener;
        // Each known access type sets an icon, a label and a fix-action word. An unknown type
        // throws IllegalArgumentException after the model and listener have already been stored.
        if (this.accessState.getAccessType() == AttendanceAccessType.NEARBY_DEVICES_PERMISSION) {
            accessIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_nearby_devices_permission));
            accessTypeText.setText(R.string.attendance_dialog_nearby_wifi_devices_string);
            fixText.setText(R.string.permit_label);
        } else if (this.accessState.getAccessType() == AttendanceAccessType.PRECISE_LOCATION_PERMISSION) {
            accessIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_location_permission));
            accessTypeText.setText(R.string.attendance_dialog_access_fine_location_string);
            fixText.setText(R.string.permit_label);
        } else if (this.accessState.getAccessType() == AttendanceAccessType.INTERNET) {
            accessIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_internet));
            accessTypeText.setText(R.string.internet_label);
            fixText.setText(R.string.connect_label);
        } else if (this.accessState.getAccessType() == AttendanceAccessType.BLUETOOTH) {
            accessIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_bluetooth));
            accessTypeText.setText(R.string.bluetooth_label);
            fixText.setText(R.string.enable_text);
        } else if (this.accessState.getAccessType() == AttendanceAccessType.LOCATION_SERVICES) {
            accessIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_location));
            accessTypeText.setText(R.string.location_label);
            fixText.setText(R.string.enable_text);
        } else if (this.accessState.getAccessType() == AttendanceAccessType.WIFI) {
            accessIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_wifi));
            accessTypeText.setText(R.string.wifi_label);
            fixText.setText(R.string.enable_text);

            // The initial Wi-Fi label depends on whether Wi-Fi is optional; onStateChange may
            // change it again straight after.
            if (this.accessState.isOptional()) {
                accessTypeText.setText(R.string.wifi_optional_label);
            } else {
                accessTypeText.setText(R.string.wifi_label);
            }
        } else {
            throw new IllegalArgumentException("Invalid access type provided");
        }
        // Running the state logic here makes the first display match the model's enabled flag. It
        // uses the same path as later updates.
        onStateChange(this.accessState.isEnabled());
    }

    /**
     * initialize must have run before this, or accessState is null and this method throws.
     */
    public void onStateChange(boolean isEnabled) {
        accessState.setEnabled(isEnabled);
        // When enabled, the icon is not activated, the fix text loses its click listener and is
        // hidden, and the enabled mark is shown.
        if (isEnabled) {
            accessIcon.setActivated(false);
            fixText.setOnClickListener(null);
            fixText.setVisibility(GONE);
            enabledIcon.setVisibility(VISIBLE);
            // Enabled Wi-Fi always uses the plain label. If optional Wi-Fi is later disabled, the
            // else branch restores the optional label. For example, optional Wi-Fi turned on shows
            // the plain label and turned off shows the optional one.
            if (accessState.getAccessType() == AttendanceAccessType.WIFI) {
                accessTypeText.setText(R.string.wifi_label);
            }
        } else {
            // When disabled, the icon is set activated; how that looks depends on the drawable.
            // The fix text is shown and wired to the listener.
            accessIcon.setActivated(true);
            fixText.setOnClickListener(this::onFixClick);
            fixText.setVisibility(VISIBLE);
            enabledIcon.setVisibility(GONE);
            if (accessState.getAccessType() == AttendanceAccessType.WIFI && accessState.isOptional()) {
                accessTypeText.setText(R.string.wifi_optional_label);
            }
        }
    }
}
