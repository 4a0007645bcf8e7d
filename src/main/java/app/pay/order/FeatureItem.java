/*
 * Immutable value holding three int fields, compared and hashed on all three so that equal items
 * match in sets and maps; toString prints them under the FeatureVo label.
 */
package app.pay.order;

import app.util.HashUtil;

public final class FeatureItem {
    public final int icon;
    public final int titleId;
    public final int hintId;

    public FeatureItem(int icon, int titleId, int hintId) {
        this.icon = icon;
        this.titleId = titleId;
        this.hintId = hintId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FeatureItem) {
                FeatureItem other = (FeatureItem) o;
                if (icon == other.icon && titleId == other.titleId && hintId == other.hintId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The icon hash times 31 is folded with titleId by HashUtil.combine, then hintId's hash is
        // added, so the hash covers every field that equals compares.
        int hash = Integer.hashCode(icon) * 31;
        int combined = HashUtil.combine(titleId, hash, 31);
        return Integer.hashCode(hintId) + combined;
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("FeatureVo(icon=").append(icon).append(", titleId=").append(titleId)
                .append(", hintId="), hintId, ')');
    }
}
