package app.reward;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Reads the lazy owner on every call. Owners that are not HasDefaultViewModelProviderFactory get
 * CreationExtras.Empty.
 */
public final class CreationExtrasProvider extends I5.k_2 implements H5.a_2 {
    public final Object ownerLazy;

    public CreationExtrasProvider(t5.c_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultExtras;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((t5.c_2) this.ownerLazy).getValue();
        // Any other owner type is treated like a missing one.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        if (owner != null) {
            defaultExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultExtras;
    }
}
