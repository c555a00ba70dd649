/*
 * Registers a notification channel; with an ID that already exists, only its name and description
 * are updated.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Creates a notification channel (API 26 and up). */
public final class ChannelCreator {
    private ChannelCreator() {
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
