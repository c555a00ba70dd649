// Stand-in for the AdMob SDK (not the real library): sends nothing (no network).
package common;

import java.util.concurrent.Executor;

import client.NetworkAdapter;
import client.RequestSender;

public final class ModuleTask {
    public ModuleTask(NetworkAdapter adapter, RequestSender sender, Executor executor, Object extra) {
    }

    public void submit(int kind, long delay, String message) {
    }
}
