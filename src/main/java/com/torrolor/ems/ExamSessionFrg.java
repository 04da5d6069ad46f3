/*
 * A fragment for one exam session. onCreateView reads sessionId and classId from the arguments
 * bundle, creates a Utils helper, opens the shared in-memory database and gives the layout's
 * RecyclerView a vertical layout manager before returning the inflated view.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrolor.ems.adapter.Adapter_Param_Filter;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.utils.Utils;

public class ExamSessionFrg  extends Fragment {
    int sessionId, classId;
    Adapter_Param_Filter adapter_param_filter;
    Utils utils;
    AppDatabase mDb;
    private String TAG=getClass().getSimpleName();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exam_session_frg, container, false);
        utils = new Utils(getContext());
        // getArguments is used without a null check, so the fragment has to be created with a
        // bundle. A missing key reads as 0.
        sessionId = getArguments().getInt("sessionId");
        classId = getArguments().getInt("classId");


        // The same in-memory database accessor as the activity, which serves the same data.
        mDb = AppDatabase .getInMemoryDatabase(getContext());

        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        return view;
    }
}
