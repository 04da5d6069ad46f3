/*
 * Lists the students of one class. Each row shows the name and up to three summary entries, read
 * from the in-memory database for the current teacher, class and student. Each entry shows the
 * first character of its level title with a count beside it; tapping the character shows the full
 * title in a Toast. Tapping the profile image opens StudentProfile with the student's ID and this
 * adapter's classId.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torrolor.ems.R;
import com.torrolor.ems.StudentProfile;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.entity.StudentSummery;
import com.torrolor.ems.utils.CircleImageView;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class Adapter_Summary extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    Utils utils;
    List<Student> studentList;
    /**
     * Passed to the summary query and to the profile screen, so every row is treated as belonging
     * to this one class.
     */
    int classId;
    AppDatabase mDb;
    private String TAG = this.getClass().getSimpleName();

    public Adapter_Summary(Context context, List<Student> studentList, int classId) {
        this.context = context;
        utils = new Utils(context);
        this.studentList = studentList;
        this.classId = classId;
        // Queried inside each onBindViewHolder call for the teacher and for that row's summaries.
        mDb = AppDatabase.getInMemoryDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_summary, parent, false);
        utils.overrideFonts(v);
        return new Holder_Attendace(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final Holder_Attendace holder = (Holder_Attendace) holder1;
        holder.txtv_name.setText(studentList.get(holder.getAdapterPosition()).toString());

        // Both queries run on every bind. The teacher's person ID comes from personnelModel, then
        // getMinScore returns the summaries for that teacher, class and student. The list is final
        // so the click listeners below can read it.
        final List<StudentSummery> studentSummeries = mDb.sessionscoreModel().getMinScore(mDb.personnelModel().getTeacher().getPersonID(), classId, studentList.get(holder.getAdapterPosition()).getStudentID());
        // A null result skips every summary field, and the size checks cap the display at the
        // first three entries. For example, two entries fill p1/pv1 and p2/pv2 and leave p3
        // untouched.
        if (studentSummeries != null) {
            if (studentSummeries.size() > 0) {
                Log.d(TAG, "onBindViewHolder() returned: " + studentSummeries.get(0).getLevelParamTitle().charAt(0));
                // charAt(0) throws StringIndexOutOfBoundsException on an empty title. Appending ""
                // turns the char into a String; otherwise the char would widen to int and select
                // the setText(int) resource-ID overload.
                holder.txtv_p1.setText(studentSummeries.get(0).getLevelParamTitle().charAt(0) + "");
                holder.txtv_p1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Toast expands the single letter back to the full level title.
                        Toast.makeText(context, studentSummeries.get(0).getLevelParamTitle(), Toast.LENGTH_SHORT).show();
                    }
                });
                holder.txtv_pv1.setText(studentSummeries.get(0).getCountQuestion());
            }
            if (studentSummeries.size() > 1) {
                holder.txtv_p2.setText(studentSummeries.get(1).getLevelParamTitle().charAt(0) + "");
                holder.txtv_pv2.setText(studentSummeries.get(1).getCountQuestion());
                holder.txtv_p2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(context, studentSummeries.get(1).getLevelParamTitle(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            if (studentSummeries.size() > 2) {
                holder.txtv_p3.setText(studentSummeries.get(2).getLevelParamTitle().charAt(0) + "");
                holder.txtv_pv3.setText(studentSummeries.get(2).getCountQuestion());
                holder.txtv_p3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(context, studentSummeries.get(2).getLevelParamTitle(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        holder.imgv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StudentProfile.class);
                // The student comes from the holder's position at click time, but the class ID
                // comes from the adapter, not from the student record.
                intent.putExtra("id", studentList.get(holder.getAdapterPosition()).getStudentID());
                intent.putExtra("classid", classId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own type, yet onCreateViewHolder ignores the type and always
        // inflates row_summary.
        return position;
    }

    private class Holder_Attendace extends RecyclerView.ViewHolder {
        ImageView imgv_status;
        TextView txtv_name;
        CardView lyt_attendace;
        CircleImageView imgv_profile;
        TextView txtv_p1;
        TextView txtv_p2;
        TextView txtv_p3;
        TextView txtv_pv3;
        TextView txtv_pv2;
        TextView txtv_pv1;


        Holder_Attendace(View v) {
            super(v);
            imgv_status = (ImageView) v.findViewById(R.id.imgv_status);
            txtv_name = (TextView) v.findViewById(R.id.txtv_name);
            lyt_attendace = (CardView) v.findViewById(R.id.lyt_attendace);
            imgv_profile = (CircleImageView) v.findViewById(R.id.imgv_profile);
            txtv_p1 = (TextView) v.findViewById(R.id.txtv_p1);
            txtv_p2 = (TextView) v.findViewById(R.id.txtv_p2);
            txtv_p3 = (TextView) v.findViewById(R.id.txtv_p3);
            txtv_pv3 = (TextView) v.findViewById(R.id.txtv_pv3);
            txtv_pv2 = (TextView) v.findViewById(R.id.txtv_pv2);
            txtv_pv1 = (TextView) v.findViewById(R.id.txtv_pv1);
        }
    }
}
