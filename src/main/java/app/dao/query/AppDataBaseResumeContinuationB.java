/*
 * Holds the resumption state for AppDataBase.loadHolidays: the resumed value goes into result, and
 * an ArrayList is kept in L$0 across the suspension. loadHolidays is then called again with this
 * object.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.AppDataBase;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppDataBaseResumeContinuationB extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final AppDataBase this$0;

    public AppDataBaseResumeContinuationB(AppDataBase appDataBase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appDataBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHolidays(this);
    }
}
