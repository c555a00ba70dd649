// Stand-in for the AdMob SDK (not the real library).
package P1;

import java.util.concurrent.Executor;

public final class l_2 implements Executor {
    public l_2(int kind, Object owner) {
    }

    @Override public void execute(Runnable runnable) {
        runnable.run();
    }
}
