/*
 * Holds the views of an account screen: a login row and hint, a profile row with avatar and name
 * texts, a VIP row and four level rows with their texts. All eighteen fields are final and set
 * once by the constructor, and getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class MyAccountBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout loginRow;
    public final TextView loginHint;
    /**
     * Level rows are declared from 4 down to 1, the same order the constructor takes them.
     */
    public final FrameLayout level4Row;
    public final FrameLayout level3Row;
    public final FrameLayout level2Row;
    public final FrameLayout level1Row;
    public final FrameLayout vipRow;
    public final RelativeLayout profileRow;
    public final RoundedImageView avatar;
    /**
     * The texts are not grouped by level: nickNameSummary sits between level3Text and level2Text,
     * and uid, nickName and personal sit between level2Text and level1Text.
     */
    public final TextView level4Text;
    public final TextView level3Text;
    public final TextView nickNameSummary;
    public final TextView level2Text;
    public final TextView uid;
    public final TextView nickName;
    public final TextView personal;
    public final TextView level1Text;

    /**
     * Nine TextView parameters accept each other's arguments without a compile error, so a
     * misplaced one only shows as text in the wrong view.
     */
    public MyAccountBinding(RelativeLayout rootView, LinearLayout loginRow, TextView loginHint, FrameLayout level4Row, FrameLayout level3Row, FrameLayout level2Row, FrameLayout level1Row, FrameLayout vipRow, RelativeLayout profileRow, RoundedImageView avatar, TextView level4Text, TextView level3Text, TextView nickNameSummary, TextView level2Text, TextView uid, TextView nickName, TextView personal, TextView level1Text) {
        this.rootView = rootView;
        this.loginRow = loginRow;
        this.loginHint = loginHint;
        this.level4Row = level4Row;
        this.level3Row = level3Row;
        this.level2Row = level2Row;
        this.level1Row = level1Row;
        this.vipRow = vipRow;
        this.profileRow = profileRow;
        this.avatar = avatar;
        this.level4Text = level4Text;
        this.level3Text = level3Text;
        this.nickNameSummary = nickNameSummary;
        this.level2Text = level2Text;
        this.uid = uid;
        this.nickName = nickName;
        this.personal = personal;
        this.level1Text = level1Text;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
