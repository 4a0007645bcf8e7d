package app.cursor;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import app.binding.NoteBinding;
import app.vo.MonthNoteVo;
import kotlin.jvm.functions.Function3;

/** Fills a month-note row (item_note) and hands a tap on it to the screen's handler as action 0. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void bind(NoteBinding binding, MonthNoteVo vo, Function3 handler) {
        ((TextView) binding.titleText).setText(AppContext.application.getString(R.string.text_0227, Integer.valueOf(vo.month)));
        ((TextView) binding.subtitleText).setText(vo.content);
        ((TextView) binding.timeText).setText(DateFormat.format("yyyy-MM", vo.monthDate));
        binding.getRoot().setOnClickListener(view -> handler.invoke(view, vo, 0));
    }
}
