package app.sync;

import com.blankj.utilcode.util.SPUtils;
import text.HashUtil;

/** The per-account times of the last automatic (queued) and manual backup, as the backup page shows them. */
public final class MelnoBexDao3 {
    private MelnoBexDao3() {
    }

    /** The prefs key of an account's last automatic (auto) or manual backup time. */
    public static String timeKey(boolean auto, long uid) {
        return HashUtil.buildKey(auto ? "auto_backup_time_" : "manual_backup_time_", uid);
    }

    /** Stamps now as the account's last backup time: automatic for a queued run, else manual. */
    public static void save(long uid, boolean queue) {
        SPUtils.getInstance("").put(timeKey(queue, uid), System.currentTimeMillis());
    }
}
