package app.sidesheet;

import android.view.View;

import app.commands.CommandArguments;
import app.commands.ContentInfoListener;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateAction implements ContentInfoListener {
    public final SideSheetBehavior behavior;
    public final int state;

    public StateAction(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        this.behavior.e(this.state);
        return true;
    }
}
