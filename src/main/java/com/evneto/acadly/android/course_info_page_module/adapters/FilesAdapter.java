/*
 * Lists a course's files, in one of two modes fixed at construction. bindFileView shows each
 * file's name. In edit mode a delete button hands the file to the hosting EditCourseBook.
 * Otherwise the whole row asks the given CourseInfoFragment to download it. onCreateViewHolder
 * inflates the layout for the mode and looks up all views once, so the holders' fields are set
 * before binding. swap replaces the list and redraws every row.
 */
package com.evneto.acadly.android.course_info_page_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm;
import com.evneto.acadly.android.course_info_page_module.activities.EditCourseBook;
import com.evneto.acadly.android.course_info_page_module.fragments.CourseInfoFragment;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.ViewHolder> {

    private Context context;
    private boolean editMode;
    private List items = new ArrayList();
    /**
     * Used only by the view-mode click in bindFileView.
     */
    private CourseInfoFragment fragment;

    public FilesAdapter(Context context, CourseInfoFragment fragment, boolean editMode) {
        this.context = context;
        this.editMode = editMode;
        this.fragment = fragment;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the files into the adapter's own list and refreshes every row.
     */
    public void swap(List<CourseInfoFileRealm> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FilesAdapter.ViewHolder holder, int position) {

        CourseInfoFileRealm file = (CourseInfoFileRealm) items.get(position);

        bindFileView(holder, file);

        // Edit mode hides the view on all rows; view mode hides it only on the last. With 2 files,
        // only position 1 hides it.
        if (editMode) {
            holder.lastElementView.setVisibility(View.GONE);
        } else {
            if (position == items.size() - 1)
                holder.lastElementView.setVisibility(View.GONE);
            else
                holder.lastElementView.setVisibility(View.VISIBLE);
        }
    }

    private void bindFileView(FilesAdapter.ViewHolder holder, final CourseInfoFileRealm file) {

        // The extension comes from the stored name, not from originalName.
        String fileExtension = AppUtil.getExtensionByFilename(file.realmGet$name());

        // Both buttons are hidden first and only the current mode's button is shown again, so a
        // recycled holder never keeps a stale button.
        holder.deleteButton.setVisibility(View.GONE);
        holder.downloadButton.setVisibility(View.GONE);

        // The shown name is originalName plus the extension of the stored name. For example,
        // "notes" with extension "pdf" shows as "notes.pdf". A null originalName clears the text.
        if (file.realmGet$originalName() != null) {
            holder.nameView.setText(file.realmGet$originalName() + "." + fileExtension);
        } else {
            holder.nameView.setText("");
        }

        if (editMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The context is cast to EditCourseBook at click time; in edit mode the host must be
            // that activity.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EditCourseBook) context).sendFileRemoveRequest(file);
                }
            });
        } else {
            holder.downloadButton.setVisibility(View.VISIBLE);
            // The whole file row is clickable, not just the download icon.
            holder.fileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.sendDownloadCourseInfoFileRequest(file);
                }
            });
        }
    }

    @Override
    public FilesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        if (editMode) {
            // Both layouts need every id looked up below; findViewById returns null for a missing
            // id, and binding would then fail on it.
            v = LayoutInflater.from(context).inflate(R.layout.cellitem_file, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.cellitem_info_file, parent, false);
        }

        FilesAdapter.ViewHolder viewHolder = new FilesAdapter.ViewHolder(v);
        // The views are looked up here instead of in the holder's constructor, so each holder's
        // fields are filled right after it is created.
        viewHolder.lastElementView = v.findViewById(R.id.vwLastElement);
        viewHolder.nameView = (TextView) v.findViewById(R.id.tvAttachmentName);
        viewHolder.downloadButton = (ImageView) v.findViewById(R.id.ivDownloadFile);
        viewHolder.deleteButton = (ImageView) v.findViewById(R.id.ivDeleteFile);
        viewHolder.fileLayout = (LinearLayout) v.findViewById(R.id.llFileLayout);

        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        View lastElementView;
        TextView nameView;
        ImageView downloadButton;
        ImageView deleteButton;
        LinearLayout fileLayout;

        /**
         * Stores only the root view; onCreateViewHolder assigns the other fields.
         */
        public ViewHolder(View v) {
            super(v);
            itemView = v;
        }
    }
}
