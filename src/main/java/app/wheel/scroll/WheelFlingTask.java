/*
 * One timer step of a fling on a WheelView. Each run moves the wheel's scroll offset by a
 * hundredth of the current velocity and then brings the velocity 20 closer to zero. Once the
 * velocity's magnitude is 20 or less, the task cancels further runs and sends message 2000 to the
 * wheel's handler; otherwise each step sends 1000. On a wheel that does not loop, passing the
 * first or last item puts the offset at the edge and sets the velocity to ±40 so the wheel bounces
 * back.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;

    // Integer.MAX_VALUE as a float marks a task that has not run yet
    public float currentVelocity = 2.1474836E9F;

    public WheelFlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public void run() {
        if (currentVelocity == 2.1474836E9F) {
            // clamp the starting speed
            if (Math.abs(initialVelocity) > 2000f) {
                // For example, a fling of 3500 starts at 2000, and one of -2600 starts at -2000.
                currentVelocity = initialVelocity > 0 ?
                        2000f : -2000f;
            } else {
                currentVelocity = initialVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0f && Math.abs(currentVelocity) <= 20f) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The velocity is subtracted, so a positive velocity lowers totalScrollY; a velocity of
        // 2000 moves 20 per run.
        int velocityPerSecond = (int) (currentVelocity / 100);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - velocityPerSecond);
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.getItemHeight();
            // The limits are initPosition items above the start and itemsCount-1-initPosition
            // items below it, in item heights.
            float minScrollY = (-wheelView.getInitPosition()) * itemHeight;
            float itemCount = (((float) (wheelView.getItemsCount() - 1)) - wheelView.getInitPosition()) * itemHeight;
            double totalScrollY = wheelView.getTotalScrollY();
            double d = itemHeight * 0.25D;
            // Within a quarter item of an edge, the limit is replaced by the offset from before
            // this step.
            if (totalScrollY - d < minScrollY) {
                minScrollY = wheelView.getTotalScrollY() + velocityPerSecond;
            } else if (wheelView.getTotalScrollY() + d > itemCount) {
                itemCount = wheelView.getTotalScrollY() + velocityPerSecond;
            }
            // bounce back from the edges
            if (wheelView.getTotalScrollY() <= minScrollY) {
                currentVelocity = 40f;
                wheelView.setTotalScrollY((int) minScrollY);
            } else if (wheelView.getTotalScrollY() >= itemCount) {
                wheelView.setTotalScrollY((int) itemCount);
                currentVelocity = -40f;
            }
        }
        // For example, -500 becomes -480 and 500 becomes 480. After a bounce, 40 drops to 20, so
        // the next run stops.
        if (currentVelocity < 0f) {
            currentVelocity += 20f;
        } else {
            currentVelocity -= 20f;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
