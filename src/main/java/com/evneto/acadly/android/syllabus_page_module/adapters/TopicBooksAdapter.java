/*
 * Shows a topic's books as read-only rows with title, author, ISBN and a recommended-status label,
 * and a divider view hidden on the last row. Data is loaded through swap, which replaces the
 * adapter's own list and rebinds all rows. The holder finds its views once, and the static
 * accessors give onBindViewHolder access to them.
 */
package com.evneto.acadly.android.syllabus_page_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.BookItem;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicBooksAdapter extends RecyclerView.Adapter<TopicBooksAdapter.ViewHolder> {
    private Context context;
    private List books = new ArrayList();
    /**
     * The -1 initial value is always replaced in the constructor by the stored "userRole"
     * preference.
     */
    private int userRole = -1;
    private Topic topic;

    public  class ViewHolder extends RecyclerView.ViewHolder {
        private View lastElementView;
        private TextView authorView;
        private TextView isbnView;
        private TextView recommendedView;
        private TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View itemView) {
            this.titleView = (TextView) itemView.findViewById(R.id.tvBookTitle);
            this.authorView = (TextView) itemView.findViewById(R.id.tvBookAuthor);
            this.isbnView = (TextView) itemView.findViewById(R.id.tvBookIsbn);
            this.recommendedView = (TextView) itemView.findViewById(R.id.tvBookRecommended);
            // The divider under the row; its visibility is set on every bind.
            this.lastElementView = itemView.findViewById(R.id.vwLastElement);
        }

        static TextView getAuthorView(ViewHolder holder) {
            return holder.authorView;
        }

        static TextView getIsbnView(ViewHolder holder) {
            return holder.isbnView;
        }

        static TextView getRecommendedView(ViewHolder holder) {
            return holder.recommendedView;
        }

        static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        static View getLastElementView(ViewHolder holder){
            return holder.lastElementView;
        }

    }

    public TopicBooksAdapter(Context c, Topic topic) {
        this.context = c;
        this.userRole = PreferenceService.getInt("userRole");
        this.topic = topic;
    }

    public int getItemCount() {
        return this.books.size();
    }
    
    /**
     * Clears and copies, so the adapter keeps its own list, and notifyDataSetChanged rebinds every
     * row so the divider check below sees the new size.
     */
    public void swap(List<BookItem> books) {
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        BookItem bookItem = (BookItem) books.get(position);
        ViewHolder.getTitleView(holder).setText(bookItem.title);
        // Concatenating with an empty string turns a null author into the text "null".
        ViewHolder.getAuthorView(holder).setText("" + bookItem.author);
        // A null or empty ISBN shows "--" instead of a blank field.
        if (bookItem.isbn == null || bookItem.isbn.equals("")) {
            ViewHolder.getIsbnView(holder).setText("--");
        } else {
            ViewHolder.getIsbnView(holder).setText(""+bookItem.isbn);
        }
        // With 3 books, position 2 equals 3 - 1 and hides the divider, while positions 0 and 1
        // show it; both branches set visibility because a recycled holder may have last shown the
        // final row.
        if(position == books.size() -1){
            ViewHolder.getLastElementView(holder).setVisibility(View.GONE);
        } else {
            ViewHolder.getLastElementView(holder).setVisibility(View.VISIBLE);
        }
        ViewHolder.getRecommendedView(holder).setText(AppUtil.getRecommendedStatus(this.context,bookItem.recommended));

    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.book_item_view, parent, false));
    }
}
