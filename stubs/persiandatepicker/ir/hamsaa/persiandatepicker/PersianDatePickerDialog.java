/*
 * Stand-in for ir.hamsaa.persiandatepicker (no registry serves it): only what the app calls.
 * A dialog with three wheels, Persian year, month and day, that hands the picked date to its
 * Listener.
 */
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Builds year, month and day NumberPicker wheels around the initial Persian date (years within ten
 * of it, days capped by monthLength whenever year or month changes), shows them in an AlertDialog,
 * and gives the listener the picked date on confirm or onDisimised on any other dismissal.
 */
public class PersianDatePickerDialog {
    private Context context;
    private Listener listener;
    private PersianCalendar initDate = new PersianCalendar();

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setInitDate(PersianCalendar initDate) {
        this.initDate = initDate;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final NumberPicker year = wheel(initDate.getPersianYear() - 10, initDate.getPersianYear() + 10, initDate.getPersianYear());
        final NumberPicker month = wheel(1, 12, initDate.getPersianMonth());
        final NumberPicker day = wheel(1, 31, initDate.getPersianDay());
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day.setMaxValue(PersianCalendar.monthLength(year.getValue(), month.getValue()));
            }
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        fitDays.onValueChange(month, 0, 0);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(year);
        wheels.addView(month);
        wheels.addView(day);
        final boolean[] picked = {false};
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picked[0] = true;
                        PersianCalendar date = new PersianCalendar();
                        date.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                        if (listener != null) listener.onDateSelected(date);
                    }
                })
                .setNegativeButton("انصراف", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!picked[0] && listener != null) listener.onDisimised();
                    }
                })
                .show();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
