/*
 * Unchecked, since JsonParseException is a RuntimeException; it wraps the cause of a failed write.
 */
package json;

import com.google.gson.JsonParseException;

/** Gson's JsonIOException: writing the JSON failed. */
public final class JsonWriteException extends JsonParseException {

    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
