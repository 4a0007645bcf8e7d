package app.melnobex;

import android.widget.TextView;

import androidx.recyclerview.widget.B0_2;

/**
 * Holder whose item view is the day label itself.
 */
public final class DayTextViewHolder extends B0_2 {
    public final TextView textView;

    public DayTextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
