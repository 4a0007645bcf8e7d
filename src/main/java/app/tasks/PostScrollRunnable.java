package app.tasks;

import androidx.fragment.app.Fragment;
import app.binding.FragmentWidgetKeepRunBinding;
import com.blankj.utilcode.util.SPUtils;

/** Posted view update of the widget keep-run screen (7): the switch shows the stored keep_widget_fg_notification flag. */
public final class PostScrollRunnable implements Runnable {
    private final FragmentWidgetKeepRunBinding binding;
    private final int kind;
    private final Fragment fragment;

    public PostScrollRunnable(FragmentWidgetKeepRunBinding binding, int kind, Fragment fragment) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        binding.switchButton.setChecked(SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false));
    }
}
