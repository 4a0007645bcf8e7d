/*
 * Supplies a ViewModelProvider.Factory when invoked. It resolves the lazily provided owner and
 * uses that owner's default factory, falling back to the fragment's own default factory.
 */
package app.melnobex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManualWorkFactoryLambda extends Lambda implements Function0 {
    public final ManualWorksFragment fragment;
    public final Object ownerProvider;

    public ManualWorkFactoryLambda(ManualWorksFragment manualWorksFragment, Lazy lazy) {
        super(0);
        this.fragment = manualWorksFragment;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy is read on each call. An owner that does not implement
        // HasDefaultViewModelProviderFactory, or that returns no factory, leads to the fragment's
        // factory below.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
