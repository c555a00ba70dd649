/*
 * Builds view models by comparing the requested class with the two it knows and returns null for
 * any other class. Each call creates a fresh environment and repository, so models never share
 * them across calls.
 */
package vmcomponent;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.notes.NotesViewModel;
import core.AppEnvironment;
import repo.AppSettings;
import repo.PathProvider;
import repo.Repository;
import storage.FileStore;

/** Creates the app's view models with their repositories (plain wiring); null for a class it does not know. */
public final class ViewModelComponentBuilder {
    public final Context context;

    public ViewModelComponentBuilder(Context context) {
        this.context = context;
    }

    public ViewModel build(Class<?> modelClass) {
        // Both objects are made before the class is checked, so even an unknown class costs their
        // construction.
        AppEnvironment environment = new AppEnvironment(context);
        Repository repository = new Repository();
        if (modelClass == NotesViewModel.class) {
            // The same repository instance fills two constructor parameters, so both roles share
            // one object.
            return new NotesViewModel(environment, repository, new AppSettings(), new FileStore(), new PathProvider(), repository);
        }
        if (modelClass == app.filebrowser.NoteListViewModel.class) {
            return new app.filebrowser.NoteListViewModel(environment, repository);
        }
        return null;
    }
}
