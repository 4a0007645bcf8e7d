package app.alarm2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's internals that R8 had merged into ItemComparator, moved here byte for byte so that the
 * app's own kinds compile (no app code builds kinds 8 and 9): DiffUtil.Diagonal's and GapWorker.Task's
 * orderings, both package-private classes. Stays out of the build.
 */
final class ItemComparatorInternals {
    static int compare(int kind, Object obj0, Object obj1) {
        int i = 0;
        switch (kind) {
            case 8:
                androidx.recyclerview.widget.DiffUtil.Diagonal op = (androidx.recyclerview.widget.DiffUtil.Diagonal) obj0;
                androidx.recyclerview.widget.DiffUtil.Diagonal op2 = (androidx.recyclerview.widget.DiffUtil.Diagonal) obj1;

                return op.x - op2.x;
            case 9:
                androidx.recyclerview.widget.GapWorker.Task task = (androidx.recyclerview.widget.GapWorker.Task) obj0;
                androidx.recyclerview.widget.GapWorker.Task task2 = (androidx.recyclerview.widget.GapWorker.Task) obj1;
                RecyclerView recyclerView = task.view;
                // Tasks without a RecyclerView sort last. Next, tasks with a set to true come
                // first.
                if ((recyclerView == null ? 1 : 0) != (task2.view == null ? 1 : 0)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean z = task.immediate;
                if (z != task2.immediate) {
                    return z ? -1 : 1;
                }
                // Then larger b comes first, and on a tie smaller c comes first. Full equality
                // returns 0.
                int i2 = task2.viewVelocity - task.viewVelocity;
                if (i2 == 0) {
                    int i4 = task.distanceToItem - task2.distanceToItem;
                    if (i4 != 0) {
                        i = i4;
                    }
                    i2 = i;
                }
                return i2;
        }
        return 0;
    }
}
