/*
 * Chooses the ViewModelProvider.Factory for MyYearNotesFragment's view model. It uses the lazily
 * resolved owner's default factory when the owner has one, and otherwise the fragment's own
 * default factory.
 */
package app.notes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactory extends Lambda implements Function0 {

    public final MyYearNotesFragment fragment;
    public final Object ownerLazy;

    public OwnerViewModelFactory(MyYearNotesFragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        // Falls back to the fragment when the owner does not implement
        // HasDefaultViewModelProviderFactory, so in that case the fragment's factory is returned.
        return factory != null ? factory : this.fragment.getDefaultViewModelProviderFactory();
    }
}
