/*
 * Stores each setting in the shared preferences under its constant's name, with the constructor
 * value as the fallback default. Every alias below comes down to one get or put.
 * DictionaryStore.preferences must be set before any access, because prefs() reads it on every
 * call.
 */
package app.dictionary.util;

import android.content.SharedPreferences;

/**
 * Every setting the app reads, kept in DictionaryStore.preferences (the default preferences file)
 * under the constant's name, with the default its readers can use. The callers know each setting
 * under several accessor names; they all come down to get and put below.
 */
public enum Setting {
    IS_STORAGE_EXTERN_PREF(false),
    /**
     * The default is a string, so this setting must be read with getString, like SORT_LIST_NOTES
     * and the JSON settings.
     */
    MAX_HISTORIES_TO_REMEMBER("50"),
    IS_BIP_OFF_1(false),
    IS_BIP_OFF_2(false),
    IS_SHOW_KEYBOARD_DOUBLE(true),
    ON_RESULTS_INSERT_ACTION("A"),
    IS_CONTINUOUS_MIC(false),
    IS_STOP_COMMAND_MIC(false),
    IS_VIDEO_REWARDED_STOP_COMMAND(false),
    ENTER_STOP_COMMAND_COUNT(0),
    DICTIONARY_JSON_STRING_EN("[]"),
    DICTIONARY_JSON_STRING_ES("[]"),
    DICTIONARY_JSON_STRING_FR("[]"),
    DICTIONARY_JSON_STRING_PT("[]"),
    STOP_COMMAND_TEXT_MIC_EN("stop"),
    STOP_COMMAND_TEXT_MIC_ES("parar"),
    STOP_COMMAND_TEXT_MIC_FR("arrêter"),
    STOP_COMMAND_TEXT_MIC_PT("parar"),
    SORT_LIST_NOTES("0"),
    IS_SHOW_NAME_IN_DIALOG(true),
    OPEN_LAST_NOTE(true),
    PATH_LAST_NOTE(""),
    DATE_PREF(0),
    TIME_PREF(0),
    MAIL_INS(""),
    TLF_INS(""),
    ADDRESS_INS("");

    /**
     * The key is the constant's name, so renaming a constant makes its saved value unreadable.
     */
    public final String key = name();
    public final Object defaultValue;

    Setting(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    private static SharedPreferences prefs() {
        return DictionaryStore.preferences;
    }

    public boolean getBoolean() {
        // The default is cast to the accessor's type. For example, calling getInt on a setting
        // with a string default throws ClassCastException. The preferences also throw if the
        // stored type differs.
        return prefs().getBoolean(key, (Boolean) defaultValue);
    }

    public String getString() {
        return prefs().getString(key, (String) defaultValue);
    }

    public int getInt() {
        return prefs().getInt(key, (Integer) defaultValue);
    }

    public void putBoolean(Boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background. A null
        // Boolean fails when it is unboxed.
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putString(String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putInt(int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean booleanValue() {
        // This and the other aliases below only delegate, so stored values are the same whichever
        // name a caller uses.
        return getBoolean();
    }

    public String stringValue() {
        return getString();
    }

    public void saveBoolean(Boolean value) {
        putBoolean(value);
    }

    public void setBoolean(boolean value) {
        putBoolean(value);
    }

    public void saveString(String value) {
        putString(value);
    }

    public void setString(String value) {
        putString(value);
    }

    public void put(String value) {
        putString(value);
    }

    public void saveInt(int value) {
        putInt(value);
    }
}
