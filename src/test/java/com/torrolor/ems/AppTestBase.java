package com.torrolor.ems;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.SessionPresence;
import com.torrolor.ems.entity.TimeSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import server.EmsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as it joins itself, from the manifest's launcher, against a fresh stand-in web
 * service (stubs/server) at the address R.string.BaseUrl names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.LegacyStorageDownloadRequest.class)
public abstract class AppTestBase {
    protected EmsServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test is a new process of the app: no Firebase app or database from an earlier one,
        // and the content providers are created, as Android does when the process starts.
        FirebaseApp.clearInstancesForTest();
        for (Field field : FirebaseInstanceId.class.getDeclaredFields()) {
            // Firebase keeps its token store in a static field, which a new process starts without.
            if (Modifier.isStatic(field.getModifiers()) && field.getType().getPackage() == FirebaseInstanceId.class.getPackage()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        AppDatabase.destroyInstance();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.torrolor.ems.firebaseinitprovider");
        server = EmsServer.start(8734, "stubs/server/seed.json");
    }

    @After
    public void stopServer() throws Exception {
        // The app's background work ends before its server and database go.
        waitForBackgroundTasks();
        server.stop();
        AppDatabase.getInMemoryDatabase(app).close();
        AppDatabase.destroyInstance();
        MainActivity.fragmentList.clear();
    }

    /**
     * Runs the main looper, its clock going on with the real one, until the condition holds:
     * server replies, background tasks and screen layouts end there.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
        }
        fail("timed out");
    }

    /**
     * Waits until the app's background tasks have all ended, their results posted to the main
     * looper.
     */
    protected static void waitForBackgroundTasks() throws Exception {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
    }

    /**
     * The stand-in service's stored row of the table whose key has that value.
     */
    protected JsonObject serverRow(String table, String key, long value) {
        return server.rows(table).stream().filter(row -> row.get(key).getAsLong() == value).findFirst().get();
    }

    /**
     * Stores an unsent attendance mark and an unsent time sheet row in the app's database, as the
     * attendance and time sheet screens do.
     */
    protected void storeUnsent(int sessionId, int registerId, int status, int weekDay, int timeRange) {
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(app);
        SessionPresence presence = new SessionPresence();
        presence.setSessionID(sessionId);
        presence.setRegisterID(registerId);
        presence.setStatusID(status);
        presence.setPresenceReason("");
        presence.setIsSend(0);
        mDb.sessionpresenseModel().insertSessionPresense(presence);
        TimeSheet timeSheet = new TimeSheet();
        timeSheet.setTermID(2);
        timeSheet.setTimeRangeID(timeRange);
        timeSheet.setWeekDayID(weekDay);
        timeSheet.setTeacherID("1001");
        timeSheet.setStatusID(2);
        mDb.timesheetModel().inserTimeSheet(timeSheet);
    }

    /**
     * How many rows of the app's database the query finds.
     */
    protected int count(String sql, Object... args) {
        try (Cursor cursor = AppDatabase.getInMemoryDatabase(app).getOpenHelper().getReadableDatabase().query(sql, args)) {
            return cursor.getCount();
        }
    }

    /**
     * The main screen's side drawer.
     */
    protected static NavigationView drawer(MainActivity main) {
        return main.findViewById(R.id.nav_view);
    }

    /**
     * Runs what is due on the main looper, e.g. a dialog button's click.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity that the app asked for last.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * What the launcher icon does: the manifest's launcher activity, then the screen it opens.
     */
    protected Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Splash.class, intent).setup();
        return startNext();
    }

    /**
     * Logs in as the seed teacher and returns the MainActivity that login opens.
     */
    protected MainActivity login() throws Exception {
        Login login = (Login) launch();
        ((EditText) login.findViewById(R.id.edttxt_username)).setText("teacher");
        ((EditText) login.findViewById(R.id.edttxt_pass)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing());
        MainActivity main = startNext();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /**
     * A download request as a device handles it for an app that targets an SDK below 29, which
     * keeps the shared external storage: any public folder will do, not only the standard ones.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageDownloadRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        private DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            File folder = Environment.getExternalStoragePublicDirectory(dirType);
            folder.mkdirs();
            setDestinationFromBase(folder, subPath);
            return request;
        }
    }
}
