/*
 * Picks the view-model factory on demand: the owner taken from the Lazy supplies its default
 * factory when it implements HasDefaultViewModelProviderFactory, and the fragment's own default
 * factory is used when it does not or its getter returns null.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final AlarmCheckFragment2 this$0;
    public final Object $ownerLazy;

    public DefaultFactoryLambda(AlarmCheckFragment2 alarmCheckFragment2, Lazy lazy) {
        super(0);
        this.this$0 = alarmCheckFragment2;
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Both a non-factory owner and a factory owner whose getter yields null end here, so the
        // fragment's factory is returned unless the owner supplies one.
        return defaultViewModelProviderFactory == null ? this.this$0.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
