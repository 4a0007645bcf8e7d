package app.deferred;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;
import com.melnolia.pbzs.remote.account.SyncService;

/** The system account's sync adapter: the periodic sync only wakes the app, there is nothing to transfer. */
public final class SyncAdapter extends AbstractThreadedSyncAdapter {
    public SyncAdapter(SyncService service, boolean autoInitialize) {
        super(service, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
    }
}
