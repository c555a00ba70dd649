/*
 * Runs one of the keypad's actions by kind. Kind 0 stores an empty last input. Kind 1 toggles
 * dictation only when the activity has a mic controller. Every other kind, not only 2, opens the
 * settings. It returns Unit to satisfy Function0.
 */
package app.dictionary.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The keypad's no-argument actions by kind: 0 after the user changed the text, forget the
 * last speech result; 1 the microphone's click, start or stop dictation; 2 the microphone's long
 * click, the settings.
 */
public final class KeypadAction implements Function0<Unit> {
    public final KeypadController keypad;
    public final int kind;

    public KeypadAction(KeypadController keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                keypad.setLastInput("");
                break;
            case 1:
                if (keypad.activity.micController != null) {
                    keypad.activity.micController.onMicClicked();
                }
                break;
            default:
                ScreenNavigator.openSettings(keypad.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
