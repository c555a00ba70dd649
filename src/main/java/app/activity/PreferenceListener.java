/*
 * Reacts to changed shared preferences while the main screen exists, copying the new setting into
 * the live keypad, sound or speech objects. Keys are tested in order and only the first matching
 * branch runs. Any key no earlier branch takes reloads all four speech settings, if a speech
 * controller exists.
 */
package app.activity;

import android.content.SharedPreferences;

import app.audio.SoundController;
import app.audio.VolumeMuter;
import app.dictionary.keypad.KeypadController;
import app.dictionary.util.DictionaryStore;
import app.dictionary.util.Setting;
import app.listeners.Listener;
import app.speech.SpeechController;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import json.JsonConverter;

/**
 * The main screen's settings listener: a setting changed (by the settings screen, the dictionary
 * or the reward) takes effect on the open screen.
 */
public final class PreferenceListener implements Listener {
    public final EmicActivity activity;

    public PreferenceListener(EmicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        KeypadController keypad = activity.keyboardController;
        // Nothing happens before the keypad and DictionaryStore preferences exist, or for a null
        // key, which the platform sends when preferences are cleared.
        if (keypad == null || key == null || DictionaryStore.preferences == null) {
            return;
        }
        SpeechController speech = activity.micController != null ? (SpeechController) activity.micController.speech : null;
        SoundController sound = keypad.soundController;
        if (key.equals(Setting.ON_RESULTS_INSERT_ACTION.name())) {
            keypad.insertAction = Setting.ON_RESULTS_INSERT_ACTION.getString();
        } else if (key.startsWith("DICTIONARY_JSON_STRING_")) {
            keypad.dictionary = (DictionaryModel[]) new JsonConverter().fromJson(DictionaryStore.getDictionaryJson());
        } else if (key.equals(Setting.MAX_HISTORIES_TO_REMEMBER.name()) && keypad.inputEditor != null
                && keypad.inputEditor.historyWatcher != null) {
            // parseInt throws NumberFormatException if the stored value is not a whole number.
            // trim follows so that a smaller maximum applies to the stored history right away.
            keypad.inputEditor.historyWatcher.history.maxSize = Integer.parseInt(Setting.MAX_HISTORIES_TO_REMEMBER.getString());
            keypad.inputEditor.historyWatcher.history.trim();
        } else if ((key.equals(Setting.IS_BIP_OFF_1.name()) || key.equals(Setting.IS_BIP_OFF_2.name())) && sound != null) {
            // Read before the update, to detect IS_BIP_OFF_2 going from true to false.
            boolean wasSilent = sound.l;
            sound.k = Setting.IS_BIP_OFF_1.getBoolean();
            sound.l = Setting.IS_BIP_OFF_2.getBoolean();
            if (wasSilent && !sound.l && sound.p != null) {
                // Silence turned off while in front: onPause no longer gives the volumes back.
                ((VolumeMuter) sound.p).restore();
            }
            // The p == null check keeps an existing muter instead of registering another.
            if ((sound.k || sound.l) && sound.p == null) {
                sound.registerMuter();
            }
        } else if (speech != null) {
            speech.continuous = Setting.IS_CONTINUOUS_MIC.getBoolean();
            speech.isStopCommand = Setting.IS_STOP_COMMAND_MIC.getBoolean();
            speech.isVideoRewarded = Setting.IS_VIDEO_REWARDED_STOP_COMMAND.getBoolean();
            speech.stopCommand = DictionaryStore.getStopCommandText();
        }
    }
}
