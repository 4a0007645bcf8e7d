/*
 * Supplies the ViewModelProvider.Factory for AddAlarmClockFragment's ViewModelLazy. It reads the
 * owner from the shared Lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns one. Otherwise it falls back to the fragment's
 * own default factory.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final AddAlarmClockFragment fragment;
    public final Object ownerLazy;

    public ViewModelFactoryProvider2(AddAlarmClockFragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factory;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) value;
        } else {
            factory = null;
        }
        if (factory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
            // A null factory from the owner also drops through to the fragment fallback instead of
            // being returned.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
