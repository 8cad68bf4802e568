/*
 * Shows a course's books in a RecyclerView. swap replaces the adapter's own list and redraws every
 * row, and onBindViewHolder fills each row with title, author, ISBN and recommendation status. The
 * current user's role is read once, in the constructor. getItemViewType returns 2 for every
 * position, so onCreateViewHolder builds data-bound item rows and onBindViewHolder takes the book
 * branch.
 */
package com.evneto.acadly.android.course_info_page_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.AdapterCourseInfoBookBinding;

import java.util.ArrayList;
import java.util.List;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.ViewHolder> {

    private Context context;
    private User_Type userRole;
    /**
     * Raw list owned by the adapter. swap copies references into it, so later edits to the
     * caller's list appear only after the next swap.
     */
    private List items = new ArrayList();
    /**
     * Created from the parent's context the first time an item row is built, then reused for every
     * later item row.
     */
    private LayoutInflater inflater;

    public BooksAdapter(Context context) {
        this.context = context;
        // Read only here, so a role change during the adapter's lifetime is not reflected.
        userRole = CurrentStateUtil.getCurrentUserRole();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the list and then adds the new books. ArrayList.addAll throws NullPointerException on
     * a null list, and by then the old items are already gone.
     */
    public void swap(List<CourseInfoBookRealm> items) {
        this.items.clear();
        this.items.addAll(items);
        // A full refresh is used because no per-item change information is kept.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final BooksAdapter.ViewHolder holder, int position) {

        // Given getItemViewType below, this is 2 for every position.
        int type = getItemViewType(position);

        if (type == 1) {
            holder.headerText.setText(R.string.books_text);

        } else if (type == 3) {
            if (userRole.equals(User_Type.Admin))
                holder.footerText.setText(R.string.course_info_screen_no_books_admin_info_msg);
            else if (userRole.equals(User_Type.Student))
                holder.footerText.setText(R.string.course_info_screen_no_books_student_info_msg);
            else
                holder.footerText.setText(R.string.course_info_screen_no_books_non_admin_team_members_info_msg);
            if (items.size() > 2) {
                holder.footerText.setVisibility(View.GONE);
            }
        } else {

            // The cast is needed because the list is raw; swap only ever adds CourseInfoBookRealm
            // elements.
            final CourseInfoBookRealm book = (CourseInfoBookRealm) items.get(position);

            holder.binding.tvBookTitle.setText(book.realmGet$title());
            // A null author is shown as empty text.
            holder.binding.tvBookAuthor.setText(book.realmGet$author() == null ? "" : book.realmGet$author());
            // A non-empty ISBN such as "123" fills the isbn_title format string. A null or "" ISBN
            // passes "---" instead, so the label still reads as an ISBN line.
            if (book.realmGet$isbn() != null && !book.realmGet$isbn().equals("")) {
                holder.binding.tvBookIsbn.setText(context.getString(R.string.isbn_title, book.realmGet$isbn()));
            } else {
                holder.binding.tvBookIsbn.setText(context.getString(R.string.isbn_title, "---"));
            }

            // Both branches are needed because holders are recycled: a holder last bound to the
            // final row would otherwise keep the view hidden. With 4 books, only position 3 hides
            // it.
            if (position == items.size() - 1) {
                holder.binding.vwLastElement.setVisibility(View.GONE);
            } else {
                holder.binding.vwLastElement.setVisibility(View.VISIBLE);
            }

            // The recommended flag is turned into display text by AppUtil.getRecommendedStatus,
            // using the stored context for resources.
            holder.binding.tvBookRecommended.setText(AppUtil.getRecommendedStatus(context, book.realmGet$recommended()));
        }

    }

    @Override
    public BooksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.book_header, parent, false);
            return new BooksAdapter.ViewHolder(v, 1);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(context).inflate(R.layout.book_footer, parent, false);
            return new BooksAdapter.ViewHolder(v, 3);
        } else {
            // Lazy creation means the inflater comes from the first parent seen and serves all
            // later item rows.
            if (inflater == null)
                inflater = LayoutInflater.from(parent.getContext());
            // Data binding returns an AdapterCourseInfoBookBinding whose root becomes the holder's
            // itemView.
            AdapterCourseInfoBookBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.course_info_bookitem, parent, false);
            return new BooksAdapter.ViewHolder(itemBinding);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Returns 2 for every position; onCreateViewHolder maps 1 and 3 to the header and footer
        // layouts.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterCourseInfoBookBinding binding;

        private TextView footerText;
        private TextView headerText;

        /**
         * Book-row constructor: it keeps the binding, and headerText and footerText stay null.
         */
        public ViewHolder(AdapterCourseInfoBookBinding rowPostBinding) {
            super(rowPostBinding.getRoot());
            binding = rowPostBinding;
        }

        /**
         * Header/footer constructor: binding stays null, and only the TextView matching viewType
         * is looked up.
         */
        public ViewHolder(View v, int viewType) {
            super(v);
            //Initialize the corresponding element based on the view type
            if (viewType == 3) {
                initFooterViews(v);
            } else if (viewType == 1) {
                initHeaderViews(v);
            }
        }

        private void initFooterViews(View v) {
            footerText = (TextView) v.findViewById(R.id.tvNoBookAddedFooter);
        }

        private void initHeaderViews(View v) {
            headerText = (TextView) v.findViewById(R.id.bookHeader);
        }
    }
}
