package app.backup;

/** An alarm as a backup restore returns it: the same JSON as the sync uploads (AlarmClockDto). */
public final class AlarmClockEntry extends AlarmClockDto {
    public AlarmClockEntry() {
        super(0, 0, null, null, null, null, null, null, null, null, null);
    }
}
