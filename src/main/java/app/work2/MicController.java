/*
 * Toggles speech recognition from the microphone button and writes recognised text into the
 * keypad's field after replaceWords and the keypad's formatWord. The keypad's lastInput holds the
 * partial result currently shown. Each later partial or final result replaces it in place, and a
 * final result clears it so the next utterance is inserted fresh. Sound hooks go to the keypad's
 * SoundController when one exists.
 */
package app.work2;

import android.Manifest;

import app.audio.SoundController;
import app.dictionary.keypad.KeypadController;
import app.speech.SpeechController;
import app.util.ToastUtils;

import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Between the microphone and the text field: the microphone button starts and stops the
 * SpeechController (asking for the permission first), and each recognised text goes into the field
 * through the keypad, the user dictionary applied and formatted by the insert mode. A partial
 * result is replaced by the next one and by the final one.
 */
public final class MicController {
    public final int kind;
    public EmicActivity activity;
    /**
     * Must hold a SpeechController; it is cast on each use, and a null value makes the button do
     * nothing.
     */
    public Object speech;

    public MicController(int kind) {
        this.kind = kind;
    }

    public void onMicClicked() {
        SpeechController controller = (SpeechController) speech;
        if (controller == null || activity == null) {
            return;
        }
        if (controller.listening) {
            controller.stop();
        } else if (activity.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            controller.start();
        } else {
            // Without the permission nothing starts here; listening waits for onPermissionGranted.
            activity.requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        }
    }

    /** The permission was granted: listen now. */
    public void onPermissionGranted() {
        SpeechController controller = (SpeechController) speech;
        if (controller != null && !controller.listening) {
            controller.start();
        }
    }

    private SoundController sound() {
        KeypadController keypad = activity != null ? activity.keyboardController : null;
        return keypad != null ? keypad.soundController : null;
    }

    public void beforeStart() {
        SoundController sound = sound();
        if (sound != null) {
            sound.beforeStart();
        }
    }

    public void afterStart() {
        SoundController sound = sound();
        if (sound != null) {
            sound.afterStart();
        }
    }

    public void onListening(boolean listening) {
        SoundController sound = sound();
        if (sound != null) {
            sound.setListening(listening);
        }
    }

    public void onPartialResult(String text) {
        put(text, false);
    }

    public void onResult(String text) {
        put(text, true);
    }

    /** The stop command was heard: its partial text, if shown, is taken out again. */
    public void onStopCommand() {
        KeypadController keypad = activity != null ? activity.keyboardController : null;
        if (keypad != null && !keypad.getLastInput().isEmpty()) {
            keypad.replaceLastResult(keypad.getLastInput(), "");
            keypad.setLastInput("");
        }
    }

    public void onError(int error) {
        if (activity != null) {
            ToastUtils.showToastMessage(activity, activity.getString(R.string.speech_error, error));
        }
    }

    private void put(String text, boolean last) {
        KeypadController keypad = activity != null ? activity.keyboardController : null;
        // Empty text returns early and leaves a shown partial in place.
        if (keypad == null || text == null || text.isEmpty()) {
            return;
        }
        // Dictionary words are replaced before formatting, and lastInput stores the formatted
        // line, the exact text now in the field.
        String line = keypad.formatWord(replaceWords(text, keypad.getDictionaryModels()));
        String previous = keypad.getLastInput();
        if (previous.isEmpty()) {
            keypad.insertText(line);
        } else {
            keypad.replaceLastResult(previous, line);
        }
        // Trace: partial "hel" is inserted and remembered, partial "hello" replaces it, and final
        // "hello world" replaces that and clears lastInput, so the next result is inserted after
        // it.
        keypad.setLastInput(last ? "" : line);
    }

    /** Each dictionary key spoken as a whole word (any case) becomes its value. */
    public static String replaceWords(String text, DictionaryModel[] dictionary) {
        if (dictionary == null) {
            return text;
        }
        for (DictionaryModel model : dictionary) {
            if (model == null || model.getKey().isEmpty()) {
                continue;
            }
            // Quoting makes the key literal, and the lookarounds need a non-word character or an
            // edge on each side: key "btw" matches in "BTW, ok" but not in "btwx".
            Pattern pattern = Pattern.compile("(?<!\\w)" + Pattern.quote(model.getKey()) + "(?!\\w)",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            // quoteReplacement keeps $ and backslashes in the value literal; keys apply in array
            // order, so a later key can match text that an earlier value produced.
            text = pattern.matcher(text).replaceAll(Matcher.quoteReplacement(model.getValue()));
        }
        return text;
    }
}
