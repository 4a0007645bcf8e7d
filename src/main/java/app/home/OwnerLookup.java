package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store producer of a fragment's viewModels(): the view-model store of the lazily found owner; kind 29 is the owner producer, the fragment itself. */
public final class OwnerLookup implements Function0 {
    private final int kind;
    private final Object target;

    public OwnerLookup(Object ownerLazy, int kind) {
        this.kind = kind;
        this.target = ownerLazy;
    }

    public OwnerLookup(int kind, Object owner) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            return target;
        }
        return ((ViewModelStoreOwner) ((Lazy) target).getValue()).getViewModelStore();
    }
}
