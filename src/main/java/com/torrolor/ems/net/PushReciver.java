/*
 * Receives Firebase Cloud Messaging pushes, stores each data payload as a TbMessageDetail row and
 * posts a notification that opens Chat. onMessageReceived turns the data map into JSON, and
 * sendNotification parses it back into a map. An empty data payload therefore reaches
 * sendNotification as an empty string and stops there. The notification payload is only logged;
 * title and text come from the push_title and push_message data keys.
 */
package com.torrolor.ems.net;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrolor.ems.Chat;
import com.torrolor.ems.R;
import com.torrolor.ems.db.AppDatabase;
import com.torrolor.ems.entity.TbMessageDetail;

import java.lang.reflect.Type;
import java.util.Map;

public class PushReciver extends FirebaseMessagingService {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private String TAG = getClass().getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.d(TAG, "From: " + message.getFrom());
        Gson gson = new Gson();
        // Stays empty when there is no data payload. Gson parses an empty string to null, which
        // makes sendNotification return early without storing or showing anything.
        String json = "";
        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + message.getData());
            json = gson.toJson(message.getData());
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            Log.d(TAG, "getNotification() returned: " + title);
        }

        sendNotification(json);
    }

    private void sendNotification(String json) {
        Gson gson = new Gson();
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();

        Map<String, String> map = gson.fromJson(json, mapType);
        if (map == null) {
            return;
        }

        Intent intent = new Intent(this, Chat.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // messageID, receiverID, messageDetailID, senderID and statusID must hold decimal numbers.
        // A missing key gives null, and Long.parseLong then throws NumberFormatException, ending
        // the call before anything is stored or shown.
        intent.putExtra("messageId", Long.parseLong(map.get("messageID")));
        intent.putExtra("userId", Long.parseLong(map.get("receiverID")));
        intent.putExtra("pic", (map.get("pic")));
        intent.putExtra("name", (map.get("fullName")));

        // messageID is reused as the request code, so it must also fit in an int: a value like
        // 3000000000 parses as a long above but makes Integer.parseInt throw here. FLAG_ONE_SHOT
        // lets the PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(map.get("messageID")), intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        AppDatabase appDatabase = AppDatabase.getInMemoryDatabase(getApplicationContext());

        TbMessageDetail tbMessageDetail = new TbMessageDetail();
        tbMessageDetail.setMessageID(Long.parseLong(map.get("messageID")));
        Log.d(TAG, "sendNotification() returned: " + Long.parseLong(map.get("messageDetailID")));
        tbMessageDetail.setMessageDetailID(Long.parseLong(map.get("messageDetailID")));
        tbMessageDetail.setTextMessage(map.get("push_message"));
        tbMessageDetail.setSendDate(map.get("sendDate"));
        tbMessageDetail.setSendTime(map.get("sendTime"));
        tbMessageDetail.setSenderID(Long.parseLong(map.get("senderID")));
        tbMessageDetail.setStatusID(Long.parseLong(map.get("statusID")));
        // The row is written before the notification is built, so a failed insert also suppresses
        // the notification.
        appDatabase.messageDetaileModel().insert(tbMessageDetail);
        String message = map.get("push_message");
        String title = map.get("push_title");
        Log.d(TAG, "sendNotification() returned: " + message);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id is NotificationID.getID() turned into a string, independent of messageID.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, String.valueOf(NotificationID.getID()));
        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("EMS")
                .setContentTitle(title)
                .setSound(defaultSoundUri)
                .setContentText(message)
                .setContentIntent(pendingIntent);

        if (notificationManager != null) {
            Log.d(TAG, "sendNotification() returned:Show ");
            // Posting with the messageID as id means a later push for the same message replaces
            // this notification rather than adding a second one.
            notificationManager.notify(Integer.parseInt(map.get("messageID")), notificationBuilder.build());
        } else {
            Log.d(TAG, "sendNotification() returned:is null ");
        }


    }
}
