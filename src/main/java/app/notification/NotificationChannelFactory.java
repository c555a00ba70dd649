/*
 * Builds the low-importance channel that the microphone notification is posted on.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the microphone notification. */
public final class NotificationChannelFactory {
    /**
     * NotificationInfo posts with this same id, so the two must stay equal.
     */
    public static final String CHANNEL_ID = "emic_microphone";

    private NotificationChannelFactory() {
    }

    public static NotificationChannel create(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
