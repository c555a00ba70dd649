// Stand-in for the AdMob SDK (not the real library): closes quietly.
package D1;

import java.io.Closeable;
import java.io.IOException;

public final class b_2 {
    public static void c(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
