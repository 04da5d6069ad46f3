/*
 * Lists Quality entries as selectable rows, where at most one row shows a check mark. The checked
 * row is tracked by index in click_item. A tap sets it and hands the caller's listener the tapped
 * view, tagged with that quality's ID. change(id) can also set it from outside. Both paths redraw
 * the whole list so the earlier check disappears.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.Quality;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class Adapter_Quality extends RecyclerView.Adapter<Adapter_Quality.Holder_Delay> {

    private Context context;
    private List<Quality> delays;
    private Utils utils;
    private View.OnClickListener listener;
    /**
     * Index of the checked row. Here -1 means none, because no adapter position is negative, so no
     * row matches.
     */
    int click_item = -1;

    public Adapter_Quality(Context context, List<Quality> delays, View.OnClickListener listener) {
        this.context = context;
        this.delays = delays;
        this.listener = listener;
        utils = new Utils(context);

    }

    @Override
    public Holder_Delay onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dalay, parent, false);
        utils.overrideFonts(v);
        return new Holder_Delay(v);
    }

    @Override
    public void onBindViewHolder(final Holder_Delay holder, int position) {

        holder.txtv_delay.setText(delays.get(holder.getAdapterPosition()).toString());
        if (click_item == holder.getAdapterPosition()) {
            holder.imgv_check.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_check.setVisibility(View.INVISIBLE);
        }

        holder.lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set before the listener runs, so the caller can read the chosen
                // quality ID with view.getTag().
                view.setTag(delays.get(holder.getAdapterPosition()).getQualityID());
                listener.onClick(view);
                click_item = holder.getAdapterPosition();
                // A full refresh is needed because the previously checked row must also be rebound
                // to hide its check.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Checks the row whose quality ID equals id. If several rows match, the last one wins. If none
     * matches, click_item keeps its previous value, though the list still refreshes.
     */
    public void change(int id) {
        int index = 0;
        for (Quality quality : delays) {
            if (quality.getQualityID() == id) {
                click_item = index;
            }
            index = index + 1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return delays.size();
    }

    class Holder_Delay extends RecyclerView.ViewHolder {
        LinearLayout lyt;
        ImageView imgv_check;
        TextView txtv_delay;

        public Holder_Delay(View v) {
            super(v);
            lyt = (LinearLayout) v.findViewById(R.id.lyt);
            imgv_check = (ImageView) v.findViewById(R.id.img_check);
            txtv_delay = (TextView) v.findViewById(R.id.txtv_delay);
        }
    }
}
