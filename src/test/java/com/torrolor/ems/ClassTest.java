/*
 * Tests the class list with its term spinner, and setting a session's time range and date. It also
 * supplies navigation helpers that the other test classes reuse. shown, row, openClass and page
 * each wait until the UI has caught up before they return a view or fragment, so callers can click
 * at once. pickDate drives the Persian date picker dialog through its number wheels.
 */
package com.torrolor.ems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.torrolor.ems.db.AppDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The class list with its term switch, and a session's date and time.
 */
public class ClassTest extends AppTestBase {

    /**
     * Returns the fragment now in the main content container; it changes as screens are opened and
     * popped.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /**
     * Scrolls first, because a RecyclerView binds holders only for laid-out positions.
     * findViewHolderForAdapterPosition returns null until the row exists, hence the wait.
     */
    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Walks the tree depth-first and adds every NumberPicker to found in view order; found is also
     * returned so the call can be used inline. pickDate relies on that order being year, month,
     * day.
     */
    static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Picks a date in the Persian date picker that is showing.
     */
    static void pickDate(int year, int month, int day) {
        // This takes the most recently shown alert dialog, so it must run right after the date
        // field's click.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work posted by the click before the caller asserts on the text or the
        // database.
        idle();
    }

    /**
     * Opens the session list of the class in the given row of the class list.
     */
    static SessionList openClass(MainActivity main, int position) throws Exception {
        // Clicking lyt_class replaces the main fragment. The cast is made only after the wait
        // confirms a SessionList is shown.
        row(main.findViewById(R.id.recycleview), position).findViewById(R.id.lyt_class).performClick();
        waitFor(() -> shown(main) instanceof SessionList);
        return (SessionList) shown(main);
    }

    /**
     * The page of the session list that shows the given session, once it has its view.
     */
    static ClassDetail page(SessionList sessions, int sessionId) throws Exception {
        // Pages are child fragments told apart by their "sessionId" argument. The wait also
        // requires a view, since a pager page can exist before it is inflated.
        waitFor(() -> sessions.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getArguments().getInt("sessionId") == sessionId && f.getView() != null));
        return (ClassDetail) sessions.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("sessionId") == sessionId).findFirst().get();
    }

    @Test
    public void classListShowsTheTermsClassesAndFetchesAnotherTermsOnSwitch() throws Exception {
        MainActivity main = login();
        RecyclerView classes = main.findViewById(R.id.recycleview);
        // Three classes of the active term are listed. The third shows lyt_sucrequest and the
        // first hides it, and class 104 is not stored yet.
        assertEquals(3, classes.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(classes, 2).findViewById(R.id.lyt_sucrequest).getVisibility());
        assertEquals(View.GONE, row(classes, 0).findViewById(R.id.lyt_sucrequest).getVisibility());
        assertEquals(0, count("select * from Class where ClassID = ?", 104));

        ((Spinner) main.findViewById(R.id.spn_term)).setSelection(0);
        // Selecting term position 0 fetches that term's classes. The wait needs both class 104
        // stored and the waiting overlay hidden; after that, term 1 is the active term and the
        // first row shows group 3.
        waitFor(() -> count("select * from Class where ClassID = ?", 104) == 1 && main.findViewById(R.id.lyt_waiting).getVisibility() == View.GONE);
        assertEquals(1, (int) AppDatabase.getInMemoryDatabase(app).termModel().getTermActive().getTermID());
        assertTrue(((TextView) row(classes, 0).findViewById(R.id.txtv_group)).getText().toString().equals("3"));
    }

    @Test
    public void aSessionsDateAndTimeAreSetAndAClashIsRefused() throws Exception {
        MainActivity main = login();
        SessionList sessions = openClass(main, 0);
        View view = sessions.getView();
        TextView date = view.findViewById(R.id.txtv_date);
        TextView time = view.findViewById(R.id.txtv_time);
        assertEquals("جلسه 3", ((TextView) view.findViewById(R.id.txtv_title)).getText().toString());
        assertEquals("انتخاب تاریخ", date.getText().toString());

        // Choosing the first range in the dialog shows "08:00 - 09:30" and stores TimeRangeID 1 on
        // session 1103.
        time.performClick();
        Dialog ranges = ShadowDialog.getLatestDialog();
        ListView list = ranges.findViewById(R.id.listview);
        list.performItemClick(null, 0, 0);
        assertEquals("08:00 - 09:30", time.getText().toString());
        assertEquals(1, count("select * from Session where SessionID = ? and TimeRangeID = ?", 1103, 1));

        date.performClick();
        // With this time range, 1405/07/11 clashes with a stored session, so a toast refuses it
        // and session 1103 keeps its date unset.
        pickDate(1405, 7, 11);
        assertEquals("این تاریخ و ساعت قبلا ثبت شده است", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("select * from Session where SessionID = ? and SessionDate = ?", 1103, ""));

        date.performClick();
        // 1405/07/18 is accepted. WeekDayID 1 is stored with it, and the field shows the weekday
        // and the month name along with the date.
        pickDate(1405, 7, 18);
        assertEquals(1, count("select * from Session where SessionID = ? and SessionDate = ? and WeekDayID = ?", 1103, "1405/07/18", 1));
        assertEquals("شنبه - 18 مهر 1405", date.getText().toString());
    }
}
