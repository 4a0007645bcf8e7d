/*
 * Immutable value holding one analysis result, including a DaysVo of day statistics and the start
 * position within the duration list. equals and hashCode cover every field, so two results with
 * equal contents count as the same.
 */
package app.analysis;

import app.hashing.HashUtil;

import java.util.ArrayList;

public final class AnalysisVo {
    public final ArrayList workTypes;
    public final int maxValue;
    public final boolean showAllDays;
    public final ArrayList workDurations;
    public final int initDurationPos;
    public final DaysVo daysVo;

    public AnalysisVo(ArrayList workTypeVos, int maxValue, boolean showAllDays, ArrayList workDurationVos, int initDurationPos, DaysVo daysVo) {
        this.workTypes = workTypeVos;
        this.maxValue = maxValue;
        this.showAllDays = showAllDays;
        this.workDurations = workDurationVos;
        this.initDurationPos = initDurationPos;
        this.daysVo = daysVo;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise all six fields must match, with the
        // lists and daysVo compared by their own equals.
        if (this != other) {
            if (other instanceof AnalysisVo) {
                AnalysisVo analysisVo = (AnalysisVo) other;
                if (this.workTypes.equals(analysisVo.workTypes)
                        && this.maxValue == analysisVo.maxValue
                        && this.showAllDays == analysisVo.showAllDays
                        && this.workDurations.equals(analysisVo.workDurations)
                        && this.initDurationPos == analysisVo.initDurationPos
                        && this.daysVo.equals(analysisVo.daysVo)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with 31 as the multiplier, through HashUtil for
        // the int and boolean; a null list or daysVo throws NullPointerException here, as it does
        // in equals.
        int result = this.workTypes.hashCode() * 31;
        int withFlag = HashUtil.hashBoolean(HashUtil.hashInt(this.maxValue, result, 31), 31, this.showAllDays);
        int withDurations = (this.workDurations.hashCode() + withFlag) * 31;
        int withPos = HashUtil.hashInt(this.initDurationPos, withDurations, 31);
        return daysVo.hashCode() + withPos;
    }

    @Override
    public final String toString() {
        return "AnalysisVo(workTypeVos=" + this.workTypes + ", maxValue=" + this.maxValue + ", showAllDays=" + this.showAllDays + ", workDurationVos=" + this.workDurations + ", initDurationPos=" + this.initDurationPos + ", daysVo=" + this.daysVo + ")";
    }
}
