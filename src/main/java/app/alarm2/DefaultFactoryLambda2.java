/*
 * Supplies the view model factory for EditAlarmListFragment: the owner's default factory when the
 * owner provides one, otherwise the fragment's own default factory.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda2 extends Lambda implements Function0 {
    public final EditAlarmListFragment fragment;
    public final Object ownerProducer;

    public DefaultFactoryLambda2(EditAlarmListFragment alarmListFragment, Lazy lazy) {
        super(0);
        this.fragment = alarmListFragment;
        this.ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue forces the Lazy, so the owner is created here if nothing has resolved it yet.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProducer).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // When the owner does not implement HasDefaultViewModelProviderFactory, the factory is
        // null and the fragment-level factory is returned instead.
        return defaultViewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
