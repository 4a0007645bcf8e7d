package app.model;

/** A built-in shift type offered for new rotations: its name, colour, icon, work time type and work time in minutes of the day. */
public final class MelnoBexFragment {
    public final String name;
    public final int id;
    public final int tint;
    /** The drawable of the built-in type; ShiftDefaults.colorOf gives it to the views that draw the type's icon. */
    public final int color;
    public final int workTimeType;
    public final int workStartTime;
    public final int workEndTime;

    public MelnoBexFragment(String name, int id, int tint, int color, int workTimeType, int workStartTime, int workEndTime) {
        this.name = name;
        this.id = id;
        this.tint = tint;
        this.color = color;
        this.workTimeType = workTimeType;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
    }
}
