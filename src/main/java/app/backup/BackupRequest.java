package app.backup;

import java.util.HashMap;
import java.util.Map;

/** Body of /pbzs/v1/fullBackup: the map's keys (ver, requestId, wt ... atm) are the body's keys. */
public final class BackupRequest extends HashMap<String, Object> {
    public BackupRequest(Map<String, ?> params) {
        super(params);
    }
}
