/*
 * The constructor saves the current music and notification volumes. setVolumes raises each
 * stream's ignore flag before setting it, so the onChange caused by this code clears the flag
 * instead of saving the 0. A user change while muted is saved and given back by restore. For
 * example, saved music 7, then mute: onChange clears the flag and keeps 7; the user sets 4, so 4
 * is saved; restore sets 4.
 */
package app.audio;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Keeps the music (3) and notification (5) volumes to give back after muting them, so the
 * recognizer's beeps are not heard. It watches the volume settings: a change made here raises an
 * ignore flag first and is skipped; a change the user makes while muted becomes the volume to give
 * back.
 */
public final class VolumeMuter extends ContentObserver {
    public AudioManager audioManager;
    public int musicVolume;
    public int notificationVolume;
    public boolean ignoreMusicChange;
    public boolean ignoreNotificationChange;

    public VolumeMuter(Handler handler, AudioManager audioManager) {
        super(handler);
        this.audioManager = audioManager;
        musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        notificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
    }

    @Override
    public void onChange(boolean selfChange) {
        AudioManager manager = audioManager;
        if (manager == null) {
            return;
        }
        int music = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (ignoreMusicChange) {
            ignoreMusicChange = false;
        } else if (music != 0) {
            musicVolume = music;
        }
        int notification = manager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (ignoreNotificationChange) {
            ignoreNotificationChange = false;
        } else if (notification != 0) {
            notificationVolume = notification;
        }
    }

    /** Sets both streams to 0 (flag 8: no sound or vibration for the change). */
    public void mute() {
        setVolumes(0, 0);
    }

    /** Gives back the saved volumes. */
    public void restore() {
        setVolumes(musicVolume, notificationVolume);
    }

    private void setVolumes(int music, int notification) {
        AudioManager manager = audioManager;
        if (manager == null) {
            return;
        }
        // The flag is raised before the set call, so it is already up when the change notification
        // arrives.
        ignoreMusicChange = true;
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, music, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        ignoreNotificationChange = true;
        manager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, notification, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }
}
