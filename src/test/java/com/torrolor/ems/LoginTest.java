/*
 * Checks the launcher's routing and the login screen against the test server. With no stored
 * teacher the launcher stays on Login; with one it finishes and starts MainActivity. A good login
 * stores the teacher, the active term, classes, students and successor requests locally. Empty
 * fields or a wrong password leave no teacher stored.
 */
package com.torrolor.ems;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Personnel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher routes to Login, or on to MainActivity when a teacher is stored; login
 * checks the credentials on the server and downloads the teacher's data.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void launcherOpensLoginOrMainWhenATeacherIsStored() throws Exception {
        assertEquals(Login.class, launch().getClass());

        // Only PersonID and UserID are set, and that is enough for the launcher to treat a teacher
        // as stored.
        Personnel teacher = new Personnel();
        teacher.setPersonID("1001");
        teacher.setUserID("501");
        AppDatabase.getInMemoryDatabase(app).personnelModel().insertPersonnel(teacher);
        Activity login = launch();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginDownloadsTheTeachersDataAndOpensMain() throws Exception {
        // login runs the whole flow. The checks below read what it downloaded: teacher 1001,
        // active term 2, a class list for 1001 in term 2, the students of class 101, and successor
        // requests.
        login();
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(app);
        assertEquals("1001", mDb.personnelModel().getTeacher().getPersonID());
        assertEquals(2, (int) mDb.termModel().getTermActive().getTermID());
        assertFalse(mDb.classModel().getClassList("1001", 2).isEmpty());
        assertFalse(mDb.studentModel().getStudent(101).isEmpty());
        assertFalse(mDb.successorRequestModel().getAllSession().isEmpty());
    }

    @Test
    public void loginRefusesAWrongPasswordAndEmptyFields() throws Exception {
        Login login = (Login) launch();
        Button button = login.findViewById(R.id.btn_login);
        // With both fields empty the click only toasts.
        button.performClick();
        assertEquals("لطفا اطلاعات را تکمیل نمایید.", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.edttxt_username)).setText("teacher");
        ((EditText) login.findViewById(R.id.edttxt_pass)).setText("wrong");
        button.performClick();
        // The button is enabled again once the server's answer is handled, so waiting on it puts
        // the toast in place before it is read.
        waitFor(() -> button.isEnabled());
        assertEquals("نام کاربری یا کلمه عبور اشتباه است.", ShadowToast.getTextOfLatestToast());
        assertNull(AppDatabase.getInMemoryDatabase(app).personnelModel().getTeacher());
    }
}
