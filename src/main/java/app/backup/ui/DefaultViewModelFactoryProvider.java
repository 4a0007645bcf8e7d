/*
 * Supplies the ViewModelProvider.Factory for a view model whose store owner comes from a Lazy. It
 * prefers the owner's own default factory and falls back to the fragment's default factory when
 * the owner has none.
 */
package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * The fragment whose default factory is the fallback.
     */
    public final FeedbackFragment defaultFactory;
    public final Object ownerProducer;

    public DefaultViewModelFactoryProvider(FeedbackFragment feedbackFragment, Lazy lazy) {
        super(0);
        this.defaultFactory = feedbackFragment;
        this.ownerProducer = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // The Lazy is read here, not in the constructor, so the owner is resolved only when a
        // factory is first needed.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProducer).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null, leaves factory null, so the fallback below is used.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = null;
        }
        if (factory != null) {
            return factory;
        }
        return this.defaultFactory.getDefaultViewModelProviderFactory();
    }
}
