/*
 * Posts and removes one ongoing, low-priority notification under a fixed id, so repeated show
 * calls update that notification and do not add more.
 */
package app.speech;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.notification.NotificationChannelFactory;

import com.valrelin.emic.R;

/** The notification shown while the microphone listens (id 573, on the channel EmicActivity creates). */
public final class NotificationInfo {
    public static final int ID = 573;
    public Context context;

    public NotificationInfo(Context context) {
        this.context = context;
    }

    public void show() {
        // The channel id must match the channel created from NotificationChannelFactory, or the
        // notification does not appear on Android 8 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannelFactory.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.mic_notification_text))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        NotificationManagerCompat.from(context).notify(ID, builder.build());
    }

    public void cancel() {
        // A null tag matches the untagged notify above; the notification is ongoing, so this call
        // is what removes it.
        NotificationManagerCompat.from(context).cancel(null, ID);
    }
}
