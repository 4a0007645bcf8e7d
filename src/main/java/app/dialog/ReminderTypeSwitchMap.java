package app.dialog;

import app.sync.AlarmSource;

public abstract class ReminderTypeSwitchMap {
    public static final int[] $SwitchMap$app$sync$AlarmSource;

    // Maps AlarmSource ordinals to the cases used by ReminderTypeDialog
    static {
        // Ordinals 1 to 3 map to cases 1 to 3. Every other ordinal stays 0 and reaches the default
        // branch. AlarmSource needs at least four constants, or this initialiser throws
        // ArrayIndexOutOfBoundsException.
        int[] iArr = new int[AlarmSource.values().length];
        $SwitchMap$app$sync$AlarmSource = iArr;
        iArr[1] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
    }
}
