/*
 * Opens the time sheet and the class schedule from the navigation drawer of a logged-in
 * MainActivity and checks their rows. It also checks that rows saved as unsent are uploaded when a
 * new MainActivity starts. open() is the shared step: it clicks a drawer button, waits until
 * shown() reports a fragment of the expected class, and returns that fragment's view.
 */
package com.torrolor.ems;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrolor.ems.db.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.torrolor.ems.ClassTest.row;
import static com.torrolor.ems.ClassTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The time sheet, the weekly class schedule and the uploads that run by themselves.
 */
public class ScheduleTest extends AppTestBase {

    private static View open(MainActivity main, int drawerButton, Class<?> screen) throws Exception {
        drawer(main).findViewById(drawerButton).performClick();
        waitFor(() -> screen.isInstance(shown(main)));
        return shown(main).getView();
    }

    @Test
    public void theTimeSheetMarksAndUnmarksATimeOfADay() throws Exception {
        MainActivity main = login();
        RecyclerView list = open(main, R.id.btn_timesheet, TimeSheet.class).findViewById(R.id.recycleview);
        // Row 0 of the list is the Saturday day header; row 1 is the first time range under it.
        assertEquals("شنبه", ((TextView) row(list, 0).findViewById(R.id.txtv_day)).getText().toString());
        View first = row(list, 1);
        assertEquals("08:00  تا  09:30", ((TextView) first.findViewById(R.id.txtv_name)).getText().toString());

        // Marking the time sets the status text and adds one TimeSheet row for weekday 1, time
        // range 1 and teacher '1001' with isSend 0, so it waits to be uploaded.
        first.findViewById(R.id.btn_present).performClick();
        assertEquals("میتونم بیام", ((TextView) first.findViewById(R.id.txtv_status)).getText().toString());
        assertEquals(1, count("select * from TimeSheet where WeekDayID = 1 and TimeRangeID = 1 and TeacherID = '1001' and isSend = 0"));
        first.findViewById(R.id.imgv_delete).performClick();
        // Deleting empties the whole TimeSheet table and shows the action buttons again, so the
        // same time can be marked anew.
        assertEquals(0, count("select * from TimeSheet"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.lyt_action).getVisibility());
    }

    @Test
    public void theScheduleShowsEachDaysClassesAndMakeUpsAndWraps() throws Exception {
        MainActivity main = login();
        View day = open(main, R.id.btn_class_schedule, ClassSchedule.class);
        assertEquals("شنبه", ((TextView) day.findViewById(R.id.txtv_day)).getText().toString());
        // Saturday holds one item; Sunday, one step on, holds two.
        assertEquals(1, ((RecyclerView) day.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        day.findViewById(R.id.btn_next).performClick();
        // Each step replaces the shown fragment, so the test waits for a different view before
        // reading the next day.
        waitFor(() -> shown(main).getView() != day);
        View sunday = shown(main).getView();
        assertEquals("یکشنبه", ((TextView) sunday.findViewById(R.id.txtv_day)).getText().toString());
        assertEquals(2, ((RecyclerView) sunday.findViewById(R.id.recycleview)).getAdapter().getItemCount());

        sunday.findViewById(R.id.btn_back).performClick();
        waitFor(() -> shown(main).getView() != sunday);
        shown(main).getView().findViewById(R.id.btn_back).performClick();
        View before = shown(main).getView();
        waitFor(() -> shown(main).getView() != before);
        View friday = shown(main).getView();
        // Two steps back from Sunday lands on Friday: going back from Saturday wraps to the last
        // day, which has nothing scheduled and shows the empty text.
        assertEquals("جمعه", ((TextView) friday.findViewById(R.id.txtv_day)).getText().toString());
        assertEquals(View.VISIBLE, friday.findViewById(R.id.txtv_empty).getVisibility());
    }

    @Test
    public void unsentRowsGoUpWhenTheAppStartsAndTheClassListShows() throws Exception {
        login();
        // By the assertions below and in SyncTest, storeUnsent's arguments are the session,
        // register, presence status, weekday and time range of one unsent presence row and one
        // unsent time-sheet row.
        storeUnsent(1105, 302, 32, 6, 4);
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(app);

        // A second MainActivity is built after the rows are stored, so the upload checked here
        // comes from its start; login() ran before the rows existed.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> mDb.timesheetModel().getunsendTimeSheet().isEmpty() && mDb.sessionpresenseModel().getUnsendPresence().isEmpty());
        // anyMatch is used because the server may already hold other TimeSheet and SessionPresence
        // rows.
        assertTrue(server.rows("TimeSheet").stream().anyMatch(r -> r.get("WeekDayID").getAsInt() == 6 && r.get("TimeRangeID").getAsInt() == 4));
        assertTrue(server.rows("SessionPresence").stream().anyMatch(r -> r.get("SessionID").getAsInt() == 1105 && r.get("RegisterID").getAsInt() == 302));
    }
}
