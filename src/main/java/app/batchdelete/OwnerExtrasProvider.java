/*
 * Supplies the CreationExtras used to build the screen's view model. It resolves the shared lazy
 * owner and returns that owner's default extras, or CreationExtras.Empty when the owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package app.batchdelete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {
    public final Object ownerHolder;

    public OwnerExtrasProvider(Lazy owner) {
        super(0);
        this.ownerHolder = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerHolder).getValue();
        // getValue on the Lazy resolves the owner on first use, and later calls return the same
        // owner.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
