/*
 * Binds archived quiz activities into unpublished-style rows of a RecyclerView owned by an
 * ArchiveQuizFragment. The fragment supplies the Context used for inflation and resource lookups,
 * and the item list, which the adapter keeps by reference, so changes to that list show only after
 * the adapter is notified. Each bind sets a fixed quiz icon and label, a title with a fallback and
 * an optional created-on line. It then wires a click that starts a GetArchivesIndividualClassData
 * request for that row's class and activity, with the fragment passed along.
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
import com.evneto.acadly.android.filter_activities_module.fragments.ArchiveQuizFragment;
import com.evneto.acadly.android.filter_activities_module.models.GetArchiveActivityData;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.GetArchivesIndividualClassData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is rendered as a quiz; nothing in the item changes the icon, background or label.
 */
public class ArchiveQuizUnpubAdapter extends RecyclerView.Adapter<ArchiveQuizUnpubAdapter.ViewHolder> {
    private Context context;
    private ArchiveQuizFragment fragment;
    /**
     * Holds GetArchiveActivityData elements. The empty list set here is replaced by the
     * constructor argument, and onBindViewHolder casts each element back.
     */
    private List items = new ArrayList<GetArchiveActivityData>();

    public ArchiveQuizUnpubAdapter(ArchiveQuizFragment fragment, List<GetArchiveActivityData> items) {
        this.items = items;
        // The Context is read once at construction and reused for every inflate and resource
        // lookup.
        this.context = fragment.getContext();
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same unpublished cell layout whatever the viewType. attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.cell_activity_unpublished, parent, false);

        ArchiveQuizUnpubAdapter.ViewHolder viewHolder = new ArchiveQuizUnpubAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GetArchiveActivityData item = (GetArchiveActivityData) items.get(position);

        holder.avatarView.setImageResource(R.drawable.ic_quiz_red);
        holder.avatarView.setBackground(context.getResources().getDrawable(R.drawable.activity_item_avatar_bg_danger));

        holder.numberView.setText(context.getResources().getString(R.string.quiz_label));

        // Null and empty titles both fall back to the untitled label; a title of only spaces is
        // shown as it is.
        holder.titleView.setText(
                item.details.title == null || item.details.title.equals("")
                        ? context.getResources().getString(R.string.untitled_label)
                        : item.details.title
        );

        // Visibility is set in both branches because holders are recycled, so a row without
        // createdOn must hide a date left over from an earlier item.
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

        // A new listener is set on each bind and replaces the one from the holder's previous item;
        // item is final so the anonymous class can capture it.
        holder.cellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Constructing the object starts the work and the instance is not kept. The
                // literal 125 is passed as a fixed argument next to the class id, activity id and
                // toBeDone flag.
                new GetArchivesIndividualClassData(context,
                        item.identifiers.classId, 125,
                        item._id,
                        item.details.toBeDone,
                        fragment);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return items.size();
    }

    /**
     * Looks up the four child views once per inflated cell, so binds avoid repeated findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View cellView;

        private ImageView avatarView;
        private TextView titleView;
        private TextView numberView;
        private TextView createdOnView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The whole cell is the click target, not only a child view.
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
