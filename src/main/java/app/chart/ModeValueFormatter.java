/*
 * Formats chart values in one of three fixed modes, with payload holding a DecimalFormat in modes
 * 0 and 1 and an AnalysisVo in mode 2. Mode 0 prints the number, mode 1 adds " %" except on pie
 * labels, and mode 2 maps the value to a label from the analysis's work durations.
 */
package app.chart;

import app.analysis.AnalysisVo;
import app.analysis.WorkDurationVo;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class ModeValueFormatter extends ValueFormatter {
    public final int mode;
    public Object payload;

    /**
     * Leaves payload null, so setDecimalPlaces must run before any formatting, or format is called
     * on null.
     */
    public ModeValueFormatter() {
        this.mode = 1;
    }

    @Override
    public final String getFormattedValue(float f) {
        String format;
        switch (this.mode) {
            case 0:
                format = ((DecimalFormat) this.payload).format(f);
                break;
            case 1:
                format = ((DecimalFormat) this.payload).format(f) + " %";
                break;
            default:
                // The value is truncated to an index, so 2.7 selects entry 2; an index outside the
                // list makes getOrNull return null instead of throwing.
                WorkDurationVo workDurationDto = (WorkDurationVo) CollectionsKt.getOrNull(((AnalysisVo) this.payload).workDurations, (int) f);
                format = String.valueOf(workDurationDto != null ? workDurationDto.xData : null);
                break;
        }
        return format;
    }

    @Override
    public String getPieLabel(float f, PieEntry axis) {
        switch (this.mode) {
            case 1:
                return ((DecimalFormat) this.payload).format(f);
            default:
                return super.getPieLabel(f, axis);
        }
    }

    /**
     * Builds a grouping pattern with a fixed number of decimals: 2 gives "###,###,###,##0.00", so
     * 1234.5 prints as "1,234.50"; 0 or less adds no decimal point.
     */
    public void setDecimalPlaces(int digits) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int index = 0; index < digits; index++) {
            if (index == 0) stringBuffer.append(".");
            stringBuffer.append("0");
        }
        this.payload = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    public ModeValueFormatter(int digits) {
        this.mode = 0;
        setDecimalPlaces(digits);
    }

    public ModeValueFormatter(AnalysisVo analysisVo) {
        this.mode = 2;
        this.payload = analysisVo;
    }
}
