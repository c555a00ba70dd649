/*
 * Adapts a single event stream to a CallbackHost, choosing by type which of four host dispatch
 * methods an event reaches. Each instance handles one kind of event and casts it to the class that
 * kind expects. An event is forwarded only while the host reports isActive, and every dispatch
 * passes false as its last argument.
 */
package app.fragment.callback;

import android.content.res.Configuration;

import core.MultiWindowModeInfo;
import core.PictureInPictureModeInfo;

import functional.EventConsumer;

public final class FragmentCallbackAdapter implements EventConsumer {

    public final int type;
    public final CallbackHost target;

    public FragmentCallbackAdapter(CallbackHost target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        // Type 0 expects a Configuration, 1 an Integer, 2 a MultiWindowModeInfo, and any other
        // value a PictureInPictureModeInfo. A mismatched event throws ClassCastException.
        switch (this.type) {
            case 0:
                // configuration changed
                Configuration config = (Configuration) event;
                CallbackHost target = this.target;
                if (target.isActive()) {
                    target.dispatchConfigurationChanged(false);
                }
                break;
            case 1:
                // trim memory, acted on only at level 80
                Integer level = (Integer) event;
                CallbackHost memoryHost = this.target;
                // A trim level of 60, for example, is dropped even when the host is active.
                if (memoryHost.isActive() && level == 80) {
                    memoryHost.dispatchLowMemory(false);
                }
                break;
            case 2:
                // multi-window mode changed
                MultiWindowModeInfo multi = (MultiWindowModeInfo) event;
                CallbackHost multiWindowHost = this.target;
                if (multiWindowHost.isActive()) {
                    multiWindowHost.dispatchMultiWindowModeChanged(multi.inMultiWindowMode, false);
                }
                break;
            // Every type beyond 2 falls here, so no type value goes unhandled.
            default:
                // picture-in-picture mode changed
                PictureInPictureModeInfo pip = (PictureInPictureModeInfo) event;
                CallbackHost pipHost = this.target;
                if (pipHost.isActive()) {
                    pipHost.dispatchPictureInPictureModeChanged(pip.inPictureInPictureMode, false);
                }
                break;
        }
    }
}
