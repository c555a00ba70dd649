/*
 * Launches EmicActivity under Robolectric with RECORD_AUDIO granted or denied and with preferences
 * committed beforehand. It then clicks the microphone button and pushes recognizer results through
 * ShadowSpeechRecognizer, checking the field text, the SpeechController listening flag, the
 * listening notification, the permission dialogs and the music stream volume. Each test follows
 * one order: write preferences, launch(), mic(), then hear(), because hear() drives the recognizer
 * that the latest start created. Every helper idles the main looper, so work posted by a click or
 * a result has run before the next assertion.
 */
package com.valrelin.emic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.ads.RewardedHolder;
import app.speech.SpeechController;

import adsdk.AdStandIn;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Dictation through the launched activity: the microphone, results, stop command, permission, beeps. */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Kept so a test can drive later lifecycle steps such as pause and resume.
     */
    private ActivityController<EmicActivity> controller;
    private EmicActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The name packageName + "_preferences" in mode 0 (MODE_PRIVATE) is the file
        // PreferenceManager.getDefaultSharedPreferences opens, so values committed here are the
        // settings the activity is created with.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /**
     * Sets the microphone permission before the activity is built, so the permission checks made
     * during setup and on the first click see the chosen state.
     */
    private void launch(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // setup() takes the activity through create, start and resume, so it is in front when the
        // test starts clicking.
        controller = Robolectric.buildActivity(EmicActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A click starts listening, or stops it while listening, as the continuous test shows.
     */
    private void mic() {
        activity.findViewById(R.id.mic_button).performClick();
        idle();
    }

    private SpeechController speech() {
        // Reaches through micController to the SpeechController whose listening and
        // isVideoRewarded flags the tests assert.
        return (SpeechController) activity.micController.speech;
    }

    /**
     * Wraps one recognized phrase the way a RecognitionListener receives it: a single-entry list
     * under SpeechRecognizer.RESULTS_RECOGNITION.
     */
    private static Bundle said(String text) {
        Bundle bundle = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        list.add(text);
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, list);
        return bundle;
    }

    private void hear(String text, boolean partial) {
        // The newest recognizer is the one set up by the last microphone click, so hear() must
        // follow a mic() call.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (partial) {
            shadowOf(recognizer).triggerOnPartialResults(said(text));
        } else {
            shadowOf(recognizer).triggerOnResults(said(text));
        }
        idle();
    }

    private String text() {
        return ((EditText) activity.findViewById(R.id.edit_text)).getText().toString();
    }

    @Test
    public void resultsGoIntoTheFieldWithTheDictionaryAndTheMode() {
        // The dictionary maps the spoken word "comma" to ",", and insert action "B" selects the
        // mode checked by the final assertion.
        prefs.edit().putString("DICTIONARY_JSON_STRING_EN", "[{\"key\":\"comma\",\"value\":\",\"}]")
                .putString("ON_RESULTS_INSERT_ACTION", "B").commit();
        launch(true);
        mic();
        assertTrue(speech().listening);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 573 is present while listening, and the manager is empty once a final
        // result ends a non-continuous session.
        assertNotNull(shadowOf(manager).getNotification(573));
        // The partial "hel" never reaches the field; only final results are inserted.
        hear("hel", true);
        hear("hello", false);
        assertFalse(speech().listening);
        assertEquals(0, shadowOf(manager).size());
        mic();
        hear("world comma", false);
        // Trace in mode B: "hello" gives ".\nHello", and "world comma" gives ".\nWorld ," after
        // the dictionary replacement, so each result is prefixed by a period and a line break and
        // is capitalized.
        assertEquals(".\nHello.\nWorld ,", text());
    }

    @Test
    public void continuousListeningStartsAgainAfterAResult() {
        // With IS_CONTINUOUS_MIC the recognizer starts again after each final result instead of
        // stopping.
        prefs.edit().putBoolean("IS_CONTINUOUS_MIC", true).commit();
        launch(true);
        mic();
        hear("one", false);
        assertTrue(speech().listening);
        hear("two", false);
        // In the default mode each result is appended after a space: " one", then " two".
        assertEquals(" one two", text());
        mic();
        assertFalse(speech().listening);
    }

    @Test
    public void stopTextIsDictatedWhileLockedAndStopsOnceRewarded() {
        // The stop command is on, but until a rewarded video has been watched, "stop" is dictated
        // as ordinary text and listening goes on.
        prefs.edit().putBoolean("IS_CONTINUOUS_MIC", true).putBoolean("IS_STOP_COMMAND_MIC", true).commit();
        launch(true);
        mic();
        hear("stop", false);
        assertEquals(" stop", text());
        assertTrue(speech().listening);
        // After fillNextLoad, starting RewardedHolder and idling ends with isVideoRewarded set, as
        // asserted below.
        AdStandIn.fillNextLoad();
        RewardedHolder.start(activity);
        idle();
        assertTrue(speech().isVideoRewarded);
        // Once rewarded, "stop" ends listening and is not inserted, so the text stays " stop".
        hear("stop", false);
        assertEquals(" stop", text());
        assertFalse(speech().listening);
    }

    @Test
    public void refusedPermissionExplainsAndLeadsToTheSettings() {
        launch(false);
        // With the permission denied, the click asks for RECORD_AUDIO instead of starting a
        // recognizer.
        mic();
        ShadowActivity shadow = shadowOf(activity);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Robolectric shows no system prompt, so the answer is delivered by hand with the request
        // code the activity used.
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, denied);
        idle();
        // The first refusal shows an explanation dialog whose positive button asks again, which
        // gives a second request to answer.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, denied);
        idle();
        // After the second refusal, the dialog's neutral button opens the app's system settings
        // page.
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        boolean settings = false;
        // Drains every started activity, because the settings intent need not be the only one or
        // the first one started.
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            settings |= "android.settings.APPLICATION_DETAILS_SETTINGS".equals(next.getAction());
        }
        assertTrue(settings);
        // No recognizer was ever created, since listening never started without the permission.
        assertEquals(null, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void beepOffKeepsTheStreamsMutedWhileInFront() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 5 so that muting (0) and restoring (5) can be told apart.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        prefs.edit().putBoolean("IS_BIP_OFF_2", true).commit();
        launch(true);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Pausing gives back the volume the stream had before launch, and resuming mutes it again.
        controller.pause();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        controller.resume();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
