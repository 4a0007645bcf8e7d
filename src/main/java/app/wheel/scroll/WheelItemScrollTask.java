/*
 * One timer step that eases a WheelView by a given distance. Each run moves a tenth of the
 * remaining distance, at least one unit, and sends message 1000 to the wheel's handler. When one
 * unit or less remains, or a wheel that does not loop reaches its first or last item, it cancels
 * further runs and sends message 3000.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelItemScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final int initialDistance;

    /**
     * Integer.MAX_VALUE marks a task that has not run yet; the first run copies initialDistance
     * in.
     */
    public int remainingDistance = Integer.MAX_VALUE;

    public int stepSize = 0;

    public WheelItemScrollTask(WheelView wheelView, int initialDistance) {
        this.wheelView = wheelView;
        this.initialDistance = initialDistance;
    }

    @Override
    public void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = initialDistance;
        }
        // For example, 45 remaining gives steps of 4 (then 41 left), 4 (37 left) and 3. Any value
        // under 10 gives 0, which is raised to ±1.
        stepSize = (int) ((float) remainingDistance * 0.1f);
        if (stepSize == 0) {
            if (remainingDistance < 0) {
                stepSize = -1;
            } else {
                stepSize = 1;
            }
        }
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + stepSize);
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.getItemHeight();
            float minScrollY = (-wheelView.getInitPosition()) * itemHeight;
            float itemCount = (((float) (wheelView.getItemsCount() - 1)) - wheelView.getInitPosition()) * itemHeight;
            if (wheelView.getTotalScrollY() <= minScrollY || wheelView.getTotalScrollY() >= itemCount) {
                // At an edge the last step is undone before stopping, which keeps the offset
                // inside the limits.
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - stepSize);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        // The remaining distance shrinks only after a step that was kept.
        remainingDistance -= stepSize;
    }
}
