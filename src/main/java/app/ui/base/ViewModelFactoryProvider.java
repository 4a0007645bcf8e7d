package app.ui.base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Picks the owner's default factory, falling back to the fragment's own.
 */
public final class ViewModelFactoryProvider extends I5.k_2
        implements H5.a_2 {
    public final Object ownerProvider;
    public final UserEventFragment fragment;

    public ViewModelFactoryProvider(UserEventFragment fragment, t5.c_2 ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((t5.c_2) this.ownerProvider).getValue();

        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        if (factoryOwner != null) {

            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();

            // A null factory from the owner also falls back to the fragment's factory.
            return factory != null ? factory : this.fragment.getDefaultViewModelProviderFactory();
        }

        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
