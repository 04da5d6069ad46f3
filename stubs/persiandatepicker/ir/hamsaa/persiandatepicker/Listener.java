/*
 * Stand-in for ir.hamsaa.persiandatepicker (no registry serves it): only what the app calls.
 */
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    /**
     * The dialog closed without a date.
     */
    void onDisimised();
}
