/*
 * Supplies CreationExtras to a ViewModelLazy. It resolves the owner from the stored Lazy and
 * returns that owner's default extras when the owner offers a default factory. Otherwise it
 * returns CreationExtras.Empty.
 */
package app.melnobex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Object viewModelStoreProvider;

    public OwnerCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.viewModelStoreProvider = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryProducer = null;
        // getValue runs the owner producer on first use. The cast requires the produced object to
        // be a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelStoreProvider).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryProducer = (HasDefaultViewModelProviderFactory) owner;
        }
        if (factoryProducer != null) {
            return factoryProducer.getDefaultViewModelCreationExtras();
        }
        // Empty carries no entries. It is used for any owner that does not implement
        // HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty.INSTANCE;
    }
}
