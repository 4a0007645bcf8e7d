package app.sync;

import kotlin.ranges.IntRange;

/** Where an alarm tone comes from, with the range of tone ids it uses: the system's tones (a picked uri) or the app's built-in sounds. */
public enum ResourceSource {
    SYSTEM_DEFAULT(1, new IntRange(1, 1000)),
    APP_BUILT_IN(2, new IntRange(1001, 2000));

    public final int type;
    public final int value;
    public final int id;
    public final IntRange range;

    ResourceSource(int type, IntRange range) {
        this.type = type;
        this.value = type;
        this.id = type;
        this.range = range;
    }

    public IntRange getIdRange() {
        return range;
    }
}
