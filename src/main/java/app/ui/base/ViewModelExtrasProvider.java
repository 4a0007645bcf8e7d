/*
 * Supplies CreationExtras for a ViewModelLazy. It resolves the owner from a Lazy and returns the
 * owner's default extras when the owner offers a default factory, or CreationExtras.Empty
 * otherwise.
 */
package app.ui.base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda
        implements Function0 {
    /**
     * Typed as Object but must hold a Lazy of a ViewModelStoreOwner, since invoke casts it and a
     * wrong type throws ClassCastException.
     */
    public final Object $ownerProvider;

    public ViewModelExtrasProvider(Lazy $ownerProvider) {
        super(0);
        this.$ownerProvider = $ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$ownerProvider).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
