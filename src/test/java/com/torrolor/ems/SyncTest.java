/*
 * Checks the two sync actions in the navigation drawer and the push handling, each against rows
 * held by the test's server. Download is checked by changing a server row and stamping it with the
 * current time. Upload is checked by storing rows with unsent flags, then confirming that the
 * unsent queries empty and the server gains each row. Pushes are fed straight to PushReciver
 * service instances, then the stored message detail and posted notifications are read back. The
 * last test seeds a push token and waits for it to reach both the app's preferences and the
 * server.
 */
package com.torrolor.ems;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.Message;
import com.torrolor.ems.entity.Register;
import com.torrolor.ems.entity.SessionScore;
import com.torrolor.ems.net.PushReciver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downloading changes, uploading unsent rows, a push message, and the push
 * token sent at start.
 */
public class SyncTest extends AppTestBase {

    @Test
    public void syncFetchesWhatChangedOnTheServer() throws Exception {
        MainActivity main = login();
        JsonObject changed = serverRow("Class", "ClassID", 101);
        changed.addProperty("ClassRealTimeRange", "18:00 - 19:30");
        // The sync stamp is now, formatted with Locale.US so the digits stay ASCII whatever the
        // default locale, which marks the row as changed.
        changed.addProperty("DateTimeSync", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));

        drawer(main).findViewById(R.id.btn_sync_data).performClick();
        waitFor(() -> "دریافت اطلاعات با موفقیت انجام شد.".equals(ShadowToast.getTextOfLatestToast()));
        // Only the download can put the new time range into the app's Class 101, so one matching
        // row proves the fetch.
        assertEquals(1, count("select * from Class where ClassID = ? and ClassRealTimeRange = ?", 101, "18:00 - 19:30"));
    }

    @Test
    public void sendUploadsTheUnsentRowsAndMarksThemSent() throws Exception {
        MainActivity main = login();
        AppDatabase mDb = AppDatabase.getInMemoryDatabase(app);
        // One unsent presence for session 1105, register 301, status 64, weekday 5, time range 2;
        // the assertions below look for these values on the server.
        storeUnsent(1105, 301, 64, 5, 2);
        SessionScore score = new SessionScore();
        score.setSessionID(1102);
        score.setRegisterID(302);
        score.setLevelParamScoreID(11);
        score.setScore(16.5);
        score.setStatusID(1);
        // isSend 0 keeps the score among getUnsendScore's rows until it is sent.
        score.setIsSend(0);
        mDb.sessionscoreModel().insertSessionScore(score);
        Message message = new Message();
        message.setMessageID(42);
        message.setTeacherID(1001);
        message.setStudentID(202);
        message.setSendText("تمرین را ببینید");
        // A message with isSend 2 is sent as well: after the send it is gone from getUnsend and
        // message 42 is on the server.
        message.setIsSend(2);
        mDb.messageModel().insert(message);
        Register deleted = new Register();
        deleted.setRegisterID(310);
        deleted.setClassID(101);
        // Register 310 of class 101 is stored only in the app's database here; after sending, the
        // count for it must be 0.
        mDb.registerModel().insertRegister(Collections.singletonList(deleted));

        drawer(main).findViewById(R.id.btn_send_date).performClick();
        // The upload is awaited through its completion toast before any list is read.
        waitFor(() -> "ارسال اطلاعات انجام شد.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mDb.sessionpresenseModel().getUnsendPresence().isEmpty());
        assertTrue(mDb.sessionscoreModel().getUnsendScore().isEmpty());
        assertTrue(mDb.timesheetModel().getunsendTimeSheet().isEmpty());
        assertTrue(mDb.messageModel().getUnsend().isEmpty());
        assertTrue(server.rows("SessionPresence").stream().anyMatch(r -> r.get("SessionID").getAsInt() == 1105 && r.get("StatusID").getAsInt() == 64));
        assertTrue(server.rows("SessionScore").stream().anyMatch(r -> r.get("RegisterID").getAsInt() == 302 && r.get("SessionID").getAsInt() == 1102));
        // TeacherID comes back from the server as a string, so it is compared as "1001" and not as
        // a number.
        assertTrue(server.rows("TimeSheet").stream().anyMatch(r -> r.get("WeekDayID").getAsInt() == 5 && r.get("TeacherID").getAsString().equals("1001")));
        assertTrue(server.rows("Message").stream().anyMatch(r -> r.get("MessageID").getAsLong() == 42));
        assertEquals(0, count("select * from Register where RegisterID = ?", 310));
    }

    @Test
    public void aPushIsStoredAndPostedAndOpensTheChat() throws Exception {
        login();
        // A push with no data is delivered first; the test goes on only if the service handles it
        // without throwing.
        Robolectric.buildService(PushReciver.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("ems@fcm.googleapis.com").build());
        // Pushes for messages 9002 and 9001 arrive in that order, so the checks below show that
        // the second does not replace the first.
        push("9002", "9107", "504", "زهرا محمدی", "نمرات ثبت شد");
        push("9001", "9106", "503", "حسین کریمی", "جلسه فردا لغو شد");

        assertEquals(1, count("select * from TbMessageDetail where MessageDetailID = ? and TextMessage = ?", 9106, "جلسه فردا لغو شد"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the message ID, which is how 9001 and 9002 are looked
        // up.
        Notification notification = shadowOf(manager).getNotification(9001);
        assertEquals("جلسه فردا لغو شد", shadowOf(notification).getContentText().toString());
        Intent chat = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        // getLongExtra defaults to 0, so a missing extra fails this check instead of passing.
        assertEquals(9001, chat.getLongExtra("messageId", 0));
        assertEquals(503, chat.getLongExtra("userId", 0));
        Intent first = shadowOf(shadowOf(manager).getNotification(9002).contentIntent).getSavedIntent();
        assertEquals(9002, first.getLongExtra("messageId", 0));
        // push() sends the same ID as receiver and sender, so userId 504 here does not show which
        // of the two the app reads.
        assertEquals(504, first.getLongExtra("userId", 0));
    }

    /**
     * Builds one push as the service receives it: every value is a string, as RemoteMessage data
     * requires, and the user ID fills both receiverID and senderID.
     */
    private void push(String messageId, String detailId, String userId, String name, String text) {
        Map<String, String> data = new HashMap<>();
        data.put("messageID", messageId);
        data.put("messageDetailID", detailId);
        data.put("receiverID", userId);
        data.put("senderID", userId);
        data.put("statusID", "1");
        data.put("fullName", name);
        data.put("pic", "");
        data.put("push_title", name);
        data.put("push_message", text);
        data.put("sendDate", "1405/09/26");
        data.put("sendTime", "10:00");
        // Each push goes to a newly created service instance, so only what earlier pushes stored
        // or posted can affect the next.
        Robolectric.buildService(PushReciver.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("ems@fcm.googleapis.com").setData(data).build());
    }

    @Test
    public void mainSendsThePushTokenAndKeepsIt() throws Exception {
        // The device's Google services have given this app a token, as they would on a phone.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|100000000000|*", "{\"token\":\"push-token-1\",\"appVersion\":\"21\",\"timestamp\":" + System.currentTimeMillis() + "}")
                .commit();
        // commit() above writes the token before login() starts, so the app can find it as soon as
        // MainActivity comes up.
        login();
        // The token is awaited in the app's EMS preferences under tok, then checked in the
        // server's PushToken row for user 501.
        waitFor(() -> "push-token-1".equals(app.getSharedPreferences("EMS", Context.MODE_PRIVATE).getString("tok", null)));
        assertEquals("push-token-1", serverRow("PushToken", "UserID", 501).get("TokenPushNotification").getAsString());
    }
}
