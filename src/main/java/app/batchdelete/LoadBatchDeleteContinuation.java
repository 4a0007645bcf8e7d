/*
 * Kotlin coroutine continuation for TimelineViewModel.loadData. Its J$ and L$ fields keep that
 * function's locals across suspensions and label keeps its progress. invokeSuspend re-enters
 * loadData with this continuation when work resumes.
 */
package app.batchdelete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dao.query.WorkRepository;

import app.sync.ProjectContext;

import app.vo.MelnoBexVo;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Ref.IntRef;

public final class LoadBatchDeleteContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public WorkRepository L$0;
    public ProjectContext L$1;
    public Date L$2;
    public Date L$3;
    public IntRef L$4;
    public HashMap L$5;
    public HashMap L$6;
    public HashMap L$7;
    public Iterator L$8;
    public Iterator L$9;
    public MelnoBexVo L$10;
    public IntRef L$11;
    public IntRef L$12;
    public Object result;
    public int label;
    public final TimelineViewModel this$0;

    public LoadBatchDeleteContinuation(TimelineViewModel timelineViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = timelineViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label. Following the Kotlin coroutine
        // convention, this lets loadData tell a resume with this object apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadData(0L, 0L, this);
    }
}
