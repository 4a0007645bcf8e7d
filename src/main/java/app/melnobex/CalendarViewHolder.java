/*
 * Keeps a typed reference to the ShiftNoteView for binding, while the FrameLayout wrapping it
 * serves as the item view.
 */
package app.melnobex;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.melnobex.ui.ShiftNoteView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final ShiftNoteView calendarView;

    public CalendarViewHolder(ShiftNoteView shiftNoteView, FrameLayout frameLayout) {
        super(frameLayout);
        this.calendarView = shiftNoteView;
    }
}
