package app.alarm2;

import app.sync.AlarmSource;

public abstract class AlarmSourceSwitchMap {

    // Case number for each AlarmSource ordinal; 0 means no handled case.
    public static final int[] CASES;

    static {
        // Sized from values(), so every ordinal is in range. Needs at least four constants or the
        // static initialiser throws.
        int[] cases = new int[AlarmSource.values().length];
        cases[1] = 1;
        cases[2] = 2;
        cases[3] = 3;
        CASES = cases;
    }
}
