/*
 * Uses a bare TextView as the item view and exposes it so the day adapter can label it.
 */
package app.melnobex;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DayTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public DayTextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
