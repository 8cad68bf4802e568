/*
 * Binds archived resource activities into unpublished-style rows of a RecyclerView owned by an
 * ArchiveResourceFragment. The fragment's Context and item list are taken at construction, and the
 * list is held by reference. Each bind picks the avatar icon from the item's resourceType, sets a
 * fixed background and label, a title with a fallback and an optional created-on line. It then
 * wires a click that starts a GetArchivesIndividualClassData request for that row's class and
 * activity, with the fragment passed along.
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
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveResourceFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.GetArchivesIndividualClassData;

import java.util.ArrayList;
import java.util.List;

public class ArchiveResourceUnpubAdapter extends RecyclerView.Adapter<ArchiveResourceUnpubAdapter.ViewHolder> {
    private Context context;
    private ArchiveResourceFragment fragment;
    /**
     * Holds GetArchiveActivityData elements. The empty list set here is replaced by the
     * constructor argument, and each element is cast back when bound.
     */
    private List items = new ArrayList<GetArchiveActivityData>();

    public ArchiveResourceUnpubAdapter(ArchiveResourceFragment fragment, List<GetArchiveActivityData> items) {
        this.items = items;
        // The Context is captured once and reused for every inflate and resource lookup.
        context = fragment.getContext();
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share the unpublished cell layout whatever the viewType; RecyclerView attaches
        // the view, hence attachToRoot false.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_activity_unpublished, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GetArchiveActivityData item = (GetArchiveActivityData) items.get(position);

        String resourceType = item.details.resourceType;

        // Unlike the quiz rows, the icon varies per item: AppUtil.setResourceAvatarIconColor
        // receives the resourceType and the "red" variant, while the background below stays fixed.
        AppUtil.setResourceAvatarIconColor(holder.avatarView, resourceType, "red");

        holder.avatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));

        // Both branches set visibility because recycled holders may still show the date of an
        // earlier item.
        if (item.details.createdOn != null) {
            holder.createdOnView.setVisibility(View.VISIBLE);
            holder.createdOnView.setText(
                    context.getResources().getString(R.string.archive_cell_un_published,
                            DateTimeExt.getFormattedDate(
                                    item.details.createdOn,
                                    AcadlyDateTimeFormat.DATE_STANDARD
                            )
                    )
            );
        } else {
            holder.createdOnView.setVisibility(View.GONE);
        }

        // Null and empty titles fall back to the untitled label; whitespace-only titles are shown
        // unchanged.
        holder.titleView.setText(
                item.details.title == null || item.details.title.equals("")
                        ? context.getResources().getString(R.string.untitled_label)
                        : item.details.title
        );

        holder.numberView.setText(context.getResources().getString(R.string.resource_label));

        // Rebinding replaces the listener left from the holder's previous item; item is final so
        // the anonymous class can capture it.
        holder.cellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts in the constructor and the object is discarded. The literal
                // 139 is passed as a fixed argument together with the class id, activity id and
                // toBeDone flag.
                new GetArchivesIndividualClassData(context,
                        item.identifiers.classId, 139,
                        item._id,
                        item.details.toBeDone,
                        fragment);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reflects the shared list's size at the moment RecyclerView asks.
        return items.size();
    }

    /**
     * Caches the cell's child views once per inflation. Its fields are package-private, unlike the
     * quiz adapter's holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View cellView;

        ImageView avatarView;
        TextView titleView;
        TextView numberView;
        TextView createdOnView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The whole cell, not a child view, receives clicks.
            cellView = itemView;

            bindViews(itemView);
        }

        private void bindViews(View view) {
            createdOnView = view.findViewById(R.id.tvCreatedOn);

            titleView = view.findViewById(R.id.tvActivityTitle);
            numberView = view.findViewById(R.id.tvActivityNum);

            avatarView = view.findViewById(R.id.ivAvatar);
        }
    }
}
