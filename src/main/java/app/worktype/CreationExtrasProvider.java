package app.worktype;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the owner's default creation extras, or CreationExtras.Empty when the owner has no
 * default factory, never null from this code.
 */
public final class CreationExtrasProvider extends I5.k_2 implements H5.a_2 {
    public final Object ownerLazy;

    public CreationExtrasProvider(t5.c_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved when invoke runs, not at construction.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((t5.c_2) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
