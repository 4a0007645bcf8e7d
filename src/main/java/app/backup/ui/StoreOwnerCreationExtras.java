/*
 * Supplies the CreationExtras for a view model from the store owner held in a Lazy. An owner that
 * implements HasDefaultViewModelProviderFactory contributes its default extras; any other owner,
 * or null extras, yields CreationExtras.Empty.
 */
package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerCreationExtras extends Lambda implements Function0 {
    public final Object storeOwnerLazy;

    public StoreOwnerCreationExtras(Lazy lazy) {
        super(0);
        this.storeOwnerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Lazy is read only when extras are requested, so the owner is resolved at that
        // moment.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue();
        CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
