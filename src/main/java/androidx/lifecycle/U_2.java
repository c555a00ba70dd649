package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The lifecycle-ktx scopes under their shrunk name: f a lifecycle owner's, h a view model's. */
public final class U_2 {

    public static CoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Sends a lifecycle event to the activity's lifecycle (ReportFragment.dispatch). */
    public static void d(android.app.Activity activity, Lifecycle.Event event) {
        ReportFragment.dispatch(activity, event);
    }
}
