/*
 * Supplies the CreationExtras used when a view model is created for the owner held in a Lazy. The
 * Lazy is resolved only when invoke runs, so the owner is looked up at first view-model access
 * rather than at construction.
 */
package app.notes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object provider;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.provider = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.provider).getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to
        // CreationExtras.Empty, so a non-null value is returned either way.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
