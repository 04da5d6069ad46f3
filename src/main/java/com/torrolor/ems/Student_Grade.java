/*
 * Builds the grades tab of a student profile. It lists the student's score rows for one class and
 * adds a header of level-parameter filters. onCreateView loads all rows and builds a horizontal
 * filter list with an extra "all" entry in front. Tapping a filter reloads the rows for that
 * parameter, or all rows for the "all" entry, and passes them to the grade adapter's addData. An
 * empty-state text is shown whenever the current list is null or empty.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrolor.ems.adapter.Adapter_Param_Filter;
import com.torrolor.ems.adapter.Adapter_Student_Grade;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.LevelParam;
import com.torrolor.ems.entity.Student;

import java.util.List;

public class Student_Grade extends Fragment {



    /**
     * Both adapters are fields so the filter click listener can reach the grade adapter, which is
     * assigned only after the listener is built.
     */
    Adapter_Param_Filter adapter_param_filter;
    Adapter_Student_Grade adapter_student_grade;

    private String TAG = this.getClass().getSimpleName();

    TextView txtv_empty;
    public Student_Grade() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_student__grade, container, false);

        final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        txtv_empty = (TextView) v.findViewById(R.id.txtv_empty);

        final int studentId = getArguments().getInt("studentId");
        final int classId = getArguments().getInt("classId");

        final AppDatabase mDb = AppDatabase.getInMemoryDatabase(getContext());


        List<Student> stdList = mDb.studentModel().getStudentInfoScore(classId,studentId);


        // The header is inflated against the outer list for layout params but not attached. The
        // grade adapter receives it and is responsible for showing it.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.row_grade_student_header,recyclerView,false);
        RecyclerView recyclerViewParameter = (RecyclerView) headView.findViewById(R.id.recycleview);
        // Reverse layout puts the first filter, "all", at the right end of the row.
        recyclerViewParameter.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true));

        List<LevelParam> levelParamList = mDb.levelparamModel().getParameter(classId);

        // "all" filter entry
        LevelParam dual = new LevelParam();
        dual.setLevelParamTitle("همه");
        // -1 marks the "all" entry. The listener below treats that tag as "no filter".
        dual.setLevelParamID(-1);
        // Inserted at index 0, so getParameter must return a modifiable list.
        levelParamList.add(0,dual);

        adapter_param_filter = new Adapter_Param_Filter(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag carries the level parameter ID and must be an Integer for
                // the int casts below.
                Log.d(TAG, "onClick() returned: " + v.getTag());
                // Always loads the unfiltered list first. It is replaced only when a real
                // parameter was tapped; for example, tag 7 loads only the rows for parameter 7.
                List<Student> stdList = mDb.studentModel().getStudentInfoScore(classId,studentId);


                if((int)v.getTag() != -1) {
                    stdList = mDb.studentModel().getStudentInfoScore(classId, studentId,(int)v.getTag());
                }

                if(stdList==null || stdList.size()==0){
                    txtv_empty.setVisibility(View.VISIBLE);
                }
                else{
                    txtv_empty.setVisibility(View.GONE);
                }

                // The listener only runs on a tap, after onCreateView has assigned
                // adapter_student_grade, so the field is set by then.
                adapter_student_grade.addData(stdList);
            }
        },levelParamList);

        recyclerViewParameter.setAdapter(adapter_param_filter);

        // Same empty-state rule as in the filter listener, applied to the initial unfiltered list.
        if(stdList==null || stdList.size()==0){
            txtv_empty.setVisibility(View.VISIBLE);
        }
        else{
            txtv_empty.setVisibility(View.GONE);
        }

        adapter_student_grade = new Adapter_Student_Grade(getContext(),stdList,headView);

        recyclerView.setAdapter(adapter_student_grade);


        return v;
    }





}
