/*
 * Lists a class summary's links as UrlView rows. The host ClassSummaryDetails supplies the
 * context, and its checkEditOrSave flag decides when each row is bound whether the row is editable
 * with a delete action or read-only. Delete asks for confirmation in a dialog, and only the
 * positive button calls the host's removeSummaryLink with the link's id. Rows are set through
 * swap.
 */
package com.evneto.acadly.android.adapters.class_adapters.class_summary_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.ClassSummaryDetails;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.models.class_models.ClassSummaryModels.GetClassSummaryLink;

import java.util.ArrayList;
import java.util.List;

public class EditClassSummaryLinksAdapter extends RecyclerView.Adapter<EditClassSummaryLinksAdapter.ViewHolder> {

    /**
     * Owned by the adapter: swap copies the elements in, so later changes to the caller's list
     * leave it unchanged.
     */
    private final List<GetClassSummaryLink> links = new ArrayList<>();
    private final Context context;

    public EditClassSummaryLinksAdapter(Context context) {
        this.context = context;
    }

    private void removeLink(GetClassSummaryLink link) {
        ((ClassSummaryDetails) context).removeSummaryLink(link.linkId);
    }

    /**
     * Builds the confirmation dialog, showing the link's url above the warning message. Removal
     * runs only from the positive button.
     */
    private void confirmDelete(GetClassSummaryLink link) {
        final AlertDialogFragment deleteLinkFragment = AlertDialogFragment.Builder.newInstance()
                .setTitle(context.getString(R.string.alert_title_delete_link))
                .setMessage(link.url + "\n\n" + context.getString(R.string.alert_message_delete_link))
                .setActionType(2)
                .setPositiveActionText(context.getString(R.string.remove_label))
                .setNegativeActionText(context.getString(R.string.cancel_label))
                .setPositiveClickListener(() -> removeLink(link))
                .build();
        // Shows the dialog on the host activity's fragment manager under the tag "DeleteLink".
        deleteLinkFragment.show(((ClassSummaryDetails) context).getSupportFragmentManager(), "DeleteLink");
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void swap(List<GetClassSummaryLink> newLinks){
        links.clear();
        links.addAll(newLinks);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull EditClassSummaryLinksAdapter.ViewHolder holder, int position) {
        GetClassSummaryLink link = links.get(position);
        // The mode is read at bind time, so a change to checkEditOrSave reaches rows only after
        // they are bound again, for example through swap. Permission 1 with a delete listener
        // gives an editable row, and 0 gives a read-only row.
        if (((ClassSummaryDetails) context).checkEditOrSave){
            holder.urlView.init(new UrlView.Builder()
                            .setTitle(link.title)
                            .setUrl(link.url)
                            .setTitleVisibility(View.VISIBLE)
                            .setReadWritePermission(1)
                            .setDeleteClickListener(()-> confirmDelete(link))
                    );
        }
        else {
            holder.urlView.init(new UrlView.Builder()
                    .setTitle(link.title)
                    .setUrl(link.url)
                    .setTitleVisibility(View.VISIBLE)
                    .setReadWritePermission(0)
            );
        }

        // New params are built on each bind because the margins depend on position: only the last
        // row gets a bottom margin. With three links, position 2 gets 12dp on all sides, while
        // positions 0 and 1 get a bottom margin of 0.
        ConstraintLayout.LayoutParams params = new
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        int margin = Utils.getPixelsOffDp(context, 12.0F);
        if(position == links.size() - 1)
            params.setMargins(margin, margin, margin, margin);
        else
            params.setMargins(margin, margin, margin, 0);
        holder.urlView.setLayoutParams(params);

    }

    @NonNull
    @Override
    public EditClassSummaryLinksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Builds the row view in code instead of inflating it. The margins set here are replaced
        // on the first bind.
        UrlView urlView = new UrlView(context);
        ConstraintLayout.LayoutParams params = new
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        int margin = Utils.getPixelsOffDp(context, 12.0F);
        params.setMargins(margin, margin, margin, 0);
        urlView.setLayoutParams(params);
        return new EditClassSummaryLinksAdapter.ViewHolder(urlView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final UrlView urlView;

        public ViewHolder(UrlView urlView) {
            super(urlView);
            this.urlView = urlView;
        }
    }
}
