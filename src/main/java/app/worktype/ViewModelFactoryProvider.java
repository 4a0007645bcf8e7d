/*
 * Picks the ViewModelProvider.Factory for a lazily resolved store owner, using the owner's default
 * factory and falling back to the fragment's own default factory when the owner has none.
 */
package app.worktype;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AddWorkTypeFragment fragment;
    public final Object ownerLazy;

    public ViewModelFactoryProvider(AddWorkTypeFragment addWorkTypeFragment, Lazy lazy) {
        super(0);
        this.fragment = addWorkTypeFragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // The fallback covers both an owner that does not implement
        // HasDefaultViewModelProviderFactory and one that returned a null factory.
        return defaultViewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
