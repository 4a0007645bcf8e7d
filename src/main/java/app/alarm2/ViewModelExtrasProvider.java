/*
 * Supplies CreationExtras for a ViewModelLazy. On each call it resolves the owner from the shared
 * Lazy and returns that owner's default extras when the owner offers them; otherwise it returns
 * CreationExtras.Empty, so creation always receives a non-null value.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Declared as Object but always holds the Lazy from the constructor; invoke casts it back.
     */
    public final Object ownerProvider;

    public ViewModelExtrasProvider(Lazy provider) {
        super(0);
        ownerProvider = provider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerProvider).getValue();
        HasDefaultViewModelProviderFactory factory;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) value;
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
