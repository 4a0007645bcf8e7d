/*
 * RecyclerView adapter for a year of MonthNoteVo rows. Rows without attachments use
 * DayItemViewHolder and are filled in here, while rows with attachments use NoteItemViewHolder2
 * and are filled in by CursorUtil.bind. Each item view carries its MonthNoteVo as a tag. The
 * adapter itself is the click listener: it reads that tag and passes the note to clickHandler with
 * action code 0.
 */
package app.notes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.AppContext;

import app.binding.CoordinatorContentBinding;
import kotlin.collections.CollectionsKt;
import app.cursor.CursorUtil;
import app.recommend.ButtonClickListener;
import app.recommend.ItemViewHolder;
import app.util2.ViewUtils;
import app.vo.MonthNoteVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Raw list of MonthNoteVo, read through getOrNull so a position past the end yields no item
     * instead of an exception.
     */
    public final ArrayList items;
    /**
     * Read on each bind and each click, and a null handler makes item clicks do nothing.
     */
    public ActionHandler clickHandler;

    public NotesAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        MonthNoteVo monthNoteVo = (MonthNoteVo) CollectionsKt.getOrNull(this.items, i);
        if (monthNoteVo != null) {
            List attachments = monthNoteVo.attachments;
            // Type 1 marks a note with at least one attachment, while a null or empty list or a
            // missing item gives type 0. For example, a note with two attachments gets type 1.
            if (attachments != null && !((Collection) attachments).isEmpty()) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MonthNoteVo monthNoteVo = (MonthNoteVo) CollectionsKt.getOrNull(this.items, i);
        if (monthNoteVo == null) {
            return;
        }
        View view = holder.itemView;
        // The tag key is the same resource ID that onClick reads, which links a clicked view back
        // to its note.
        view.setTag(2131296733, monthNoteVo);
        view.setOnClickListener(this);
        if (holder instanceof DayItemViewHolder) {
            // The handler is captured when the row binds, so the image button keeps whichever
            // handler was set at that moment.
            ActionHandler clickActionHandler = clickHandler;
            CoordinatorContentBinding binding = ((DayItemViewHolder) holder).binding;
            Intrinsics.checkNotNullParameter(binding, "<this>");
            // The month number is formatted into a string resource through the application
            // context.
            String string = AppContext.application.getString(2131886631, Integer.valueOf(monthNoteVo.month));
            ((TextView) binding.thirdText).setText(string);

            ((TextView) binding.secondText).setText(monthNoteVo.content);
            ImageView imageView = (ImageView) binding.firstText;
            ButtonClickListener buttonClickListener = new ButtonClickListener(clickActionHandler, 0, monthNoteVo);
            imageView.setOnClickListener(buttonClickListener);
        } else if (holder instanceof NoteItemViewHolder2) {
            CursorUtil.bind(((NoteItemViewHolder2) holder).binding, monthNoteVo, clickHandler);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (i == 0) {
            View inflateItem = ViewUtils.inflateItem(this, parent, 2131493045);
            Intrinsics.checkNotNullExpressionValue(inflateItem, "loadLayout(...)");
            return new DayItemViewHolder(inflateItem);
        }
        // Any type other than 0 or 1 gets an empty Space, so the list still receives a holder.
        if (i != 1) {
            Context context = parent.getContext();
            Space view = new Space(context);
            return new ItemViewHolder(view);
        }
        View inflateItem2 = ViewUtils.inflateItem(this, parent, 2131493047);
        Intrinsics.checkNotNullExpressionValue(inflateItem2, "loadLayout(...)");
        return new NoteItemViewHolder2(inflateItem2);
    }

    @Override
    public final void onClick(View view) {
        // A null view, or a view without the tag, is ignored.
        Object obj = view == null ? null : view.getTag(2131296733);
        if (obj instanceof MonthNoteVo) {
            ActionHandler clickActionHandler = clickHandler;
            if (clickActionHandler == null) {
                return;
            }
            // With action code 0, ActionHandler kind 0 opens the month-note editor.
            clickActionHandler.invoke(view, obj, 0);
        }
    }
}
