/*
 * Supplies the CreationExtras for a lazily created view model. It forces the shared store-owner
 * Lazy and returns that owner's default extras when the owner offers them, otherwise the empty
 * extras.
 */
package app.widget3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final Object storeOwnerLazy;

    public DefaultCreationExtrasProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here builds the owner on first use, so nothing is resolved until the
        // view model is first requested.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue();

        HasDefaultViewModelProviderFactory factory;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }

        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }
}
