/*
 * Supplies the view model creation extras for the owner the lazy resolves. These are its default
 * extras when it has a default factory, otherwise the empty extras.
 */
package app.worktype;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasSupplier extends Lambda implements Function0 {
    public final Object ownerProvider;

    public OwnerExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here resolves the owner only when the view model is first built.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerProvider).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            CreationExtras extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
