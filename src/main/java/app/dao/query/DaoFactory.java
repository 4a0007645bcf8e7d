/*
 * Builds the DAO or repository object that matches $kind, handing each constructor the same
 * AppDataBase_Impl. A new object is created on every invoke and nothing here keeps it, so a caller
 * that wants one shared instance must hold on to the result itself.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.AppDataBase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int $kind;
    public final AppDataBase_Impl this$0;

    public DaoFactory(AppDataBase_Impl appDataBase_Impl, int kind) {
        this.$kind = kind;
        this.this$0 = appDataBase_Impl;
    }

    // creates the DAO selected by $kind
    @Override
    public final Object invoke() {
        // Kinds 0 through 12 each map to one case. 13 and every other value, negatives included,
        // fall through to AlarmClockDaoImpl.
        switch (this.$kind) {
            case 0:
                return new WorkTypeDaoImpl(this.this$0);
            case 1:
                return new NoteDaoImpl(this.this$0);
            case 2:
                return new EventLogDao(this.this$0);
            case 3:
                return new ProjectRepository(this.this$0);
            case 4:
                return new AlarmShadowRepository(this.this$0);
            case 5:
                return new ProjectDaoImpl(this.this$0);
            case 6:
                return new WorkRepository2(this.this$0);
            case 7:
                return new WorkNoteDaoImpl(this.this$0);
            case 8:
                return new WorkDatabaseDao(this.this$0);
            case 9:
                return new WorkDetailDaoImpl(this.this$0);
            case 10:
                return new ReportDaoImpl(this.this$0);
            case 11:
                return new MelnoBexDaoImpl(this.this$0);
            case 12:
                return new WorkRecordRepository(this.this$0);
            default:
                return new AlarmClockDaoImpl(this.this$0);
        }
    }
}
