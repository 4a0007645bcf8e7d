/*
 * Supplies the ViewModelProvider.Factory for AnalysisFragment's lazy view model. It reads the
 * owner from the shared Lazy only when invoked, so the owner is resolved only once the view model
 * is first requested.
 */
package app.analysis;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final AnalysisFragment fragment;
    public final Object ownerLazy;

    public ViewModelFactoryLambda(AnalysisFragment analysisFragment, Lazy lazy) {
        super(0);
        this.fragment = analysisFragment;
        this.ownerLazy = lazy;
    }

    // Uses the owner's default factory when it has one, otherwise the fragment's
    @Override
    public final Object invoke() {
        // The Lazy is stored as Object, so it is cast back before reading; a value that is not a
        // ViewModelStoreOwner would throw ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory owner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner
                : null;
        if (owner != null) {
            ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
