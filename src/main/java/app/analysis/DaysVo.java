/*
 * Immutable summary of day statistics for one analysis period, carried inside AnalysisVo: day
 * counts, streak lengths, duration figures, the set of days at the maximum and a data size. It
 * provides value equality, a matching hash and a readable string so results can be compared and
 * logged.
 */
package app.analysis;

import app.hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class DaysVo {
    public final int workDays;
    public final int restDays;
    public final double workDurations;
    public final int consecutiveWorkDays;
    public final int consecutiveRestDays;
    public final double averageDailyDurations;
    public final double specialWorks;
    public final double maxWorkHours;
    /**
     * equals compares this set through Intrinsics.areEqual, which accepts null, while hashCode
     * calls hashCode on it and so requires a non-null set.
     */
    public final Set maxWorkHourDays;
    public final int dataSize;

    public DaysVo(int workDays, int restDays, double workDurations, int consecutiveWorkDays, int consecutiveRestDays, double averageDailyDurations, double specialWorks, double maxWorkHours, Set maxWorkDays, int dataSize) {
        this.workDays = workDays;
        this.restDays = restDays;
        this.workDurations = workDurations;
        this.consecutiveWorkDays = consecutiveWorkDays;
        this.consecutiveRestDays = consecutiveRestDays;
        this.averageDailyDurations = averageDailyDurations;
        this.specialWorks = specialWorks;
        this.maxWorkHours = maxWorkHours;
        this.maxWorkHourDays = maxWorkDays;
        this.dataSize = dataSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DaysVo)) {
                return false;
            }

            DaysVo daysVo = (DaysVo) obj;
            if (this.workDays != daysVo.workDays) {
                return false;
            }

            if (this.restDays != daysVo.restDays) {
                return false;
            }

            // Doubles are compared boxed, so NaN equals NaN and 0.0 differs from -0.0, unlike ==;
            // this agrees with the Double.hashCode used below.
            if (!Double.valueOf(this.workDurations).equals(Double.valueOf(daysVo.workDurations))) {
                return false;
            }

            if (this.consecutiveWorkDays != daysVo.consecutiveWorkDays) {
                return false;
            }

            if (this.consecutiveRestDays != daysVo.consecutiveRestDays) {
                return false;
            }

            if (!Double.valueOf(this.averageDailyDurations).equals(Double.valueOf(daysVo.averageDailyDurations))) {
                return false;
            }

            if (!Double.valueOf(this.specialWorks).equals(Double.valueOf(daysVo.specialWorks))) {
                return false;
            }

            if (!Double.valueOf(this.maxWorkHours).equals(Double.valueOf(daysVo.maxWorkHours))) {
                return false;
            }

            if (!Intrinsics.areEqual(this.maxWorkHourDays, daysVo.maxWorkHourDays)) {
                return false;
            }

            if (this.dataSize != daysVo.dataSize) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as (field hash + running hash) * 31, with
        // HashUtil.hashInt given each int field, the running hash and 31; dataSize is added last
        // without the multiply.
        int result = Integer.hashCode(this.workDays) * 31;
        int withRest = HashUtil.hashInt(this.restDays, result, 31);
        int withDurations = (Double.hashCode(this.workDurations) + withRest) * 31;
        int withWorkStreak = HashUtil.hashInt(this.consecutiveWorkDays, withDurations, 31);
        int withRestStreak = HashUtil.hashInt(this.consecutiveRestDays, withWorkStreak, 31);
        int withAverage = (Double.hashCode(this.averageDailyDurations) + withRestStreak) * 31;
        int withSpecial = (Double.hashCode(this.specialWorks) + withAverage) * 31;
        int withMaxHours = (Double.hashCode(this.maxWorkHours) + withSpecial) * 31;
        int withMaxDays = (this.maxWorkHourDays.hashCode() + withMaxHours) * 31;
        return Integer.hashCode(this.dataSize) + withMaxDays;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DaysVo(workDays=");
        sb.append(this.workDays);
        sb.append(", restDays=");
        sb.append(this.restDays);
        sb.append(", workDurations=");
        sb.append(this.workDurations);
        sb.append(", consecutiveWorkDays=");
        sb.append(this.consecutiveWorkDays);
        sb.append(", consecutiveRestDays=");
        sb.append(this.consecutiveRestDays);
        sb.append(", averageDailyDurations=");
        sb.append(this.averageDailyDurations);
        sb.append(", specialWorks=");
        sb.append(this.specialWorks);
        sb.append(", maxWorkHours=");
        sb.append(this.maxWorkHours);
        sb.append(", maxWorkHourDays=");
        sb.append(this.maxWorkHourDays);
        sb.append(", dataSize=");
        // HashUtil.finishToString receives the builder, dataSize and the closing ')' to complete
        // the string.
        return HashUtil.finishToString(sb, this.dataSize, ')');
    }
}
