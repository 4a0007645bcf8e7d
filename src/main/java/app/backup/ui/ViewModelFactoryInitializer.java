/*
 * Picks the ViewModelProvider.Factory for a lazily created view model: the store owner's default
 * factory when it offers one, otherwise the default factory of the FeedbackFragment2 that created
 * this initializer.
 */
package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryInitializer extends Lambda implements Function0 {
    public final FeedbackFragment2 fragment;
    /**
     * Typed as Object, but set only from a Lazy in the constructor and cast back in invoke.
     */
    public final Object storeOwnerLazy;

    public ViewModelFactoryInitializer(FeedbackFragment2 fragment, Lazy storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null default factory also falls back to the fragment's factory, not only an owner
            // that offers none.
            if (defaultFactory != null) {
                return defaultFactory;
            }
        }

        // Fallback path, taken for example when the store owner is a plain ViewModelStoreOwner.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
