/*
 * Pairs a row type with an optional WorkTypeVo for WorkTypeAdapter, where type 1 is a work-type
 * row and other values are button rows; equality and hashing use both fields.
 */
package app.dialog;

import app.vo.WorkTypeVo;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeData {
    public final int type;
    public final WorkTypeVo vo;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof WorkTypeData && this.type == ((WorkTypeData) object).type
                && Intrinsics.areEqual(this.vo, ((WorkTypeData) object).vo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is type·31 plus the vo's hash, with 0 for a null vo; for example, type 2 with
        // no vo hashes to 62.
        int n = Integer.hashCode(this.type) * 31;
        WorkTypeVo workTypeVo = this.vo;
        int n2 = workTypeVo == null ? 0 : workTypeVo.hashCode();
        return n + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WTData(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", vo=");
        stringBuilder.append(this.vo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public WorkTypeData(int n, WorkTypeVo workTypeVo) {
        this.type = n;
        this.vo = workTypeVo;
    }
}
