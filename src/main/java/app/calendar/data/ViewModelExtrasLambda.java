package app.calendar.data;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies creation extras for a lazily resolved view model owner.
 */
public final class ViewModelExtrasLambda extends I5.k_2 implements H5.a_2 {
    public final Object ownerProvider;

    public ViewModelExtrasLambda(t5.c_2 lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolves the lazy owner on each call.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((t5.c_2) ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        }
        // Owners without default extras get CreationExtras.Empty, not null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
