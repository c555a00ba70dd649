// Stand-in for the AdMob SDK (not the real library): reads a JSON object.
package V3;

import android.util.JsonReader;

import org.json.JSONObject;

public final class b_2 {
    public static JSONObject h0(JsonReader reader) throws java.io.IOException {
        reader.skipValue();
        return new JSONObject();
    }
}
