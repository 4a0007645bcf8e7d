/*
 * Supplies the CreationExtras for a lazily built view model. On each call it resolves the store
 * owner through the Lazy and returns that owner's default extras when the owner provides them;
 * otherwise it returns CreationExtras.Empty.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtras extends Lambda implements Function0 {

	public final Object storeProducer;

	public DefaultCreationExtras(Lazy storeProducer) {
		super(0);
		this.storeProducer = storeProducer;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.storeProducer).getValue();
		HasDefaultViewModelProviderFactory factory;
		if (value instanceof HasDefaultViewModelProviderFactory) {
			factory = (HasDefaultViewModelProviderFactory) value;
		} else {
			factory = null;
		}
		if (factory != null) {
			return factory.getDefaultViewModelCreationExtras();
		}
		// Fallback for owners that do not implement HasDefaultViewModelProviderFactory.
		return CreationExtras.Empty.INSTANCE;
	}
}
