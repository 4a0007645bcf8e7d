/*
 * Bundles an alarm entity with its source, work type, block reason and an optional next-alert-time
 * string, and adds small predicates over the entity's status and alert-type codes. isUnstopped
 * builds on isRecurring, so both depend on the entity status being 1. Equality, hashing and
 * toString cover the five data fields but not the lazy holder.
 */
package app.vo;

import app.alarm.entity.AlarmClockEntity;
import app.sync.AlarmSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmClockVo {
    public final AlarmClockEntity entity;
    public final AlarmSource alertType;
    public final WorkTypeVo workTypeVo;
    public final AlarmBlockReason stopReason;
    /**
     * The only mutable field, and it takes part in equals and hashCode, so changing it while the
     * object sits in a hash-based collection leaves it under its old hash.
     */
    public String nextAlertTime;
    public final Lazy alertTimeLazy;

    public AlarmClockVo(AlarmClockEntity alarmClockEntity, AlarmSource delayedAlarmSource,
            WorkTypeVo workTypeVo, AlarmBlockReason stopReason) {
        this.entity = alarmClockEntity;
        this.alertType = delayedAlarmSource;
        this.workTypeVo = workTypeVo;
        this.stopReason = stopReason;
        this.nextAlertTime = null;

        // Kotlin's lazy defers the supplier until the first getValue call, so nothing is computed
        // in the constructor.
        alertTimeLazy = LazyKt.lazy(//
                new app.util.Supplier(4, this));

    }

    /**
     * True only when the entity status is 1 and stopReason is NONE; status 1 with any other
     * reason, or any other status, yields false.
     */
    public final boolean isUnstopped() {
        boolean unstopped;
        if (this.isRecurring()) {
            unstopped = stopReason == AlarmBlockReason.NONE;
        } else {
            unstopped = false;
        }
        return unstopped;
    }

    /**
     * Accepts alert-type codes 1 and 3 only; for example, 2 yields false.
     */
    public final boolean hasValidAlertType() {
        AlarmClockEntity alarm = this.entity;
        boolean valid;
        if (alarm.getAlertType() != 1) {
            alarm = this.entity;
            valid = alarm.getAlertType() == 3;
        } else {
            valid = true;
        }
        return valid;
    }

    public final boolean isRecurring() {
        return this.entity.getStatus() == 1;
    }

    @Override
    public final String toString() {
        return HashUtil.closeWithString(new StringBuilder("AlarmClockVo(entity=")//
                .append(entity).append(", alertType=").append(alertType).append(", workTypeVo=")//
                .append(workTypeVo).append(", stopReason=").append(stopReason).append(", nextAlertTime="),//
                nextAlertTime, ')');
    }

    @Override
    public final int hashCode() {
        // entity, alertType, workTypeVo and stopReason are dereferenced here, so they must be
        // non-null; a null nextAlertTime contributes 0.
        var result = entity.hashCode();
        result = 31 * result + alertType.hashCode();
        result = 31 * result + workTypeVo.hashCode();
        result = 31 * result + stopReason.hashCode();
        return 31 * result + (nextAlertTime == null ? 0 : nextAlertTime.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlarmClockVo)) {
            return false;
        } else {
            AlarmClockVo that = (AlarmClockVo) other;
            if (!Intrinsics.areEqual(this.entity, that.entity)) {
                return false;
            } else if (this.alertType != that.alertType) {
                return false;
            } else if (!Intrinsics.areEqual(this.workTypeVo, that.workTypeVo)) {
                return false;
            } else if (this.stopReason != that.stopReason) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nextAlertTime, that.nextAlertTime);
            }
        }
    }
}
