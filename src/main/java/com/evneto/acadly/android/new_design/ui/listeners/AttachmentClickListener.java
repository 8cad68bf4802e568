/*
 * Callback that passes the tapped attachment's AttachmentData to whoever handles attachment
 * clicks.
 */
package com.evneto.acadly.android.new_design.ui.listeners;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;

public interface AttachmentClickListener {
    void onAttachmentClick(AttachmentData attachment);
}
