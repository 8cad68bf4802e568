/*
 * Binds archived polls that were never published to cells of the unpublished layout. Every cell
 * gets the same red poll icon, background and poll label; only the title and created-on date
 * change per item. The caller's list is held by reference, and getItemCount reads its current
 * size. Tapping a cell passes the item's class id, id and toBeDone value, together with the owning
 * poll fragment, to GetArchivesIndividualClassData.
 */
package com.evneto.acadly.android.filter_activities_module.adapters.unpublished_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.filter_activities_module.fragments.ArchivePollFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.GetArchivesIndividualClassData;

import java.util.ArrayList;
import java.util.List;

public class ArchivePollUnpubAdapter extends RecyclerView.Adapter<ArchivePollUnpubAdapter.ViewHolder> {
    private Context context;
    private List<GetArchiveActivityData> items;
    private ArchivePollFragment fragment;

    public ArchivePollUnpubAdapter(ArchivePollFragment fragment, List<GetArchiveActivityData> items) {
        this.items = new ArrayList<>();
        // Keeps the caller's list itself rather than a copy.
        this.items = items;
        // The context is captured once and used for inflation and for every string and drawable
        // lookup.
        this.context = fragment.getContext();
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ArchivePollUnpubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the unpublished cell layout; RecyclerView attaches the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_activity_unpublished, parent, false);
        return new ArchivePollUnpubAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetArchiveActivityData singleItem = items.get(position);
        // Icon, background and label are fixed for polls and do not depend on the item.
        holder.avatar.setImageResource(R.drawable.ic_poll_red);
        holder.avatar.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));
        holder.activityNum.setText(context.getResources().getString(R.string.poll_label));
        // A null or empty title falls back to the untitled label.
        holder.activityTitle.setText(singleItem.details.title !=null && !singleItem.details.title.equals("") ? singleItem.details.title: context.getResources().getString(R.string.untitled_label));
        // Both branches set visibility so a recycled holder cannot keep an earlier item's date.
        if (singleItem.details.createdOn!=null){
            holder.createdOn.setVisibility(View.VISIBLE);
            holder.createdOn.setText(context.getResources().getString(R.string.archive_cell_un_published, DateTimeExt.getFormattedDate(singleItem.details.createdOn, AcadlyDateTimeFormat.DATE_STANDARD)));
        } else {
            holder.createdOn.setVisibility(View.GONE);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The object is created and not stored, so its constructor acts on the tap; 124 is
                // passed through as given.
                new GetArchivesIndividualClassData(getContext(), singleItem.identifiers.classId,
                        124, singleItem._id,singleItem.details.toBeDone, getFragment());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the four child views that binding updates, looked up once per inflated cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView createdOn;
        private TextView activityTitle;
        private TextView activityNum;
        private ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            bindViews(itemView);
        }

        private void bindViews(View view){
            this.createdOn = view.findViewById(R.id.tvCreatedOn);
            this.activityTitle = view.findViewById(R.id.tvActivityTitle);
            this.activityNum = view.findViewById(R.id.tvActivityNum);
            this.avatar = view.findViewById(R.id.ivAvatar);

        }
    }

    /**
     * Lets the anonymous click listener reach the adapter's context and fragment.
     */
    private Context getContext() {
        return this.context;
    }
    private ArchivePollFragment getFragment() {
        return this.fragment;
    }
}
