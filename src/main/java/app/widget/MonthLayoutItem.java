/*
 * Holds the same fields and follows the same rules as MonthItem: a CalendarVo, a row count, a
 * fixed width, and a mutable height and offset that starts at 0. equals checks every field,
 * comparing floats with Float.compare, so NaN matches NaN but 0.0 does not match -0.0. hashCode
 * combines the same fields with factors of 31 and calls calendarVo.hashCode directly, so
 * calendarVo must not be null. Changing height or offset after the item is put into a hashed
 * collection leaves it filed under its previous hash.
 */
package app.widget;

import app.vo.CalendarVo;
import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MonthLayoutItem
{
    public final CalendarVo calendarVo;

    public final int rows;

    public final float width;

    public float height;

    public float offset;

    public MonthLayoutItem(CalendarVo calendarvo, int i, float f, float f1)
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
        if(!(obj instanceof MonthLayoutItem))
            return false;
        MonthLayoutItem monthlayoutitem = (MonthLayoutItem)obj;
        if(!Intrinsics.areEqual(calendarVo, monthlayoutitem.calendarVo))
            return false;
        if(rows != monthlayoutitem.rows)
            return false;
        if(Float.compare(width, monthlayoutitem.width) != 0)
            return false;
        if(Float.compare(height, monthlayoutitem.height) != 0)
            return false;
        return Float.compare(offset, monthlayoutitem.offset) == 0;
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
