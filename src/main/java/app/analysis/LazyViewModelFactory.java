/*
 * Supplies CreationExtras for a lazily created view model. invoke resolves the Lazy to its
 * ViewModelStoreOwner, which forces the lazy value. It returns that owner's default creation
 * extras when the owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package app.analysis;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class LazyViewModelFactory extends Lambda implements Function0 {

    /**
     * Declared as Object but always set from a Lazy by the constructor, and cast back to Lazy in
     * invoke.
     */
    public final Object lazy;

    public LazyViewModelFactory(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
        HasDefaultViewModelProviderFactory factory =
                null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        }
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
