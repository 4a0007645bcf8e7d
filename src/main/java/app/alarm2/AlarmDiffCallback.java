package app.alarm2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.vo.AlarmClockVo;

/**
 * Diffs an alarm list (kind 0: the same alarm is the same entity id) or a wallpaper list (equal
 * items) before the adapter takes the new one; contents compare by equals.
 */
public final class AlarmDiffCallback extends DiffUtil.Callback {
    private final List oldList;
    private final List newList;

    public AlarmDiffCallback(List oldList, List newList) {
        this(oldList, newList, 1);
    }

    public AlarmDiffCallback(List oldList, List newList, int kind) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        Object a = oldList.get(oldPos), b = newList.get(newPos);
        if (a instanceof AlarmClockVo && b instanceof AlarmClockVo) {
            return ((AlarmClockVo) a).entity.getId() == ((AlarmClockVo) b).entity.getId();
        }
        return Objects.equals(a, b);
    }

    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        return Objects.equals(oldList.get(oldPos), newList.get(newPos));
    }
}
