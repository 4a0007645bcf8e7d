/*
 * Chooses the ViewModelProvider.Factory for a ViewModel whose store owner is resolved lazily. The
 * owner's own default factory is used when it provides one, and the AboutFragment's default
 * factory otherwise. Because the Lazy is only read inside invoke, the owner is not created until a
 * factory is first needed.
 */
package app.backup.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final AboutFragment fragment;

    public final Object owner;

    public FactoryProvider(AboutFragment aboutFragment, Lazy lazy) {
        super(0);
        this.fragment = aboutFragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        HasDefaultViewModelProviderFactory param =
                storeOwner instanceof HasDefaultViewModelProviderFactory ?
                        (HasDefaultViewModelProviderFactory) storeOwner : null;

        ViewModelProvider.Factory factory2;
        if (param != null) {
            factory2 = param.getDefaultViewModelProviderFactory();
        } else {
            factory2 = null;
        }
        // The fragment's factory is used when the owner does not implement
        // HasDefaultViewModelProviderFactory or when it returns null.
        if (factory2 != null) {
            return factory2;
        }

        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
