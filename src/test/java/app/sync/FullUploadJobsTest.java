/*
 * Robolectric test of the full upload after a migration. It signs in, sets need_full_upload and
 * builds MainActivity. It finds the ConflictDialog among the shown dialogs and waits for it to
 * close. It then expects a "fullSnapshot" in the server state, a remote id on every work type and
 * the flag cleared.
 */
package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.dialog.ConflictDialog;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.ui.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After a database migration (need_full_upload) the main screen's full-upload dialog sends a snapshot and closes. */
@RunWith(RobolectricTestRunner.class)
public class FullUploadJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void theFullUploadDialogSendsTheSnapshotAndCloses() {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        // The flag is set before MainActivity is built, because the dialog is looked for right
        // after setup.
        SPUtils.getInstance("").put("need_full_upload", 14);

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = null; // the main screen's other popups (tips) may show after it
        // If more than one ConflictDialog was shown, the last one is kept.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof ConflictDialog) dialog = shown;
        assertTrue(String.valueOf(ShadowDialog.getShownDialogs()), dialog != null && dialog.isShowing());
        // A final copy, because the lambda below cannot capture the reassigned variable.
        Dialog fullUpload = dialog;
        waitUntil("the upload ends", () -> !fullUpload.isShowing());
        assertTrue(serverState().contains("\"fullSnapshot\""));
        // Zero rows with refRemoteId <= 0 means the server gave every work type a remote id.
        assertEquals(0, number("SELECT COUNT(*) FROM tb_work_type WHERE refRemoteId <= 0"));
        // The default of 0 lets both a removed key and a stored 0 pass.
        assertEquals(0, SPUtils.getInstance("").getInt("need_full_upload", 0));
    }
}
