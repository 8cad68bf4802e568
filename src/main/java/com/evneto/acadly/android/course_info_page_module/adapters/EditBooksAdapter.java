/*
 * Lists a course's books on the edit screen. swap copies the books into the adapter's own list and
 * redraws every row. onBindViewHolder shows title, author, ISBN and recommendation, and makes each
 * row open CourseInfoEditBookDetails for that book. The activity is started for result from the
 * context, which therefore must be an EditCourseBook.
 */
package com.evneto.acadly.android.course_info_page_module.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;
import com.evneto.acadly.android.course_info_page_module.activities.CourseInfoEditBookDetails;
import com.evneto.acadly.android.course_info_page_module.activities.EditCourseBook;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class EditBooksAdapter extends RecyclerView.Adapter<EditBooksAdapter.ViewHolder> {

    private Context context;
    /**
     * Raw list owned by the adapter; it holds only the CourseInfoBookRealm elements added by swap.
     */
    private List items = new ArrayList();

    public EditBooksAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all items at once; later changes to the caller's list are not seen until swap is
     * called again.
     */
    public void swap(List<CourseInfoBookRealm> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(EditBooksAdapter.ViewHolder holder, int position) {

        // Captured as final so the click listener below opens the book bound here.
        final CourseInfoBookRealm book = (CourseInfoBookRealm) items.get(position);

        holder.titleView.setText(book.realmGet$title());
        // A null author is shown as empty text.
        holder.authorView.setText(book.realmGet$author() == null ? "" : book.realmGet$author());
        // Null or empty ISBNs fill the isbn_title format with "---". For example, "978" shows
        // through the same format with its value.
        if (book.realmGet$isbn() != null && !book.realmGet$isbn().equals("")) {
            holder.isbnView.setText(context.getString(R.string.isbn_title, book.realmGet$isbn()));
        } else {
            holder.isbnView.setText(context.getString(R.string.isbn_title, "---"));
        }
        holder.recommendedView.setText(AppUtil.getRecommendedStatus(context, book.realmGet$recommended()));

        // A new listener is set on every bind, so a recycled row always opens the book it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseInfoEditBookDetails.class);
                // Only the book id is passed, under "bookIdIntentKey"; the detail screen is
                // started with request code 119, and the result comes back to EditCourseBook.
                intent.putExtra("bookIdIntentKey", book.realmGet$_id());
                ((EditCourseBook) context).startActivityForResult(intent, 119);
            }
        });

    }

    @Override
    public EditBooksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so the RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.course_info_edit_book_item, parent, false);
        return new EditBooksAdapter.ViewHolder(v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView titleView;
        TextView authorView;
        TextView isbnView;
        TextView recommendedView;

        public ViewHolder(View v) {
            super(v);

            itemView = v;
            setIdsToViews(v);

        }


        /**
         * The ids must exist in course_info_edit_book_item, or the bind step fails on a null view.
         */
        private void setIdsToViews(View v) {
            titleView = (TextView) v.findViewById(R.id.tvBookTitle);
            authorView = (TextView) v.findViewById(R.id.tvBookAuthor);
            isbnView = (TextView) v.findViewById(R.id.tvBookIsbn);
            recommendedView = (TextView) v.findViewById(R.id.tvBookRecommended);
        }


    }
}
