/*
 * Shows a weekly timesheet for a chosen term. One flat list is built in which each weekday from
 * the database is followed by the time ranges stamped with that day's id. The list is handed to
 * Adapter_TimeSheet together with the selected term's id. Choosing another term in the spinner
 * swaps in a new adapter over the same list.
 */
package com.torrolor.ems;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.torrolor.ems.adapter.Adapter_TimeSheet;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Term;
import com.torrolor.ems.entity.TimeRange;
import com.torrolor.ems.entity.WeekDay;

import java.util.ArrayList;
import java.util.List;

public class TimeSheet extends Fragment {

    AppDatabase mDb;
    /**
     * Mixes WeekDay headers and TimeRange rows in display order. It is cleared before rebuilding
     * so a recreated view does not append a second copy.
     */
    List<Object> timesheetlist=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_sheet, container, false);

        Spinner sp_term=(Spinner) view.findViewById(R.id.spn_term);

        mDb=AppDatabase.getInMemoryDatabase(getContext());

        final List<Term> list=mDb.termModel().getAllTerm();

        ArrayAdapter<Term> arrayAdapter=new ArrayAdapter<Term>(getContext(),android.R.layout.simple_dropdown_item_1line,list);
        sp_term.setAdapter(arrayAdapter);


        final RecyclerView recyclerView=(RecyclerView) view.findViewById(R.id.recycleview);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);


        List<WeekDay> weekDayList= mDb.weekdayModel().getWeekDay();

        timesheetlist.clear();

        for (WeekDay week:weekDayList) {

            timesheetlist.add(week);

            // Ranges are fetched again for every day so each day's rows come from their own call
            // before setWeekDay stamps them. For example, 7 days and 5 ranges give 7 + 35 = 42
            // items.
            List<TimeRange> timerangelist=mDb.timerangeModel().getTimeRange();

            for (TimeRange time:timerangelist) {
                time.setWeekDay(week.getWeekDayID());
            }

            timesheetlist.addAll(timerangelist);

        }

        // The first adapter uses the spinner's current position, so at least one term must exist.
        recyclerView.setAdapter(new Adapter_TimeSheet(getContext(),timesheetlist,list.get(sp_term.getSelectedItemPosition()).getTermID()));


        sp_term.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The old adapter is detached before the one for the newly selected term is
                // attached.
                recyclerView.setAdapter(null);

                Adapter_TimeSheet adapter_timeSheet=new Adapter_TimeSheet(getContext(),timesheetlist,list.get(i).getTermID());
                recyclerView.setAdapter(adapter_timeSheet);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        return view;
    }
}
