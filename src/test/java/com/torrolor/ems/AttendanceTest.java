/*
 * Drives attendance on a class's session pages through the UI and checks each action against
 * SessionPresence and Session rows in the local database. An undated session refuses attendance.
 * On a dated session the test marks one student present and edits that mark, records an
 * unjustified absence with a reason, and records a delay once a delay item is picked. Finishing
 * attendance then changes the session's status. The helpers openClass, page and row from ClassTest
 * do the navigation and the waiting.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torrolor.ems.ClassTest.openClass;
import static com.torrolor.ems.ClassTest.page;
import static com.torrolor.ems.ClassTest.row;
import static org.junit.Assert.assertEquals;

/**
 * Attendance of a session, and finishing it.
 */
public class AttendanceTest extends AppTestBase {

    @Test
    public void attendanceIsTakenPerStudentAndFinishingMarksTheSessionDone() throws Exception {
        MainActivity main = login();
        SessionList sessions = openClass(main, 0);
        // Session 1103 has no date yet, so its present button only toasts and writes no presence
        // row.
        RecyclerView undated = page(sessions, 1103).getView().findViewById(R.id.recycleview);
        row(undated, 0).findViewById(R.id.btn_present).performClick();
        assertEquals("لطفا ابتدا تاریخ و ساعت جلسه را انتخاب نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("select * from SessionPresence where SessionID = ?", 1103));

        // Two taps on next move the pager from 1103 to session 1105, which is dated, so attendance
        // is accepted there.
        sessions.getView().findViewById(R.id.btn_next).performClick();
        sessions.getView().findViewById(R.id.btn_next).performClick();
        ClassDetail detail = page(sessions, 1105);
        RecyclerView students = detail.getView().findViewById(R.id.recycleview);
        row(students, 0).findViewById(R.id.btn_present).performClick();
        // The present tap writes an unsent row (IsSend 0) with status 32.
        assertEquals(1, count("select * from SessionPresence where SessionID = ? and StatusID = ? and IsSend = 0", 1105, 32));
        row(students, 0).findViewById(R.id.btn_edit).performClick();
        // Applying the edit dialog as it opened moves that row to status 64 with presence date
        // 1405/07/11.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        assertEquals(1, count("select * from SessionPresence where SessionID = ? and StatusID = ? and PresenceDate = ?", 1105, 64, "1405/07/11"));

        row(students, 1).findViewById(R.id.btn_absent).performClick();
        Dialog absent = ShadowDialog.getLatestDialog();
        // The unjustified option and a typed reason together give a row with status 128 that holds
        // the reason.
        absent.findViewById(R.id.lyt_absent_unjustified).performClick();
        ((EditText) absent.findViewById(R.id.edttxt_reason)).setText("بی اطلاع");
        absent.findViewById(R.id.btn_apply).performClick();
        assertEquals(1, count("select * from SessionPresence where SessionID = ? and StatusID = ? and PresenceReason = ?", 1105, 128, "بی اطلاع"));

        row(students, 2).findViewById(R.id.btn_delay).performClick();
        Dialog delay = ShadowDialog.getLatestDialog();
        delay.findViewById(R.id.btn_apply).performClick();
        // Applying the delay dialog before choosing an item is refused with a toast. After the
        // first item is picked, the row is stored with a positive DelayID.
        assertEquals("لطفا یکی از موارد را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        row(delay.findViewById(R.id.recycleview), 0).findViewById(R.id.lyt).performClick();
        delay.findViewById(R.id.btn_apply).performClick();
        assertEquals(1, count("select * from SessionPresence where SessionID = ? and StatusID = ? and DelayID > 0", 1105, 32));
        // The first row shows lyt_status once it carries a mark.
        assertEquals(View.VISIBLE, row(students, 0).findViewById(R.id.lyt_status).getVisibility());

        row(students, 3).findViewById(R.id.btn_finish_attendance).performClick();
        // Finishing hides the page's action bar asynchronously, so the test waits for that before
        // it checks status 1024 on session 1105.
        waitFor(() -> detail.getView().findViewById(R.id.lyt_action).getVisibility() == View.GONE);
        assertEquals(1, count("select * from Session where SessionID = ? and StatusID = ?", 1105, 1024));
    }
}
