/*
 * Receives a loaded month's CalendarVo with its pager position and an updateUi flag, caches it in
 * the SparseArrayCompat and decides whether to show it. The BooleanRef keeps its value across
 * calls, so the first delivery is bound even without updateUi, and later ones only when updateUi
 * is true.
 */
package app.melnobex;

import app.vo.CalendarVo;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KProperty;

public final class ManualWorkSaveHandler implements Function3 {
    public final androidx.collection.SparseArrayCompat dataSource;
    public final ManualWorksFragment fragment;
    public final BooleanRef firstLoadFlag;

    public ManualWorkSaveHandler(androidx.collection.SparseArrayCompat dataSource, ManualWorksFragment manualWorksFragment, BooleanRef booleanRef) {
        this.dataSource = dataSource;
        this.fragment = manualWorksFragment;
        this.firstLoadFlag = booleanRef;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        CalendarVo vo = (CalendarVo) t1;
        int position = (int) t2;
        boolean updateUi = (boolean) t3;
        KProperty[] properties = ManualWorksFragment.properties;
        Intrinsics.checkNotNullParameter(vo, "vo");
        // Caching happens before the display decision, so a month is stored even when it is not
        // shown now; a repeated position replaces the earlier entry.
        dataSource.put(position, vo);
        ManualWorksFragment manualWorksFragment = fragment;
        if (updateUi) {
            manualWorksFragment.bindCalendarVo(vo);
        } else if (!firstLoadFlag.element) {
            boolean aBoolean = true;
            firstLoadFlag.element = aBoolean;
            manualWorksFragment.bindCalendarVo(vo);
        }
        return Unit.INSTANCE;
    }
}
