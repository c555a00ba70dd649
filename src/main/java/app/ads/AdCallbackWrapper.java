/*
 * Forwards the ads SDK's initialisation status, unchanged, to a Kotlin function and ignores that
 * function's return value. It lets a Kotlin lambda serve as the Java listener.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function1;

/** The SDK's initialisation listener, handing the status on to a Kotlin function. */
public final class AdCallbackWrapper implements OnInitializationCompleteListener {

    public final Function1 function;

    public AdCallbackWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        function.invoke(status);
    }
}
