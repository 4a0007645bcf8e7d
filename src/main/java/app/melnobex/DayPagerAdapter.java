/*
 * Each position becomes a day offset from startMillis, computed on one shared Calendar and shown
 * as a centered label: a fixed string resource at offset zero, otherwise month and day joined by a
 * slash.
 */
package app.melnobex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiUtils;
import app.util.AppUtils;
import com.melnolia.pbzs.AppContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/** Practically endless day list; the middle position shows the start day. */
public final class DayPagerAdapter extends RecyclerView.Adapter {
    public final long startMillis;
    /**
     * Reused by every bind to avoid allocation; each bind resets it to startMillis before adding
     * the offset.
     */
    public final Calendar calendar;

    public DayPagerAdapter(long startMillis) {
        this.startMillis = startMillis;
        this.calendar = Calendar.getInstance();
    }

    @Override
    public final int getItemCount() {
        // Integer.MAX_VALUE minus one, so the center 1073741823 leaves about a billion days on
        // either side.
        return 2147483646;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        DayTextViewHolder dayTextViewHolder = (DayTextViewHolder) holder;
        // Position 1073741825 gives an offset of +2, and position 1073741820 gives -3.
        int dayOffset = position - 1073741823;
        Calendar calendar = this.calendar;
        calendar.setTimeInMillis(this.startMillis);
        // Field 5 is DAY_OF_MONTH; add carries across the ends of months and years.
        calendar.add(5, dayOffset);
        if (dayOffset == 0) {
            Context context = AppContext.application;
            Intrinsics.checkNotNull(context);
            String string = context.getString(2131886944);
            Intrinsics.checkNotNull(string);
            str = string;
        } else {
            // MONTH is zero-based, hence the +1; field 5 again reads the day of the month.
            int month = calendar.get(2) + 1;
            int day = calendar.get(5);
            str = UiUtils.twoDigits(month) + "/" + UiUtils.twoDigits(day);
        }
        TextView textView = dayTextViewHolder.textView;
        textView.setText(str);
        textView.setTextColor(UiUtils.getColor(2131100496, textView));
        textView.setTextSize(14.0f);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(14.0f);
        textView.setTextColor(UiUtils.getColor(2131100496, textView));
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(AppUtils.dpToPx(50), -1));
        // 17 is Gravity.CENTER; the label is 50dp wide and as tall as its parent.
        textView.setGravity(17);
        return new DayTextViewHolder(textView);
    }
}
