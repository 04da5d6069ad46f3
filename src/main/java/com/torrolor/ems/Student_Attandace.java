/*
 * Builds the attendance tab of a student profile. It loads the student's attendance rows for one
 * class from the database and shows them through Adapter_Student_Attendace in a vertical
 * RecyclerView.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrolor.ems.adapter.Adapter_Student_Attendace;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Student;

import java.util.List;

public class Student_Attandace extends Fragment {


    public Student_Attandace() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_student__attandace, container, false);

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));



        // IDs come from the bundle StudentProfile builds. A missing key reads as 0, and -1 arrives
        // as -1 when the intent had no ID.
        int studentId = getArguments().getInt("studentId");
        int classId = getArguments().getInt("classId");

        AppDatabase mDb = AppDatabase.getInMemoryDatabase(getContext());

        // The list is handed to the adapter as-is, with no empty-state handling here.
        List<Student> stdList = mDb.studentModel().getStudentInfoPresense(classId,studentId);


        Adapter_Student_Attendace adapter_student_attendace = new Adapter_Student_Attendace(getContext(),stdList);
        recyclerView.setAdapter(adapter_student_attendace);


        return v;
    }


}
