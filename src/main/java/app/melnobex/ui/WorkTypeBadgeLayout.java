/*
 * A FrameLayout that places a small badge image over the top-right corner of a WorkTypeTag.
 * bindWorkType shows a work type on the tag and switches the badge between visible and invisible.
 * setTagText clears the work type, shows plain text on a drawable background and hides the badge
 * with GONE.
 */
package app.melnobex.ui;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.vo.WorkTypeVo;

public final class WorkTypeBadgeLayout extends FrameLayout {
    public final ImageView badge;
    public final WorkTypeTag tag;

    public WorkTypeBadgeLayout(Context context) {
        super(context, null, 0);

        this.tag = new WorkTypeTag(context);
        int badgeSize = AppUtils.dpToPx(12);
        FrameLayout.LayoutParams tagParams = new FrameLayout.LayoutParams(-2, -2);
        // Half the badge size, used as the tag's top, left and right margins, makes the badge
        // overlap the tag's corner by half its size.
        int margin = badgeSize / 2;
        tagParams.topMargin = margin;
        tagParams.leftMargin = margin;
        tagParams.rightMargin = margin;
        addView(this.tag, tagParams);

        ImageView badge = new ImageView(context);
        badge.setImageResource(2131231057);
        // INVISIBLE still takes up layout space, so showing or hiding the badge in bindWorkType
        // does not change the frame's size.
        badge.setVisibility(View.INVISIBLE);
        this.badge = badge;
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeSize, badgeSize);
        // 53 is Gravity.TOP | Gravity.RIGHT.
        badgeParams.gravity = 53;
        addView(badge, badgeParams);
    }

    public final void setTagText(String text) {
        // Clearing the work type also stops the tag from drawing its colored rounded background.
        this.tag.setWorkTypeVo(null);
        // 8 is View.GONE.
        this.badge.setVisibility(8);
        this.tag.setText(text);
        this.tag.setBackgroundResource(2131230867);
    }

    public final void bindWorkType(WorkTypeVo workTypeVo, boolean z) {
        Intrinsics.checkNotNullParameter(workTypeVo, "vo");
        // Binding an equal work type again leaves the text and colors unchanged.
        this.tag.setWorkTypeVo(workTypeVo);
        if (z) {
            this.badge.setVisibility(View.VISIBLE);
        } else {
            this.badge.setVisibility(View.INVISIBLE);
        }
    }

    public final WorkTypeVo getWorkType() {
        return this.tag.workType;
    }

    public final void setTextColor(int color) {
        this.tag.setTextColor(color);
    }
}
