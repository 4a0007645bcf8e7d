/*
 * Scales a view and its children during a back gesture. applyProgress shrinks the view toward its
 * bottom edge by amounts read from two dimension resources, scaling the children so they keep
 * their proportions. createScaleAnimator builds the animation that returns the view and each child
 * to scale 1 afterwards.
 */
package app.backanim;

import app.motion.MotionUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 界面缩放 View 动画类
 */
public final class ScaleAnimation extends ViewAnimation {

    public final float distanceX;
    public final float distanceY;

    public ScaleAnimation(View view) {
        super(view);
        Resources resources = view.getResources();
        distanceX = resources.getDimension(2131165363);
        distanceY = resources.getDimension(2131165364);
    }

    /**
     * 创建把缩放恢复到 1 的动画
     */
    public AnimatorSet createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f);
        animatorSet.playTogether(scaleX, scaleY);
        // Only the children's Y scale is animated back, matching applyProgress, which sets only
        // their Y scale.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // 遍历所有子组件
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                animatorSet.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1f));
            }
        }
        animatorSet.setInterpolator(MotionUtils.accelerateDecelerate);
        return animatorSet;
    }

    public void applyProgress(float progress) {
        float position = interpolator.getInterpolation(progress);
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        // Before layout the size is 0, so nothing is changed rather than dividing by zero; for
        // example an 8 px distance over a 400 px width gives 0.02.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float scaleXDist = distanceX / viewWidth;
        float scaleYDist = distanceY / viewHeight;
        float backProgressX = MotionUtils.lerp(0f, scaleXDist, position);
        float backProgressY = MotionUtils.lerp(0f, scaleYDist, position);
        float childrenScaleX = 1 - backProgressX;
        // 用于缩小容器
        float scaleY = 1 - backProgressY;
        // Dividing by the view's own Y scale makes each child's on-screen Y scale equal the X
        // scale. For example, backProgressX 0.02 and backProgressY 0.05 give view scales 0.98 and
        // 0.95 and a child Y scale of about 1.032, and 0.95 × 1.032 ≈ 0.98.
        float childrenScaleY = childrenScaleX / scaleY;
        view.setScaleX(childrenScaleX);
        view.setPivotY(viewHeight);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // 子组件按照 top 进行缩放
                float childPivotY = -child.getTop();
                child.setPivotY(childPivotY);
                // 子组件按照 y 方向比例进行缩放
                // 恢复其比例到 1
                child.setScaleY(scaleY != 0 ? childrenScaleY : 1);
            }
        }
    }

}
