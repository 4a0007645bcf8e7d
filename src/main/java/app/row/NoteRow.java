package app.row;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import app.binding.LinearRowBinding;
import app.vo.NoteVo;
import kotlin.jvm.functions.Function1;

/**
 * One note line of a day in the daily note list: the done mark (firstView), the text (secondView,
 * struck through once done). A tap hands the note to [callback].
 */
public final class NoteRow implements View.OnClickListener {
    public final LinearRowBinding binding;
    public NoteVo note;
    public Function1 callback;

    public NoteRow(LinearRowBinding binding) {
        this.binding = binding;
        binding.rootView.setOnClickListener(this);
    }

    public final void setSuccess(boolean success) {
        binding.firstView.setSelected(success);
        TextView text = (TextView) binding.secondView;
        int flags = text.getPaintFlags();
        text.setPaintFlags(success ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onClick(View view) {
        if (callback != null && note != null) {
            callback.invoke(note);
        }
    }
}
