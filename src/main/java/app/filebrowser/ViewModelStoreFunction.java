/*
 * A Producer that resolves a Lazy ViewModelStoreOwner on each invoke. It returns either that
 * owner's ViewModelStore (kinds 0, 2 and 4) or EmptyCreationExtras.INSTANCE (kinds 1, 3 and the
 * default). FileBrowserFragment uses kind 0 as its store producer and kind 1 as its extras
 * producer.
 */
package app.filebrowser;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.EmptyCreationExtras;
import functions.Producer;
import runtime.LambdaBase;
import kotlin.Lazy;

/**
 * Supplies the view model store or the creation extras of a lazily resolved owner,
 * chosen by {@code kind}.
 */
public final class ViewModelStoreFunction extends LambdaBase implements Producer {
    public final int kind;
    /**
     * This field is declared as Object, but the constructor only takes a Lazy, and invoke casts it
     * back to Lazy.
     */
    public final Object lazy;

    public ViewModelStoreFunction(final Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Resolving the Lazy here may be the first access, which creates the owner; later
                // calls reuse it.
                return ((ViewModelStoreOwner) (((Lazy) lazy).getValue())).getViewModelStore();
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // The owner is still resolved, but the extras returned here are always the empty
                // instance, whatever owner the Lazy yields.
                return EmptyCreationExtras.INSTANCE;
            }
            case 2:
                return ((ViewModelStoreOwner) (((Lazy) lazy).getValue())).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                return EmptyCreationExtras.INSTANCE;
            }
        }
    }
}
