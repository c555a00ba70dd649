/*
 * A single Producer whose invoke does one of eleven things picked by kind, with source as its only
 * input. Kinds 0, 2 and 7 return source cast to a fragment type. Kinds 1, 3 and 8 invoke another
 * MultiFunction and return its result as a ViewModelStoreOwner, which chains a fragment producer
 * into a store owner lookup. The other kinds run a wrapped producer, size a Converter array,
 * reschedule work inside a transaction, compute a deferred value or build a SQLite open helper.
 */
package app.filebrowser;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkDatabase;

import converters.Converter;
import deferred.DeferredValue;
import dictionary.ui.DictionaryFragment;
import dispatch.DispatchTask;
import functions.Producer;
import app.notes.NotesFragment;
import reflect.TypeRef;
import runtime.LambdaBase;
import runtime.NullChecks;
import sqlite.DatabaseHolder;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import values.NoResult;
import work.WorkManagerHandle;
import work.WorkScheduling;

import java.io.File;

/**
 * Producer lambdas of several call sites, chosen by {@code kind}.
 */
public final class MultiFunction extends LambdaBase implements Producer {
    public final int kind;
    public final Object source;

    public MultiFunction(int kind, Object source){
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (FileBrowserFragment) source;
            case 1:
                // Source must be a MultiFunction whose result is a ViewModelStoreOwner, such as
                // kind 0 wrapping a FileBrowserFragment; otherwise a cast throws.
                return (ViewModelStoreOwner) ((MultiFunction) source).invoke();
            case 2:
                return (NotesFragment) source;
            case 3:
                return (ViewModelStoreOwner) (((MultiFunction) source).invoke());
            case 4:
                ((Producer) (LambdaBase) (source)).invoke();
                return NoResult.VALUE;
            case 5:
                // Returns an empty array as long as the TypeRef array, so three refs give three
                // null slots.
                return new Converter[((TypeRef[]) source).length];
            case 6: {
                WorkManagerHandle workManager = (WorkManagerHandle) source;
                WorkDatabase workDatabase = workManager.workDatabase;
                NullChecks.checkExpression(workDatabase, "workManagerImpl.workDatabase");
                // The DispatchTask runs inside one database transaction, and scheduling starts
                // only after that call returns.
                workDatabase.runInTransaction(new DispatchTask(workDatabase, 5, workManager));
                WorkScheduling.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return NoResult.VALUE;
            }
            case 7:
                return (DictionaryFragment) source;
            case 8:
                return (ViewModelStoreOwner) (((MultiFunction) source).invoke());
            case 9:
                return ((DeferredValue) source).compute();
            default: {
                // builds the open helper, in the no-backup directory when asked for
                OpenHelperConfig config = (OpenHelperConfig) source;
                String name = config.name;
                Context context = config.context;
                SQLiteOpenHelper sQLiteOpenHelper;
                // A null name passes through unchanged, which SQLiteOpenHelper treats as an
                // in-memory database; a name n otherwise becomes the file n inside
                // noBackupFilesDir.
                if (name != null && config.useNoBackupDirectory) {
                    final File file = context.getNoBackupFilesDir();
                    NullChecks.checkExpression(file, "context.noBackupFilesDir");
                    final File parent = new File(file, config.name);
                    final String absolutePath = parent.getAbsolutePath();
                    sQLiteOpenHelper = new OpenHelper(context, absolutePath, new DatabaseHolder(), config.callback, config.allowDataLossOnRecovery);
                }
                else {
                    sQLiteOpenHelper = new OpenHelper(context, config.name, new DatabaseHolder(), config.callback, config.allowDataLossOnRecovery);
                }
                sQLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return sQLiteOpenHelper;
            }
        }
    }

    /**
     * Shortcut for kind 4: it wraps a producer whose result invoke then discards.
     */
    public MultiFunction(Producer producer) {
        super(0);
        this.kind = 4;
        this.source = (LambdaBase) producer;
    }
}
