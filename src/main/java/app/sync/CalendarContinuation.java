/*
 * Keeps the locals of CalendarUtils.loadMonthCalendar alive across suspension points: a time, a
 * pair, a list, a Calendar, two saved values and two maps. invokeSuspend records the resumed value
 * and marks label with its sign bit as a resumption. It then calls loadMonthCalendar again with
 * this object, so the method continues from the stored label.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarContinuation extends ContinuationImpl {
    public long time;
    public Pair pair;
    public ArrayList list;
    public Calendar calendar;
    public Object savedFirst;
    public Object savedSecond;
    public Map map;
    public LinkedHashMap linkedMap;
    public Object result;
    public int label;
    public final CalendarUtils this$0;

    public CalendarContinuation(CalendarUtils calendarUtils, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = calendarUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMonthCalendar(0, 0, 0L, this);
    }
}
