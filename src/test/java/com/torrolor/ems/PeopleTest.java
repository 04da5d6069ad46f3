/*
 * Tests a student's profile screen and the student search. The profile opens from a student's
 * picture on a session page. Its three tabs are visited from last to first, each must list more
 * than one row, and the status tab's first row holds a line chart. A message typed in the
 * profile's dialog is stored locally for student 201. The search filters by name, shows an empty
 * note when nothing matches, and opens the profile with the student's id.
 */
package com.torrolor.ems;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.torrolor.ems.adapter.PagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torrolor.ems.ClassTest.openClass;
import static com.torrolor.ems.ClassTest.page;
import static com.torrolor.ems.ClassTest.row;
import static com.torrolor.ems.ClassTest.shown;
import static com.torrolor.ems.GradeTest.studentRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A student's profile with a message to the student, and the student search.
 */
public class PeopleTest extends AppTestBase {

    @Test
    public void aStudentsProfileShowsItsTabsAndTakesAMessage() throws Exception {
        MainActivity main = login();
        RecyclerView students = page(openClass(main, 0), 1103).getView().findViewById(R.id.recycleview);
        // The picture in the row, not the row itself, starts StudentProfile.
        studentRow(students, "سارا کاظمی").findViewById(R.id.imgv_profile).performClick();
        StudentProfile profile = startNext();
        assertEquals("سارا کاظمی", ((TextView) profile.findViewById(R.id.txtv_name)).getText().toString());
        TabLayout tabs = profile.findViewById(R.id.htab_tabs);
        assertEquals("حضور و غیاب", tabs.getTabAt(0).getText().toString());
        ViewPager pager = profile.findViewById(R.id.htab_viewpager);
        // The pager opens on the third tab, index 2.
        assertEquals(2, pager.getCurrentItem());
        PagerAdapter tabsAdapter = (PagerAdapter) pager.getAdapter();
        // Counting down from 2 starts on the tab already shown. getItem must give the fragment the
        // pager displays, since only that one gets a view for the wait.
        for (int i = 2; i >= 0; i--) {
            pager.setCurrentItem(i);
            android.support.v4.app.Fragment tab = tabsAdapter.getItem(i);
            waitFor(() -> tab.getView() != null);
            RecyclerView list = tab.getView().findViewById(R.id.recycleview);
            // The tab's class name is the assertion message, so a failure names the tab.
            assertTrue(tab.getClass().getSimpleName(), list.getAdapter().getItemCount() > 1);
            if (tab instanceof Studend_Status) {
                assertTrue(row(list, 0).findViewById(R.id.chart) instanceof LineChart);
            }
        }

        profile.findViewById(R.id.send_message).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edttxt_message)).setText("لطفا تمرین را تحویل دهید");
        dialog.findViewById(R.id.btn_apply).performClick();
        assertEquals("پیام شما با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());
        // The message is stored with IsSend 2 for student 201.
        assertEquals(1, count("select * from Message where StudentID = ? and SendText = ? and IsSend = 2", 201, "لطفا تمرین را تحویل دهید"));
    }

    @Test
    public void searchFindsStudentsByNameOrSaysNone() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.btn_search).performClick();
        waitFor(() -> shown(main) instanceof Search);
        View search = shown(main).getView();
        RecyclerView list = search.findViewById(R.id.recycleview);
        // everyone is the unfiltered count, taken before typing. It must exceed 1 so that the
        // one-row match shows that real filtering took place.
        int everyone = list.getAdapter().getItemCount();
        EditText text = search.findViewById(R.id.edttxt_search);
        text.setText("کاظمی");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.txtv_empty).getVisibility());
        // A name with no match empties the list and shows txtv_empty.
        text.setText("ناشناس");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.txtv_empty).getVisibility());
        assertTrue(everyone > 1);

        // Typing the match again restores one row, whose lyt_attendace opens StudentProfile with
        // the int extra "id" set to 201.
        text.setText("کاظمی");
        row(list, 0).findViewById(R.id.lyt_attendace).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(StudentProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(201, profile.getIntExtra("id", -1));
    }
}
