/*
 * A Robolectric test that drives the account page end to end. It sets up a signed-in session,
 * opens the page through the Me tab and waits on observable state after each asynchronous step.
 * Two edits follow: a nickname change through an AlertDialog and a QQ unbind through a
 * MessageDialog2.
 */
package app.account;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.openStarted;
import static com.melnolia.pbzs.AppTestSupport.openTab;
import static com.melnolia.pbzs.AppTestSupport.serverState;
import static com.melnolia.pbzs.AppTestSupport.signInWithServer;
import static com.melnolia.pbzs.AppTestSupport.startServer;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.binding.HomeManageBinding;
import app.binding.MyAccountBinding;
import app.binding.ViewBindingDelegate;
import app.dialog.MessageDialog2;
import app.home.HomeManageFragment;
import app.sync.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account page, opened from the Me tab's user header, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        // Runs after every test so the sign-in and nickname change made here do not carry into the
        // next one.
        com.melnolia.pbzs.AppTestSupport.reset();
    }

    /** A new account shows its personal text as unset; a new nickname is sent to the server and shown; the QQ account the user signed in with is unbound after its confirmation. */
    @Test
    public void editsTheNicknameAndUnbindsQq() {
        // Sets up a signed-in session against the local server before any page is opened.
        startServer();
        awaitStartup();
        signInWithServer();
        // openTab(3) returns the activity; the Me tab's fragment is found by its manage tag.
        HomeManageFragment me = (HomeManageFragment) openTab(3).getSupportFragmentManager().findFragmentByTag("manage");
        // The binding comes through the fragment's first view-binding delegate property; clicking
        // its avatar background opens the account page.
        click(((HomeManageBinding) ViewBindingDelegate.getValue(me, HomeManageFragment.viewBindingProperties[0])).layoutAvatarBg);
        // openStarted gives the fragment hosted by the activity the click started.
        MyAccountBinding page = ((MyAccountFragment) openStarted()).getBinding();
        // The page loads asynchronously; its fields are read only after the bound text appears.
        waitUntil("the account is loaded", () -> page.level2Text.getText().toString()
                .equals(RuntimeEnvironment.getApplication().getString(2131886970))); // QQ: bound
        assertEquals(RuntimeEnvironment.getApplication().getString(2131886975), page.personal.getText().toString()); // a new account's unset personal text

        // The nickname row opens an AlertDialog whose edit field is filled and submitted with the
        // positive button.
        click(page.loginRow);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        com.melnolia.pbzs.AppTestSupport.findEditText(edit.getWindow().getDecorView()).setText("Night shift");
        click(edit.getButton(DialogInterface.BUTTON_POSITIVE));
        // The session's user model is awaited first; the page summary and the server state are
        // then checked against it.
        waitUntil("the new nickname", () -> "Night shift".equals(SessionManager.userModel.getNickName()));
        assertEquals("Night shift", page.nickNameSummary.getText().toString());
        assertTrue(serverState().contains("Night shift"));

        // The unbind row asks first in a MessageDialog2; clicking view 2131296379 in that dialog
        // leads to the unbound text awaited below.
        click(page.level2Row);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof MessageDialog2 && confirm.isShowing());
        click(confirm.findViewById(2131296379));
        waitUntil("QQ unbound", () -> page.level2Text.getText().toString()
                .equals(RuntimeEnvironment.getApplication().getString(2131886968)));
    }
}
