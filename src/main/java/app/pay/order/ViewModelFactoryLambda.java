/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner comes from a Lazy. The
 * owner's default factory is used when the owner provides one. Otherwise it falls back to the
 * fragment's own default factory.
 */
package app.pay.order;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Fallback source of the factory when the owner cannot supply one.
     */
    public final PayOrderFragment fragment;
    public final Object ownerProvider;

    public ViewModelFactoryLambda(PayOrderFragment payOrderFragment, Lazy lazy) {
        super(0);
        this.fragment = payOrderFragment;
        this.ownerProvider = lazy;
    }

    @Override // Function0
    public final Object invoke() {
        // Reading the Lazy here resolves the owner only when a factory is first requested.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner is treated like an owner without a default factory and
            // falls through to the fragment.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
