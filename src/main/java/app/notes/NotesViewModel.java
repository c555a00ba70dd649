/*
 * Specializes NoteListViewModel for the fixed "notes" subfolder. The constructor passes every
 * dependency to the base class unchanged. processRequest saves the path as the last note, then
 * runs a NoteCoroutine with the request's title and body on ioDispatcher, suspending through the
 * given continuation.
 */
package app.notes;

import kotlinx.coroutines.BuildersKt;

import app.file.ui.NoteCoroutine;
import app.file.ui.NoteListViewModel;
import app.file.ui.PathCoroutine;

import core.AppEnvironment;

import data.NoteEntry;

import kotlin.Unit;

import repo.AppSettings;
import repo.PathProvider;
import repo.Repository;

import app.dictionary.util.Setting;

import storage.FileStore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * ViewModel for the "notes" folder.
 */
public final class NotesViewModel extends NoteListViewModel {

    /**
     * Both getSubFolder and the fragment's folder name read this value.
     */
    public final String notesDirectory = "notes";

    public NotesViewModel(AppEnvironment hiltContext, Repository notesRepository, AppSettings appSettings,
                          FileStore realFileStore, PathProvider settingsDelegatePathProvider,
                          Repository settingsDelegateSharedPrefsManager) {
        super(hiltContext, notesRepository, appSettings,
                realFileStore, settingsDelegatePathProvider, settingsDelegateSharedPrefsManager);
    }

    @Override
    public final String getSubFolder() {
        return notesDirectory;
    }

    @Override
    public final Object processRequest(NoteEntry request, String path, PathCoroutine preset) {
        // The path is stored before the coroutine starts, so it stays updated even if the write
        // later throws.
        Setting.PATH_LAST_NOTE.setString(path);
        String body = request.body;
        String title = request.title;
        NoteCoroutine coroutine = new NoteCoroutine(this, title, body, null);
        // preset acts as the continuation. The call returns COROUTINE_SUSPENDED when the IO work
        // has not finished yet.
        Object result = BuildersKt.withContext(ioDispatcher, coroutine, preset);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any finished result becomes Unit, so callers only ever see the suspension marker or
        // Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
