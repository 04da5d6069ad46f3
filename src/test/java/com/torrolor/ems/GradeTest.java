/*
 * Covers score and quality entry on a finished session, the session note screen, the exam screen
 * and the class summary. studentRow finds students by their shown name rather than by position.
 * enterScore opens a row's score dialog, types a value and applies it. Checks read back the local
 * database through count, or the test server's rows through serverRow for the note upload.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torrolor.ems.ClassTest.openClass;
import static com.torrolor.ems.ClassTest.page;
import static com.torrolor.ems.ClassTest.pickDate;
import static com.torrolor.ems.ClassTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Grades and quality marks of a finished session, session notes, exams and the
 * class summary.
 */
public class GradeTest extends AppTestBase {

    /**
     * The row of the list that names the student.
     */
    static View studentRow(RecyclerView list, String name) throws Exception {
        // Each index goes through row so that off-screen rows are scrolled in and bound. Rows
        // without txtv_name, such as headers, are skipped by the null check.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(R.id.txtv_name);
            if (text != null && name.equals(text.getText().toString())) {
                return row(list, i);
            }
        }
        // A missing name fails the test with that name instead of returning null.
        throw new AssertionError(name + " is not listed");
    }

    static void enterScore(View row, String score) {
        // The click is what shows the dialog, so the latest dialog read right after it is the
        // score dialog.
        row.findViewById(R.id.lyt_inputgrade).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edttxt_score)).setText(score);
        dialog.findViewById(R.id.btn_apply).performClick();
    }

    @Test
    public void scoresAndQualitiesOfAFinishedSessionAreCheckedAndStored() throws Exception {
        MainActivity main = login();
        // Session 1102 is finished, so its page lists grade parameters. Clicking the first
        // parameter row switches the list to per-student scores, which already hold stored values.
        RecyclerView grades = page(openClass(main, 0), 1102).getView().findViewById(R.id.recycleview);
        row(grades, 0).findViewById(R.id.lyt_parametr).performClick();
        View sara = studentRow(grades, "سارا کاظمی");
        assertEquals("19", ((TextView) sara.findViewById(R.id.txtv_score)).getText().toString());
        // A student marked with an unjustified absence shows that status text in the row instead
        // of a score.
        assertEquals("غیبت غیر مجاز", ((TextView) studentRow(grades, "رضا نوری").findViewById(R.id.txtv_status)).getText().toString());

        // An empty score sets an error on the field. Both 25 and "." get an error starting with
        // "Max:20", so non-numbers and values above 20 are refused alike.
        enterScore(sara, "");
        EditText score = ShadowDialog.getLatestDialog().findViewById(R.id.edttxt_score);
        assertEquals("نمره نمی تواند خالی باشد.", score.getError().toString());
        score.setText("25");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        assertTrue(score.getError().toString().startsWith("Max:20"));
        score.setText(".");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        assertTrue(score.getError().toString().startsWith("Max:20"));
        score.setText("18.5");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply).performClick();
        // 18.5 passes and is stored unsent for session 1102, register 301 and parameter 11.
        assertEquals(1, count("select * from SessionScore where SessionID = ? and RegisterID = ? and LevelParamScoreID = ? and Score = ? and IsSend = 0", 1102, 301, 11, 18.5));

        // The row at index 4 is a quality parameter, whose dialog picks an item from a list
        // instead of taking a number.
        row(grades, 4).findViewById(R.id.lyt_parametr).performClick();
        studentRow(grades, "سارا کاظمی").findViewById(R.id.lyt_inputgrade).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        quality.findViewById(R.id.btn_apply).performClick();
        // Applying without a choice toasts. Choosing the second item stores a positive QualityID
        // for parameter 12.
        assertEquals("لطفا یکی از موارد را انتخاب نمایید.", ShadowToast.getTextOfLatestToast());
        row(quality.findViewById(R.id.recycleview), 1).findViewById(R.id.lyt).performClick();
        quality.findViewById(R.id.btn_apply).performClick();
        assertEquals(1, count("select * from SessionScore where SessionID = ? and RegisterID = ? and LevelParamScoreID = ? and QualityID > 0 and IsSend = 0", 1102, 301, 12));
    }

    @Test
    public void aNoteIsStoredAsItIsTypedAndUploadedOnLeaving() throws Exception {
        MainActivity main = login();
        // btn_note only records an intent for SessionNote, so the test builds that activity from
        // the recorded intent.
        openClass(main, 0).getView().findViewById(R.id.btn_note).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<SessionNote> note = Robolectric.buildActivity(SessionNote.class, intent).setup();
        assertEquals("جلسه 3", ((TextView) note.get().findViewById(R.id.txtv_title)).getText().toString());
        waitFor(() -> note.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getArguments().getInt("sessionId") == 1103 && f.getView() != null));
        EditText text = note.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("sessionId") == 1103).findFirst().get().getView().findViewById(R.id.edttxt_note);
        // Typing alone saves the note and sets isNoteChange; no button is pressed.
        text.setText("تمرین صفحه ۱۲");
        assertEquals(1, count("select * from Session where SessionID = ? and NoteClassSession = ? and isNoteChange = 1", 1103, "تمرین صفحه ۱۲"));

        // Pausing starts the upload. isNoteChange drops back to 0 once the upload is done, and the
        // server's session row then holds the note.
        note.pause();
        waitFor(() -> count("select * from Session where isNoteChange = 1") == 0);
        assertEquals("تمرین صفحه ۱۲", serverRow("Session", "SessionID", 1103).get("NoteClassSession").getAsString());
    }

    @Test
    public void examsTakeASessionADateAndScoresPerStudent() throws Exception {
        MainActivity main = login();
        openClass(main, 1);
        // Opening the class at position 1 selects it before btn_exam, a field of MainActivity, is
        // clicked; startNext then gives the ExamActivity that the click started.
        main.btn_exam.performClick();
        ExamActivity exam = startNext();
        RecyclerView list = exam.findViewById(R.id.recycleview);
        View header = row(list, 0);
        // The header row's nested list holds two items.
        assertEquals(2, ((RecyclerView) header.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        TextView title = header.findViewById(R.id.txtv_title);
        assertEquals("انتخاب جلسه", title.getText().toString());
        // Clicking the date before a session is chosen is refused with a toast.
        header.findViewById(R.id.txtv_date).performClick();
        assertEquals("ابتدا شماره جلسه را انتخاب نمایید", ShadowToast.getTextOfLatestToast());

        title.performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertEquals("جلسه 1", title.getText().toString());
        header.findViewById(R.id.txtv_date).performClick();
        pickDate(1405, 7, 26);
        assertEquals(1, count("select * from Session where SessionID = ? and SessionDate = ?", 1201, "1405/07/26"));
        // A score of 90 is accepted here and stored for register 304 and parameter 23, so the 20
        // limit seen above does not apply to this parameter.
        enterScore(studentRow(list, "الهام جعفری"), "90");
        assertEquals(1, count("select * from SessionScore where SessionID = ? and RegisterID = ? and LevelParamScoreID = ? and Score = ?", 1201, 304, 23, 90.0));
    }

    @Test
    public void theSummaryListsEachStudentsParameters() throws Exception {
        MainActivity main = login();
        openClass(main, 0);
        main.btn_history.performClick();
        ClassSummary summary = startNext();
        RecyclerView list = summary.findViewById(R.id.recycleview);
        // Three students are listed. txtv_p1 shows a one-letter short form of the first parameter,
        // and tapping it toasts the full name.
        assertEquals(3, list.getAdapter().getItemCount());
        View sara = studentRow(list, "سارا کاظمی");
        assertEquals("ف", ((TextView) sara.findViewById(R.id.txtv_p1)).getText().toString());
        sara.findViewById(R.id.txtv_p1).performClick();
        assertEquals("فعالیت کلاسی", ShadowToast.getTextOfLatestToast());
    }
}
