/*
 * Keeps the suspended state of ProjectContext.insertShiftShadows: the item being handled, a list,
 * a date and a long live in the L$ and J$0 slots across suspension. invokeSuspend stores the
 * resumed value and calls insertShiftShadows again with this frame.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Date;
import app.vo.MelnoBexVo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemDateContinuation extends ContinuationImpl {
    public MelnoBexVo L$0;
    public ArrayList L$1;
    public Date L$2;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public ItemDateContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.insertShiftShadows(null, false, this);
    }
}
