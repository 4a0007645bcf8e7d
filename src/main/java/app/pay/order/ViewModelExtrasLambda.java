/*
 * Supplies the CreationExtras for a view model whose store owner comes from a Lazy, which is
 * resolved only when invoke runs. The owner's default extras are used when it provides a default
 * factory; otherwise CreationExtras.Empty is returned.
 */
package app.pay.order;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasLambda extends Lambda implements Function0 {
    public final Object ownerProvider;

    /**
     * The Lazy is kept unevaluated so the owner is not looked up until the extras are first
     * needed.
     */
    public ViewModelExtrasLambda(Lazy lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override // Function0
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        // An owner without a default factory has no default extras to offer, so the empty set is
        // used for it.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
