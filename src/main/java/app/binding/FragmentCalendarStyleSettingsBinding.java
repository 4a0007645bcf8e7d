/*
 * Holds the calendar style settings views: the ScrollView root, a style container, a lines row
 * with its text, the style text and a WeekView preview.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.calendar.WeekView;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentCalendarStyleSettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LinearLayout styleContainer;
    public final RelativeLayout linesLayout;
    public final TextView linesText;
    public final TextView styleText;
    public final WeekView previewView;

    /**
     * Only the two TextViews share a type, so linesText must come before styleText in every call;
     * swapping them still compiles.
     */
    public FragmentCalendarStyleSettingsBinding(ScrollView rootView, LinearLayout styleContainer, RelativeLayout linesLayout, TextView linesText, TextView styleText, WeekView previewView) {
        this.rootView = rootView;
        this.styleContainer = styleContainer;
        this.linesLayout = linesLayout;
        this.linesText = linesText;
        this.styleText = styleText;
        this.previewView = previewView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
