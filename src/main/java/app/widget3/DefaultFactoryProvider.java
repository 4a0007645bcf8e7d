/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. It uses the shared store
 * owner's default factory when the owner has one, and otherwise the fragment's own default
 * factory.
 */
package app.widget3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final BaseWidgetConfigFragment fragment;

    public final Object storeOwnerLazy;

    public DefaultFactoryProvider(BaseWidgetConfigFragment fragment, Lazy storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // Forces the same store-owner Lazy that the extras producer reads, so the factory and the
        // extras both come from one owner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue();

        HasDefaultViewModelProviderFactory factory;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }

        if (factory != null) {
            ViewModelProvider.Factory defaultFactory = factory.getDefaultViewModelProviderFactory();
            if (defaultFactory != null) {
                return defaultFactory;
            }
        }

        // Reached when the owner is not a HasDefaultViewModelProviderFactory or reports no factory
        // of its own.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
