/*
 * Shows a list of office-hour entries, each row with a day, a start-end time converted from
 * 24-hour to 12-hour form, and a venue. The editMode flag, fixed at construction, picks the row
 * layout for every row and hides every row's divider; in view mode only the last row's divider is
 * hidden. Each row's remove button asks the edit activity held as the Context to drop that
 * position. swap replaces the whole list and redraws it.
 */
package com.evneto.acadly.android.course_info_page_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.course_info_page_module.activities.CourseInfoOfficeHoursEditActivity;
import com.evneto.acadly.android.course_info_page_module.models.response_models.OfficeHoursObject;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OfficeHoursAdapter extends RecyclerView.Adapter<OfficeHoursAdapter.ViewHolder> {

    /**
     * Set to an empty list here, but both constructors replace it with the caller's list, held by
     * reference, so swap and the caller work on the same list.
     */
    private List<OfficeHoursObject> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private boolean editMode = false;

    /**
     * The parser reads 24-hour times with one or two hour digits, e.g. "9:30" or "14:05". The
     * formatter writes zero-padded 12-hour times with AM/PM, e.g. "09:30 AM" and "02:05 PM".
     * Locale.US keeps the AM/PM text the same on any device locale.
     */
    private SimpleDateFormat timeFormatter;
    private SimpleDateFormat timeParser;

    private User_Type userRole;

    public OfficeHoursAdapter(Context context, List<OfficeHoursObject> items) {
        this.context = context;
        this.items = items;


        userRole = CurrentStateUtil.getCurrentUserRole();

        timeParser = new SimpleDateFormat("H:mm", Locale.US);
        timeFormatter = new SimpleDateFormat("hh:mm aa", Locale.US);
    }
    /**
     * Same setup as the two-argument constructor, which leaves editMode false.
     */
    public OfficeHoursAdapter(Context context, List<OfficeHoursObject> items, boolean editMode) {
        this.context = context;
        this.items = items;
        this.editMode = editMode;

        userRole = CurrentStateUtil.getCurrentUserRole();

        timeParser = new SimpleDateFormat("H:mm", Locale.US);
        timeFormatter = new SimpleDateFormat("hh:mm aa", Locale.US);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        View view;
        // The layout is chosen once per adapter rather than per row, so all rows share one view
        // type.
        if (editMode) {
            view = LayoutInflater.from(context).inflate(R.layout.cell_item_officehours_edit, viewGroup, false);
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.cell_item_officehours, viewGroup, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OfficeHoursObject item = items.get(position);

        if (item != null) {
            if (item.day != null) {
                try {
                    // For example, start "13:00" and end "14:30" show as "01:00 PM-02:30 PM". If
                    // either fails to parse, the catch shows both raw strings joined with a hyphen
                    // instead.
                    Date startTime = timeParser.parse(item.startTime);
                    Date endTime = timeParser.parse(item.endTime);
                    String formattedStartTime = timeFormatter.format(startTime);
                    String formattedEndTime = timeFormatter.format(endTime);
                    holder.dayView.setText(item.day);
                    holder.timeView.setText(formattedStartTime + "-" + formattedEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.dayView.setText(item.day);
                    holder.timeView.setText(item.startTime + "-" + item.endTime);
                }
            } else {
                // A row without a day is blanked so that a recycled view does not keep the text of
                // an earlier row.
                holder.dayView.setText("");
                holder.timeView.setText("");
            }

            // A null or empty venue shows "---" as a placeholder.
            if (item.venue != null && !item.venue.equals("")) {
                holder.venueView.setText(item.venue);
            } else {
                holder.venueView.setText("---");
            }

            // Setting VISIBLE explicitly in the last branch matters because views are recycled,
            // and a view hidden as the last row may later be bound to a middle position.
            if (editMode) {
                holder.lastElementView.setVisibility(View.GONE);
            } else if (position == items.size() - 1) {
                holder.lastElementView.setVisibility(View.GONE);
            } else {
                holder.lastElementView.setVisibility(View.VISIBLE);
            }

            // The click only works when the Context given to the constructor is a
            // CourseInfoOfficeHoursEditActivity; any other Context makes the cast throw
            // ClassCastException. The position passed is the one captured when this row was bound.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CourseInfoOfficeHoursEditActivity) context).removeOfficeHours(position);
                }
            });
        }
    }

    /**
     * Copies the new entries into the held list and redraws every row. Passing the very list
     * already held empties it at clear before addAll runs, leaving no rows.
     */
    public void swap(List<OfficeHoursObject> officeHoursObjects) {
        items.clear();
        items.addAll(officeHoursObjects);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View rootView, lastElementView;
        private TextView dayView, timeView, venueView;
        private ImageView removeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            setIdsToViews(itemView);
        }

        /**
         * Looks up the same ids in either row layout; an id missing from the inflated layout
         * leaves its field null.
         */
        private void setIdsToViews(View view) {

            dayView = (TextView) view.findViewById(R.id.tvDay);
            timeView = (TextView) view.findViewById(R.id.tvTime);
            venueView = (TextView) view.findViewById(R.id.tvOfficeHoursVenue);

            removeButton = (ImageView) view.findViewById(R.id.ivRemoveOfficeHours);

            lastElementView = view.findViewById(R.id.vwLastElement);

        }
    }
}
