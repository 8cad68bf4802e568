/*
 * Shows a list of NotificationSettingModel rows, each with an email icon and a mobile icon that
 * show and toggle that row's two flags. The adapter keeps the caller's list itself, so a tap flips
 * the flag on the shared model object and then calls updateTap on the hosting screen. The context
 * passed in must therefore be a NotificationSettings activity. The icon images are chosen from the
 * flags only when a row is bound, so a row shows a new state after it is bound again.
 */
package com.evneto.acadly.android.manage_notification_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.manage_notification_module.activities.NotificationSettings;
import com.evneto.acadly.android.manage_notification_module.models.NotificationSettingModel;
import com.evneto.acadly.databinding.AdapterNotificationSettingBinding;

import java.util.List;

public class NotificationSettingsAdapter extends RecyclerView.Adapter<NotificationSettingsAdapter.MyViewHolder> {

    private List<NotificationSettingModel> settingModels;
    private Context context;
    private LayoutInflater inflater;

    public NotificationSettingsAdapter(List<NotificationSettingModel> settingModels, Context context) {
        this.settingModels = settingModels;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final AdapterNotificationSettingBinding binding;

        public MyViewHolder(AdapterNotificationSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later view
        // holder.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        AdapterNotificationSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.cellitem_notification_setting, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final NotificationSettingModel model = settingModels.get(position);

        holder.binding.setNotificationSettingModel(model);

        // Blue means enabled and grey disabled. The image is set on every bind because a recycled
        // holder still shows the previous row's image.
        if (model.enableEmail)
            holder.binding.ivEmailNotification.setImageResource(R.mipmap.mail_blue);
        else
            holder.binding.ivEmailNotification.setImageResource(R.mipmap.mail_grey);

        if (model.enableMobile)
            holder.binding.ivMobileNotification.setImageResource(R.mipmap.mobile_blue);
        else
            holder.binding.ivMobileNotification.setImageResource(R.mipmap.mobile_grey);

        holder.binding.ivEmailNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag in the list the caller owns, then notifies the activity. The cast
                // throws ClassCastException unless the context is a NotificationSettings.
                settingModels.get(position).enableEmail = !settingModels.get(position).enableEmail;
                ((NotificationSettings) context).updateTap();
            }
        });

        holder.binding.ivMobileNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingModels.get(position).enableMobile = !settingModels.get(position).enableMobile;
                ((NotificationSettings) context).updateTap();
            }
        });
    }

    @Override
    public int getItemCount() {
        return settingModels.size();
    }
}
