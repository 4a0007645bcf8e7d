/*
 * Immutable description of one widget entry, compared field by field: its title, size, resource
 * id, needVip and needConfig flags, group id, and the class it maps to.
 */
package app.backup.ui;

import app.util3.HashUtil;

public final class WidgetInfo {
    public final String title;
    public final String size;
    public final int resId;
    public final boolean needVip;
    public final boolean needConfig;
    public final String groupId;
    public final Class cls;

    public WidgetInfo(String title, String size, int resId, boolean needVip, boolean needConfig, String groupId, Class cls) {
        this.title = title;
        this.size = size;
        this.resId = resId;
        this.needVip = needVip;
        this.needConfig = needConfig;
        this.groupId = groupId;
        this.cls = cls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetInfo)) {
            return false;
        }
        WidgetInfo widgetInfo = (WidgetInfo) o;
        // All seven fields take part; title, size, groupId and cls are dereferenced directly, so
        // none of them may be null.
        return this.title.equals(widgetInfo.title) && this.size.equals(widgetInfo.size) && this.resId == widgetInfo.resId && this.needVip == widgetInfo.needVip && this.needConfig == widgetInfo.needConfig && this.groupId.equals(widgetInfo.groupId) && this.cls.equals(widgetInfo.cls);
    }

    @Override
    public final int hashCode() {
        // Title and size are folded in with multiplier 31; resId, needVip and needConfig are then
        // combined through HashUtil and groupId is added. cls is added after a final multiply by
        // 31, so every field that equals compares also feeds the hash.
        return this.cls.hashCode() + (HashUtil.combineBoolean(HashUtil.combineBoolean(HashUtil.combineInt(this.resId, (this.title.hashCode() * 31 + this.size.hashCode()) * 31, 31), 31, this.needVip), 31, this.needConfig) + this.groupId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "WidgetInfo(title=" + this.title + ", size=" + this.size + ", resId=" + this.resId + ", needVip=" + this.needVip + ", needConfig=" + this.needConfig + ", groupId=" + this.groupId + ", cls=" + this.cls + ")";
    }
}
