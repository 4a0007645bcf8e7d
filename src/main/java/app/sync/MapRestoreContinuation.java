/*
 * Keeps the suspended state of ProjectContext.queryAlarmsInRange: two objects, two HashMaps, an
 * Iterator and the current MelnoBexVo are held across suspension so the loop over them can go on.
 * invokeSuspend calls queryAlarmsInRange again with this frame.
 */
package app.sync;

import java.util.HashMap;
import java.util.Iterator;
import app.vo.MelnoBexVo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapRestoreContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public HashMap L$2;
    public HashMap L$3;
    public Iterator L$4;
    public MelnoBexVo L$5;
    public int label;
    public Object result;
    public final /* synthetic */ ProjectContext projectContext;

    public MapRestoreContinuation(ProjectContext projectContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.projectContext = projectContext;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.projectContext.queryAlarmsInRange(null, null, this);
    }
}
