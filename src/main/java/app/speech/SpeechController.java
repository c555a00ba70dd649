/*
 * Drives one SpeechRecognizer. start builds a free-form recognition intent in the default locale
 * and begins listening, and the listener callbacks on this object pass the top hypothesis of
 * partial and final results to the MicController. stop cancels recognition and clears the
 * notification, and release also destroys the recognizer. The listening flag is shared by start,
 * stop and onResults, and it decides whether a final result starts another round.
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.work2.MicController;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Listens with Android's SpeechRecognizer and hands what it hears to the MicController. With
 * continuous on, it listens again after each result. The stop command (only with the rewarded
 * video's unlock, isVideoRewarded) ends listening and is not written. The notification shows while
 * it listens.
 */
public final class SpeechController implements RecognitionListener {
    public final Context context;
    public boolean continuous;
    public final MicController mic;
    public NotificationInfo notificationInfo;
    public boolean isStopCommand;
    public String stopCommand;
    public boolean isVideoRewarded;
    public SpeechRecognizer recognizer;
    /**
     * True from start until stop; onResults restarts only while it is set, and MicController reads
     * it to toggle the button.
     */
    public boolean listening;

    public SpeechController(Context context, boolean continuous, MicController mic) {
        this.context = context;
        this.continuous = continuous;
        this.mic = mic;
        this.notificationInfo = new NotificationInfo(context);
    }

    public void start() {
        if (recognizer == null) {
            // Created once and reused for every round, continuous restarts included; release nulls
            // it so the next start builds a new one. SpeechRecognizer must be created and used on
            // the main thread.
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        mic.beforeStart();
        listening = true;
        recognizer.startListening(intent);
        if (notificationInfo != null) {
            notificationInfo.show();
        }
        mic.onListening(true);
    }

    public void stop() {
        // Cleared first so no further round starts; after cancel, no onResults arrives for this
        // round.
        listening = false;
        if (recognizer != null) {
            recognizer.cancel();
        }
        if (notificationInfo != null) {
            notificationInfo.cancel();
        }
        mic.onListening(false);
    }

    public void release() {
        if (listening) {
            stop();
        }
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    /** Whether the text is the stop command, which counts only once the reward unlocked it. */
    public boolean isStop(String text) {
        // Both flags, a non-blank command and a trimmed, case-insensitive match are all required:
        // with the command " Stop " unlocked, the text "stop" matches.
        return isStopCommand && isVideoRewarded && stopCommand != null && !stopCommand.trim().isEmpty()
                && text.trim().equalsIgnoreCase(stopCommand.trim());
    }

    private static String first(Bundle results) {
        ArrayList<String> texts = results != null
                ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        // Only the first, most likely hypothesis is used; a null bundle or an empty list gives
        // null.
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        mic.afterStart();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        // Stopped before the error is reported, so an error also ends continuous listening.
        stop();
        mic.onError(error);
    }

    @Override
    public void onResults(Bundle results) {
        String text = first(results);
        // The stop command ends the session without being written, even in continuous mode.
        if (text != null && isStop(text)) {
            mic.onStopCommand();
            stop();
            return;
        }
        if (text != null) {
            mic.onResult(text);
        }
        if (continuous && listening) {
            start();
        } else {
            stop();
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        String text = first(partialResults);
        // Stop-command partials are held back so the command never shows in the text.
        if (text != null && !isStop(text)) {
            mic.onPartialResult(text);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
