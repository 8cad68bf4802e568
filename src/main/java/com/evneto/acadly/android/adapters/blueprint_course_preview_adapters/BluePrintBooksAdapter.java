/*
 * Binds a list of course book entries into a RecyclerView, one row per book, showing title,
 * author, ISBN and a recommended-status label. The list handed to the constructor is kept by
 * reference, and swap clears and refills that same list before redrawing. getItemViewType returns
 * 2 for every position. As a result, onCreateViewHolder and onBindViewHolder both take their
 * default branch, and each row uses the blueprint_bookitem layout with the views found in
 * ViewHolder.setIdsToViews.
 */
package com.evneto.acadly.android.adapters.blueprint_course_preview_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoBook;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class BluePrintBooksAdapter extends RecyclerView.Adapter<BluePrintBooksAdapter.ViewHolder> {

    /**
     * View-type codes passed to the ViewHolder constructor to decide which extra views it looks
     * up; onCreateViewHolder and onBindViewHolder switch on the same numbers written as literals.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LIST_VIEW = 2;
    private static final int TYPE_FOOTER = 3;

    /**
     * Set to the constructor's list itself rather than a copy, so the initial empty list is
     * replaced at construction.
     */
    List books = new ArrayList<>();
    Context context;

    public BluePrintBooksAdapter(Context context, List<CourseInfoBook> books) {
        this.context = context;
        this.books = books;
    }

    /**
     * Replaces the rows in place: the constructor's list object is emptied and refilled, so that
     * list must be mutable and any other holder of it sees the change; notifyDataSetChanged then
     * redraws every row.
     */
    public void swap(List<CourseInfoBook> newBooks) {
        books.clear();
        books.addAll(newBooks);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemViewType below returns 2 for every position, so the default branch handles each
        // row.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                holder.headerTextView.setText(R.string.books_text);

                break;
            default:
                final CourseInfoBook book = (CourseInfoBook) books.get(position);

                holder.titleView.setText(book.title);
                // A null author is shown as blank rather than as the text "null", and null is
                // never passed to setText.
                holder.authorView.setText(book.author != null ? book.author + "" : "");
                // isbn title view
                if (book.isbn != null && !book.isbn.equals("")) {
                    holder.isbnView.setText(book.isbn);
                } else {
                    holder.isbnView.setText(context.getString(R.string.isbn_title, "--"));
                }
                /*
                 * Set Text for Recommended TextView
                 */
                holder.recommendedView
                        .setText(AppUtil.getRecommendedStatus(context, book.recommended));

                break;
            case 3:
                AppUtil.loadJSONFromAsset(context, "info-books-team.json",
                        holder.footerTextView);

                if (books.size() > 2) {
                    holder.footerTextView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        switch (viewType) {
            case 1:
                View headerView = LayoutInflater.from(context)
                        .inflate(R.layout.book_header, parent, false);
                vh = new ViewHolder(headerView, TYPE_HEADER);

                return vh;
            default:
                // create a new view
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.blueprint_bookitem, parent, false);
                vh = new ViewHolder(view, TYPE_LIST_VIEW);
                return vh;
            case 3:
                View footerView = LayoutInflater.from(context)
                        .inflate(R.layout.book_footer, parent, false);
                vh = new ViewHolder(footerView, TYPE_FOOTER);

                return vh;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the book-row type, whatever its index.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView authorView;
        TextView isbnView;
        TextView recommendedView;
        TextView footerTextView;
        TextView headerTextView;
        View separatorView;

        /**
         * Header and footer types look up their extra views first; setIdsToViews then runs for
         * every type, and on a layout lacking those ids the lookups leave the fields null.
         */
        public ViewHolder(View itemView, int ViewType) {
            super(itemView);
            switch (ViewType) {
                case TYPE_FOOTER:
                    setFooterView(itemView);
                case TYPE_HEADER:
                    setHeaderView(itemView);
                    break;
            }

            setIdsToViews(itemView);
        }

        private void setFooterView(View v) {
            footerTextView = (TextView) v.findViewById(R.id.tvNoBookAddedFooter);
        }

        private void setHeaderView(View v) {
            headerTextView = (TextView) v.findViewById(R.id.bookHeader);

        }

        private void setIdsToViews(View v) {
            titleView = (TextView) v.findViewById(R.id.tvBookTitle);
            authorView = (TextView) v.findViewById(R.id.tvBookAuthor);
            isbnView = (TextView) v.findViewById(R.id.tvBookIsbn);
            recommendedView = (TextView) v.findViewById(R.id.tvBookRecommended);
            separatorView = v.findViewById(R.id.vwSeperator);


        }
    }

    @Override
    public int getItemCount() {
        // One row per book; no extra rows are counted for a header or footer.
        return books.size();
    }

}
