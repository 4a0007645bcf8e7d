/*
 * Chooses the view model factory for WallpaperSettingsFragment. It resolves the store owner lazily
 * and uses that owner's default factory when the owner provides one; otherwise it falls back to
 * the fragment's own default factory.
 */
package app.alarm2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLookup extends Lambda implements Function0 {

	public final WallpaperSettingsFragment factoryOwner;

	public final Object storeProducer;

	public ViewModelFactoryLookup(WallpaperSettingsFragment repository, Lazy lazy) {
		super(0);
		this.factoryOwner = repository;
		this.storeProducer = lazy;
	}

	@Override
	public final Object invoke() {
		// The Lazy is read only when invoke runs, so the owner is not resolved while the fragment
		// is being constructed.
		ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.storeProducer).getValue();
		HasDefaultViewModelProviderFactory factory;
		if (value instanceof HasDefaultViewModelProviderFactory) {
			factory = (HasDefaultViewModelProviderFactory) value;
		} else {
			factory = null;
		}
		if (factory != null) {
			ViewModelProvider.Factory defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
			if (defaultViewModelProviderFactory != null) {
				return defaultViewModelProviderFactory;
			}
		}
		return this.factoryOwner.getDefaultViewModelProviderFactory();
	}
}
