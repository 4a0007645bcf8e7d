/*
 * Supplies the ViewModelProvider.Factory for the screen's view model. It prefers the shared lazy
 * owner's default factory and falls back to the fragment's own default factory.
 */
package app.batchdelete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactoryProvider extends Lambda implements Function0 {
    /**
     * Holds the fragment, whose default factory is used when the owner cannot supply one.
     */
    public final BatchDeleteResultFragment fallbackFactory;
    public final Object ownerHolder;

    public OwnerFactoryProvider(BatchDeleteResultFragment fragment, Lazy lazy) {
        super(0);
        this.fallbackFactory = fragment;
        this.ownerHolder = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerHolder).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback applies in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it does but returns a null factory.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fallbackFactory.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
