/*
 * Supplies one fixed value or side effect per id: invoke switches on the id given at construction
 * and computes the matching result again on every call. Ids 0 and 1, and every id not listed,
 * build insertion-ordered maps from static lists. The other ids return color arrays, a temporary
 * file location, resources or reflective SQLite methods, or log or post an event and return Unit.
 * An unknown id silently yields the shift-template map.
 */
package app.widget;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;

import androidx.lifecycle.ViewModelLazy;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnolia.pbzs.AppContext;

import app.event.UserEvent;
import app.model.ShiftDefaults;
import app.model.ShiftTemplate;
import app.registry.DefaultRegistry;
import timber.log.Timber;
import app.util6.DefaultHolder;
import app.util7.DefaultSource;
import app.util7.SourceWrapper;
import app.util8.Reflect;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueProvider implements Function0 {

    /**
     * Selects the branch in invoke and never changes, so one instance always yields the same kind
     * of value.
     */
    public final int id;

    public ValueProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Shared by cases 22 and 23; it stays null when a reflective lookup fails, and that null
        // is returned.
        Method method = null;
        switch (this.id) {
            case 0: {
                Iterable colorList = (Iterable) WidgetStyles.colorList;
                // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise;
                // mapCapacity turns that into a capacity, and anything below 16 is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(colorList, 10));
                Map destination = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (Object element : colorList) {
                    // Keyed by option id; if two options share an id, the later one replaces the
                    // value but the key keeps its first position in the LinkedHashMap.
                    destination.put(((ColorOption) element).id, element);
                }
                return destination;
            }

            case 1: {
                Iterable bgList = (Iterable) WidgetStyles.bgList;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bgList, 10));
                Map destination = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (Object element : bgList) {
                    // Same build as case 0, but over the background list and keyed by palette id.
                    destination.put(((ColorPalette) element).id, element);
                }
                return destination;
            }

            case 2: {
                return new DefaultHolder();
            }

            case 3: {
                // Cases 3, 4, 6, 7, 9 and 10 do nothing but return Unit.
                return Unit.INSTANCE;
            }

            case 4: {
                return Unit.INSTANCE;
            }

            case 5: {
                Timber.d("-----full----sync---success-----");
                return Unit.INSTANCE;
            }

            case 6: {
                return Unit.INSTANCE;
            }

            case 7: {
                return Unit.INSTANCE;
            }

            case 8: {
                Timber.d("----inLoading");
                return Unit.INSTANCE;
            }

            case 9: {
                return Unit.INSTANCE;
            }

            case 10: {
                return Unit.INSTANCE;
            }

            case 11: {
                File file;
                // On API 30 and above the file goes in the first external media directory, falling
                // back to the shared public Pictures directory when that array is empty; the file
                // itself is not created here.
                if (Build.VERSION.SDK_INT >= 30) {
                    Context context = AppContext.application;
                    // checkNotNull throws if the application context is not set yet, so this case
                    // must run after it is assigned.
                    Intrinsics.checkNotNull(context);
                    File[] externalMediaDirs = context.getExternalMediaDirs();
                    Intrinsics.checkNotNull(externalMediaDirs);
                    if (externalMediaDirs.length == 0) {
                        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "tmppbzsavatar.jpg");
                    } else {
                        file = new File(externalMediaDirs[0], "tmppbzsavatar.jpg");
                    }
                } else {
                    Context context = AppContext.application;
                    Intrinsics.checkNotNull(context);
                    // Older versions use the app-specific external Pictures directory; if
                    // getExternalFilesDir returns null, File treats the name as a relative path.
                    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tmppbzsavatar.jpg");
                }
                return file;
            }

            case 12: {
                return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }

            case 13: {
                Context context = AppContext.application;
                Intrinsics.checkNotNull(context);
                // 24 colors resolved through the application context; array positions follow this
                // listing, which is not numeric id order.
                return new Integer[]{
                        context.getColor(2131100526),
                        context.getColor(2131100537),
                        context.getColor(2131100543),
                        context.getColor(2131100544),
                        context.getColor(2131100545),
                        context.getColor(2131100546),
                        context.getColor(2131100547),
                        context.getColor(2131100548),
                        context.getColor(2131100549),
                        context.getColor(2131100527),
                        context.getColor(2131100528),
                        context.getColor(2131100529),
                        context.getColor(2131100530),
                        context.getColor(2131100531),
                        context.getColor(2131100532),
                        context.getColor(2131100533),
                        context.getColor(2131100534),
                        context.getColor(2131100535),
                        context.getColor(2131100536),
                        context.getColor(2131100538),
                        context.getColor(2131100539),
                        context.getColor(2131100540),
                        context.getColor(2131100541),
                        context.getColor(2131100542)
                };
            }

            case 14: {
                Context context = AppContext.application;
                Intrinsics.checkNotNull(context);
                // Ten colors, again in listing order rather than numeric id order.
                return new Integer[]{
                        context.getColor(2131099700),
                        context.getColor(2131099702),
                        context.getColor(2131099703),
                        context.getColor(2131099704),
                        context.getColor(2131099705),
                        context.getColor(2131099706),
                        context.getColor(2131099707),
                        context.getColor(2131099708),
                        context.getColor(2131099709),
                        context.getColor(2131099701)
                };
            }

            case 15: {
                return Boolean.TRUE;
            }

            case 16: {
                // Posts a UserEvent built with 1 on the "user_event" channel; each call posts
                // again.
                LiveEventBus.get("user_event", UserEvent.class).post(new UserEvent(1));
                return Unit.INSTANCE;
            }

            case 17: {
                Timber.d("----inLoading");
                return Unit.INSTANCE;
            }

            case 18: {
                return new SourceWrapper(DefaultSource.INSTANCE);
            }

            case 19: {
                // Cases 19 and 21 return the same string resource through DefaultRegistry's
                // context.
                return DefaultRegistry.getContext().getString(2131886306);
            }

            case 20: {
                AppContext context = AppContext.application;
                Intrinsics.checkNotNull(context);
                return context;
            }

            case 21: {
                return DefaultRegistry.getContext().getString(2131886306);
            }

            case 22: {
                try {
                    // Looks up SQLiteDatabase's declared getThreadSession method and opens access
                    // to it; any Throwable leaves the result null.
                    Method method2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method2.setAccessible(true);
                    method = method2;
                } catch (Throwable th) {
                    // 反射不可用时返回 null
                }

                return method;
            }

            case 23: {
                try {
                    // Forces the Lazy in Reflect to get a Method, then searches that method's
                    // return type for a four-argument beginTransaction. A null method, a null
                    // return type or any Throwable yields null.
                    Method lazyMethod = (Method) ((Lazy) Reflect.lazyMethod).getValue();
                    if (lazyMethod != null) {
                        Class returnType = lazyMethod.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction",
                                    new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th2) {
                    // 反射不可用时返回 null
                }

                return method;
            }

            default:
                // Any id other than 0 to 23, including negatives, lands here and builds a map of
                // shift templates in list order.
                Iterable shiftTypes = (Iterable) ShiftDefaults.shiftTypes;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shiftTypes, 10));
                Map destination = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                for (Object element : shiftTypes) {
                    // The key is the template's code; duplicate codes keep the last template.
                    Object key = ((ShiftTemplate) element).code;
                    destination.put(key, element);
                }

                return destination;
        }
    }

}
