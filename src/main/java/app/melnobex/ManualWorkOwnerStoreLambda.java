package app.melnobex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies CreationExtras for ViewModel creation: the owner's defaults when it provides them,
 * otherwise CreationExtras.Empty, so a value is always returned.
 */
public final class ManualWorkOwnerStoreLambda extends I5.k_2 implements H5.a_2 {
    public final Object ownerProvider;

    public ManualWorkOwnerStoreLambda(t5.c_2 ownerProvider) {
        super(0);

        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The owner provider is read on every invoke rather than stored.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((t5.c_2) this.ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
