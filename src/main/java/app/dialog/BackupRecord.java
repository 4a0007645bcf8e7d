package app.dialog;

import app.sync.BaseTimeType;

/** The when-branch table over BaseTimeType: entry ordinal() is the branch (1, 2, 3 ...) the dialogs take for that type. */
public final class BackupRecord {
    public static final int[] baseTimeTypeMap;

    static {
        BaseTimeType[] types = BaseTimeType.values();
        baseTimeTypeMap = new int[types.length];
        for (int i = 0; i < types.length; i++) baseTimeTypeMap[i] = i + 1;
    }
}
