/*
 * Shows WeekProgramMakeUp entries as row_class_schedule rows, each with a colour bar picked from
 * getType1, a start–end time line and the level title. The list passed in is held as is, and no
 * method here changes it.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.WeekProgramMakeUp;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class Adapter_Class_Schedule extends RecyclerView.Adapter<Adapter_Class_Schedule.Holder_Class_Schedule> {

    private Context context;
    private List<WeekProgramMakeUp> list;
    Utils utils;
    public Adapter_Class_Schedule(Context context, List<WeekProgramMakeUp> list) {
        this.context = context;
        this.list = list;
        utils=new Utils(context);
    }

    @Override
    public Holder_Class_Schedule onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_class_schedule,viewGroup,false);
        utils.overrideFonts(v);
        return new Holder_Class_Schedule(v);
    }

    @Override
    public void onBindViewHolder(Holder_Class_Schedule holder, int i) {

        // A type1 of 1 gets colorPrimaryDark and any other value gets colorAccent; both branches
        // are set so recycled rows are repainted.
        if (list.get(holder.getAdapterPosition()).getType1()==1)
            holder.view_color.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        else
            holder.view_color.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));

        // Start and end times are trimmed, then joined by a fixed Persian word padded with three
        // spaces on each side, so " 08:00" and "09:30 " give "08:00", the padded word, then
        // "09:30".
        holder.txtv_time.setText(list.get(holder.getAdapterPosition()).getStartTime().trim()+"   تا   "+list.get(holder.getAdapterPosition()).getEndTime().trim());
        holder.txtv_title.setText(list.get(holder.getAdapterPosition()).getLevelTitle());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder_Class_Schedule extends RecyclerView.ViewHolder {

        TextView txtv_time;
        TextView txtv_title;
        View view_color;
        public Holder_Class_Schedule(View itemView) {
            super(itemView);
            // The time text goes into the view with id txtv_date and the title into txtv_group, so
            // the field names differ from the layout ids.
            txtv_time=(TextView)itemView.findViewById(R.id.txtv_date);
            txtv_title=(TextView)itemView.findViewById(R.id.txtv_group);
            view_color=(View)itemView.findViewById(R.id.view_color);

        }
    }
}
