/*
 * Shows the color picker for one styling slot set by the arguments: "extra.type" picks the slot
 * and "extra.data.id" may name the current choice. It fills a flat color panel from
 * WidgetStyles.colorList and a gradient panel from WidgetStyles.bgList, then preselects the
 * current id in whichever list holds it. Clicks go to PickResultHandler, which returns the pick to
 * the calling activity. A missing or unknown type ends the screen with an error toast.
 */
package app.backup.ui;

import android.os.Bundle;
import android.view.View;

import app.binding.ChooseBgColorBinding;
import app.binding.ViewBindingDelegate;
import app.share.ToastUtils;
import app.ui.base.BaseBindingFragment;
import app.widget.ColorOption;
import app.widget.ColorPalette;
import app.widget.WidgetStyles;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.ChooseColorPanelView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChooseBgColorFragment extends BaseBindingFragment {
    /**
     * Binding created through ChooseBgColorBindingInflater; read it through getBinding.
     */
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(ChooseBgColorBindingInflater.INSTANCE);
    /**
     * Property handle the delegate uses as its key when fetching the binding.
     */
    public static final KProperty[] bindingProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChooseBgColorFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentChooseBgColorBinding;", 0))};

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String dataId = null;
        Bundle arguments = getArguments();
        // Both arguments are optional; a missing bundle leaves them null.
        String type = arguments == null ? null : arguments.getString("extra.type");
        Bundle dataArguments = getArguments();
        if (dataArguments != null) {
            dataId = dataArguments.getString("extra.data.id");
        }
        // A null or empty type skips all setup and falls through to the error at the end.
        if (type != null && type.length() != 0) {
            switch (type) {
                case "bgColor":
                    setTitle(getString(R.string.widget_bg_color));
                    break;
                case "textColor":
                case "doneTextColor":
                case "noneTextColor":
                    setTitle(getString(R.string.color_choose));
                    // 8 is View.GONE: text color slots get no title text and no gradient choice,
                    // which leaves only the flat color panel.
                    getBinding().titleText.setVisibility(8);
                    getBinding().gradientPanel.setVisibility(8);
                    break;
                default:
                    // Any other type is rejected and the screen closes; returning here keeps the
                    // panels from being set up.
                    ToastUtils.showToast(getString(R.string.params_error));
                    finishScreen();
                    return;
            }
            ChooseBgColorBinding binding = getBinding();
            List list = WidgetStyles.colorList;
            ChooseColorPanelView colorPanelView = binding.colorPanel;
            Intrinsics.checkNotNullParameter(list, "list");
            // Replaces the panel's contents rather than appending; mode 0 draws plain colors, and
            // requestLayout makes the panel re-measure for the new list.
            colorPanelView.colorList.clear();
            colorPanelView.colorList.addAll((Collection) list);
            colorPanelView.mode = 0;
            colorPanelView.requestLayout();
            // Preselection happens only when the id is a known color; otherwise nothing is
            // highlighted.
            if (dataId != null && dataId.length() != 0 && WidgetStyles.getColorMap().containsKey(dataId)) {
                // Linear search for the first option whose id matches: with ids [a, b, c] and
                // dataId b the index is 1. No match leaves -1, and nothing is selected.
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(((ColorOption) it.next()).id, dataId)) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i != -1) {
                    getBinding().colorPanel.setSelected(i);
                }
            }
            // Kind 0 makes clicks resolve positions against colorList, the same list just loaded.
            getBinding().colorPanel.setOnPositionClick(new PickResultHandler(this, type, 0));
            ChooseBgColorBinding gradientBinding = getBinding();
            List gradients = WidgetStyles.bgList;
            ChooseColorPanelView gradientPanelView = gradientBinding.gradientPanel;
            Intrinsics.checkNotNullParameter(gradients, "list");
            gradientPanelView.gradientList.clear();
            gradientPanelView.gradientList.addAll((Collection) gradients);
            // Mode 1 draws gradients; the cache is cleared along with the list, so nothing built
            // for the earlier contents remains.
            gradientPanelView.mode = 1;
            gradientPanelView.gradientCache.clear();
            gradientPanelView.requestLayout();
            // The same dataId is tried against the gradient map, so an id present in both maps is
            // selected in both panels.
            if (dataId != null && dataId.length() != 0 && ((Map) WidgetStyles.bgMap.getValue()).containsKey(dataId)) {
                Iterator gradientIterator = gradients.iterator();
                int gradientIndex = 0;
                while (true) {
                    if (!gradientIterator.hasNext()) {
                        gradientIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(((ColorPalette) gradientIterator.next()).id, dataId)) {
                        break;
                    } else {
                        gradientIndex++;
                    }
                }
                if (gradientIndex != -1) {
                    getBinding().gradientPanel.setSelected(gradientIndex);
                }
            }
            // Kind 1 resolves positions against bgList; this panel is filled and wired even when
            // it is hidden for text color types.
            getBinding().gradientPanel.setOnPositionClick(new PickResultHandler(this, type, 1));
            return;
        }
        ToastUtils.showToast(getString(R.string.params_error));
        finishScreen();
    }

    public final ChooseBgColorBinding getBinding() {
        // Passing the stored property to the delegate returns the binding for the current view.
        KProperty kProperty = bindingProperties[0];
        this.bindingDelegate.getClass();
        return (ChooseBgColorBinding) ViewBindingDelegate.getValue(this, kProperty);
    }
}
