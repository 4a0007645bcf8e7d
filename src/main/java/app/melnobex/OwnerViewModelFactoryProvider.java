/*
 * Runs when ViewModelLazy first needs a factory. It reads the owner from the same Lazy that the
 * store and extras providers read, so all three resolve against one owner.
 */
package app.melnobex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the ViewModel factory. It uses the owner's default factory when it has one, otherwise
 * the MelnoBexFragment's own default factory.
 */
public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Holds the fragment itself. Its own default factory is the fallback when the owner provides
     * none.
     */
    public final MelnoBexFragment fallbackFactory;
    public final Object storeProvider;

    public OwnerViewModelFactoryProvider(MelnoBexFragment fallbackFactory, Lazy storeProvider) {
        super(0);
        this.fallbackFactory = fallbackFactory;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory factoryProducer = null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.storeProvider).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        // A null default factory from the owner also falls through to the fragment's factory.
        if (factoryProducer != null && (factory = factoryProducer.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        return this.fallbackFactory.getDefaultViewModelProviderFactory();
    }
}
