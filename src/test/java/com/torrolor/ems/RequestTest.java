/*
 * Drives the class-detail screen of the logged-in app to file a substitute-teacher request, and to
 * remove and rebook a make-up session. Each result is checked on screen, through count queries and
 * in the row the server holds. Each test starts from login() and reaches a session's detail view
 * through the ClassTest helpers. confirm() answers the confirmation dialog that both flows raise
 * before they save.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrolor.ems.entity.MakeupGapTime;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torrolor.ems.ClassTest.openClass;
import static com.torrolor.ems.ClassTest.page;
import static com.torrolor.ems.ClassTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A substitute teacher for a session, and removing and booking a make-up session.
 */
public class RequestTest extends AppTestBase {

    /**
     * Presses the positive button of the most recent dialog, so it must be called only after the
     * step that raised the confirmation; idle() then runs before the caller goes on to its checks.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aSubstituteRequestNeedsADateAndIsStoredAsPending() throws Exception {
        MainActivity main = login();
        View detail = page(openClass(main, 0), 1103).getView();
        TextView label = detail.findViewById(R.id.txtv_swichteacher);
        assertEquals("استاد جایگزین(درخواست رد شده است)", label.getText().toString());
        // Session 1103 starts with a request already on record, as its label shows, and with its
        // make-up button hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_makeup).getVisibility());

        detail.findViewById(R.id.switch_teacher).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Submitting before a date is picked is refused with a toast that asks for the session
        // date, and nothing is saved.
        form.findViewById(R.id.btn_finish_attendance).performClick();
        assertEquals("لطفا تاریخ جلسه را انتخاب نمایید.", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btn_sessiondate).performClick();
        pickDate(1405, 10, 2);
        // The picked date shows as year/month/day with month and day padded to two digits: 1405,
        // 10, 2 becomes 1405/10/02.
        assertEquals("1405/10/02", ((Button) form.findViewById(R.id.btn_sessiondate)).getText().toString());
        ((EditText) form.findViewById(R.id.edttxt_desc)).setText("سفر کاری");
        form.findViewById(R.id.btn_finish_attendance).performClick();
        confirm();
        // The save is awaited through its success toast rather than checked right after confirm().
        waitFor(() -> "درخواست شما با موفقیت ثبت شد.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("استاد جایگزین(درخواست بررسی نشده است)", label.getText().toString());
        // StatusID 2147483648 is 2^31, one past Integer.MAX_VALUE, so it is passed as a long and
        // read back with getAsLong; getAsInt would not give this value back.
        assertEquals(1, count("select * from SuccessorRequest where SessionID = ? and StatusID = ?", 1103, 2147483648L));
        JsonObject stored = serverRow("SuccessorRequest", "SessionID", 1103);
        assertEquals("سفر کاری", stored.get("RequestText").getAsString());
        assertEquals(2147483648L, stored.get("StatusID").getAsLong());
    }

    @Test
    public void aMakeUpIsRemovedThenAnotherBookedAndATakenSlotRefused() throws Exception {
        MainActivity main = login();
        View detail = page(openClass(main, 0), 1104).getView();
        TextView label = detail.findViewById(R.id.txtv_makeup);
        // Session 1104 starts with a make-up on 1410/02/21, so its make-up button here removes
        // that booking rather than opening a new one.
        assertTrue(label.getText().toString().contains("1410/02/21"));

        detail.findViewById(R.id.btn_makeup).performClick();
        confirm();
        waitFor(() -> "MakeUp".equals(label.getText().toString()));
        // Removal must leave MakeupGapTimeID 0 both in the count query and in the server's row.
        assertEquals(1, count("select * from Session where SessionID = ? and MakeupGapTimeID = 0", 1104));
        assertEquals(0, serverRow("Session", "SessionID", 1104).get("MakeupGapTimeID").getAsInt());

        detail.findViewById(R.id.btn_makeup).performClick();
        // With no make-up left, the same button now opens the MakeUp screen, which startNext
        // returns.
        MakeUp makeUp = startNext();
        // Waits until no dialog is showing before reading the slot spinner; it also goes on at
        // once if no dialog was ever shown.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        Spinner slots = makeUp.findViewById(R.id.spn_time);
        int slot = ((MakeupGapTime) slots.getSelectedItem()).getMakeupGapTimeID();
        // Giving the selected slot to session 1103 on the server makes it taken, so the next apply
        // must be refused and session 1104 must stay at 0.
        serverRow("Session", "SessionID", 1103).addProperty("MakeupGapTimeID", slot);
        makeUp.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> "این زمان جبرانی قبلا رزرو شده است.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("select * from Session where SessionID = ? and MakeupGapTimeID = 0", 1104));

        // Freeing the slot again lets the same apply succeed; the screen then finishes and both
        // sides hold the slot for 1104.
        serverRow("Session", "SessionID", 1103).addProperty("MakeupGapTimeID", 0);
        makeUp.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> makeUp.isFinishing());
        assertEquals(1, count("select * from Session where SessionID = ? and MakeupGapTimeID = ?", 1104, slot));
        assertEquals(slot, serverRow("Session", "SessionID", 1104).get("MakeupGapTimeID").getAsInt());
    }
}
