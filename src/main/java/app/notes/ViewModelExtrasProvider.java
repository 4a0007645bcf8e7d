/*
 * Supplies ViewModel creation extras on demand. It resolves the lazily held owner only when
 * invoked. If that owner provides a default factory, its default extras are returned; otherwise
 * the empty extras are returned.
 */
package app.notes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {

    public final Object owner;

    public ViewModelExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // getValue creates the owner on first use, so the owner is not built until extras are
        // actually requested.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        HasDefaultViewModelProviderFactory factory;
        if (value instanceof HasDefaultViewModelProviderFactory)
            factory = (HasDefaultViewModelProviderFactory) value;
        else factory = null;
        if (factory != null) {
            CreationExtras extras = factory.getDefaultViewModelCreationExtras();
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
