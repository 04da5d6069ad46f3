/*
 * Lists Delay entries as rows in which at most one row shows a check mark. click_item holds the
 * checked position; tapping a row tags its view with the delay id, passes the view to the outside
 * listener, then moves the check to that row and redraws. change(id) moves the check from outside
 * by delay id instead of by position.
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
import com.torrolor.ems.entity.Delay;
import com.torrolor.ems.utils.Utils;

import java.util.List;

//this adapter show item delay
public class Adapter_Delay extends RecyclerView.Adapter<Adapter_Delay.Holder_Delay> {

    private Context context;
    private List<Delay> delays;
  /**
   * Position of the checked row, not a delay id; -1 means no row is checked.
   */
  int click_item=-1;
    private Utils utils;
    private View.OnClickListener listener;
    public Adapter_Delay(Context context, List<Delay> delays, View.OnClickListener listener) {

        this.context = context;
        this.delays = delays;
        this.listener = listener;
        utils=new Utils(context);
    }

    @Override
    public Holder_Delay onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dalay,viewGroup,false);
        utils.overrideFonts(v);
        return new Holder_Delay(v);
    }

    @Override
    public void onBindViewHolder(final Holder_Delay holder, int i) {

        holder.txtv_delay.setText(delays.get(holder.getAdapterPosition()).toString());

        // INVISIBLE rather than GONE keeps the check's space, so text in checked and unchecked
        // rows lines up.
        if (click_item==holder.getAdapterPosition())
            holder.imgv_check.setVisibility(View.VISIBLE);
        else
            holder.imgv_check.setVisibility(View.INVISIBLE);

        holder.lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set before the listener runs, so the listener can read the delay id
                // through view.getTag() on the row layout.
                view.setTag(delays.get(holder.getAdapterPosition()).getDelayID());
                listener.onClick(view);
                // The check moves only after the listener returns, and the full redraw clears the
                // mark from the row that had it.
                click_item=holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Scans every delay and keeps the last matching index, so for ids [4, 7, 7], change(7) sets
     * click_item to 2; if no id matches, click_item keeps its old value.
     */
    public void change(int id)
    {
        int i=0;
        for (Delay delay:delays)
        {
            if (delay.getDelayID()==id)
                click_item=i;
            i++;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return delays.size();
    }

    class Holder_Delay extends RecyclerView.ViewHolder{

        ImageView imgv_check;
        TextView txtv_delay;
        LinearLayout lyt;
        public Holder_Delay(View itemView) {
            super(itemView);
            lyt=(LinearLayout)itemView.findViewById(R.id.lyt);
            imgv_check=(ImageView)itemView.findViewById(R.id.img_check);
            txtv_delay=(TextView)itemView.findViewById(R.id.txtv_delay);
        }
    }
}
