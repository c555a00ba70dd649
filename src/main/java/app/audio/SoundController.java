/*
 * Drives the microphone's sound and indicator around recognizer starts. registerMuter must run
 * first: it creates the VolumeMuter in p. beforeStart mutes the music and notification streams
 * when k is set. afterStart restores them only when k is set and l is not, so with both set the
 * streams stay at 0.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

/**
 * The microphone's sound controller. k: beep off while the recognizer starts (IS_BIP_OFF_1);
 * l: sound off while the screen is in front (IS_BIP_OFF_2, see EmicActivity.onPause/onResume);
 * m: the activity; n: the listening indicator; o: the microphone button; p: the VolumeMuter
 * registered by registerMuter().
 */
public final class SoundController {
    public boolean k;
    public boolean l;
    public Object m;
    public View n;
    public View o;
    public Object p;

    /** Registers a VolumeMuter on the volume settings; it saves the current volumes. */
    public final void registerMuter() {
        // m must be a Context, or the cast throws.
        Context context = ((Context) m).getApplicationContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        VolumeMuter muter = new VolumeMuter(new Handler(Looper.getMainLooper()), audioManager);
        // With notifyForDescendants true, any system setting change reaches the muter's onChange
        // on the main looper. onChange then rereads both volumes.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, muter);
        p = muter;
    }

    /** Shows whether the microphone listens. */
    public final void setListening(boolean listening) {
        if (n != null) {
            n.setVisibility(listening ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Before the recognizer starts: with beep off 1, mutes the streams for its start beep. */
    public final void beforeStart() {
        // Until registerMuter has run, p is null and this does nothing.
        if (k && p != null) {
            ((VolumeMuter) p).mute();
        }
    }

    /** Once the recognizer listens: gives the volumes back unless they stay off (beep off 2). */
    public final void afterStart() {
        // When l is set, this skips the restore, so the volumes stay at 0 after the call.
        if (k && !l && p != null) {
            ((VolumeMuter) p).restore();
        }
    }
}
