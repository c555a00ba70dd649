package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public class P_2 extends Fragment {

    public static final int l;

    public c0_2 k;

    static {
        l = 0;
    }

    public final void a(final Lifecycle.Event event) {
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
        this.a(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.a(Lifecycle.Event.ON_DESTROY);
        // Cleared after ON_DESTROY is sent, so the fragment stops reaching the process owner.
        this.k = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.a(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onResume() {

        super.onResume();

        // The process resume count is updated before this activity's own ON_RESUME is forwarded.
        final c0_2 listener = this.k;

        if (listener != null) {

            ((H_2) listener.a).b();

        }

        this.a(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onStart() {
        super.onStart();
        c0_2 listener = this.k;

        // This repeats F_2's start counting: ON_START is sent only on the first 0 to 1 step while
        // n is true.
        if (listener != null) {

            final H_2 processLifecycleOwner = (H_2) listener.a;
            int count = processLifecycleOwner.k + 1;
            processLifecycleOwner.k = count;

            if (count == 1 && processLifecycleOwner.n) {
                processLifecycleOwner.p.handleLifecycleEvent(Lifecycle.Event.ON_START);
                processLifecycleOwner.n = false;
            }
        }

        this.a(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.a(Lifecycle.Event.ON_STOP);
    }

}
