/*
 * Supplies a ViewModel factory on demand. It resolves the lazily held owner at invoke time and
 * returns that owner's default factory when it has one. Otherwise it falls back to the
 * MonthNotesFragment's own default factory. ViewModelExtrasProvider does the same owner lookup for
 * creation extras.
 */
package app.notes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final MonthNotesFragment fragment;
    public final Object owner;

    public ViewModelFactoryProvider(MonthNotesFragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        HasDefaultViewModelProviderFactory factory;
        if (value instanceof HasDefaultViewModelProviderFactory)
            factory = (HasDefaultViewModelProviderFactory) value;
        else factory = null;
        if (factory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory;
        }
        // Reached both when the owner has no default-factory support and when it reports a null
        // factory.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
