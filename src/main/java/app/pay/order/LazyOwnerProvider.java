package app.pay.order;

import kotlin.jvm.functions.Function0;

/** An owner producer of viewModels(): a Function0 target is asked for the owner, any other target (the fragment, a list) is the value itself. */
public final class LazyOwnerProvider implements Function0 {
    private final int kind;
    private final Object target;

    public LazyOwnerProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (target instanceof Function0) {
            return ((Function0<?>) target).invoke();
        }
        return target;
    }
}
