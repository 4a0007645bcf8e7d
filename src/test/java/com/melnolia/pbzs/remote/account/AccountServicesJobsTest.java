package com.melnolia.pbzs.remote.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system finds the app's authenticator and sync adapter by their actions, as the manifest declares them, and binds each. */
@RunWith(RobolectricTestRunner.class)
public class AccountServicesJobsTest {

    @Test
    public void theSystemBindsTheAuthenticatorAndTheSyncAdapter() throws Exception {
        assertEquals("android.accounts.IAccountAuthenticator", bind(AccountManager.ACTION_AUTHENTICATOR_INTENT));
        assertEquals("android.content.ISyncAdapter", bind("android.content.SyncAdapter"));
    }

    /** Resolves the action to the app's service, binds it and returns the interface its binder offers. */
    private static String bind(String action) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().resolveService(intent, 0);
        assertNotNull(action, found);
        Service service = Robolectric.buildService(Class.forName(found.serviceInfo.name).asSubclass(Service.class), intent).create().get();
        return service.onBind(intent).getInterfaceDescriptor();
    }
}
