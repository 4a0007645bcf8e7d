/*
 * Moves a view sideways during a back gesture by scaling it around one edge. applySlide finds the
 * gravity's absolute side and widens or narrows the view by a lerped fraction of its width. It
 * also shrinks the view vertically and counter-scales each child so it keeps its proportions.
 * ExitEndListener calls it again at progress 0 when an exit animation ends.
 */
package app.backanim;

import app.motion.MotionUtils;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 侧滑动画 View 动画类，通过修改 pivot 和 scale 实现简单的动画
 */
public final class SlideAnimation extends ViewAnimation {

    public final float slideX;
    public final float slideY;
    public final float fadeY;

    public SlideAnimation(View view) {
        super(view);
        Resources resources = view.getResources();
        slideX = resources.getDimension(2131165368);
        slideY = resources.getDimension(2131165367);
        fadeY = resources.getDimension(2131165369);
    }

    public void applySlide(int gravity, float progress, boolean rightHanded) {
        float position = interpolator.getInterpolation(progress);
        int directionConstant = Gravity.getAbsoluteGravity(gravity,
                view.getLayoutDirection()) & Gravity.LEFT;
        boolean viewIsOnTheLeft = directionConstant == Gravity.LEFT;
        // A view on the left with rightHanded true, or on the right with it false, widens by
        // slideY over width; the other two cases narrow by slideX over width.
        boolean viewIsSpecial = rightHanded == viewIsOnTheLeft;
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float slideXScale = slideX / viewWidth;
        float slideYScale = slideY / viewWidth;
        float fadeYScale = fadeY / viewHeight;
        // 宽度进行缩放，所以基准点在最左或者最右
        float pivotX = viewIsOnTheLeft ? 0 : viewWidth;
        view.setPivotX(pivotX);
        float slide = MotionUtils.lerp(0f, viewIsSpecial ? slideYScale : -slideXScale, position);
        // 宽度缩放以填补空位置 (1 + slide)
        float scaleX = 1 + slide;
        view.setScaleX(scaleX);
        // 缩小整体以独立显示子组件 (1 - s)
        float s = MotionUtils.lerp(0f, fadeYScale, position);
        float scaleY = 1 - s;
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // 遍历子组件
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // 重新计算子组件的基准点
                float childPivotX;
                // 离左边距实际宽度 = 视图宽度 - 距右边距离
                // 基准位置向右移动至左边距
                if (viewIsOnTheLeft) {
                    // This equals viewWidth minus the child's left, which is the parent's right
                    // edge in child coordinates; the other branch puts the pivot on the parent's
                    // left edge.
                    childPivotX = viewWidth - child.getRight() + child.getWidth();
                } else {
                    // 基准位置还在其实位置
                    childPivotX = -child.getLeft();
                }
                child.setPivotX(childPivotX);
                // 子组件按照 top 进行缩放
                float childPivotY = -child.getTop();
                child.setPivotY(childPivotY);
                // 恢复 X 方向缩放
                float childScaleX = viewIsSpecial ? 1 - slide : 1;
                // 子组件按照 y 方向比例进行缩放
                // 恢复其比例到 1
                float childScaleY = scaleY != 0 ? childScaleX * (scaleX / scaleY) : 1;
                // Example: slide -0.05 and scaleY 0.9 give a view scaleX of 0.95, child X scale 1
                // and child Y scale 0.95 / 0.9 ≈ 1.056, so on screen the child is 0.95 on both
                // axes.
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
            }
        }
    }
}
