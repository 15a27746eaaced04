/*
 * Turns incoming Firebase Cloud Messaging messages into visible system notifications.
 * onMessageReceived filters for messages with a notification part, then sendnotif reads the title,
 * body and the data value "link" and posts a high-priority notification with a bundled sound. On
 * Android O and later, it first registers the channel that mChannel builds. Tapping the
 * notification launches an intent carrying the link as the "LINK" extra.
 */
package com.quametec.www.fion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only messages with a notification part get through here, because sendnotif reads the
        // title and body from that part; data-only messages post nothing.
        if (remoteMessage.getData() != null && remoteMessage.getNotification() != null) {
            sendnotif(remoteMessage);
        }
    }

    private void sendnotif(RemoteMessage remoteMessage) {
        Log.d("msg", "onMessageReceived: " + remoteMessage.getNotification().getBody());
        Map<String, String> params = remoteMessage.getData();
        final String title = remoteMessage.getNotification().getTitle();
        final String body = remoteMessage.getNotification().getBody();
        // This is null when the data map has no "link" key, and the null is then passed on as the
        // LINK extra.
        final String link = params.get("link");


        final String CHANNEL_ID="FIOS";
        final String CHANNEL_NAME="FiOS Notification";
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + getPackageName() + "/" + R.raw.nn);
        // Re-creating a channel whose id already exists does not change its sound, vibration or
        // importance, so edits to mChannel only reach fresh installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(mChannel(CHANNEL_ID,CHANNEL_NAME,sound));
        }
        Intent intent=new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("LINK",link);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its LINK extra is
        // replaced by the newest message's link.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        mBuilder.setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000})
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(sound);
        // Because the id is always 1, each new message replaces the previous notification instead
        // of stacking.
        mNotificationManager.notify( 1, mBuilder.build());
    }

    /**
     * IMPORTANCE_HIGH lets the notification appear as a heads-up on O and later. The sound is
     * tagged with notification usage so it plays on the notification audio stream.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private NotificationChannel mChannel(String Channel_id, String Channel_Name, Uri sound) {
        NotificationChannel notificationChannel = new NotificationChannel(Channel_id,
                Channel_Name, NotificationManager.IMPORTANCE_HIGH);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        notificationChannel.setDescription("FiOS Notification System");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.YELLOW);
        // The pattern alternates off and on durations in milliseconds, starting with a zero delay.
        notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000, 500, 1000, 500, 1000, 500, 500, 1000, 500, 1000, 500});
        notificationChannel.enableVibration(true);
        notificationChannel.setSound(sound, audioAttributes);

        return notificationChannel;
    }

}
