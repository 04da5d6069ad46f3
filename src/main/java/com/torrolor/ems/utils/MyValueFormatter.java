/*
 * Turns chart axis positions into text labels by treating each value as an id and looking up its
 * quality name through the in-memory database, with an empty label whenever the lookup fails or
 * finds nothing.
 */
package com.torrolor.ems.utils;

import android.content.Context;
import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.torrolor.ems.db.AppDatabase;

public class MyValueFormatter implements IAxisValueFormatter {

    AppDatabase mDb;

    public MyValueFormatter(Context context) {
        mDb = AppDatabase.getInMemoryDatabase(context);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String v = "";
        try {
            // The cast truncates toward zero, so an axis value of 2.9 looks up id 2.
            v = mDb.qualityModel().getQuality((int)value);
        } catch (Exception e) {
            Log.e("MyValueFormatter", "getFormattedValue() returned: " + e.getMessage());
        }
        if(v==null){
            v = "";
        }
        return v;
    }
}
