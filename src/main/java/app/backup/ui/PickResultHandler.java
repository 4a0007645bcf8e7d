/*
 * Turns a click on a picker panel into the screen's result. The clicked position is looked up in
 * the same WidgetStyles list the panel shows, the matching id is sent back to the calling
 * activity, and the activity is then finished. Kind 0 serves the flat color panel and any other
 * kind the gradient panel; the slot type given at construction is echoed back.
 */
package app.backup.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import app.widget.ColorOption;
import app.widget.ColorPalette;
import app.widget.WidgetStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PickResultHandler implements Function1 {
    public final int kind;
    public final ChooseBgColorFragment fragment;
    public final String type;

    public PickResultHandler(ChooseBgColorFragment chooseBgColorFragment, String str, int i) {
        this.kind = i;
        this.fragment = chooseBgColorFragment;
        this.type = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.type;
        Fragment owner = this.fragment;
        int kind = this.kind;
        // The argument must be a boxed Integer position.
        int position = ((Integer) obj).intValue();
        switch (kind) {
            case 0: {
                KProperty[] properties = ChooseBgColorFragment.bindingProperties;
                // getOrNull returns null for a position outside 0..size-1; then no result is set
                // and the screen stays open.
                ColorOption colorOption = (ColorOption) CollectionsKt.getOrNull(WidgetStyles.colorList, position);
                if (colorOption != null) {
                    Activity activity = owner.getActivity();
                    // A detached fragment has no activity, so the click is dropped.
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("extra.type", str);
                        intent.putExtra("extra.source", "color");
                        intent.putExtra("extra.data", colorOption.id);
                        // -1 is Activity.RESULT_OK. For example, clicking position 2 returns
                        // extra.type as given, extra.source "color", and extra.data set to the
                        // third option's id.
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return unit;
            }
            default: {
                KProperty[] properties = ChooseBgColorFragment.bindingProperties;
                ColorPalette colorPalette = (ColorPalette) CollectionsKt.getOrNull(WidgetStyles.bgList, position);
                if (colorPalette != null) {
                    Activity activity = owner.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("extra.type", str);
                        // "gradient" tells the caller that the id refers to bgList rather than
                        // colorList.
                        intent.putExtra("extra.source", "gradient");
                        intent.putExtra("extra.data", colorPalette.id);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return unit;
            }
        }
    }
}
