/*
 * Holds the week widget configuration views and exposes several of them under extra names: the
 * constructor takes sixteen views and points each alias field at one of them. All names of a view
 * hold the same object, so any change made through one, such as a listener or a checked state,
 * shows through the others. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentWidgetConfigWeekBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final FrameLayout frameLayout5;
    public final FrameLayout frameLayout6;
    public final ImageView imageView1;
    public final RoundedImageView roundedImageView;
    public final ImageView imageView2;
    public final SeekBar seekBar;
    public final SwitchButton switchButton1;
    public final SwitchButton switchButton2;
    public final SwitchButton switchButton3;
    public final TextView textView1;
    /** The same views under the other names the code uses, and the two colour swatches. */
    public final Button actionButton;
    public final FrameLayout bgColorView, textColorView;
    public final RoundedImageView ivPreview;
    public final SeekBar alphaSeekBar, seekBarAlpha;
    public final SwitchButton switchOne, switchMonthTitle, monthTitleSwitch;
    public final SwitchButton switchTwo, switchTodo, todoSwitch;
    public final SwitchButton switchThree, switchLunar, lunarSwitch;
    public final TextView tvAlpha;
    public final ImageView viewBackground, viewTextColor;

    /**
     * Six FrameLayouts, two ImageViews and three SwitchButtons arrive as runs of the same type, so
     * the order of the arguments alone decides which view each name binds.
     */
    public FragmentWidgetConfigWeekBinding(RelativeLayout rootView, Button button, FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, ImageView imageView1, RoundedImageView roundedImageView, ImageView imageView2, SeekBar seekBar, SwitchButton switchButton1, SwitchButton switchButton2, SwitchButton switchButton3, TextView textView1) {
        this.rootView = rootView;
        this.button = button;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.imageView1 = imageView1;
        this.roundedImageView = roundedImageView;
        this.imageView2 = imageView2;
        this.seekBar = seekBar;
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
        this.switchButton3 = switchButton3;
        this.textView1 = textView1;
        this.actionButton = button;
        // Only frameLayout1 and frameLayout5 get aliases, as bgColorView and textColorView;
        // frameLayout2, 3, 4 and 6 are reachable only by their numbered names.
        this.bgColorView = frameLayout1;
        this.textColorView = frameLayout5;
        this.ivPreview = roundedImageView;
        // Chained assignment evaluates right to left and gives every name the same reference, so
        // alphaSeekBar == seekBarAlpha == seekBar. Since a SeekBar holds one change listener,
        // setting it through one name replaces a listener set through another.
        this.alphaSeekBar = this.seekBarAlpha = seekBar;
        this.switchOne = this.switchMonthTitle = this.monthTitleSwitch = switchButton1;
        this.switchTwo = this.switchTodo = this.todoSwitch = switchButton2;
        this.switchThree = this.switchLunar = this.lunarSwitch = switchButton3;
        this.tvAlpha = textView1;
        this.viewBackground = imageView1;
        this.viewTextColor = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
