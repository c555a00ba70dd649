/*
 * A Producer whose invoke picks one of five actions by kind, reading owner and arg as the
 * constructor comment describes. Kinds 0, 1 and the default resolve the Lazy store owner and
 * return its default ViewModelProvider.Factory, falling back to the fragment's own; they differ
 * only in the fragment type. Kind 2 unregisters a constraint listener and stops tracking once no
 * listeners remain. Kind 3 runs a UUID-bound DispatchTask inside a database transaction and then
 * schedules work.
 */
package app.filebrowser;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkDatabase;

import constraints.ConstraintController;
import constraints.ConstraintListener;
import dictionary.ui.DictionaryFragment;
import dispatch.DispatchTask;
import functions.Producer;
import app.notes.NotesFragment;
import runtime.LambdaBase;
import runtime.NullChecks;
import tracking.StateTracker;
import kotlin.Lazy;
import values.NoResult;
import work.WorkManagerHandle;
import work.WorkScheduling;

import java.util.UUID;

/**
 * Supplies view model factories and a few other actions, chosen by {@code kind}.
 */
public final class ViewModelFactoryFunction extends LambdaBase implements Producer {

    public final int kind;

    public final Object owner;

    public final Object arg;

    /**
     * The meaning of owner and arg depends on kind. Kinds 0, 1 and the default take a fragment and
     * a Lazy of a ViewModelStoreOwner. Kind 2 takes a ConstraintController and a
     * ConstraintListener. Kind 3 takes a WorkManagerHandle and a UUID.
     */
    public ViewModelFactoryFunction(Object owner, int kind, final Object arg) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                // the owner's default factory, else the fragment's own
                final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) arg).getValue();
                final HasDefaultViewModelProviderFactory factoryOwner =
                        storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory factory;
                // If the owner returns a null factory, it is treated the same as an owner that has
                // none.
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((FileBrowserFragment) owner).getDefaultViewModelProviderFactory();
                return factory;
            }
            case 1:
            {
                final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) arg).getValue();
                final HasDefaultViewModelProviderFactory factoryOwner =
                        storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // The lookup is the same as kind 0, with a NotesFragment as owner.
                factory = ((NotesFragment) owner).getDefaultViewModelProviderFactory();
                return factory;
            }

            case 2:
            {
                final StateTracker tracker = ((ConstraintController) owner).tracker;
                ConstraintListener listener = (ConstraintListener) arg;
                NullChecks.checkParameter(listener, "listener");
                // Removing the listener, checking for emptiness and calling stopTracking all run
                // as one step under the tracker's lock.
                synchronized (tracker.lock) {
                    // Tracking stops only when this call actually removed the listener and it was
                    // the last one. Removing an unknown listener, or one of two, leaves tracking
                    // running.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
            }
                return NoResult.VALUE;
            case 3:
            {
                WorkManagerHandle workManager = (WorkManagerHandle) owner;
                WorkDatabase workDatabase = workManager.workDatabase;
                NullChecks.checkExpression(workDatabase, "workManagerImpl.workDatabase");
                // The owner and the UUID go to a kind 4 DispatchTask inside one transaction, and
                // scheduling follows once that call returns.
                workDatabase.runInTransaction(new DispatchTask(workManager, 4, (UUID) arg));
                WorkScheduling.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
                return NoResult.VALUE;
            }
            default:
            {
                // The lookup is the same for a DictionaryFragment, except that the fallback
                // factory is null-checked before it is returned.
                final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) arg).getValue();
                final HasDefaultViewModelProviderFactory factoryOwner =
                        storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((DictionaryFragment) owner).getDefaultViewModelProviderFactory();
                NullChecks.checkExpression(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }


    }
}
