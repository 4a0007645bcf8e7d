/*
 * Saves the state of ProjectContext.buildDailyAlarmMap across suspensions: the Date, the Calendar,
 * the MelnoBexEntity and MelnoBexVo being processed, and the last resumed value.
 */
package app.sync;

import app.alarm.entity.MelnoBexEntity;
import app.vo.MelnoBexVo;
import java.util.Calendar;
import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarContinuation2 extends ContinuationImpl {
    public final ProjectContext owner;
    public CalendarContinuation2(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Date date;
    public Calendar calendar;
    public Object result;
    public MelnoBexEntity repository;
    public MelnoBexVo alarm;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so the rest of resumeState is the same after resuming.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.buildDailyAlarmMap(null, this);
    }
}
