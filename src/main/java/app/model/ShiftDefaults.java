/*
 * Builds the app's built-in catalogs from Android resources once, at class load: six shift
 * templates, three rotating schedule presets, seventeen status entries, and five style options.
 * Two LinkedHashMaps index the statuses by id and the shift templates by name, and colorOf uses
 * the name map to give a built-in work type its drawable. Every string and color is read through
 * AppContext.application, so that field must be set before anything touches this class; otherwise
 * the initializer throws and later uses of the class fail too. The ringtone aliases declared after
 * the static block see the finished lists, because static initializers run in textual order.
 */
package app.model;

import android.content.Context;

import app.sync.ResourceSource;
import app.vo.WorkTypeVo;
import app.widget.ValueProvider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.melnolia.pbzs.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class ShiftDefaults {
    public static final List schedules;
    public static final List<StatusItem> statuses;
    public static final StyleItem[] styleItems;
    public static final List<ShiftTemplate> shiftTypes;
    public static final Lazy lazyShiftMap;
    public static final LinkedHashMap statusesById;
    public static final LinkedHashMap shiftTypesByName;

    static {
        // Template names come from string resources read once here, so they stay in the locale
        // that was active at class load.
        String name = AppContext.application.getString(2131887076);
        Context context = AppContext.application;
        Intrinsics.checkNotNull(context);
        // The six templates get distinct negative second arguments, -1 through -6, and a color
        // resolved from a resource right now rather than on use.
        ShiftTemplate melnoBexFragment = new ShiftTemplate(name, -4, context.getColor(2131100545), 2131231037, 2, 420, 1020);
        String name2 = AppContext.application.getString(2131887091);
        Context context2 = AppContext.application;
        Intrinsics.checkNotNull(context2);
        ShiftTemplate melnoBexFragment2 = new ShiftTemplate(name2, -5, context2.getColor(2131100527), 2131231056, 2, 1200, 360);
        String name3 = AppContext.application.getString(2131887090);
        Context context3 = AppContext.application;
        Intrinsics.checkNotNull(context3);
        ShiftTemplate melnoBexFragment3 = new ShiftTemplate(name3, -6, context3.getColor(2131100537), 2131231058, 1, 0, 0);
        String name4 = AppContext.application.getString(2131887092);
        Context context4 = AppContext.application;
        Intrinsics.checkNotNull(context4);
        ShiftTemplate melnoBexFragment4 = new ShiftTemplate(name4, -1, context4.getColor(2131100531), 2131231059, 2, 420, 720);
        String name5 = AppContext.application.getString(2131887093);
        Context context5 = AppContext.application;
        Intrinsics.checkNotNull(context5);
        ShiftTemplate melnoBexFragment5 = new ShiftTemplate(name5, -2, context5.getColor(2131100540), 2131231060, 2, 720, 1020);
        String name6 = AppContext.application.getString(2131887088);
        Context context6 = AppContext.application;
        Intrinsics.checkNotNull(context6);
        ShiftTemplate melnoBexFragment6 = new ShiftTemplate(name6, -3, context6.getColor(2131100535), 2131231055, 2, 1020, 1320);
        // List order fixes the iteration order of shiftTypesByName built below.
        shiftTypes = CollectionsKt.listOf(melnoBexFragment, melnoBexFragment2, melnoBexFragment3, melnoBexFragment4, melnoBexFragment5, melnoBexFragment6);
        // The ValueProvider runs on the first getValue, not at class load.
        lazyShiftMap = LazyKt.lazy(new ValueProvider(24));
        // Three presets with cycles of 3, 6 and 8 entries; the titles come from resources, but the
        // shift names are literal Chinese strings (day, night, middle shift, rest), so they don't
        // change with locale.
        schedules = CollectionsKt.listOf(new ScheduleTemplate(AppContext.application.getString(2131886920), CollectionsKt.listOf("白班", "夜班", "休息")), new ScheduleTemplate(AppContext.application.getString(2131886921), CollectionsKt.listOf("白班", "白班", "夜班", "夜班", "休息", "休息")), new ScheduleTemplate(AppContext.application.getString(2131886922), CollectionsKt.listOf("白班", "白班", "中班", "中班", "夜班", "夜班", "休息", "休息")));
        String defaultName = AppContext.application.getString(2131886830);
        int type = ResourceSource.SYSTEM_DEFAULT.type;
        // The first entry uses id 1, second argument 0L and the SYSTEM_DEFAULT source type; the
        // sixteen after it use ids 1001 to 1016 and the APP_BUILT_IN source type, so no two ids
        // repeat.
        StatusItem statusItem = new StatusItem(1, 0L, defaultName, type);
        ResourceSource builtIn = ResourceSource.APP_BUILT_IN;
        Context context7 = AppContext.application;
        Intrinsics.checkNotNull(context7);
        String string = context7.getString(2131886221);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        statuses = CollectionsKt.listOf(statusItem, new StatusItem(1001, 2131820545, AppContext.application.getString(2131886216), builtIn.type), new StatusItem(1002, 2131820548, AppContext.application.getString(2131886213), builtIn.type), new StatusItem(1003, 2131820549, AppContext.application.getString(2131886212), builtIn.type), new StatusItem(1004, 2131820558, AppContext.application.getString(2131886219), builtIn.type), new StatusItem(1005, 2131820559, AppContext.application.getString(2131886222), builtIn.type), new StatusItem(1006, 2131820546, AppContext.application.getString(2131886217), builtIn.type), new StatusItem(1007, 2131820552, AppContext.application.getString(2131886223), builtIn.type), new StatusItem(1008, 2131820556, AppContext.application.getString(2131886225), builtIn.type), new StatusItem(1009, 2131820544, AppContext.application.getString(2131886214), builtIn.type), new StatusItem(1010, 2131820551, AppContext.application.getString(2131886220), builtIn.type), new StatusItem(1011, 2131820554, AppContext.application.getString(2131886224), builtIn.type), new StatusItem(1012, 2131820547, AppContext.application.getString(2131886218), builtIn.type), new StatusItem(1013, 2131820555, AppContext.application.getString(2131886215), builtIn.type), new StatusItem(1014, 2131820550, string, builtIn.type), new StatusItem(1015, 2131820553, AppContext.application.getString(2131886211), builtIn.type), new StatusItem(1016, 2131820557, AppContext.application.getString(2131886226), builtIn.type));

        Iterable statusIterable = statuses;
        // Capacity is mapCapacity of the list size with a floor of 16; the LinkedHashMap keeps
        // list order, and if a key repeated, only the last item put would remain.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(statusIterable, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object o : statusIterable) {
            map.put(((StatusItem) o).id, o);
        }
        statusesById = map;
        Iterable shiftIterable = shiftTypes;
        int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shiftIterable, 10));
        LinkedHashMap map2 = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        for (Object o : shiftIterable) {
            // Keys are the localized names read above; colorOf looks up a work type's name here,
            // so a name that differs from every one of these strings finds nothing.
            map2.put(((ShiftTemplate) o).name, o);
        }
        shiftTypesByName = map2;

        // The five styles use ids 0, 11, 12, 13 and 14, and only the last two set needVip.
        StyleItem styleItem = new StyleItem(AppContext.application.getString(2131886392), AppContext.application.getString(2131886393), 0, false);
        StyleItem styleItem2 = new StyleItem(AppContext.application.getString(2131886390), AppContext.application.getString(2131886391), 11, false);
        String title3 = AppContext.application.getString(2131886394);
        Context context8 = AppContext.application;
        Intrinsics.checkNotNull(context8);
        // This hint and the next two are format strings, each filled with the single argument 1.
        String hint3 = context8.getString(2131886395, 1);
        Intrinsics.checkNotNullExpressionValue(hint3, "getString(...)");
        StyleItem styleItem3 = new StyleItem(title3, hint3, 12, false);
        String title4 = AppContext.application.getString(2131886398);
        Context context9 = AppContext.application;
        Intrinsics.checkNotNull(context9);
        String hint4 = context9.getString(2131886399, 1);
        Intrinsics.checkNotNullExpressionValue(hint4, "getString(...)");
        StyleItem styleItem4 = new StyleItem(title4, hint4, 13, true);
        String title5 = AppContext.application.getString(2131886396);
        Context context10 = AppContext.application;
        Intrinsics.checkNotNull(context10);
        String hint5 = context10.getString(2131886397, 1);
        Intrinsics.checkNotNullExpressionValue(hint5, "getString(...)");
        StyleItem styleItem5 = new StyleItem(title5, hint5, 14, true);
        styleItems = new StyleItem[]{styleItem, styleItem2, styleItem3, styleItem4, styleItem5};
    }

    /**
     * Returns the built-in drawable only for source 1 whose name matches a built-in shift type.
     * Otherwise it returns 0 (no drawable: the callers draw the type's name), so a renamed type
     * gets 0.
     */
    public static int colorOf(WorkTypeVo workTypeVo) {
        ShiftTemplate melnoBexFragment;
        int i = 0;
        // The map lookup runs only when getRType is 1; a miss leaves i at 0.
        if (workTypeVo.workTypeEntity.getRType() == 1 && (melnoBexFragment = (ShiftTemplate) shiftTypesByName.get(workTypeVo.name)) != null) {
            i = melnoBexFragment.icon;
        }
        return i;
    }

    /** The drawable of a built-in work type (see colorOf), which WorkTypeView draws. */
    public static int getDrawMode(WorkTypeVo workTypeVo) {
        return colorOf(workTypeVo);
    }

    /** The built-in ringtones (the statuses list: the system default and the app's sounds). */
    public static final List<StatusItem> ringtones = statuses;

    /** The ringtones by id (statusesById). */
    public static final java.util.Map<Integer, StatusItem> ringtonesById = statusesById;
}
