/*
 * Binds the calendar widget settings layout. The constructor takes eighteen views named by
 * position and kind; every other field is an alias assigned from one of those arguments, so it is
 * the same object as its source and a change made through one name shows through the other. Four
 * frames, secondFrame, thirdFrame, fourthFrame and sixthFrame, get no alias.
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
public final class CalendarWidgetBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final FrameLayout fifthFrame;
    public final FrameLayout sixthFrame;
    public final FrameLayout seventhFrame;
    public final ImageView firstImage;
    public final RoundedImageView roundedImage;
    public final ImageView secondImage;
    public final SeekBar seekBar;
    public final SwitchButton monthTitleSwitch;
    public final SwitchButton todoSwitch;
    public final SwitchButton lunarSwitch;
    public final TextView firstText;
    public final TextView workLinesText;
    /** The same views under the other names the code uses. */
    public final Button btnCancel;
    public final FrameLayout ivAddNoteIcon, norcalRow, imgEventOrHoliLogo;
    public final ImageView viewBackground, viewTextColor;
    public final RoundedImageView ivPreview;
    public final SeekBar sbTransparent, seekBarAlpha;
    public final SwitchButton topRightSwitch, switchMonthTitle, leftTopSwitch, switchTodo;
    public final SwitchButton leftBottomSwitch, switchLunar;
    public final TextView tvAlpha, tvWorkLines;

    /**
     * Seven FrameLayout arguments sit in a row, so the caller's order alone decides which frame
     * becomes norcalRow or imgEventOrHoliLogo; a shift by one compiles and rebinds both.
     */
    public CalendarWidgetBinding(RelativeLayout rootView, Button button, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame, FrameLayout seventhFrame, ImageView firstImage, RoundedImageView roundedImage, ImageView secondImage, SeekBar seekBar, SwitchButton monthTitleSwitch, SwitchButton todoSwitch, SwitchButton lunarSwitch, TextView firstText, TextView workLinesText) {
        this.rootView = rootView;
        this.button = button;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.seventhFrame = seventhFrame;
        this.firstImage = firstImage;
        this.roundedImage = roundedImage;
        this.secondImage = secondImage;
        this.seekBar = seekBar;
        this.monthTitleSwitch = monthTitleSwitch;
        this.todoSwitch = todoSwitch;
        this.lunarSwitch = lunarSwitch;
        this.firstText = firstText;
        this.workLinesText = workLinesText;
        // Single aliases: button is btnCancel, firstFrame is ivAddNoteIcon, fifthFrame is
        // norcalRow, seventhFrame is imgEventOrHoliLogo, and the two plain images are
        // viewBackground and viewTextColor.
        this.btnCancel = button;
        this.ivAddNoteIcon = firstFrame;
        this.norcalRow = fifthFrame;
        this.imgEventOrHoliLogo = seventhFrame;
        this.viewBackground = firstImage;
        this.viewTextColor = secondImage;
        this.ivPreview = roundedImage;
        // Each chained assignment gives one argument two more names, so seekBar, sbTransparent and
        // seekBarAlpha are one SeekBar, and each switch likewise answers to three names.
        this.sbTransparent = this.seekBarAlpha = seekBar;
        this.topRightSwitch = this.switchMonthTitle = monthTitleSwitch;
        this.leftTopSwitch = this.switchTodo = todoSwitch;
        this.leftBottomSwitch = this.switchLunar = lunarSwitch;
        // The texts follow the same pattern, with tvAlpha being firstText and tvWorkLines being
        // workLinesText.
        this.tvAlpha = firstText;
        this.tvWorkLines = workLinesText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
