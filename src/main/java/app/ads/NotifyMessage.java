/*
 * Immutable value passed through NotifyViewModel's LiveData. It holds a type code, a success flag,
 * and an optional message, payload, extra map and position. equals compares all six fields,
 * hashCode chains them with multiplier 31, and toString prints them under the NotifyMsg label.
 */
package app.ads;

import hashing.HashUtil;

import java.util.Map;

public final class NotifyMessage {
    public final int type;
    public final boolean success;
    public final String msg;
    public final Object obj;
    public final Map extMap;
    public final Integer position;

    public NotifyMessage(int type, boolean success, String msg, Object obj, Map extMap, Integer position) {
        this.type = type;
        this.success = success;
        this.msg = msg;
        this.obj = obj;
        this.extMap = extMap;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotifyMessage)) return false;
        NotifyMessage that = (NotifyMessage) o;
        return type == that.type &&
               success == that.success &&
               java.util.Objects.equals(msg, that.msg) &&
               java.util.Objects.equals(obj, that.obj) &&
               java.util.Objects.equals(extMap, that.extMap) &&
               java.util.Objects.equals(position, that.position);
    }

    @Override
    public int hashCode() {
        // HashUtil.mixBoolean folds the success flag in first; after that, a null field adds 0
        // before the next multiply by 31.
        int hash = HashUtil.mixBoolean(Integer.hashCode(type) * 31, 31, success);
        hash = (hash + (msg == null ? 0 : msg.hashCode())) * 31;
        hash = (hash + (obj == null ? 0 : obj.hashCode())) * 31;
        hash = (hash + (extMap == null ? 0 : extMap.hashCode())) * 31;
        return hash + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotifyMsg(type=" + type + ", success=" + success + ", msg=" + msg + ", obj=" + obj + ", extMap=" + extMap + ", position=" + position + ")";
    }

    /**
     * Shorthand for a successful message with no payload. Bit 4 in flags drops msg:
     * NotifyMessage(1, 4, "x") has msg null, while NotifyMessage(1, 0, "x") keeps "x".
     */
    public NotifyMessage(int type, int flags, String msg) {
        this(type, true, (flags & 4) != 0 ? null : msg, null, null, null);
    }
}
