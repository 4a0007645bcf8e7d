/*
 * Holds one list row whose view is bound once as ShiftDetailBinding in the constructor, and
 * exposes a checkBox field that callers must assign before reading it through getCheckBox.
 */
package app.alarm2;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShiftDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public final ShiftDetailBinding binding;

    public CheckBoxViewHolder(View view) {
        super(view);
        this.binding = ShiftDetailBinding.bind(view);
    }

    /**
     * Throws the uninitialized-property exception while checkBox is still null, instead of
     * returning null.
     */
    public final CheckBox getCheckBox() {
        CheckBox checkBox = this.checkBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checkBox");
            throw null;
        }
        return checkBox;
    }
}
