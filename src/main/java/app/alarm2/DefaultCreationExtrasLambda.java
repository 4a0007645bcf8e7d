/*
 * Supplies view-model creation extras on demand: the owner is taken from the Lazy only when invoke
 * runs, and its default extras are returned if it provides them, otherwise the empty extras
 * singleton.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class DefaultCreationExtrasLambda extends Lambda implements Function0 {
    public final Object $ownerLazy;

    public DefaultCreationExtrasLambda(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here rather than in the constructor defers creating the owner until
        // extras are actually requested.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
