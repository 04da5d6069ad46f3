/*
 * Shows a student's attendance history as a header row followed by one row per session record. The
 * constructor counts absences once, from each record's numeric status flags. The header reports
 * that count and the number of records. Each following row shows a date with present or absent
 * styling, chosen by the same flags. Row 0 is the header, so list item i sits at adapter position
 * i + 1.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.entity.Student;

import java.util.List;

public class Adapter_Student_Attendace extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<Student> list;
    /**
     * Computed only in the constructor and never rescanned, so it reflects the records given at
     * construction.
     */
    int absent = 0;

    public Adapter_Student_Attendace(Context context, List<Student> list) {
        this.context = context;
        this.list = list;
        // Each status string is parsed as an integer, so a non-numeric status throws
        // NumberFormatException here. A record counts once if bit 64 or bit 128 is set. For
        // example, status 128 gives 128 & 64 = 0, then 128 & 128 = 128, so absent rises by one.
        for (Student student : list) {
            if ((Integer.parseInt(student.getPreseceStatus()) & 64) == 64)
                absent++;
            else if ((Integer.parseInt(student.getPreseceStatus()) & 128) == 128)
                absent++;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_student_attandace_header, parent, false);
            return new Holder_Header(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_student_attandace, parent, false);
            return new Holder_Attendace(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (getItemViewType(position) == 0) {
            Holder_Header holder = (Holder_Header) holder1;
            holder.txtv_count_session.setText(list.size() + " جلسه ");
            holder.txtv_count_absent.setText(String.valueOf(absent) + " غیبت ");
        } else {
            // Subtracting one skips the header row at position 0.
            int pos = holder1.getAdapterPosition() - 1;
            Holder_Attendace holder = (Holder_Attendace) holder1;
            holder.txtv_date.setText(list.get(pos).getPresenceDate());
            // Bit 32 is tested first, so it chooses the green check and colorPresent styling even
            // when an absence bit is also set.
            if ((Integer.parseInt(list.get(pos).getPreseceStatus()) & 32) == 32) {
                holder.imgv_status.setImageResource(R.drawable.ic_check_green);
                holder.view_color.setBackgroundColor(context.getResources().getColor(R.color.colorPresent));
                holder.txtv_status.setTextColor(context.getResources().getColor(R.color.colorPresent));
            } else {
                holder.imgv_status.setImageResource(R.drawable.ic_close_no);
                holder.view_color.setBackgroundColor(context.getResources().getColor(R.color.colorAbsent));
                holder.txtv_status.setTextColor(context.getResources().getColor(R.color.colorAbsent));

                // Bit 64 and bit 128 each select their own absence label; if neither is set, the
                // status text is left unchanged.
                if ((Integer.parseInt(list.get(pos).getPreseceStatus()) & 64) == 64)
                    holder.txtv_status.setText("غیبت مجاز");
                else if ((Integer.parseInt(list.get(pos).getPreseceStatus()) & 128) == 128)
                    holder.txtv_status.setText("غیبت غیر مجاز");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. Only type 0 creates the
        // header; every other value creates an attendance row.
        return position;
    }

    class Holder_Attendace extends RecyclerView.ViewHolder {
        View view_color;
        TextView txtv_status;
        ImageView imgv_status;
        TextView txtv_date;

        public Holder_Attendace(View view) {
            super(view);
            view_color = (View) view.findViewById(R.id.view_color);
            txtv_status = (TextView) view.findViewById(R.id.txtv_status);
            imgv_status = (ImageView) view.findViewById(R.id.imgv_icon);
            txtv_date = (TextView) view.findViewById(R.id.txtv_date);
        }
    }

    class Holder_Header extends RecyclerView.ViewHolder {
        Spinner spn_date;
        TextView txtv_count_session;
        TextView txtv_count_absent;

        public Holder_Header(View v) {
            super(v);
            spn_date = (Spinner) v.findViewById(R.id.spn_date);
            txtv_count_absent = (TextView) v.findViewById(R.id.txtv_count_absent);
            txtv_count_session = (TextView) v.findViewById(R.id.txtv_count_session);
        }
    }
}
