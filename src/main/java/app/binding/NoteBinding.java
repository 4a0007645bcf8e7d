package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

/**
 * One binding class serves three layouts: the day panel of the calendar (8-argument
 * constructor), a note row (bind) and the alarm alert screen (inflate). Fields a layout lacks
 * stay null; the others are typed View and cast by the callers.
 */
public final class NoteBinding implements ViewBinding {
    public final View root;
    public View button, clockText, imageView, labelText, remarkText, rootLayout, subtitleText, timeText, titleText, wallpaper;
    public View panelLayout, primaryAction, secondaryAction, workList, noteList;
    public TextView dateText, lunarText, snoozeText, hintText;

    public NoteBinding(LinearLayout root, LinearLayout panelLayout, FrameLayout primaryAction, FrameLayout secondaryAction,
            LinearLayout workList, LinearLayout noteList, TextView dateText, TextView lunarText) {
        this.root = root;
        this.panelLayout = panelLayout;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.workList = workList;
        this.noteList = noteList;
        this.dateText = dateText;
        this.lunarText = lunarText;
    }

    private NoteBinding(View root) {
        this.root = root;
    }

    private static View need(int id, View root) {
        View v = AppUtil.findViewByIdDeep(id, root);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return v;
    }

    /** A note row: title, subtitle, time, its images and its more control. */
    public static NoteBinding bind(View view) {
        NoteBinding b = new NoteBinding((LinearLayout) view);
        b.titleText = need(R.id.note_title_text, view);
        b.subtitleText = need(R.id.note_subtitle_text, view);
        b.timeText = need(R.id.note_time_text, view);
        b.imageView = need(R.id.note_images, view);
        b.button = need(R.id.note_more, view);
        return b;
    }

    /** The alarm alert screen, also shown as the wallpaper preview. */
    public static NoteBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_alarm_alert, null, false);
        NoteBinding b = new NoteBinding(view);
        b.rootLayout = need(R.id.alert_root_layout, view);
        b.wallpaper = need(R.id.alert_wallpaper, view);
        b.imageView = need(R.id.alert_image, view);
        b.clockText = need(R.id.alert_clock_text, view);
        b.dateText = (TextView) need(R.id.alert_date_text, view);
        b.titleText = need(R.id.alert_title_text, view);
        b.subtitleText = need(R.id.alert_subtitle_text, view);
        b.labelText = need(R.id.alert_label_text, view);
        b.remarkText = need(R.id.alert_remark_text, view);
        b.timeText = need(R.id.alert_time_text, view);
        b.hintText = (TextView) need(R.id.alert_hint_text, view);
        b.snoozeText = (TextView) need(R.id.alert_snooze_text, view);
        b.button = need(R.id.alert_button, view);
        return b;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
