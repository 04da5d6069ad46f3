/*
 * Supplies a RecyclerView with exactly three rows inflated from row_profile_detail; binding sets
 * nothing, so each row shows the layout as inflated.
 */
package com.torrolor.ems.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrolor.ems.R;

public class Adapter_Profile extends RecyclerView.Adapter<Adapter_Profile.Holder_Profile> {

    @Override
    public Holder_Profile onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_profile_detail, parent, false);
        return new Holder_Profile(v);
    }

    @Override
    public void onBindViewHolder(Holder_Profile holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed and tied to no data, so changing it changes how many copies of the
        // row appear.
        return 3;
    }

    class Holder_Profile extends RecyclerView.ViewHolder {

        public Holder_Profile(View itemView) {
            super(itemView);
        }
    }
}
