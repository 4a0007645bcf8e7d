package app.melnobex;

import app.vo.CalendarVo;

/**
 * Stores each loaded day vo in the data source at its position, then decides whether to rebind.
 */
public final class ManualWorkSaveHandler implements H5.q_2 {
    public final androidx.collection.SparseArrayCompat dataSource;
    public final ManualWorksFragment fragment;
    public final I5.o_2 firstLoadFlag;

    public ManualWorkSaveHandler(androidx.collection.SparseArrayCompat dataSource, ManualWorksFragment manualWorksFragment, I5.o_2 booleanRef) {
        this.dataSource = dataSource;
        this.fragment = manualWorksFragment;
        this.firstLoadFlag = booleanRef;
    }

    @Override
    public final Object b(Object t1, Object t2, Object t3) {
        CalendarVo vo = (CalendarVo) t1;
        int position = (int) t2;
        boolean updateUi = (boolean) t3;
        P5.c_2[] properties = ManualWorksFragment.properties;
        I5.j_2.e(vo, "vo");
        dataSource.c(position, vo);
        ManualWorksFragment manualWorksFragment = fragment;
        // When updateUi is false, only the first such load binds. The shared flag is set so later
        // background loads leave the UI alone.
        if (updateUi) {
            manualWorksFragment.bindCalendarVo(vo);
        } else if (!firstLoadFlag.a) {
            boolean aBoolean = true;
            firstLoadFlag.a = aBoolean;
            manualWorksFragment.bindCalendarVo(vo);
        }
        return t5.m_2.a;
    }
}
