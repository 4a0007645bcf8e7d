/*
 * Supplies CreationExtras for a lazily created ViewModel and serves as the extras producer handed
 * to ViewModelLazy. On each call it resolves the shared Lazy owner. If that owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise
 * CreationExtras.Empty is returned.
 */
package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy is resolved here rather than in the constructor, so the owner is created only
        // when extras are first requested. A value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        HasDefaultViewModelProviderFactory param =
                storeOwner instanceof HasDefaultViewModelProviderFactory ?
                        (HasDefaultViewModelProviderFactory) storeOwner : null;

        CreationExtras creationExtras;
        if (param != null) {
            creationExtras = param.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
