/*
 * Picks the ViewModelProvider.Factory used to create the account view model. invoke resolves the
 * shared owner Lazy and prefers that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null one. Otherwise it falls back to the
 * fragment's own default factory, so a factory comes back either way.
 */
package app.account;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final MyAccountFragment this$0;
    public final Object $storeOwnerLazy;

    public DefaultViewModelFactoryProvider(MyAccountFragment myAccountFragment, Lazy storeOwnerLazy) {
        super(0);
        this.this$0 = myAccountFragment;
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.$storeOwnerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Reached when the owner has no default factory or returns null; the fragment held in
        // this$0 supplies one instead.
        return this.this$0.getDefaultViewModelProviderFactory();
    }
}
