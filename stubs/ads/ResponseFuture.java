// Stand-in for the AdMob SDK (not the real library).
package ads;

import java.util.concurrent.CompletableFuture;

public final class ResponseFuture extends CompletableFuture<Object> {
}
