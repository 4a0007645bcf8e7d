package app.ui.base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Forces the owner lazy, then returns the owner's default creation extras.
 */
public final class ViewModelExtrasProvider extends I5.k_2
        implements H5.a_2 {
    public final Object $ownerProvider;

    public ViewModelExtrasProvider(t5.c_2 $ownerProvider) {
        super(0);
        this.$ownerProvider = $ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((t5.c_2) this.$ownerProvider).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory gets empty extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
