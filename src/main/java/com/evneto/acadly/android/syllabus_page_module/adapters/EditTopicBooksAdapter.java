/*
 * Shows a topic's books as editable rows, each with title, author, ISBN and a recommended-status
 * label, and opens the book editor when a row is tapped. Callers load data through swap, which
 * replaces the adapter's own list and rebinds every row. Each tap sends the row position, the book
 * id and the whole book as JSON to EditBookDetails, started for result with request code 12 from
 * the hosting activity.
 */
package com.evneto.acadly.android.syllabus_page_module.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.syllabus_page_module.activities.EditBookDetails;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.BookItem;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.util.AppUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EditTopicBooksAdapter extends RecyclerView.Adapter<EditTopicBooksAdapter.ViewHolder> {
    /**
     * Raw list owned by the adapter; swap fills it with copies of the caller's references, so
     * later changes to the caller's list are not seen until swap is called again.
     */
    List books = new ArrayList();
    Context context;
    Topic topic;
    EditText editText;

    public EditTopicBooksAdapter(Context context, Topic topic, EditText editText){
        this.context = context;
        this.topic = topic;
        this.editText = editText;
    }

    @Override
    public int getItemCount() { return this.books.size();}

    /**
     * Clears before adding so a swap replaces the rows instead of appending; notifyDataSetChanged
     * then rebinds every visible row, refreshing the positions captured by the click listeners.
     */
    public void swap(List<BookItem> books) {
        this.books.clear();
        this.books.addAll(books);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final BookItem bookItem = (BookItem) books.get(position);


        holder.titleView.setText(bookItem.title);
        // Concatenating with an empty string turns a null author into the text "null" instead of
        // passing null to setText.
        holder.authorView.setText("" + bookItem.author);
        // A null or empty ISBN is shown as "--", so the ISBN column is never blank.
        if (bookItem.isbn != null && !bookItem.isbn.equals("")) {
            holder.isbnView.setText("" + bookItem.isbn);
        } else {
            holder.isbnView.setText("--");
        }
        holder.recommendedView.setText(AppUtil.getRecommendedStatus(this.context,bookItem.recommended));


        // The listener keeps the position and book from this bind, so it stays valid only until
        // the list changes and the row is bound again.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditBookDetails.class);
                intent.putExtra("bookPosition", position);
                intent.putExtra("bookIdIntentKey", bookItem._id);
                // The context must be an Activity for this cast; the result for request code 12
                // goes to that activity's onActivityResult.
                intent.putExtra("bookObjectStringIntentKey",(new Gson()).toJson(bookItem));
                ((Activity) context).startActivityForResult(intent, 12);
            }
        });

    }

    @Override
    public EditTopicBooksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating with the parent but attachToRoot false keeps the row's layout params, and
        // leaves adding the view to RecyclerView.
        view = LayoutInflater.from(this.context).inflate(R.layout.course_info_edit_book_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        TextView titleView;
        TextView authorView;
        TextView isbnView;
        TextView recommendedView;

        public ViewHolder(View view) {
            super(view);
            // The whole row view is kept so onBindViewHolder can attach the edit click to it.
            rowView = view;
            setIdsToViews(view);
        }
        private void setIdsToViews(View view){
            this.titleView = (TextView) view.findViewById(R.id.tvBookTitle);
            this.authorView = (TextView) view.findViewById(R.id.tvBookAuthor);
            this.isbnView = (TextView) view.findViewById(R.id.tvBookIsbn);
            this.recommendedView = (TextView) view.findViewById(R.id.tvBookRecommended);
        }

    }
}
