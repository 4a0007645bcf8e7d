/*
 * Supplies the default ViewModelProvider.Factory for the reward fragment's view model. It resolves
 * the lazily created store owner and returns that owner's default factory when the owner provides
 * one, otherwise the fragment's own. It takes no arguments and serves as the factory producer for
 * ViewModelLazy.
 */
package app.reward;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryResolver extends Lambda implements Function0 {
    public final RewardVideoFragment fragment;
    /**
     * Stored as Object and cast back to Lazy on each invoke.
     */
    public final Object storeProvider;

    public DefaultFactoryResolver(RewardVideoFragment fragment, Lazy storeProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here, not in the constructor, defers resolving the owner until the
        // factory is first requested.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) storeProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Fall back to the fragment's own factory.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
