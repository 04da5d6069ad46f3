/*
 * Lists one weekday's week-program and makeup entries for the teacher in the active term. The
 * weekday number comes from the "day" argument and is shown as the name returned by utils.getDay.
 * The next and back buttons step the number within 1 to 7, wrapping at both ends. Each step
 * replaces this fragment with a new instance that receives the new number.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrolor.ems.adapter.Adapter_Class_Schedule;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;
import com.torrolor.ems.utils.Utils;

import java.util.List;

public class ClassSchedule extends Fragment {

    private String TAG=this.getClass().getSimpleName();
    /**
     * Holds 1 to 7. The default of 1 is always replaced by the value from the arguments.
     */
    int day=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_class_schedule, container, false);
        Utils utils=new Utils(getContext());
        utils.overrideFonts(view);
        TextView txtv_day=view.findViewById(R.id.txtv_day);
        TextView txtv_empty=view.findViewById(R.id.txtv_empty);
        ImageButton btn_next=view.findViewById(R.id.btn_next);
        ImageButton btn_back=view.findViewById(R.id.btn_back);
        RecyclerView recyclerView=view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        AppDatabase mDb = AppDatabase.getInMemoryDatabase(getContext());
        // Requires an active term row, because the result is used without a null check.
        int termActive=mDb.termModel().getTermActive().getTermID();
        Gson gson=new Gson();
        // The arguments bundle must be set. If the "day" key is absent, getInt returns 0, which is
        // outside the 1 to 7 range the buttons keep.
        day=getArguments().getInt("day");
        txtv_day.setText(utils.getDay(day));
        Personnel personnel=mDb.personnelModel().getTeacher();
        // The query matches on the day's name from utils.getDay, not on its number.
        List weekProgramList=mDb.weekprogramModel().getWeekProgramandMakeup(termActive,String.valueOf(personnel.getPersonID()),utils.getDay(day));
        Log.d(TAG, "onCreateView() returned: " + gson.toJson(weekProgramList));

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment classSchedule2=new ClassSchedule();
                Bundle bundle;
                bundle=new Bundle();
                // Wraps forward, so next on day 7 opens day 1.
                if(day==7){
                    day=1;
                }else {
                    day++;
                }
                bundle.putInt("day",day);
                classSchedule2.setArguments(bundle);

                // No addToBackStack call is made, so the system back button does not step back
                // through the days.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_main,classSchedule2).commit();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fragment1=new ClassSchedule();
                Bundle bundle;
                bundle=new Bundle();
                // Wraps backward, so back on day 1 opens day 7.
                if(day==1){
                    day=7;
                }else {
                    day--;
                }
                bundle.putInt("day",day);
                fragment1.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_main,fragment1).commit();
            }
        });

        recyclerView.setAdapter(new Adapter_Class_Schedule(getContext(),weekProgramList));
        // Shows the empty message when the query returns no rows. The list must not be null for
        // this size check.
        if(weekProgramList.size()==0){
            txtv_empty.setVisibility(View.VISIBLE);
        }
        else {
            txtv_empty.setVisibility(View.GONE);
        }

        return view;
    }
}
