// Stand-in for the AdMob SDK (not the real library): parses "file:key1,key2;file2:key3" into file -> keys.
package ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AdUtils {
    public static HashMap<String, Set<String>> parseMap(String text) {
        HashMap<String, Set<String>> map = new HashMap<>();
        for (String entry : text.split(";")) {
            String[] parts = entry.split(":", 2);
            if (parts.length == 2) {
                map.computeIfAbsent(parts[0], f -> new HashSet<>()).addAll(java.util.Arrays.asList(parts[1].split(",")));
            }
        }
        return map;
    }
}
