package app.dao.query;

public final class DaoResumeContinuation extends z5.c_2 {
    public Object L$0;
    public Object result;
    public int label;
    public final WorkRepository this$0;

    public DaoResumeContinuation(WorkRepository workRepository, z5.c_2 completion) {
        super(completion);
        this.this$0 = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry because updateShiftDetail receives only this
        // object, with null as its first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateShiftDetail(null, this);
    }
}
