/*
 * Three unrelated callbacks chosen by kind, each using the int value given at construction. Kind 0
 * turns an AnalysisWorkVo into a WorkTypeBar whose percentage is its days over value. Kinds 1 and
 * 2 handle settings choices: value is the currently selected id, and a new id is saved with
 * SPUtils and applied only when it differs.
 */
package app.analysis;

import app.calendar.SettingsFragment;
import app.recommend.DatePickerHelper;
import app.vo.AnalysisWorkVo;
import app.vo.WorkTypeVo;
import chart.WorkTypeBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.LocaleListCompat;
import kotlin.reflect.KProperty;
import com.blankj.utilcode.util.SPUtils;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.Unit;

public final class MultiActionListener implements Function1 {
    public final int kind;
    public final int value;

    public MultiActionListener(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 0:
                AnalysisWorkVo wo = (AnalysisWorkVo) p;
                Intrinsics.checkNotNullParameter(wo, "it");
                Number percent =
                        value > 0 ? (float) wo.days / value : 0.0;
                WorkTypeVo workTypeVo = wo.workTypeVo;
                // A non-positive total gives 0 instead of dividing; for example 3 days of a 12-day
                // total gives 0.25, stored on the bar as 25.0.
                double percentValue = percent.doubleValue() * 100;
                return new WorkTypeBar(workTypeVo.name, workTypeVo.color, wo.days, percentValue);
            case 1:
                int itemId1 = (Integer) p;
                KProperty[] properties =
                        SettingsFragment.PROPERTIES;
                if (itemId1 != value) {
                    // Id 1 maps to the zh-hans tag, id 2 to zh-hant, and any other id clears the
                    // app locale list so the system locale applies.
                    SPUtils.getInstance("").put("language_id", itemId1);
                    switch (itemId1) {
                        case 1:
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-hans"));
                            break;

                        case 2:
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh-hant"));
                            break;

                        default:
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
                    }
                }
                break;

            case 2:
                int itemId = (Integer) p;
                KProperty[] properties2 =
                        SettingsFragment.PROPERTIES;
                if (value != itemId) {
                    // The new theme mode id is saved and DatePickerHelper.INSTANCE.refresh() runs,
                    // both only on a real change.
                    SPUtils.getInstance("").put("theme_mode_id", itemId);
                    DatePickerHelper.INSTANCE.refresh();
                }
                break;

            default:
                ((Integer) p).intValue();
                StringBuilder sb = new StringBuilder();
                sb.append("Collection doesn't contain element at index ");
                sb.append(value);
                sb.append('.');
                throw new IndexOutOfBoundsException(sb.toString());
        }
        return Unit.INSTANCE;
    }
}
