/*
 * Builds the status tab of a student profile. It lists the student's score rows for one class,
 * grouped by level parameter, in a vertical RecyclerView. onCreateView loads the rows, groups them
 * in listMap through addToMap, wraps each group in a Parameter with its level parameter and score
 * looked up from the database, and hands the list to Adapter_BeforClass.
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

import com.google.gson.Gson;
import com.torrolor.ems.adapter.Adapter_BeforClass;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Parameter;
import com.torrolor.ems.entity.Student;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Studend_Status extends Fragment {

    /**
     * Rows grouped by level parameter ID. It is cleared at the start of each onCreateView, so
     * groups from an earlier view are not carried over.
     */
    Map<Integer, List<Student>> listMap = new HashMap<>();

    public Studend_Status() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_studend__status, container, false);

        final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));



        // Both IDs come from the bundle StudentProfile builds. Missing keys read as 0.
        final int studentId = getArguments().getInt("studentId");
        final int classId = getArguments().getInt("classId");


        AppDatabase mDb = AppDatabase.getInMemoryDatabase(getContext());
        List<Student> stdList = mDb.studentModel().getStudentInfoScore(classId,studentId);

        Log.d("list",new Gson().toJson(stdList));

        List<Parameter> parameterList = new ArrayList<>();

        listMap.clear();
        for (Student student : stdList) {
            addToMap(student.getLevelParamID(),student);
        }

        // HashMap iteration order is unspecified, so groups do not come out sorted by ID.
        for (Integer key : listMap.keySet()) {
            List<Student> list = listMap.get(key);

            Parameter parameter = new Parameter();

            parameter.setLevelParamId(key);
            // addToMap never stores an empty list, so this branch is always taken for stored keys.
            if(list!=null && list.size()>0){

                parameter.setLevelParam(mDb.levelparamModel().get(list.get(0).getLevelParamID()));
                // The score comes only from the first row of the group. Other rows in the same
                // group may carry different score IDs, and they are not looked up.
                parameter.setLevelParamScore(mDb.levelparamscoreModel().get(list.get(0).getLevelParamScoreID()));

            }

            parameter.setStudentList(list);

            parameterList.add(parameter);
        }

        Adapter_BeforClass adapter_beforClass = new Adapter_BeforClass(getContext(),parameterList);
        recyclerView.setAdapter(adapter_beforClass);

        return v;
    }

    /**
     * Appends the student to the list for key, creating a one-element list on first sight of that
     * key. For example, keys 3, 5, 3 yield {3: two rows, 5: one row}.
     */
    public void addToMap(int key,Student student){
        if(listMap.containsKey(key)){
            listMap.get(key).add(student);
        }
        else{
            List<Student> studentList = new ArrayList<>();
            studentList.add(student);
            listMap.put(key,studentList);
        }
    }



}
