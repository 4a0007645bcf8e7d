/*
 * Converts between Date and epoch-millisecond Long for Room, mapping null to null in both
 * directions so nullable columns round-trip.
 */
package com.melnolia.pbzs.dao;

import androidx.annotation.Keep;

import java.util.Date;

/**
 * Room类型转换
 */
@Keep
public final class DateTypeConverter {
    @Keep
    public final Date fromTimestamp(Long value) {
        return value != null ? new Date(value.longValue()) : null;
    }

    @Keep
    public final Long dateToTimestamp(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }
}
