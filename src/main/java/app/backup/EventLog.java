/*
 * An immutable record of one sync event: event and operation type codes, an optional refId, entity
 * and DTO tag lists, and a deleted flag, all public final and set once by the constructor. Two
 * events are equal only when all six fields match.
 */
package app.backup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EventLog {
    public final int eventType;
    public final List entityTags;
    public final List dtoTags;
    public final boolean deleted;
    public final int operationType;
    public final Long refId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventLog)) {
            return false;
        }
        EventLog eventLog = (EventLog) o;
        if (this.eventType != eventLog.eventType) {
            return false;
        }
        if (this.operationType != eventLog.operationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refId, eventLog.refId)) {
            return false;
        }
        // Lists compare element by element in order, so the same tags in another order make two
        // events unequal.
        if (!Intrinsics.areEqual(this.entityTags, eventLog.entityTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dtoTags, eventLog.dtoTags)) {
            return false;
        }
        if (this.deleted != eventLog.deleted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.eventType) * 31;
        int result = B0.g_2.c(this.operationType, hashCode, 31);
        int fieldHash;
        if (this.refId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.refId.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.entityTags == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.entityTags.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.dtoTags == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.dtoTags.hashCode();
        }
        result = (result + fieldHash) * 31;
        // deleted is added last without a further multiply by 31; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.deleted) + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("EventLog(eventType=");
        stringBuilder.append(this.eventType);
        // The labels "operaType" and "isDeleted" follow the constructor's parameter names, not the
        // field names, so logs show those labels.
        stringBuilder.append(", operaType=");
        stringBuilder.append(this.operationType);
        stringBuilder.append(", refId=");
        stringBuilder.append(this.refId);
        stringBuilder.append(", entityTags=");
        stringBuilder.append(this.entityTags);
        stringBuilder.append(", dtoTags=");
        stringBuilder.append(this.dtoTags);
        stringBuilder.append(", isDeleted=");
        stringBuilder.append(this.deleted);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Arguments come in the order eventType, operaType, refId, entityTags, dtoTags, isDeleted; the
     * lists are stored as given, so later changes the caller makes to them show in this event.
     */
    public EventLog(int eventType, int operaType, Long refId, List entityTags, List dtoTags, boolean isDeleted) {
        this.eventType = eventType;
        this.operationType = operaType;
        this.refId = refId;
        this.entityTags = entityTags;
        this.dtoTags = dtoTags;
        this.deleted = isDeleted;
    }
}
