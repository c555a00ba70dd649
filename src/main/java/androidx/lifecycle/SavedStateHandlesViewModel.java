package androidx.lifecycle;

/** The view model that keeps the saved state handles of its owner (SavedStateHandlesVM). */
public final class SavedStateHandlesViewModel extends ViewModel {
}
