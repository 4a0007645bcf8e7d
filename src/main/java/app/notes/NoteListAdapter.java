/*
 * Shows a month of notes as a list: two fixed rows followed by one row per CalendarVo in items.
 * Position 0 shows the shared headView. Position 1 switches between an empty-state view and a
 * content view depending on whether items is empty. Each later position shows one day: its number,
 * its weekday name, its first note and its work types, each work type colored in its own color.
 * onCreateViewHolder picks the holder from the type returned by getItemViewType, and
 * onBindViewHolder fills it by holder class.
 */
package app.notes;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemHeaderBinding;
import app.binding.ProjectScrollBinding;
import app.recommend.DatePickerHelper;
import app.recommend.ItemViewHolder;
import app.util2.AppUtils;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NoteListAdapter extends RecyclerView.Adapter {

    public final View headView;
    /**
     * Holds CalendarVo entries; entry i is shown at position i + 2.
     */
    public final ArrayList items;
    public int headerCount;

    public NoteListAdapter(View headView) {
        super();
        Intrinsics.checkNotNullParameter(headView, "headView");
        this.headView = headView;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Two fixed rows come before the items, so 3 items give 5 rows and 0 items still give 2.
        return this.items.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is type 1 (head view), position 1 is type 2 (the empty/content switch row),
        // and every later position is type 3 (a day row).
        if (position != 0) return position != 1 ? 3 : 2;
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isNoteHolder = holder instanceof NoteViewHolder;
        ArrayList items = this.items;
        // The switch row is only updated while headerCount is positive; otherwise it keeps
        // whatever visibility it already had.
        if (isNoteHolder && this.headerCount > 0) {
            NoteViewHolder noteHolder = (NoteViewHolder) holder;
            boolean empty = items.isEmpty();
            ItemHeaderBinding binding = noteHolder.binding;
            if (empty) {
                // With no items, the first view becomes INVISIBLE (keeping its space) and the
                // second VISIBLE. With items, the two swap.
                binding.textView.setVisibility(4);
                binding.text.setVisibility(0);
                return;
            }
            binding.textView.setVisibility(0);
            binding.text.setVisibility(4);
            return;
        }
        if (holder instanceof NoteItemViewHolder) {
            // Day rows start at position 2, so position 4 reads items index 2. getOrNull returns
            // null for an index out of range, and the row is then left unbound.
            CalendarVo calendar = (CalendarVo) CollectionsKt.getOrNull(items, position - 2);
            if (calendar != null) {
                NoteItemViewHolder noteHolder = (NoteItemViewHolder) holder;
                ProjectScrollBinding binding = noteHolder.binding;
                ((TextView) binding.dayText).setText(String.valueOf(calendar.dayOfMonth));
                DatePickerHelper helper = DatePickerHelper.INSTANCE;
                String weekText = DatePickerHelper.getWeekName(calendar.week);
                ((TextView) binding.weekText).setText(weekText);
                NoteVo noteVo = calendar.getFirstNote();
                // A day without notes sets null text, which clears any text left on a recycled
                // row.
                String noteContent = noteVo != null ? noteVo.content : null;
                ((TextView) binding.noteText).setText(noteContent);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Each work type adds its name in the type's own color followed by a space. Two
                // types therefore give "A B " with a trailing space.
                for (WorkDetailVo workVo : (List<WorkDetailVo>) calendar.workVos) {
                    SpannableString string = new SpannableString(workVo.workTypeVo.name);
                    string.setSpan(new ForegroundColorSpan(workVo.workTypeVo.color), 0, string.length(), 17);
                    builder.append(string);
                    builder.append(" ");
                }
                // With no work types, a placeholder string resource in a color resource is shown
                // instead of empty text.
                if (builder.length() == 0) {
                    View itemView;
                    SpannableString string = new SpannableString((itemView = noteHolder.itemView).getContext().getString(2131886459));
                    string.setSpan(new ForegroundColorSpan(itemView.getContext().getColor(2131100496)), 0, string.length(), 17);
                    builder.append(string);
                }
                ((TextView) binding.workTypesText).setText(builder);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    // getItemViewType only returns 1 to 3, so this branch is a fallback. It
                    // returns an empty Space holder so the method never returns null.
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Space space = new Space(context);
                    return new ItemViewHolder(space);
                }
                View view = AppUtils.inflateItem(this, parent, 2131493036);
                Intrinsics.checkNotNullExpressionValue(view, "loadLayout(...)");
                return new NoteItemViewHolder(view);
            }
            View view = AppUtils.inflateItem(this, parent, 2131493037);
            Intrinsics.checkNotNullExpressionValue(view, "loadLayout(...)");
            return new NoteViewHolder(view);
        }
        // The single headView instance is wrapped for type 1, which only position 0 uses.
        Intrinsics.checkNotNullParameter(headView, "item");
        viewHolder = new ItemViewHolder(headView);
        return viewHolder;
    }
}
