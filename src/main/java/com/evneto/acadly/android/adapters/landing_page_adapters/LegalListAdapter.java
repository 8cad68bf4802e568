/*
 * Supplies a RecyclerView with rows inflated from a blank cell layout, one row per entry in items.
 * Each bind empties the row's LinearLayout and reapplies the fixed padding, so a recycled row
 * keeps none of the views it held before. The constructor also captures the current user's data
 * and id when the adapter is created.
 */
package com.evneto.acadly.android.adapters.landing_page_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.RealmList;

public class LegalListAdapter
        extends RecyclerView.Adapter<LegalListAdapter.ViewHolder> {

    Context context;
    RealmList items = new RealmList();
    Gson gson = new Gson();
    int selectedPosition = -1;
    private int paddingTop = 10;
    private int paddingLeft = 0;
    private int paddingBottom = 0;
    private int paddingRight = 0;
    UserMainData currentUser;
    String userId;

    public LegalListAdapter(Context context) {
        this.context = context;
        // The current user is read once, at construction; the next line reads its userId directly,
        // so a user must already be stored before this adapter is built.
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        userId = currentUser.userId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // A recycled holder may still carry children from an earlier bind, so clearing them first
        // stops views from piling up in one row.
        holder.container.removeAllViews();
        holder.container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cellitem_blank, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout container;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            // The cast requires the blankCell view in cellitem_blank to be a LinearLayout.
            container = (LinearLayout) view.findViewById(R.id.blankCell);
        }
    }

}
