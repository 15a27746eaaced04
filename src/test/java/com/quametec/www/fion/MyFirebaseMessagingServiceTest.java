/*
 * Robolectric test that checks the app manifest routes Firebase messaging events to
 * MyFirebaseMessagingService, then feeds that service push messages directly. A data-only message
 * must post nothing, while messages with a title and body must post a notification whose title,
 * text, icon and tap intent come from the message. It also checks the sound on the "FIOS"
 * notification channel.
 */
package com.quametec.www.fion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** A push message as FCM hands it to the service. */
    private static RemoteMessage message(String title, String body, String link) {
        // The notification title and body go under the gcm.* keys, while "link" stays a plain data
        // entry, which the service must carry into the tap intent.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", title);
        bundle.putString("gcm.notification.body", body);
        bundle.putString("link", link);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushMessageIsShownAsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        // Exactly one service in this package may handle the messaging action, or delivery would
        // be ambiguous.
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("link", "https://c.example/3");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // With no notification payload, the service posts nothing.
        assertEquals(0, shadowOf(manager).size());
        String[][] messages = {{"A", "first", "https://a.example/1"}, {"B", "second", "https://b.example/2"}};
        for (String[] m : messages) {
            service.onMessageReceived(message(m[0], m[1], m[2]));

            // Both messages are read back from id 1, so the second replaces the first rather than
            // stacking.
            Notification notification = shadowOf(manager).getNotification(1);
            assertEquals(m[0], notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals(m[1], notification.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
            // The link reaches the content intent under the extra key "LINK".
            assertEquals(m[2], shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("LINK"));
        }
        // The channel exists only after a notification has been posted, and its sound is a raw
        // resource URI of this package.
        assertEquals("android.resource://com.quametec.www.fion/2131689473",
                manager.getNotificationChannel("FIOS").getSound().toString());
        assertEquals("nn", context.getResources().getResourceEntryName(R.raw.nn));
    }
}
