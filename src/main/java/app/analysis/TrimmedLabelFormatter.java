/*
 * Formats pie-chart slice labels as a name in square brackets followed by an hour figure and h.
 * Entries whose data is an AnalysisWorkVo use its work type name and its own hours. Any other
 * entry, including a null one, uses a fixed string resource and the slice's value.
 */
package app.analysis;

import com.github.mikephil.charting.formatter.ValueFormatter;
import app.util2.AppUtils;
import app.vo.AnalysisWorkVo;
import com.melnolia.pbzs.AppContext;
import com.github.mikephil.charting.data.PieEntry;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

// 标签格式化工具类
public final class TrimmedLabelFormatter extends ValueFormatter {

    public final TextPaint paint;
    public final float width;

    public TrimmedLabelFormatter(TextPaint paint, float width) {
        this.paint = paint;
        this.width = width;
    }

    @Override
    public String getPieLabel(float value, PieEntry entry) {
        AnalysisWorkVo workAnalysis =
                null;
        if (entry != null) {
            Object data = entry.getData();
            if (data instanceof AnalysisWorkVo) {
                workAnalysis = (AnalysisWorkVo) data;
            }
        }
        if (workAnalysis != null) {
            String name = workAnalysis.workTypeVo.name;
            // Names of up to five characters are used as they are. Longer ones are put in a
            // single-line StaticLayout of the given width with middle ellipsizing, and the label
            // uses that layout's getText().
            if (name.length() > 5) {
                int length = name.length();
                int maxWidth = (int) width;
                StaticLayout.Builder build = StaticLayout.Builder.obtain(name, 0, length, paint, maxWidth);
                build.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                build.setMaxLines(1);
                StaticLayout staticLayout = build.build();
                CharSequence text = staticLayout.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                return "[" + text + "] " + AppUtils.formatTwoDecimals(workAnalysis.hours) + "h";
            } else {
                return "[" + name + "] " + AppUtils.formatTwoDecimals(workAnalysis.hours) + "h";
            }
        }
        // AppContext.context must already be set; checkNotNull throws otherwise.
        Context context = AppContext.context;
        Intrinsics.checkNotNull(context);
        return "[" + context.getString(2131886766) + "] " + AppUtils.formatTwoDecimals(value) + "h";
    }
}
