/*
 * Function0 that returns the default ViewModel provider factory of the MainActivity it holds each
 * time it is invoked.
 */
package app.home;

import com.melnolia.pbzs.ui.home.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 主视图模型工厂提供者
public final class MainViewModelFactoryProvider extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainViewModelFactoryProvider(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

        @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
