/*
 * Builds and shows an explanatory MessageDialog2 when a summary figure of an AnalysisVo is tapped.
 * Kind 0 explains the special-work percentage, and any non-zero kind explains the day or days with
 * the most work hours, both read from the AnalysisVo's DaysVo. Each body starts with an intro
 * string, and the figure and a verdict follow only when there is data. The verdict is chosen by
 * comparing the figure against fixed thresholds. Body strings come from the adapter's context,
 * while the dialog's title and button strings come from the clicked view's context.
 */
package app.analysis;

import app.util2.AppUtils;
import app.dialog.MessageDialog2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.Set;

// 统计点击事件
public final class SummaryClickListener implements Function1 {
    public final int kind;
    public final AnalysisVo analysis;
    // 用于取上下文
    public final WorkAnalysisAdapter adapter;

    public SummaryClickListener(AnalysisVo analysis, WorkAnalysisAdapter adapter, int kind) {
        this.kind = kind;
        this.analysis = analysis;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object p) {
        View v = (View) p;
        switch (kind) {
            case 0:
                DaysVo daysVo =
                        analysis.daysVo;
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(adapter.context.getString(2131886285));
                sb.append("\n");
                // With dataSize 0 or less, only the intro line is shown.
                if (analysis.daysVo.dataSize > 0) {
                    sb.append("\n");
                    sb.append(adapter.context.getString(2131886286));
                    double value = daysVo.specialWorks;
                    String s = AppUtils.formatTwoDecimals(value).concat("%");
                    SpannableString spannableString = new SpannableString(s);
                    // Only the percentage figure is bold; the label before it and the verdict
                    // after it keep the default style.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
                    sb.append(spannableString);
                    sb.append("\n");
                    sb.append("\n");
                    // Verdict tiers are 60 or more, 30 up to 60, above 0 up to 30, and 0 or below;
                    // for example 45 picks the second tier's string.
                    if (value >= 60) {
                        sb.append(adapter.context.getString(2131886290));
                    } else if (value >= 30) {
                        sb.append(adapter.context.getString(2131886289));
                    } else if (value > 0) {
                        sb.append(adapter.context.getString(2131886288));
                    } else {
                        sb.append(adapter.context.getString(2131886287));
                    }
                }
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String string = v.getContext().getString(2131886533);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = v.getContext().getString(2131886539);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Both kinds build the dialog the same way and differ only in the body text.
                new MessageDialog2(context, string, sb, null, string2, null, null, 200).show();
                break;
            default:
                DaysVo daysVo1 =
                        analysis.daysVo;
                SpannableStringBuilder sb2 = new SpannableStringBuilder();
                sb2.append(adapter.context.getString(2131886273));
                sb2.append("\n");
                Set<String> days = daysVo1.maxWorkHourDays;
                // The set is copied to an array so its first two elements can be shown; which two
                // depends on the set's iteration order.
                String[] array = days.toArray(new String[0]);
                if (array.length != 0) {
                    sb2.append("\n");
                    sb2.append(adapter.context.getString(2131886274));
                    double value2 = daysVo1.maxWorkHours;
                    String s2 = AppUtils.formatTwoDecimals(value2).concat("h");
                    sb2.append(s2);
                    sb2.append("\n");
                    sb2.append(adapter.context.getString(2131886275, days.size()));
                    // The array is non-empty here, so size is at least 1. One day prints alone,
                    // two are joined by 、, and three or more show the first two followed by 等,
                    // after the formatted count string.
                    switch (days.size()) {
                        case 1:
                            sb2.append(array[0]);
                            break;

                        case 2:
                            sb2.append(array[0]);
                            sb2.append("、");
                            sb2.append(array[1]);
                            break;

                        default:
                            sb2.append(array[0]);
                            sb2.append("、");
                            sb2.append(array[1]);
                            sb2.append("等");
                            break;
                    }
                    sb2.append("\n");
                    sb2.append("\n");
                    // Hour tiers are 24 or more, 12 up to 24, over 8 up to 12, and 8 or below; for
                    // example 10 hours falls in the over-8 tier.
                    if (value2 >= 24) {
                        sb2.append(adapter.context.getString(2131886279));
                    } else if (value2 >= 12) {
                        sb2.append(adapter.context.getString(2131886278));
                    } else if (value2 > 8) {
                        sb2.append(adapter.context.getString(2131886277));
                    } else {
                        sb2.append(adapter.context.getString(2131886276));
                    }
                }
                Context context2 = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                String string3 = v.getContext().getString(2131886533);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = v.getContext().getString(2131886539);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                new MessageDialog2(context2, string3, sb2, null, string4, null, null, 200).show();
                break;
        }

        return Unit.INSTANCE;
    }
}
