/*
 * Supplies the CreationExtras for a lazily created view model. It resolves the store owner from
 * the shared Lazy and returns that owner's default extras, or CreationExtras.Empty when the owner
 * does not implement HasDefaultViewModelProviderFactory.
 */
package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasInitializer extends Lambda implements Function0 {
    /**
     * Typed as Object, but the constructor only accepts a Lazy, and invoke casts it back.
     */
    public final Object storeOwnerLazy;

    public CreationExtrasInitializer(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // This may be the first read of the Lazy, in which case it creates the owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }
}
