/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model from the owner held in the
 * Lazy, which is resolved when invoke runs.
 */
package app.notes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final DailyNotesFragment this$0;
    public final Object $owner$delegate;

    public ViewModelFactoryProvider2(DailyNotesFragment dailyNotesFragment, Lazy lazy) {
        super(0);
        this.this$0 = dailyNotesFragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.$owner$delegate).getValue();
        // Uses the owner's default factory when the owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory; otherwise falls back
        // to the fragment's own default factory.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.this$0.getDefaultViewModelProviderFactory();
    }
}
