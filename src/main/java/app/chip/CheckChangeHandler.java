package app.chip;

import android.widget.CompoundButton;

import app.alarm2.WallpaperAdapter;
import app.batchdelete.BatchDeleteAdapter;
import app.batchdelete.BatchDeleteResultFragment;
import app.batchdelete.ResultViewHolder;
import app.vo.AlarmClockVo;

/**
 * Check-box listener chosen by kind: 1 toggles an alarm of the alarm list editor (target
 * WallpaperAdapter, the alarm is the box's tag), 2 is the batch-delete "select all" box (target
 * BatchDeleteResultFragment), 3 a batch-delete row (target ResultViewHolder).
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1: {
                WallpaperAdapter adapter = (WallpaperAdapter) target;
                // Changes made while the adapter binds a row are not the user's.
                if (adapter.binding) {
                    return;
                }
                AlarmClockVo vo = (AlarmClockVo) button.getTag();
                if (isChecked) {
                    adapter.checkedIds.add(vo.entity.getId());
                } else {
                    adapter.checkedIds.remove(vo.entity.getId());
                }
                adapter.owner.invoke(adapter.checkedIds.size());
                return;
            }
            case 2: {
                BatchDeleteAdapter adapter = ((BatchDeleteResultFragment) target).adapter;
                adapter.selectedPositions.clear();
                if (isChecked) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectedPositions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
                adapter.notifySelectionChanged();
                return;
            }
            default: {
                ResultViewHolder holder = (ResultViewHolder) target;
                holder.checkListener.invoke(holder.getAdapterPosition(), isChecked);
            }
        }
    }
}
