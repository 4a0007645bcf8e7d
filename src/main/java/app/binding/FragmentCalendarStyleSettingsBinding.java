package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.calendar.WeekView;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentCalendarStyleSettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LinearLayout linesLayout;
    public final RelativeLayout styleContainer;
    public final TextView linesText;
    public final TextView styleText;
    public final WeekView previewView;

    public FragmentCalendarStyleSettingsBinding(ScrollView rootView, LinearLayout linesLayout, RelativeLayout styleContainer, TextView linesText, TextView styleText, WeekView previewView) {
        this.rootView = rootView;
        this.linesLayout = linesLayout;
        this.styleContainer = styleContainer;
        this.linesText = linesText;
        this.styleText = styleText;
        this.previewView = previewView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
