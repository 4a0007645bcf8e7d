/*
 * Tests whether a work detail falls on a given day by comparing its work date with the day's ymd
 * string. Every kind compares the same way, and FunctionPredicate uses this class for its kind 0
 * and default cases.
 */
package app.melnobex;

import app.vo.CalendarVo;
import app.vo.WorkDetailVo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeMatcher implements Function1 {
    public final int kind;
    public final CalendarVo workType;

    public WorkTypeMatcher(CalendarVo workType, int kind) {
        this.kind = kind;
        this.workType = workType;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        WorkDetailVo wd = (WorkDetailVo) it;
        switch (i) {
            case 0:
                // areEqual also treats two null values as equal, and the boolean is boxed for the
                // Function1 return.
                return Intrinsics.areEqual(wd.workDetailEntity.getWorkDate(), workType.ymd);
            default:
                return Intrinsics.areEqual(wd.workDetailEntity.getWorkDate(), workType.ymd);
        }
    }
}
