package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the view model creation extras from the lazily resolved store owner.
 */
public final class CreationExtrasInitializer extends I5.k_2 implements H5.a_2 {
    public final Object storeOwnerLazy;

    public CreationExtrasInitializer(t5.c_2 storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here resolves the owner on first use.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((t5.c_2) this.storeOwnerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Owners without a default factory get empty extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
