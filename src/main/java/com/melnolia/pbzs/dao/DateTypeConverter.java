package com.melnolia.pbzs.dao;

import e.a_2;

import java.util.Date;

/**
 * Room类型转换
 */
@a_2
public final class DateTypeConverter {
    /**
     * Null passes through as null in both directions; a non-null value is milliseconds since the
     * epoch.
     */
    @a_2
    public final Date fromTimestamp(Long value) {
        return value != null ? new Date(value.longValue()) : null;
    }

    @a_2
    public final Long dateToTimestamp(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }
}
