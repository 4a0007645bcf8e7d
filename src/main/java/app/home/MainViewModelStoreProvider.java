/*
 * Function0 that returns one of the held MainActivity's ViewModel parts on each invoke: its
 * ViewModelStore for kind 0, and its default creation extras for any other kind.
 */
package app.home;

import com.melnolia.pbzs.ui.home.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 主视图模型存储提供者
// kind
// 0 = viewModelStore
// 其他 = defaultViewModelCreationExtras
public final class MainViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainViewModelStoreProvider(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

        @Override
    public final Object invoke() {
        // Both values are fetched from the activity at call time and are not cached here.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
