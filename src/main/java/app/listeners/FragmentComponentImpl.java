/*
 * Serves as the injector for both list screens and as the entry point from which their view model
 * factory is built. Its only state is an ActivityComponent holding the application context.
 * viewModelFactoryParts pairs a ViewModelComponentBuilder on that context with a fresh KeySet of
 * the two view model class names.
 */
package app.listeners;

import android.content.Context;

import app.file.ui.BaseFileFragmentInjector;
import app.filebrowser.FileBrowserFragmentInjector;
import app.notes.GeneratedComponent;
import app.notes.NotesViewModel;
import app.work2.ViewModelFactoryParts;
import keysets.KeySet;
import viewmodels.FactoryEntryPoint;
import vmcomponent.ViewModelComponentBuilder;

/** The list screens' component (plain wiring): it offers their view model factory parts. */
public final class FragmentComponentImpl implements BaseFileFragmentInjector, FileBrowserFragmentInjector,
        GeneratedComponent, FactoryEntryPoint {
    public final ActivityComponent activityComponent;

    public FragmentComponentImpl(Context context) {
        // The application context outlives any one activity, so the component holds no activity.
        activityComponent = new ActivityComponent(context.getApplicationContext());
    }

    public static final class ActivityComponent {
        public final Context context;

        public ActivityComponent(Context context) {
            this.context = context;
        }

        public ViewModelFactoryParts viewModelFactoryParts() {
            KeySet keys = new KeySet();
            keys.add(NotesViewModel.class.getName());
            keys.add(app.filebrowser.NoteListViewModel.class.getName());
            return new ViewModelFactoryParts(new ViewModelComponentBuilder(context), keys);
        }
    }
}
