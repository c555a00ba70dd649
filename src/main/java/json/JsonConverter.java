/*
 * Reads JSON text into a DictionaryModel array and writes any object through a caller's
 * JsonWriter, both with one default Gson instance.
 */
package json;

import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import com.valrelin.emic.ui.dictionary.model.DictionaryModel;

import java.lang.reflect.Type;

/**
 * Gson as the dictionary store uses it: the user dictionary is read as a DictionaryModel array.
 */
public final class JsonConverter {
    private final Gson gson = new Gson();
    public final FormattingStyle formattingStyle = FormattingStyle.COMPACT;
    public final boolean htmlSafe = true;

    public Object fromJson(String json) {
        // Null or empty input gives null; malformed JSON throws JsonSyntaxException.
        return gson.fromJson(json, DictionaryModel[].class);
    }

    public void toJson(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
