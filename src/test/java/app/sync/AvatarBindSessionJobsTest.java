package app.sync;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.idle;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.account.MyAccountFragment;
import app.model.UserModel;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.ui.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The account page's avatar and WeChat bind row, and an expired session that tells the user why. */
@RunWith(RobolectricTestRunner.class)
public class AvatarBindSessionJobsTest {

    @After
    public void freshInstallForTheNextTest() throws Exception {
        AppTestSupport.reset();
    }

    private static ScenesActivity openAccount() {
        return (ScenesActivity) AppTestSupport.openFromMeTab(2131296717).requireActivity(); // the me tab's avatar
    }

    private static MyAccountFragment page(ScenesActivity activity) {
        return (MyAccountFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /** The picked image goes to the square crop, whose output file the app's FileProvider shares. */
    @Test
    public void aPickedAvatarGoesToTheCrop() {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        // As on a device, the public Pictures folder sits in the external storage (Robolectric keeps them apart).
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        ScenesActivity activity = openAccount();
        click(page(activity).getBinding().avatar);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        assertEquals("com.melnolia.pbzs.fileprovider", output.getAuthority());
    }

    /** WeChat is not installed, so the WeChat bind row says why nothing opens. */
    @Test
    public void theWeChatBindRowSaysWhyNothingOpens() {
        AppTestSupport.startServer();
        awaitStartup();
        AppTestSupport.signInWithServer();
        ScenesActivity activity = openAccount();
        waitUntil("the account's rows", () -> page(activity).getBinding().level1Text.length() > 0); // the row's tap comes with its text (bindAccount)
        click(page(activity).getBinding().level1Row);
        AppTestSupport.waitUntil("the bind row's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.wechat_api_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The token was replaced by a sign-in elsewhere; the main screen's status check signs the user out and says why. */
    @Test
    public void anExpiredSessionSaysWhyTheUserIsSignedOut() {
        AppTestSupport.startServer();
        awaitStartup();
        String openId = "qq-open-" + System.nanoTime();
        SessionManager.updateUser(signIn(openId));
        signIn(openId); // the same account signs in again elsewhere: the server now knows only the new token
        SPUtils.getInstance("").put("sp_last_check_user", 0L, true);

        Robolectric.buildActivity(MainActivity.class).setup(); // onResume runs the status check
        AppTestSupport.runDelayedTasks();
        waitUntil("the session ends", () -> !SessionManager.INSTANCE.isLoggedIn());
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(2131886259), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("session has ended"));
        assertFalse(SPUtils.getInstance("").contains("user_info"));
    }

    private static UserModel signIn(String openId) {
        app.remote.ApiResult<UserModel> reply = AppTestSupport.run((scope, c) -> app.remote.ApiClient.apiService.userLogin(
                new app.remote.request.LoginRequest(3, openId, "qq-token", ""), c));
        assertTrue(reply.isSuccess());
        return reply.getData();
    }
}
