/*
 * A JsonWriter over a Writer whose strictness can be set by number.
 */
package jsonio;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * Gson's JsonWriter with the flags the dictionary store sets by name; Gson's toJson applies its own
 * html-safe and serialize-nulls settings while it writes.
 */
public final class JsonOutputWriter extends JsonWriter {
    /**
     * Plain fields of this class, separate from JsonWriter's own setHtmlSafe and
     * setSerializeNulls.
     */
    public boolean htmlSafe;
    public boolean serializeNulls;

    public JsonOutputWriter(Writer out) {
        super(out);
    }

    /** 0 lenient, 1 legacy strict, 2 strict, in the order of Gson's Strictness. */
    public void setStrictness(int strictness) {
        // Any other number throws ArrayIndexOutOfBoundsException.
        setStrictness(Strictness.values()[strictness]);
    }
}
