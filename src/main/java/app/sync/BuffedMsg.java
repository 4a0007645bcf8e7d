/*
 * Pairs an integer operation type with a non-null list and compares by value: instances are equal
 * when both fields match, and hashCode is the hash of operaType times 31 plus the list hash.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BuffedMsg {

    public final int operaType;
    public final List list;

    public BuffedMsg(int i, List list) {
        // A null list fails here, so equals and hashCode never see a null list.
        Intrinsics.checkNotNullParameter(list, "list");
        this.operaType = i;
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BuffedMsg) {
                BuffedMsg buffedMsg = (BuffedMsg) obj;
                return this.operaType == buffedMsg.operaType && Intrinsics.areEqual(this.list, buffedMsg.list);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (Integer.hashCode(this.operaType) * 31) + this.list.hashCode();
    }

    public final String toString() {
        return "BuffedMsg(operaType=" + this.operaType + ", list=" + this.list + ")";
    }
}
