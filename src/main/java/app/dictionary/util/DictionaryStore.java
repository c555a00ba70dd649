/*
 * Stores and loads a per-language dictionary as JSON, and sorts file lists by a saved preference.
 * The language comes from the default locale. It picks one of four Setting slots: Spanish, French,
 * Portuguese (matched by "pt" or "br"), or English for any other language. loadDictionary parses
 * the current slot into DictionaryModel objects. saveDictionary serializes a list and writes it
 * back to the slot that the same language test chose. The static fields are shared, unguarded
 * state, and resources must be assigned before getLocalizedString can return text.
 */
package app.dictionary.util;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.Listener;

import app.text.StringSearch;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import json.JsonConverter;
import json.JsonWriteException;

import jsonio.JsonOutputWriter;

public final class DictionaryStore {
    public static SharedPreferences preferences;
    public static Listener listener;
    public static Resources resources;

    /**
     * Returns null, rather than throwing, while resources has not been assigned.
     */
    public static final String getLocalizedString(int i) {
        Resources res = resources;
        if (res != null) {
            return res.getString(i);
        }
        return null;
    }

    public static String getDictionaryJson() {
        String language = getLanguage();
        // The tests run in order es, fr, Portuguese. A locale such as "de" fails all three and
        // reads the English slot.
        return StringSearch.matches(language, "es") ? Setting.DICTIONARY_JSON_STRING_ES.getString() : StringSearch.matches(language, "fr") ? Setting.DICTIONARY_JSON_STRING_FR.getString() : isPortuguese(language) ? Setting.DICTIONARY_JSON_STRING_PT.getString() : Setting.DICTIONARY_JSON_STRING_EN.getString();
    }

    public static String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullParameter("getLanguageLocale, language: " + language, "message");
        // Throws NullPointerException if the locale reports no language, so callers always get a
        // non-null string.
        Intrinsics.checkNotNull(language);
        return language;
    }

    public static List loadDictionary() {
        Object parsed = new JsonConverter().fromJson(getDictionaryJson());
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        // The parsed value must be a DictionaryModel array. The cast throws ClassCastException
        // otherwise, and asList wraps the array as a fixed-size list.
        return ArraysKt.asList((DictionaryModel[]) parsed);
    }

    public static String getStopCommandText() {
        String language = getLanguage();
        return StringSearch.matches(language, "es") ? Setting.STOP_COMMAND_TEXT_MIC_ES.getString() : StringSearch.matches(language, "fr") ? Setting.STOP_COMMAND_TEXT_MIC_FR.getString() : isPortuguese(language) ? Setting.STOP_COMMAND_TEXT_MIC_PT.getString() : Setting.STOP_COMMAND_TEXT_MIC_EN.getString();
    }

    public static boolean isPortuguese(String str) {
        // "br" is accepted as well as "pt", so either code selects the Portuguese slots.
        return StringSearch.matches(str, "pt") || StringSearch.matches(str, "br");
    }

    /**
     * Uses the same language branching as getDictionaryJson, so that a saved string is read back
     * from the slot it was written to.
     */
    public static void saveDictionaryJson(String str) {
        String language = getLanguage();
        if (StringSearch.matches(language, "es")) {
            Setting.DICTIONARY_JSON_STRING_ES.putString(str);
        } else if (StringSearch.matches(language, "fr")) {
            Setting.DICTIONARY_JSON_STRING_FR.putString(str);
        } else if (isPortuguese(language)) {
            Setting.DICTIONARY_JSON_STRING_PT.putString(str);
        } else {
            Setting.DICTIONARY_JSON_STRING_EN.putString(str);
        }
    }

    public static void saveDictionary(List arrayList) {
        JsonConverter gson = new JsonConverter();
        // The list's runtime class, not a declared element type, is handed to toJson as the type
        // to serialize.
        Class type = arrayList.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            // nothing below declares IOException; this keeps the handler valid
            if (false) {
                throw (IOException) null;
            }
            JsonOutputWriter jsonWriter = new JsonOutputWriter(stringWriter);
            // Copies formatting and HTML escaping from the converter. serializeNulls is false, so
            // null fields are left out of the output.
            jsonWriter.setFormattingStyle(gson.formattingStyle);
            jsonWriter.htmlSafe = gson.htmlSafe;
            jsonWriter.setStrictness(2);
            jsonWriter.serializeNulls = false;
            gson.toJson(arrayList, type, jsonWriter);
        } catch (IOException e) {
            throw new JsonWriteException(e);
        }
        // The writer's buffer now holds the full JSON text, which replaces the current language's
        // stored dictionary.
        String json = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        saveDictionaryJson(json);
    }

    public static ArrayList sortNotes(List arr) {
        // Sorting a copy leaves the caller's list untouched. Lists of zero or one item are
        // returned without sorting.
        ArrayList sortedList = new ArrayList(arr);
        // Maps the setting to a comparator mode: "0"→0, "1"→3, "2"→4, "3"→1, "4"→2, "5"→5. Any
        // other value returns the copy in its original order.
        switch (Setting.SORT_LIST_NOTES.getString()) {
            case "0":
                if (sortedList.size() > 1) {
                    CollectionsKt.sortWith(sortedList, new FileComparator(0));
                    break;
                }
                break;
            case "1":
                if (sortedList.size() > 1) {
                    CollectionsKt.sortWith(sortedList, new FileComparator(3));
                    break;
                }
                break;
            case "2":
                if (sortedList.size() > 1) {
                    CollectionsKt.sortWith(sortedList, new FileComparator(4));
                    break;
                }
                break;
            case "3":
                if (sortedList.size() > 1) {
                    CollectionsKt.sortWith(sortedList, new FileComparator(1));
                    break;
                }
                break;
            case "4":
                if (sortedList.size() > 1) {
                    CollectionsKt.sortWith(sortedList, new FileComparator(2));
                    break;
                }
                break;
            case "5":
                if (sortedList.size() > 1) {
                    CollectionsKt.sortWith(sortedList, new FileComparator(5));
                    break;
                }
                break;
            default:
                break;
        }
        return sortedList;
    }
}
