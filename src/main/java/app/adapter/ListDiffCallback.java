package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

import app.vo.AttachmentVo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff of two lists. Kind 1 compares attachments: the same file is the same item, and it is unchanged
 * when all its fields are equal; other kinds compare the items with equals.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List<?> oldItems;
    public final List<?> newItems;
    public final int kind;

    public ListDiffCallback(List<?> oldItems, List<?> newItems, int kind) {
        this.oldItems = oldItems != null ? oldItems : Collections.emptyList();
        this.newItems = newItems != null ? newItems : Collections.emptyList();
        this.kind = kind;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object a = oldItems.get(oldPosition);
        Object b = newItems.get(newPosition);
        if (kind == 1 && a instanceof AttachmentVo && b instanceof AttachmentVo) {
            return Intrinsics.areEqual(((AttachmentVo) a).resolveUri(), ((AttachmentVo) b).resolveUri());
        }
        return Intrinsics.areEqual(a, b);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}
