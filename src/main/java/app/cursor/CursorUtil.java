/*
 * Binds one month note to its row: three text fields, then a strip of images rebuilt from the
 * note's attachments, then click handlers that all report back through the single handler passed
 * in.
 */
package app.cursor;

import android.net.Uri;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.MonthNotesImageView;

import app.binding.NoteBinding;
import app.recommend.ButtonClickListener;
import app.vo.AttachmentVo;
import app.vo.MonthNoteVo;
import kotlin.jvm.functions.Function3;

/**
 * Fills a month-note row (item_note): a tap on it or on one of its images is action 0 for the
 * screen's handler, and its more control opens the edit/delete popup (ButtonClickListener 1).
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The handler gets the clicked view, the note and an action code.
     */
    public static void bind(NoteBinding binding, MonthNoteVo vo, Function3 handler) {
        ((TextView) binding.titleText).setText(AppContext.application.getString(R.string.text_0227, Integer.valueOf(vo.month)));
        ((TextView) binding.subtitleText).setText(vo.content);
        ((TextView) binding.timeText).setText(DateFormat.format("yyyy-MM", vo.monthDate));
        MonthNotesImageView images = (MonthNotesImageView) binding.imageView;
        // Clearing first keeps images from an earlier bind of the same binding from piling up.
        images.removeAllViews();
        // A null attachment list leaves the strip empty.
        if (vo.attachments != null) {
            for (Object attachment : vo.attachments) {
                Uri uri = ((AttachmentVo) attachment).resolveUri();
                // Attachments whose uri cannot be resolved are skipped and get no image.
                if (uri != null) {
                    images.addImage(uri);
                }
            }
        }
        // The clicked uri is not passed on, so any image tap acts like a tap on the whole note.
        images.setOnItemImageClick((view, uri) -> handler.invoke(view, vo, 0));
        binding.button.setOnClickListener(new ButtonClickListener(handler, 1, vo));
        // The row tap reports the same code 0 as an image tap.
        binding.getRoot().setOnClickListener(view -> handler.invoke(view, vo, 0));
    }
}
