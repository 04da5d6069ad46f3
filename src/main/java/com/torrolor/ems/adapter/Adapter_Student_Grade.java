/*
 * Shows a student's grade records beneath a header view that the caller builds and passes in. Each
 * row shows either a score or, for status 2, a quality title looked up in the in-memory database
 * by quality ID. Each row also shows the date with the session number, and an optional icon loaded
 * through Picasso. Row 0 is the header, so list item i sits at adapter position i + 1.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Student;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Adapter_Student_Grade extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Student> list;
    AppDatabase mDb;
    View header;
    private String TAG = this.getClass().getSimpleName();


    public Adapter_Student_Grade(Context context, List<Student> list, View headerView) {
        this.context = context;
        this.list = list;
        this.header = headerView;
        // Opened here so onBindViewHolder can resolve quality titles on each bind.
        mDb = AppDatabase.getInMemoryDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The caller's header view is wrapped as is instead of inflating a layout, so the
            // caller controls its contents.
            return new Holder_Header(header);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_student_grade, parent, false);
            return new Holder_Grade(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1.getItemViewType() == 0) {
            // the header view is supplied ready-made, nothing to bind
        } else {
            int pos = holder1.getAdapterPosition() - 1;

            Holder_Grade holder = (Holder_Grade) holder1;
            // Status 1 shows the score string directly. Status 2 shows the getFaQualityTitle value
            // only when a Quality row exists for the ID. Any other status leaves the grade text
            // unchanged.
            if (list.get(pos).getStatusScore() == 1) {
                holder.txtv_grade.setText(list.get(pos).getScore());
            } else if (list.get(pos).getStatusScore() == 2) {
                if (mDb.qualityModel().getinfo(list.get(pos).getQualityID()) != null) {
                    holder.txtv_grade.setText(mDb.qualityModel().getinfo(list.get(pos).getQualityID()).getFaQualityTitle());
                }
            }
            holder.txtv_date.setText(list.get(pos).getPresenceDate() + "- جلسه " + list.get(pos).getSessionNo());
            if (list.get(pos).getIconUrl() != null && list.get(pos).getIconUrl().contains("http")) {
                Picasso.with(context).load(list.get(pos).getIconUrl()).into(holder.imgv_icon);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    public void addData(List<Student> studentList) {
        // Copies into the existing list instead of swapping references, so the list given to the
        // constructor stays the one this adapter reads.
        this.list.clear();
        this.list.addAll(studentList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes only position 0 the header.
        return position;
    }

    class Holder_Grade extends RecyclerView.ViewHolder {
        View view_color;
        TextView txtv_date;
        TextView txtv_grade;
        ImageView imgv_icon;

        public Holder_Grade(View view) {
            super(view);
            view_color = (View) view.findViewById(R.id.view_color);
            txtv_date = (TextView) view.findViewById(R.id.txtv_date);
            txtv_grade = (TextView) view.findViewById(R.id.txtv_grade);
            imgv_icon = (ImageView) view.findViewById(R.id.imgv_icon);
        }
    }

    class Holder_Header extends RecyclerView.ViewHolder {

        public Holder_Header(View v) {
            super(v);
        }
    }
}
