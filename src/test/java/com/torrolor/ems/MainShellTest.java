/*
 * Exercises the main screen after login: the drawer header, opening search, time sheet and
 * messenger, unwinding with back and a double back to exit, a forced update, logout, the profile's
 * exit, and clearing the app data. The update test edits the test server's UpdateApp row before
 * login, so the app sees a newer forced version. Each flow ends by checking the local teacher row,
 * the next started activity, or the activity finishing.
 */
package com.torrolor.ems;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.utils.MarshMallowPermission;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell, the update check, logging out, clearing the data and
 * the teacher's profile.
 */
public class MainShellTest extends AppTestBase {

    @Test
    public void shellShowsTheTeacherAndClassesOpensScreensAndUnwindsOnBack() throws Exception {
        MainActivity main = login();
        assertEquals("علی احمدی", ((TextView) drawer(main).getHeaderView(0).findViewById(R.id.txtv_name)).getText().toString());
        RecyclerView classes = main.findViewById(R.id.recycleview);
        assertEquals(3, classes.getAdapter().getItemCount());

        // Search and TimeSheet replace the main fragment and go on the back stack, while Messenger
        // is started as a separate activity.
        main.findViewById(R.id.btn_search).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Search);
        drawer(main).findViewById(R.id.btn_timesheet).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof TimeSheet);
        main.findViewById(R.id.btn_message).performClick();
        assertEquals(Messenger.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The first two presses pop TimeSheet and then Search. At the class list, one press only
        // toasts and a second finishes the activity.
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Search);
        main.onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof ClassList);
        main.onBackPressed();
        assertEquals("جهت خروج دوباره کلیک کنید", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aForcedUpdateShowsTheServersMessageAndDownloadsTheNewVersion() throws Exception {
        // VersionNumber 23 and ForceVersion 22 are set before login, so the update check sees a
        // forced update.
        JsonObject version = server.rows("UpdateApp").get(0);
        version.addProperty("VersionNumber", "23");
        version.addProperty("ForceVersion", "22");
        MainActivity main = login();
        // A denied storage permission gives no update check, since the download needs it.
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        main.onRequestPermissionsResult(MarshMallowPermission.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE, storage, new int[]{PackageManager.PERMISSION_DENIED});
        // Background tasks and the looper are both drained, so a dialog that came late would still
        // fail the null check.
        waitForBackgroundTasks();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(app).grantPermissions(storage);
        main.onRequestPermissionsResult(MarshMallowPermission.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result runs the update check, which shows the dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Pausing and resuming leaves one receiver for the finished download.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // getReceiversForIntent counts the receivers registered for DOWNLOAD_COMPLETE.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(version.get("Message").getAsString(), shadowOf(dialog).getMessage().toString());
        // The neutral button queues the download. MainActivity.enqueue holds the id of the queued
        // request, whose URI must equal the server's LinkDownload, and the activity then finishes.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        DownloadManager.Request request = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(MainActivity.enqueue);
        assertEquals(version.get("LinkDownload").getAsString(), shadowOf(request).getUri().toString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutClearsTheTokenOnTheServerAndReturnsToLogin() throws Exception {
        MainActivity main = login();
        // Logout removes the local teacher, blanks the push token of user 501 on the server, and
        // starts Login.
        drawer(main).getHeaderView(0).findViewById(R.id.btn_logout).performClick();
        waitFor(() -> main.isFinishing());
        assertNull(AppDatabase.getInMemoryDatabase(app).personnelModel().getTeacher());
        assertEquals(Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", serverRow("PushToken", "UserID", 501).get("TokenPushNotification").getAsString());
    }

    @Test
    public void profileShowsTheTeacherAndItsExitLogsOutOnTheDevice() throws Exception {
        MainActivity main = login();
        drawer(main).getHeaderView(0).findViewById(R.id.lyt_profile).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof Profile);
        assertEquals("علی احمدی", ((TextView) main.findViewById(R.id.txtv_name)).getText().toString());
        // Unlike the drawer's logout, this exit is checked at once and only on the device; no
        // server row is read.
        main.findViewById(R.id.btn_exit).performClick();
        assertNull(AppDatabase.getInMemoryDatabase(app).personnelModel().getTeacher());
        assertEquals(Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void clearDataAsksFirstThenWipesTheAppData() throws Exception {
        MainActivity main = login();
        drawer(main).findViewById(R.id.btn_clear_data).performClick();
        // Confirming the alert asks the system to clear user data, which the ActivityManager
        // shadow records.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        assertTrue(main.isFinishing());
    }
}
