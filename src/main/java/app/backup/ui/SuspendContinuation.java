/*
 * Holds the suspended state of BackupViewModel.loadBackupCounts between resumes: the step label, a
 * saved UserModel and the last result.
 */
package app.backup.ui;

import app.model.UserModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public UserModel owner;
    public Object result;
    public int resultFlags;
    public final BackupViewModel delegate;

    public SuspendContinuation(BackupViewModel backupViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = backupViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value and marks the call as a resume in resultFlags before handing
        // this same object back to loadBackupCounts.
        this.resultFlags |= Integer.MIN_VALUE;
        return ((BackupViewModel) this.delegate).loadBackupCounts(this);
    }
}
