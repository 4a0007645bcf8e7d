/*
 * Holds the views of a widget settings layout: a button, eight frames, four image views, a rounded
 * preview image, a seek bar, two switch buttons and a text view. The constructor stores each view
 * once under a positional name and then again under one or more alias names, so both naming
 * schemes point at the same objects and a change made through one is seen through the other. Only
 * four of the eight frames get an alias.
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
public final class MediumWidgetBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final FrameLayout fifthFrame;
    public final FrameLayout sixthFrame;
    public final FrameLayout seventhFrame;
    public final FrameLayout eighthFrame;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final RoundedImageView roundedImage;
    public final SeekBar seekBar;
    public final SwitchButton monthTitleSwitch;
    public final SwitchButton lunarSwitch;
    public final TextView textView;
    /** The same views under the other names the code uses. */
    public final Button btnCancel;
    /**
     * These four are FrameLayouts despite their text-like names; they are taken from the first,
     * fourth, sixth and seventh frames.
     */
    public final FrameLayout layoutRoot, tvTodoDone, tvNoTodo, tvWeekRow;
    public final ImageView viewBackground, viewDoneColor, viewNoneColor, viewTextColor;
    public final RoundedImageView ivPreview;
    /**
     * sbTransparent and seekBarAlpha are one SeekBar, so a change listener set through one name
     * replaces one set through the other.
     */
    public final SeekBar sbTransparent, seekBarAlpha;
    public final SwitchButton swShowMonthTitle, switchMonthTitle, swShowHoliday, switchLunar;
    public final TextView tvAlpha;

    /**
     * Eight FrameLayout and four ImageView parameters sit side by side, so a wrong argument order
     * still compiles and only shows as aliases pointing at the wrong frame or image.
     */
    public MediumWidgetBinding(RelativeLayout rootView, Button button, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame, FrameLayout seventhFrame, FrameLayout eighthFrame, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RoundedImageView roundedImage, SeekBar seekBar, SwitchButton monthTitleSwitch, SwitchButton lunarSwitch, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.seventhFrame = seventhFrame;
        this.eighthFrame = eighthFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.roundedImage = roundedImage;
        this.seekBar = seekBar;
        this.monthTitleSwitch = monthTitleSwitch;
        this.lunarSwitch = lunarSwitch;
        this.textView = textView;
        // Every assignment from here copies a parameter already stored above, so no alias can
        // differ from its positional field.
        this.btnCancel = button;
        this.layoutRoot = firstFrame;
        this.tvTodoDone = fourthFrame;
        this.tvNoTodo = sixthFrame;
        this.tvWeekRow = seventhFrame;
        this.viewBackground = firstImage;
        this.viewDoneColor = secondImage;
        this.viewNoneColor = thirdImage;
        this.viewTextColor = fourthImage;
        this.ivPreview = roundedImage;
        // In a chained assignment the right-hand field is set first and the same reference then
        // goes to the left one, so both aliases hold the single widget.
        this.sbTransparent = this.seekBarAlpha = seekBar;
        this.swShowMonthTitle = this.switchMonthTitle = monthTitleSwitch;
        this.swShowHoliday = this.switchLunar = lunarSwitch;
        this.tvAlpha = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
