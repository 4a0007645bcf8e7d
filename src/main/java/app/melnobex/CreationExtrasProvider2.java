package app.melnobex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.core.LazyValue;
import app.functions.NoArgFunction;
import app.internal.LambdaBase;

/**
 * Supplies the view model's creation extras from the owner, resolved only when invoked.
 */
public final class CreationExtrasProvider2 extends LambdaBase implements NoArgFunction {
    public final Object lazyOwner;

    public CreationExtrasProvider2(LazyValue lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy value creates the owner on the first call. Later calls get the same
        // instance.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((LazyValue) this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // An owner without default extras gets the Empty instance, never null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
