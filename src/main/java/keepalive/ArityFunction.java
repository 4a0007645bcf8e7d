package keepalive;

import app.vo.AnalysisWorkVo;
import kotlin.jvm.functions.Function1;

/**
 * Sequence filters, by kind: 22 keeps the analysis chart's work types that have at least one day
 * (ViewActionHandler kind 1). Kind 28 (the coupon list, ViewActionHandler kind 10) is not known.
 */
public final class ArityFunction implements Function1 {
    public final int kind;

    public ArityFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 22:
                return ((AnalysisWorkVo) obj).days > 0;
            default:
                throw new UnsupportedOperationException("ArityFunction kind " + this.kind);
        }
    }
}
