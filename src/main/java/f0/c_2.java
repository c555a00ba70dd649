package f0;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extras a view model is created with (lifecycle's CreationExtras). */
public class c_2 {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
