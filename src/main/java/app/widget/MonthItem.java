/*
 * Value holder pairing a CalendarVo with a row count, a fixed width, and a mutable height and
 * offset; offset always starts at 0. equals compares all five fields, floats through
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode folds the same fields with
 * factors of 31 and needs a non-null calendarVo. Because height and offset can change and take
 * part in both, changing them while the item sits in a hashed set or map leaves it under its old
 * hash.
 */
package app.widget;

import app.vo.CalendarVo;
import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MonthItem
{
    public final CalendarVo calendarVo;

    public final int rows;

    public final float width;

    public float height;

    public float offset;

    public MonthItem(CalendarVo calendarvo, int i, float f, float f1)
    {
        calendarVo = calendarvo;
        rows = i;
        width = f;
        height = f1;
        offset = 0.0F;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof MonthItem))
            return false;
        MonthItem monthitem = (MonthItem)obj;
        if(!Intrinsics.areEqual(calendarVo, monthitem.calendarVo))
            return false;
        if(rows != monthitem.rows)
            return false;
        if(Float.compare(width, monthitem.width) != 0)
            return false;
        if(Float.compare(height, monthitem.height) != 0)
            return false;
        return Float.compare(offset, monthitem.offset) == 0;
    }

    public final int hashCode()
    {
        return Float.hashCode(offset) + (Float.hashCode(height) + (Float.hashCode(width) + HashUtil.combine(rows, calendarVo.hashCode() * 31, 31)) * 31) * 31;
    }

    public final String toString()
    {
        return (new StringBuilder()).append("MonthItemVo(calendarVo=").append(calendarVo).append(", rows=").append(rows).append(", width=").append(width).append(", height=").append(height).append(", offset=").append(offset).append(")").toString();
    }
}
