/*
 * Supplies the ViewModelProvider.Factory for a ViewModelLazy. It prefers the default factory of
 * the lazily resolved owner and falls back to the fragment's own default factory.
 */
package app.ui.base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda
        implements Function0 {
    public final Object ownerProvider;
    public final UserEventFragment fragment;

    public ViewModelFactoryProvider(UserEventFragment fragment, Lazy ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {

        // Reading the Lazy resolves the owner on the first call. In UserEventFragment, the same
        // Lazy is shared with the extras provider.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();

        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        if (factoryOwner != null) {

            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();

            return factory != null ? factory : this.fragment.getDefaultViewModelProviderFactory();
        }

        // Reached when the owner is not a HasDefaultViewModelProviderFactory. The fragment's
        // default factory is used in that case.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
