/*
 * A headless fragment that reports its host activity's lifecycle. Below API 29, each callback
 * forwards its event through ReportFragment.dispatch. On every version, onStart and onResume also
 * raise the process owner's start and resume counts through processListener, which is set from
 * outside and cleared on destroy.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public class LifecycleReportFragment extends Fragment {

    public static final int l;

    public ProcessInitializationListener processListener;

    static {
        l = 0;
    }

    public final void dispatch(final Lifecycle.Event event) {
        // From API 29 on, this fragment forwards no events itself. Only the process counters in
        // onStart and onResume still run.
        if (Build.VERSION.SDK_INT < 29) {
            final Activity activity = this.getActivity();
            ReportFragment.dispatch(activity, event);
        }

    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sent from onActivityCreated, so the host activity's onCreate has already run.
        this.dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.dispatch(Lifecycle.Event.ON_DESTROY);
        // Cleared after ON_DESTROY is sent, so the fragment stops reaching the process owner.
        this.processListener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause and onStop leave k and l unchanged; this class only ever increments the
        // counters.
        this.dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onResume() {

        super.onResume();

        // The process resume count is updated before this activity's own ON_RESUME is forwarded.
        final ProcessInitializationListener listener = this.processListener;

        // processListener is null before it is attached and after onDestroy; then only dispatch
        // runs.
        if (listener != null) {

            ((AppProcessLifecycleOwner) listener.a).activityResumed();

        }

        this.dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ProcessInitializationListener listener = this.processListener;

        // As in ProcessActivityCallbacks: ON_START is sent only on the first 0 to 1 step while
        // n is true.
        if (listener != null) {

            final AppProcessLifecycleOwner processLifecycleOwner = (AppProcessLifecycleOwner) listener.a;
            // Example: the first activity start takes k from 0 to 1 with n true, so ON_START is
            // sent and n cleared; a second activity's start makes k 2 and sends nothing.
            int count = processLifecycleOwner.k + 1;
            processLifecycleOwner.k = count;

            if (count == 1 && processLifecycleOwner.n) {
                processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                processLifecycleOwner.n = false;
            }
        }

        this.dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.dispatch(Lifecycle.Event.ON_STOP);
    }

}
