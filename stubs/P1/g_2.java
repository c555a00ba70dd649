// Stand-in for the AdMob SDK (not the real library): a task listener.
package P1;

import java.util.concurrent.Executor;

public final class g_2 {
    public g_2(Executor executor, Object continuation, m_2 result, int kind) {
    }
}
