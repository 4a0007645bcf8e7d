package app.model;

/**
 * A built-in work type (ShiftDefaults.shiftTypes). The callers hand startTime, endTime and restTime
 * to WorkTypeEntity as its work time type, start minute and end minute.
 */
public final class ShiftTemplate {
    public final String name;
    public final long id;
    public final int code;
    public final int color;
    public final int icon;
    public final int startTime;
    public final int endTime;
    public final int restTime;

    public ShiftTemplate(String name, int id, int color, int icon, int startTime, int endTime, int restTime) {
        this.name = name;
        this.id = id;
        this.code = id;
        this.color = color;
        this.icon = icon;
        this.startTime = startTime;
        this.endTime = endTime;
        this.restTime = restTime;
    }

    /** The built-in types' work time type, start and end minute as WorkTypeEntity takes them. */
    public int getWorkTimeType() {
        return startTime;
    }

    public int getWorkStartTime() {
        return endTime;
    }

    public int getWorkEndTime() {
        return restTime;
    }

    /** The built-in types carry no hourly salary. */
    public double getHourSalary() {
        return 0.0;
    }
}
