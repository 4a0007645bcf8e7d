/*
 * Drag-to-reorder support for three list owners, chosen by variant: 0 for EditAlarmListFragment's
 * adapter, 1 for CalendarAdapter's project adapter, and any other value for WorkTypeAdapter. Each
 * variant gates long-press dragging and moves items in the backing list by adjacent swaps followed
 * by notifyItemMoved. On release, each variant checks the result against state saved at drag
 * start. Variant 1 and the default report a changed id order through an adapter callback, while
 * variant 0 compares its start and final positions and launches ClearSelectionTask. Swipes have no
 * effect.
 */
package app.alarm2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import async.Launcher;
import app.calendar.data.ProjectAdapter;
import app.calendar.data.CalendarAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.sync.ProjectContext;
import app.util2.AppUtils;
import app.vo.AlarmClockVo;
import app.vo.WorkTypeVo;
import app.worktype.WorkTypeAdapter;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class DragSortCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Selects how owner is cast: EditAlarmListFragment for 0, CalendarAdapter for 1 and
     * WorkTypeAdapter otherwise, so a mismatched pair fails with ClassCastException.
     */
    public final int variant;
    public final Object owner;

    public DragSortCallback(int variant, Object owner) {
        // 3 and 0 are the drag and swipe direction flags passed to SimpleCallback.
        super(3, 0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        switch (this.variant) {
            case 0: {
                WallpaperAdapter alarmListAdapter = ((EditAlarmListFragment) this.owner).adapter;
                if (alarmListAdapter == null) {
                    // If the lateinit adapter is not set yet, this throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // checkedPosition serves as a drag state: -1 allows a new long-press drag, 0 is
                // set when a drag starts and 1 after its first move; long-press dragging stays off
                // until the state returns to -1.
                return alarmListAdapter.checkedPosition.get() == -1;
            }
            case 1:
                return ((CalendarAdapter) this.owner).dragEnabled;
            default:
                // Dragging is allowed only when selectedType is 2, the same condition onMove
                // checks.
                return ((WorkTypeAdapter) this.owner).selectedType == 2;
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                WallpaperAdapter alarmListAdapter = ((EditAlarmListFragment) this.owner).adapter;
                if (alarmListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                AtomicInteger dragState = alarmListAdapter.checkedPosition;
                // Only the first move of a drag records the start position, because the state then
                // goes from 0 to 1; for example, moves 2→3 and then 3→5 leave selectedPosition at
                // 2 and hoverPosition at 5.
                if (dragState.get() == 0) {
                    alarmListAdapter.selectedPosition = from;
                    dragState.set(1);
                }
                alarmListAdapter.hoverPosition = to;
                ArrayList datas = alarmListAdapter.datas;
                // Adjacent swaps carry the dragged item to its target while the items between
                // shift by one; for example, from 1 to 4 swaps (1,2), (2,3) and (3,4).
                if (from < to) {
                    for (int index = from; index < to; index++) {
                        Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                        AppUtils.swap(datas, index, index + 1);
                    }
                } else {
                    // Upward case: from 4 to 1 gives last 2 and swaps (4,3), (3,2) and (2,1),
                    // stopping when index reaches last; when from equals to, last exceeds from and
                    // nothing is swapped.
                    int last = to + 1;
                    if (last <= from) {
                        int index = from;
                        while (true) {
                            Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                            AppUtils.swap(datas, index, index - 1);
                            if (index == last) {
                                break;
                            }
                            index--;
                        }
                    }
                }
                // notifyItemMoved(from, to) is called only after the list is already reordered.
                alarmListAdapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper that the move was applied.
                return true;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                ProjectAdapter projectAdapter = ((CalendarAdapter) this.owner).mainProjectAdapter;
                if (projectAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainProjectAdapter");
                    throw null;
                }
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                boolean moved;
                // Outside edit mode the list is left untouched, and returning false tells
                // ItemTouchHelper that no move happened.
                if (!projectAdapter.editMode) {
                    moved = false;
                } else {
                    ArrayList items = projectAdapter.items;
                    if (from < to) {
                        for (int index = from; index < to; index++) {
                            AppUtils.swap(items, index, index + 1);
                        }
                    } else {
                        int last = to + 1;
                        if (last <= from) {
                            int index = from;
                            while (true) {
                                AppUtils.swap(items, index, index - 1);
                                if (index == last) {
                                    break;
                                }
                                index--;
                            }
                        }
                    }
                    projectAdapter.notifyItemMoved(from, to);
                    moved = true;
                }
                return moved;
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                WorkTypeAdapter workTypeAdapter = (WorkTypeAdapter) this.owner;
                int selectedType = workTypeAdapter.selectedType;
                boolean moved = false;
                // Uses the same adjacent-swap move as variant 0, but only when selectedType is 2;
                // otherwise it returns false.
                if (selectedType == 2) {
                    ArrayList datas = workTypeAdapter.datas;
                    if (from < to) {
                        for (int index = from; index < to; index++) {
                            Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                            AppUtils.swap(datas, index, index + 1);
                        }
                    } else {
                        int last = to + 1;
                        if (last <= from) {
                            int index = from;
                            while (true) {
                                Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                                AppUtils.swap(datas, index, index - 1);
                                if (index == last) {
                                    break;
                                }
                                index--;
                            }
                        }
                    }
                    Timber.d("-----order----");
                    workTypeAdapter.notifyItemMoved(from, to);
                    moved = true;
                }
                return moved;
            }
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        switch (this.variant) {
            case 0: {
                EditAlarmListFragment alarmListFragment = (EditAlarmListFragment) this.owner;
                // State 2 is logged as the start of a drag and state 0 is handled as the release;
                // any other state is ignored.
                if (actionState != 0) {
                    if (actionState == 2) {
                        WallpaperAdapter alarmListAdapter = alarmListFragment.adapter;
                        if (alarmListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Resetting the state to 0 lets the first onMove record the start
                        // position; selectedPosition and hoverPosition at -1 mean no move has been
                        // seen yet.
                        alarmListAdapter.checkedPosition.set(0);
                        alarmListAdapter.selectedPosition = -1;
                        alarmListAdapter.hoverPosition = -1;
                        CopyOnWriteArrayList listeners = alarmListAdapter.listeners;
                        listeners.clear();
                        ArrayList datas = alarmListAdapter.datas;
                        Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                        // listeners is refilled as a snapshot of (id, order) pairs in list order
                        // before any move, so the pair at a position is the item that was there
                        // when the drag began.
                        for (AlarmClockVo alarmClockVo : (ArrayList<AlarmClockVo>) datas) {
                            listeners.add(new Pair(Long.valueOf(alarmClockVo.entity.getId()), Integer.valueOf(alarmClockVo.entity.getOrder())));
                        }
                        Timber.d("---startDrag--");
                    }
                } else {
                    WallpaperAdapter alarmListAdapter2 = alarmListFragment.adapter;
                    if (alarmListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    int selected = alarmListAdapter2.selectedPosition;
                    AtomicInteger dragState = alarmListAdapter2.checkedPosition;
                    // A drag that never moved, or that ended where it started, sets the state back
                    // to -1, which re-enables long-press drags.
                    if (selected != -1 && selected != alarmListAdapter2.hoverPosition) {
                        CopyOnWriteArrayList listeners2 = alarmListAdapter2.listeners;
                        Pair pair2 = (Pair) CollectionsKt.getOrNull(listeners2, selected);
                        Pair pair22 = (Pair) CollectionsKt.getOrNull(listeners2, alarmListAdapter2.hoverPosition);
                        Timber.d("-----update order-- form " + alarmListAdapter2.selectedPosition + "  to " + alarmListAdapter2.hoverPosition + "   " + pair2 + "   " + pair22 + " ");
                        // Both positions must fall inside the snapshot, since getOrNull gives null
                        // for an out-of-range index; when both pairs exist, the state is not reset
                        // here.
                        if (pair2 != null && pair22 != null) {
                            // The state stays at 1 while this task is launched, so no new
                            // long-press drag starts from this class.
                            Launcher.launch(new ClearSelectionTask(alarmListAdapter2), 3);
                        } else {
                            dragState.set(-1);
                        }
                    } else {
                        dragState.set(-1);
                    }
                }
                return;
            }
            case 1: {
                CalendarAdapter projectListFragment = (CalendarAdapter) this.owner;
                if (actionState != 0) {
                    if (actionState == 2) {
                        ProjectAdapter projectAdapter = projectListFragment.mainProjectAdapter;
                        if (projectAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainProjectAdapter");
                            throw null;
                        }
                        // selectedItems holds the id order at drag start so it can be compared at
                        // release.
                        ArrayList selectedItems = projectAdapter.selectedItems;
                        selectedItems.clear();
                        for (ProjectContext projectContext : (ArrayList<ProjectContext>) projectAdapter.items) {
                            selectedItems.add(Long.valueOf(projectContext.entity.getId()));
                        }
                    }
                } else {
                    ProjectAdapter projectAdapter2 = projectListFragment.mainProjectAdapter;
                    if (projectAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainProjectAdapter");
                        throw null;
                    }
                    ArrayList ids = new ArrayList<>();
                    for (ProjectContext projectContext : (ArrayList<ProjectContext>) projectAdapter2.items) {
                        ids.add(Long.valueOf(projectContext.entity.getId()));
                    }
                    ArrayList selectedItems2 = projectAdapter2.selectedItems;
                    // areEqual compares the two lists element by element, so only a real change in
                    // id order invokes onItemSelected; a drag back to the start does not.
                    if (!Intrinsics.areEqual(selectedItems2, ids)) {
                        Timber.d("---has change---");
                        projectAdapter2.onItemSelected.invoke(ids);
                    }
                    // The snapshot is emptied after each release, so the next drag takes a fresh
                    // one.
                    selectedItems2.clear();
                }
                return;
            }
            default: {
                WorkTypeAdapter workTypeAdapter = (WorkTypeAdapter) this.owner;
                // WorkTypeAdapter.items serves as the drag-start snapshot of work type ids.
                ArrayList items2 = workTypeAdapter.items;
                if (actionState != 0) {
                    if (actionState == 2) {
                        items2.clear();
                        ArrayList datas = workTypeAdapter.datas;
                        Intrinsics.checkNotNullExpressionValue(datas, "getDatas(...)");
                        for (WorkTypeVo workTypeVo : (ArrayList<WorkTypeVo>) datas) {
                            items2.add(Long.valueOf(workTypeVo.workTypeEntity.getId()));
                        }
                        Timber.d("-----startDrag----- " + items2 + " ");
                    }
                } else {
                    ArrayList ids = new ArrayList<>();
                    ArrayList datas2 = workTypeAdapter.datas;
                    Intrinsics.checkNotNullExpressionValue(datas2, "getDatas(...)");
                    for (WorkTypeVo workTypeVo : (ArrayList<WorkTypeVo>) datas2) {
                        ids.add(Long.valueOf(workTypeVo.workTypeEntity.getId()));
                    }
                    Timber.Forest logger = Timber.Forest;
                    logger.d("-----endDrag----- " + ids + " ");
                    // Same comparison as variant 1; a changed id order is passed to onItemClick.
                    if (!Intrinsics.areEqual(items2, ids)) {
                        logger.d("---has change---");
                        workTypeAdapter.onItemClick.invoke(ids);
                    }
                    items2.clear();
                }
                return;
            }
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // In every variant a swipe does nothing beyond the parameter check.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                return;
        }
    }
}
