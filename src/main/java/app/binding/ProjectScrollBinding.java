/*
 * Holds the views of one of four layouts, chosen by which constructor runs. Each constructor fills
 * only its own group of View fields and records a number in the final variant field: 0 for the
 * detail dialog and 2 for the note row, while the other two take it from the caller. Code that
 * reads a field must first know which layout it has, for example by checking variant, since fields
 * outside that group are null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.widget.MyHorizontalScrollView;
import com.melnolia.pbzs.widget.SwitchButton;
import com.melnolia.pbzs.widget.WorkTypeView;
import com.melnolia.pbzs.widget.project.AllProjectNameView;

/**
 * One binding class serves four layouts: the work detail dialog (14 arguments), a note row
 * (6), a tips page (variant 3) and a scrolling project table (variant 1). Fields a layout lacks
 * stay null; the callers cast the View fields.
 */
public final class ProjectScrollBinding implements ViewBinding {
    /**
     * variant and root are the only final fields; the tips and table constructors store whatever
     * number the caller passes, so keeping the numbers apart rests on the callers.
     */
    public final int variant;
    public final View root;
    /**
     * These fields are not final and are typed View, so callers cast them back to the widget types
     * the constructors accepted.
     */
    public View textView, frameLayout, workTypeView, contentRow, firstRow, secondRow, thirdRow, switchButton, switchView;
    public View startTimeText, endTimeText, restDurationView, startTimeView, timeRangeView;
    public View dayText, weekText, noteText, workTypesText, divider;
    public View firstIcon, secondIcon, thirdIcon, firstLayout, secondLayout;
    public View firstScroll, secondScroll, titleLayout, contentLayout, projectNameView;

    /** The work detail dialog. */
    public ProjectScrollBinding(LinearLayout root, TextView textView, FrameLayout frameLayout, WorkTypeView workTypeView,
            LinearLayout contentRow, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow,
            SwitchButton switchButton, TextView restText, TextView dateText, TextView endText,
            TextView typeText, TextView startText) {
        this.variant = 0;
        this.root = root;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.workTypeView = workTypeView;
        this.contentRow = contentRow;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.switchButton = switchButton;
        // switchButton and switchView hold the same SwitchButton, as the startTime and endTime
        // pairs below hold the same TextViews, so either name reaches the view.
        this.switchView = switchButton;
        this.startTimeText = startText;
        this.startTimeView = startText;
        this.endTimeText = endText;
        this.timeRangeView = endText;
        // restText goes only to restDurationView.
        this.restDurationView = restText;
    }

    /** A note row. */
    public ProjectScrollBinding(ConstraintLayout root, TextView dayText, TextView weekText, TextView noteText,
            TextView workTypesText, View divider) {
        // The note row fixes its variant at 2, the dialog at 0.
        this.variant = 2;
        this.root = root;
        this.dayText = dayText;
        this.weekText = weekText;
        this.noteText = noteText;
        this.workTypesText = workTypesText;
        this.divider = divider;
    }

    /** A tips page with three icons. */
    public ProjectScrollBinding(LinearLayout root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
            LinearLayout firstLayout, LinearLayout secondLayout, int variant) {
        // Here and in the table constructor the variant is the caller's value; the class comment's
        // 3 and 1 come only from what callers pass.
        this.variant = variant;
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /** The scrolling project table. */
    public ProjectScrollBinding(LinearLayout root, MyHorizontalScrollView firstScroll, MyHorizontalScrollView secondScroll,
            LinearLayout titleLayout, LinearLayout contentLayout, AllProjectNameView projectNameView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstScroll = firstScroll;
        this.secondScroll = secondScroll;
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        // MyHorizontalScrollView and AllProjectNameView are widened to View in the fields, so
        // readers cast back to these types.
        this.projectNameView = projectNameView;
    }

    @Override
    public final View getRoot() {
        // Returns whichever root the chosen constructor received: a ConstraintLayout for the note
        // row and a LinearLayout for the other three.
        return this.root;
    }
}
