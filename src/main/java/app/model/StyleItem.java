/*
 * Value class for one style option (id, VIP flag, title, hint), with equality and hashing over all
 * four fields.
 */
package app.model;


import util.HashUtil;

public final class StyleItem {
    public final int id;
    public final boolean needVip;
    public final String title;
    public final String hint;

    public StyleItem(String str, String str2, int i, boolean z) {
        this.id = i;
        this.needVip = z;
        this.title = str;
        this.hint = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Checks id and needVip first, then title and hint with String.equals; a null title or
            // hint on this item throws NullPointerException.
            return (obj instanceof StyleItem) && this.id == ((StyleItem) obj).id && this.needVip == ((StyleItem) obj).needVip && this.title.equals(((StyleItem) obj).title) && this.hint.equals(((StyleItem) obj).hint);
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, needVip (through HashUtil.hashWithFlag), title and hint with multiplier 31;
        // these are the same fields equals compares, and a null title or hint throws here as well.
        int withFlag = HashUtil.hashWithFlag(Integer.hashCode(this.id) * 31, 31, this.needVip);
        int withTitle = (withFlag + this.title.hashCode()) * 31;
        return this.hint.hashCode() + withTitle;
    }

    public final String toString() {
        return HashUtil.appendTail(new StringBuilder("StyleItemVo(id=").append(this.id).append(", needVip=").append(this.needVip).append(", title=").append(this.title).append(", hint="), this.hint, ')');
    }
}
