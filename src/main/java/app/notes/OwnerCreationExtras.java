/*
 * Supplies CreationExtras to a ViewModelLazy. It resolves the lazily found ViewModelStoreOwner and
 * returns that owner's default extras when the owner offers them.
 */
package app.notes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtras extends Lambda implements Function0 {

    public final Object ownerLazy;

    public OwnerCreationExtras(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Owners without a default provider factory get CreationExtras.Empty, so view model
        // creation still receives a non-null extras object.
        return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
