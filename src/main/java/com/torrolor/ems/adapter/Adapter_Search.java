/*
 * Shows student search results as cards with a name and profile photo; tapping a card opens
 * StudentProfile for that student and class. The list starts empty, and addData replaces it
 * wholesale and redraws every row. A photo is loaded through Picasso when the stored value
 * contains "http"; otherwise a bundled placeholder drawable is shown.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.R;
import com.torrolor.ems.StudentProfile;
import com.torrolor.ems.entity.StudentItem;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.Holder_Search> {

    private Context context;
    private List<StudentItem> studentList;
    Utils utils;
    private String TAG = this.getClass().getSimpleName();

    public Adapter_Search(Context context) {
        this.context = context;
        utils = new Utils(context);
        // Starts with an empty list, so getItemCount returns zero until addData supplies results.
        studentList = new ArrayList<>();
    }

    @Override
    public Holder_Search onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search, parent, false);
        utils.overrideFonts(v);
        return new Holder_Search(v);
    }

    @Override
    public void onBindViewHolder(final Holder_Search holder, int position) {

        // The listener reads the holder's adapter position at click time rather than the bound
        // position, so it follows the row if items shift.
        holder.lyt_attendace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StudentProfile.class);
                intent.putExtra("id", studentList.get(holder.getAdapterPosition()).getStudentID());
                intent.putExtra("classid", studentList.get(holder.getAdapterPosition()).getClassID());
                context.startActivity(intent);
            }
        });
        holder.txtv_name.setText(studentList.get(holder.getAdapterPosition()).toString());
        // The class line is cleared on every bind, so a recycled holder never keeps text from an
        // earlier row.
        holder.txtv_class.setText("");
        Log.d(TAG, "getPic() returned: " + studentList.get(holder.getAdapterPosition()).getPic());
        // A null picture, or one without "http", falls back to the placeholder. Setting it
        // explicitly also replaces any image left in a recycled view.
        if (studentList.get(holder.getAdapterPosition()).getPic() != null && studentList.get(holder.getAdapterPosition()).getPic().contains("http")) {
            Picasso.with(context).load(studentList.get(holder.getAdapterPosition()).getPic()).into(holder.imgv_prof);
        } else {
            holder.imgv_prof.setImageResource(R.drawable.man);
        }
    }

    public void addData(List<StudentItem> studentList) {
        // Keeps the caller's list by reference instead of copying it, so later edits to that list
        // appear after the next refresh.
        this.studentList = studentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    class Holder_Search extends RecyclerView.ViewHolder {
        CardView lyt_attendace;
        TextView txtv_class;
        TextView txtv_name;
        CircleImageView imgv_prof;


        public Holder_Search(View v) {
            super(v);
            lyt_attendace = (CardView) v.findViewById(R.id.lyt_attendace);
            txtv_class = (TextView) v.findViewById(R.id.txtv_class);
            txtv_name = (TextView) v.findViewById(R.id.txtv_name);
            imgv_prof = (CircleImageView) v.findViewById(R.id.imgv_profile);
        }
    }
}
