/*
 * Holds the state of the manual works screen. monthCache is keyed by "year-month" strings that the
 * fragment reads in selectWorkTypeOnDay. weeks and workTypeRows are the two lists whose emptiness
 * shouldShowActionBar checks, and workTypesByName maps day strings to cached days.
 * applyCachedStates copies the cached work entries onto newly built week rows.
 */
package app.melnobex;

import app.ads.NotifyViewModel;
import app.vo.CalendarVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("unchecked")
public final class ManualWorksViewModel extends NotifyViewModel {
    public final HashMap monthCache = new HashMap();
    public final AtomicLong lastRequestId = new AtomicLong(-1);
    public final ArrayList<app.vo.WorkDetailVo> weeks = new ArrayList<>();
    public final ArrayList<app.vo.WorkDetailVo> workTypeRows = new ArrayList<>();
    public final HashMap workTypesByName = new HashMap();


    public static final void applyCachedStates(ManualWorksViewModel vm, List weeks) {
        Iterable weekList = weeks;
        for (Object week : weekList) {
            List weekRow = (List) week;
            Iterable days = weekRow;
            for (Object element : days) {
                CalendarVo day = (CalendarVo) element;
                // Lookup is by the day's ymd string; days without an entry keep their own workVos.
                CalendarVo cachedDay = (CalendarVo) vm.workTypesByName.get(day.ymd);
                if (cachedDay != null) {
                    day.setWorkVos(cachedDay.workVos);
                }
            }
        }
    }
}
