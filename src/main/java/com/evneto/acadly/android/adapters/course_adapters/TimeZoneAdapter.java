/*
 * Renders a list of time zones as rows, each with a name and a radio button. Each button mirrors
 * its item's selected flag, and selected rows get a different background. The adapter adds no
 * click handling; it only reflects model state each time a row is bound.
 */
package com.evneto.acadly.android.adapters.course_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.models.CoursesModels.TimeZoneListItem;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {

    Context context;
    /**
     * Holds the caller's list directly, so changes to it appear only after the owner notifies the
     * adapter.
     */
    private List timeZones = new ArrayList();

    public TimeZoneAdapter(Context context, List<TimeZoneListItem> items){

        this.context = context;
        this.timeZones = items;

    }

    @Override
    public int getItemCount() {
        return timeZones.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        viewHolder.nameText.setText(((TimeZoneListItem)timeZones.get(position)).timeZoneName);
        viewHolder.selectionButton.setChecked(((TimeZoneListItem)timeZones.get(position)).selected);
        // The tag carries the row index on the button itself. It is rewritten on every bind
        // because recycled buttons move between positions.
        viewHolder.selectionButton.setTag(position);

        // The background follows the checked state just set. Both branches assign one, so a
        // recycled row never keeps another item's highlight.
        if (viewHolder.selectionButton.isChecked()){

            viewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.round_bg_tapped_primary));

        } else {

            viewHolder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.round_bg_non_tapped));

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cell_item_timezone, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mainLayout = (LinearLayout)view.findViewById(R.id.llMainTimeZoneCell);
        viewHolder.nameText = (TextView)view.findViewById(R.id.txtCampusName);
        viewHolder.selectionButton = (RadioButton)view.findViewById(R.id.cbSelection);
        return viewHolder;

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View rootView;
        TextView nameText;
        RadioButton selectionButton;
        LinearLayout mainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

        }
    }


}
