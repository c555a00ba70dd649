/*
 * Extras live in a final insertion-ordered map whose entries remain mutable.
 */
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extras a view model is created with (lifecycle's CreationExtras). */
public class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
