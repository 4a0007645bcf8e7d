/*
 * Shows one RecyclerView row per CalendarVo day, each holding the day's date title and one inner
 * row per note. The items list is held here but is changed from outside, by NoteItemCallback
 * reacting to save and delete messages, which then calls the matching notify method. Clicks on a
 * day row go through ViewActionHandler, and note-row events go through the holder's
 * NoteItemCallback to the noteCallback passed in.
 */
package app.notes;

import java.util.ArrayList;
import java.util.List;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearRowBinding;
import kotlin.collections.CollectionsKt;
import app.recommend.DatePickerHelper;
import app.row.NoteRow;
import app.util2.AppUtils;
import app.backup.ui.ViewActionHandler;
import app.vo.CalendarVo;
import app.vo.NoteVo;

public final class DailyListAdapter extends RecyclerView.Adapter<DailyNoteViewHolder> implements View.OnClickListener {
    public final CalendarClickCallback dayCallback;
    public final DispatchLambda noteCallback;
    /**
     * Backing list of CalendarVo entries; callbacks address rows by index, so indexes here must
     * match adapter positions.
     */
    public final ArrayList items;

    public DailyListAdapter(CalendarClickCallback calendarClickCallback, DispatchLambda dispatchLambda) {
        this.dayCallback = calendarClickCallback;
        this.noteCallback = dispatchLambda;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(DailyNoteViewHolder dailyNoteViewHolder, int i) {
        // getOrNull leaves the holder untouched when the position is out of range instead of
        // throwing.
        CalendarVo calendarVo = (CalendarVo) CollectionsKt.getOrNull(this.items, i);
        if (calendarVo != null) {
            // Note rows are rebuilt from scratch on every bind, so the container is cleared first
            // to stop rows from a recycled holder piling up.
            LinearRowBinding linearRowBinding = dailyNoteViewHolder.binding;
            ((LinearLayout) linearRowBinding.firstView).removeAllViews();
            // Example: a date of 5 March gives "03.05", followed by a space and formatWeek's text
            // for the week value.
            String formatDateWithPattern = String.valueOf(DateFormat.format("MM.dd", calendarVo.date));
            String title = formatDateWithPattern + " " + DatePickerHelper.formatWeek(calendarVo.week);
            ((TextView) linearRowBinding.secondView).setText(title);
            // Each note gets a freshly inflated row whose callback is the holder's itemCallback,
            // set in onCreateViewHolder.
            for (NoteVo noteVo : (List<NoteVo>) calendarVo.noteVos) {
                LinearLayout linearLayout = (LinearLayout) linearRowBinding.firstView;
                LinearRowBinding rowBinding = LinearRowBinding.inflateInto(
                        LayoutInflater.from(((LinearLayout) linearRowBinding.rootView).getContext()), linearLayout);
                NoteRow noteRow = new NoteRow(rowBinding);
                ((TextView) rowBinding.secondView).setText(noteVo.content);
                noteRow.note = noteVo;
                noteRow.setSuccess(noteVo.isSuccess());
                noteRow.callback = dailyNoteViewHolder.itemCallback;
                LinearLayout root = (LinearLayout) rowBinding.rootView;
                linearLayout.addView(root);
            }
        }
    }

    @Override
    public final DailyNoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppUtils.loadLayout(this, viewGroup, 2131493027);
        DailyNoteViewHolder dailyNoteViewHolder = new DailyNoteViewHolder(view);
        AppUtils.setClickAction(new ViewActionHandler(dailyNoteViewHolder, 5, this), view);
        // Mode 1 forwards a clicked NoteVo to noteCallback, the DispatchLambda given to the
        // constructor.
        dailyNoteViewHolder.itemCallback = new NoteItemCallback(this, 1);
        return dailyNoteViewHolder;
    }

    @Override
    public final void onViewRecycled(DailyNoteViewHolder dailyNoteViewHolder) {
    }

    @Override
    public final void onClick(View view) {
    }
}
