/*
 * Supplies the view model factory. It uses the lazily resolved owner's default factory when there
 * is one, and otherwise the settings fragment's own default factory.
 */
package app.worktype;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFactorySupplier extends Lambda implements Function0 {
    public final Object ownerProvider;
    public final WorkTypeSettingsFragment fragment;

    public OwnerFactorySupplier(WorkTypeSettingsFragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerProvider).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            // A null factory from the owner falls through to the fragment, just as an owner
            // without the interface does.
            if (factory != null) {
                return factory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
