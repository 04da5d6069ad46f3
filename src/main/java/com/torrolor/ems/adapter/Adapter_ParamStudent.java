/*
 * Builds an expandable two-level list with BaseMultiItemQuickAdapter, where LevelParam rows expand
 * and collapse over Student rows. The base adapter calls convert for each bound row: parent rows
 * toggle expansion, and student rows read a stored score from the in-memory AppDatabase for this
 * class, this session, the level param of the nearest parent row above and the student. A found
 * score is copied into the Student before display. Student rows also switch between a grade panel
 * and a more panel, and open StudentProfile when tapped.
 */
package com.torrolor.ems.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torrolor.ems.R;
import com.torrolor.ems.StudentProfile;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.Student;
import com.torrolor.ems.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//this is Adapter for show list of student with their level param
public class Adapter_ParamStudent extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These view-type values are registered with addItemType to pick each layout, so items must
     * report them as their item type.
     */
    public static final int TYPE_LEVEL_0 = 1;
    public static final int TYPE_PERSON = 2;
    Context context;

    Utils utils;
    /**
     * Level param last expanded, used when a student row has no parent row above it; -1 until a
     * parent is first expanded.
     */
    int levelParamid = -1;
    Map<Integer, Boolean> collapse_status = new HashMap<>();
    //AppDatabase in ui thread
    AppDatabase mDb;
    int sessionId;
    int classId;

    public Adapter_ParamStudent(Context context, List<MultiItemEntity> data,
                                int sessionId, int classId) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.row_parent_classdetail);
        addItemType(TYPE_PERSON, R.layout.row_child_classdetail);
        // The database handle is fetched once here; the score queries in convert run on whichever
        // thread binds the rows.
        mDb = AppDatabase.getInMemoryDatabase(context);
        this.context = context;

        this.sessionId = sessionId;
        this.classId = classId;
        utils = new Utils(context);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {

        // Runs on every bind because the base adapter, not this class, creates the row views.
        utils.overrideFonts(holder.itemView);

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final LevelParam lv0 = (LevelParam) item;
                holder.setText(R.id.txtv_parametr, lv0.getLevelParamTitle());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        // The expanded flag is flipped only after collapse or expand has run, and
                        // the full redraw makes every visible student row query its score again.
                        if (lv0.isExpanded()) {
                            collapse(position);
                            lv0.setExpanded(false);
                        } else {
                            // Remembers the last expanded param; each student row looks up the
                            // param of its own parent row.
                            levelParamid = lv0.getLevelParamID();
                            expand(position);
                            lv0.setExpanded(true);
                        }
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_PERSON:
                final Student student = (Student) item;

                // paramIdFor picks the level param of the parent row this student sits under.
                Student s = mDb.studentModel().getStudentScore(classId, sessionId, paramIdFor(holder), student.getStudentID());
                // A null result means no stored score, so the Student keeps whatever score it
                // already had.
                if (s != null) {

                    student.setScore(s.getScore());

                }
                holder.setText(R.id.edttxt_score, student.getScore());

                holder.setOnClickListener(R.id.btn_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only visibility changes here; the grade and more panels are swapped, and
                        // btn_close swaps them back.
                        holder.setVisible(R.id.lyt_grade, false);
                        holder.setVisible(R.id.lyt_more, true);
                    }
                });

                holder.setOnClickListener(R.id.lyt_student, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // StudentProfile is started without extras, so it is not told which
                        // student was tapped.
                        Intent intent=new Intent(context, StudentProfile.class);
                        context.startActivity(intent);
                    }
                });

                holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.setVisible(R.id.lyt_more, false);
                        holder.setVisible(R.id.lyt_grade, true);
                    }
                });

                holder.setText(R.id.txtv_name, student.getFName() + " " + student.getLName());
                holder.setText(R.id.txtv_name_more, student.getFName() + " " + student.getLName());
                break;
        }
    }

    /**
     * Walks back from the holder's layout position to the nearest LevelParam row. For rows [P id
     * 5, S, S, P id 9, S], position 4 gives 9 and position 2 gives 5. A position of -1 or past the
     * end skips the loop and returns the last expanded levelParamid.
     */
    private int paramIdFor(BaseViewHolder holder) {
        List<MultiItemEntity> rows = getData();
        for (int i = holder.getLayoutPosition(); i >= 0 && i < rows.size(); i--) {
            if (rows.get(i) instanceof LevelParam) {
                return ((LevelParam) rows.get(i)).getLevelParamID();
            }
        }
        return levelParamid;
    }


}
