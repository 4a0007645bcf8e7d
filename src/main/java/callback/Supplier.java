package callback;

import app.commerce.UpgradeInfo;

import kotlin.jvm.functions.Function0;

/** The lazy value of an UpgradeInfo (kind 3): whether it offers a newer version. */
public final class Supplier implements Function0 {
    private final int kind;
    private final Object target;

    public Supplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return UpgradeInfo.hasNewVersion((UpgradeInfo) target);
    }
}
