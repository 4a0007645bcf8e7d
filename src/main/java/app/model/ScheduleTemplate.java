/*
 * Holds a schedule's title and its ordered list of shift names.
 */
package app.model;

import java.util.List;

public final class ScheduleTemplate {
    public final String title;
    public final List shiftNames;

    public ScheduleTemplate(String str, List list) {
        this.title = str;
        this.shiftNames = list;
    }
}
