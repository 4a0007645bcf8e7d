/*
 * Robolectric tests run the app's month-note editor, the discovery tab's month prompt, the
 * month-note settings switch and the image viewer through real ScenesActivity instances. Each test
 * then checks the outcome in the database, in SPUtils prefs or in the activity result. Each test
 * waits for app startup first and calls AppTestSupport.reset afterwards. Editors are opened by
 * route intent, and the fragment is read from the scenes container once its view model has loaded.
 * Saves that finish off the main thread are polled with waitUntil, and the viewer's result crosses
 * a Parcel before the editor receives it.
 */
package app.notes;

import static com.melnolia.pbzs.AppTestSupport.awaitStartup;
import static com.melnolia.pbzs.AppTestSupport.click;
import static com.melnolia.pbzs.AppTestSupport.number;
import static com.melnolia.pbzs.AppTestSupport.text;
import static com.melnolia.pbzs.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.backup.ui.ImageViewerFragment;
import app.dialog.MessageDialog2;
import app.dialog.MonthNoteDialog;
import app.home.HomeDiscoveryFragment;
import app.melnobex.ShiftTestSupport;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.vo.AttachmentVo;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppTestSupport;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Month notes (month_notes, year_month_notes), their home setting and the image viewer, over the seeded database. */
@RunWith(RobolectricTestRunner.class)
public class MonthNotesJobsTest {

    @Before
    public void setUp() {
        // Startup must finish before any query or scene, since the tests read and write the seeded
        // database that the app opens at start.
        awaitStartup();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After even when the test fails, so the reset follows every test.
        AppTestSupport.reset();
    }

    private static Fragment scene(String path, Bundle data) {
        // The route path picks the fragment and data travels as the intent's extras, as the app's
        // own navigation does.
        Intent intent = CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), path, data);
        // openScene sets up ScenesActivity, idles the main looper and returns whatever fragment
        // sits in flScenesFragmentContainer.
        return ShiftTestSupport.openScene(intent);
    }

    /** The month editor of the month of date, for the current project, as the year list opens it. */
    public static MonthNotesFragment monthNote(String date) {
        // Opens the editor through the activity overload, then reads its fragment from that
        // activity.
        return monthNote(monthNoteActivity(date));
    }

    /** The activity of that editor, to pause and resume it as leaving for another app and coming back does. */
    private static ActivityController<ScenesActivity> monthNoteActivity(String date) {
        Bundle data = new Bundle();
        // The editor is scoped to the current project, so the project id is read from
        // SessionManager at call time.
        data.putLong("extra.project", SessionManager.currentProject().entity.getId());
        data.putString("extra.date", date);
        Intent intent = CalendarUtils.createRouteIntent(RuntimeEnvironment.getApplication(), "month_notes", data);
        // setup() drives create, start and resume; the controller is kept so callers can pause and
        // resume it later.
        ActivityController<ScenesActivity> editor = Robolectric.buildActivity(ScenesActivity.class, intent).setup();
        // Runs the work posted during setup, so the fragment is attached before the poll below
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The month's info loads asynchronously; until infoLive holds a value, the head views and
        // attachments don't reflect the note yet.
        waitUntil("the month's note", () -> monthNote(editor).getViewModel().infoLive.getValue() != null);
        return editor;
    }

    private static MonthNotesFragment monthNote(ActivityController<ScenesActivity> editor) {
        // The cast holds only for the month_notes route, whose scene is a MonthNotesFragment.
        return (MonthNotesFragment) editor.get().getSupportFragmentManager().findFragmentById(R.id.flScenesFragmentContainer);
    }

    /** The typed text is saved as the note of its month (keyed to the 1st) and project, and the editor closes. */
    @Test
    public void savesTheNoteOfItsMonth() {
        // A mid-month date shows that the note is stored under the 1st: 2030-03-17 is saved as
        // 2030-03-01.
        MonthNotesFragment page = monthNote("2030-03-17");
        ((EditText) page.headBinding.firstPanel).setText("pay day");
        // On this page the toolbar action is the save action.
        click(page.requireActivity().findViewById(R.id.action_menu_view));
        // The write is not done when click returns, so the row count is polled until it reaches 1.
        waitUntil("the saved note", () -> number("SELECT COUNT(*) FROM tb_month_note") == 1L);
        assertEquals("pay day", text("SELECT content FROM tb_month_note"));
        assertEquals("2030-03-01", text("SELECT workDate FROM tb_month_note"));
        assertEquals(SessionManager.currentProject().entity.getId(), number("SELECT projectId FROM tb_month_note"));
        // Finishing comes after the save, so the test also waits for it.
        waitUntil("the editor to close", () -> page.requireActivity().isFinishing());
    }

    /** Back with an unsaved edit asks first and keeps the page; a non-VIP user's "add image" shows the no-VIP dialog. */
    @Test
    public void asksBeforeDroppingAnEditAndKeepsImagesForVip() {
        MonthNotesFragment page = monthNote("2030-03-01");
        // Without a VIP sign-in, this head view's click shows a MessageDialog2 instead of opening
        // the picker.
        click(page.headBinding.rootView.findViewById(2131296653));
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof MessageDialog2 && vip.isShowing());
        // Dismissed so that the next latest dialog can only be the discard confirmation.
        vip.dismiss();

        ((EditText) page.headBinding.firstPanel).setText("draft");
        page.requireActivity().onBackPressed();
        // The confirmation is shown by posted work, so the looper must idle before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The identity check stops the VIP dialog from passing as the confirmation.
        assertTrue(confirm != vip && confirm instanceof MessageDialog2 && confirm.isShowing());
        assertFalse(page.requireActivity().isFinishing());
        // Back only asked; nothing is written until the user answers.
        assertEquals(0L, number("SELECT COUNT(*) FROM tb_month_note"));
    }

    /** An edit still asks before it is dropped after the page was paused and resumed, as leaving for the image picker does. */
    @Test
    public void asksBeforeDroppingAnEditAfterAPause() {
        // The controller is needed here because the test pauses and resumes the activity itself.
        ActivityController<ScenesActivity> editor = monthNoteActivity("2030-03-01");
        MonthNotesFragment page = monthNote(editor);
        ((EditText) page.headBinding.firstPanel).setText("draft");
        // Pausing and resuming with a draft in the field must not clear the page's record of an
        // unsaved edit.
        editor.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        page.requireActivity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the discard confirmation shows", confirm instanceof MessageDialog2 && confirm.isShowing());
        assertFalse(page.requireActivity().isFinishing());
    }

    /** The first tap on the discovery tab's month tile asks whether month notes show on the calendar; the answer is stored, the settings page shows and changes it. */
    @Test
    public void asksOnceWhetherMonthNotesShowAndTheSettingChangesIt() {
        // Tab index 2 holds the discovery fragment, found by its tag.
        HomeDiscoveryFragment discovery = (HomeDiscoveryFragment) AppTestSupport.openTab(2).getSupportFragmentManager().findFragmentByTag("discovery");
        click(discovery.requireView().findViewById(2131296578));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof MonthNoteDialog && ask.isShowing());
        // Answering the first-time question closes the dialog and stores the choice.
        click(ask.findViewById(2131296379));
        assertFalse(ask.isShowing());
        // A stored 1 means month notes show on the home calendar.
        assertEquals(1, SPUtils.getInstance("").getInt("home_calendar_show_month_note", 0));
        // A stored time above zero marks the question as already asked, so later taps don't ask
        // again.
        assertTrue(SPUtils.getInstance("").getLong("first_home_show_month_note", 0L) > 0L);
        Intent next = shadowOf(discovery.requireActivity()).getNextStartedActivity();
        // After the answer the tile goes on to the year list route.
        assertEquals("year_month_notes", next.getStringExtra("path"));

        MonthNoteSettingsFragment settings = (MonthNoteSettingsFragment) ShiftTestSupport.openScene(
                CalendarUtils.createSceneIntent(MonthNoteSettingsFragment.class, null));
        // The view binding is reached through the fragment's delegated property, since the
        // settings page exposes no getter for it.
        app.binding.CheckableSettingsView binding = (app.binding.CheckableSettingsView) app.binding.ViewBindingDelegate.getValue(settings, MonthNoteSettingsFragment.$$delegatedProperties[0]);
        // The switch starts on because the pref written above is 1.
        assertTrue(binding.switchButton.checkState == 1);
        click(binding.firstRow);
        assertFalse(binding.switchButton.checkState == 1);
        // A default of 1 makes the check fail unless the row's click really wrote 0.
        assertEquals(0, SPUtils.getInstance("").getInt("home_calendar_show_month_note", 1));
    }

    /** The viewer starts at the passed image; deleting it (after confirming) returns the images left. */
    @Test
    public void deletesTheShownImageAndReturnsTheRest() {
        ArrayList<AttachmentVo> images = new ArrayList<>();
        images.add(new AttachmentVo(1L, Uri.parse("file:///a.jpg"), null, null));
        images.add(new AttachmentVo(1L, Uri.parse("file:///b.jpg"), null, null));
        images.add(new AttachmentVo(1L, Uri.parse("file:///c.jpg"), null, null));
        Bundle data = new Bundle();
        data.putParcelableArrayList("extra.data", images);
        // The viewer starts at the image whose Uri matches this one, here the second of three.
        data.putParcelable("extra.data.id", Uri.parse("file:///b.jpg"));
        // Without this flag the viewer offers no delete action.
        data.putBoolean("delete_action", true);
        ImageViewerFragment viewer = (ImageViewerFragment) scene("image_viewer", data);
        Activity activity = viewer.requireActivity();
        android.widget.TextView title = activity.findViewById(R.id.lbl_file_name);
        // The title counts from 1: index 1 of 3 images shows as "2/3".
        assertEquals("2/3", String.valueOf(title.getText()));

        // The toolbar action deletes the shown image and asks first.
        click(activity.findViewById(R.id.action_menu_view));
        ShiftTestSupport.clickText(ShadowDialog.getLatestDialog(), viewer.getString(R.string.confirm));
        // The result keeps the remaining images in order: deleting b from a, b, c leaves a, c.
        ArrayList<AttachmentVo> left = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("extra.data");
        assertEquals(2, left.size());
        assertEquals(Uri.parse("file:///a.jpg"), left.get(0).resolveUri());
        assertEquals(Uri.parse("file:///c.jpg"), left.get(1).resolveUri());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    /** A saved month note opened again and changed is updated in its row. */
    @Test
    public void changesASavedNoteInItsRow() {
        MonthNotesFragment first = monthNote("2030-03-01");
        ((EditText) first.headBinding.firstPanel).setText("pay day");
        click(first.requireActivity().findViewById(R.id.action_menu_view));
        waitUntil("the saved note", () -> number("SELECT COUNT(*) FROM tb_month_note") == 1L);
        // The row id is captured so the second save can be checked against the same row, not a new
        // one.
        long id = number("SELECT id FROM tb_month_note");

        // Reopening loads the saved note, so the save below updates that note instead of making a
        // second one.
        MonthNotesFragment again = monthNote("2030-03-01");
        ((EditText) again.headBinding.firstPanel).setText("pay day moved");
        click(again.requireActivity().findViewById(R.id.action_menu_view));
        waitUntil("the page to close", () -> again.requireActivity().isFinishing());
        // Looking the content up by the first id shows the same row was changed in place.
        assertEquals("pay day moved", text("SELECT content FROM tb_month_note WHERE id = ?", id));
    }

    /** An image tapped on the month note opens the viewer; deleting one there leaves the note with the other. */
    @Test
    public void theViewersReturnKeepsTheImagesLeft() {
        MonthNotesFragment page = monthNote("2030-03-01");
        Uri a = Uri.parse("file:///a.jpg");
        Uri b = Uri.parse("file:///b.jpg");
        // The loaded note is edited directly, adding attachments as the picker's result handler
        // does.
        app.notes.EditMonthNoteVo note = (app.notes.EditMonthNoteVo) page.getViewModel().infoLive.getValue();
        com.melnolia.pbzs.widget.MonthNotesImageView images = (com.melnolia.pbzs.widget.MonthNotesImageView) page.headBinding.imageView;
        for (Uri uri : new Uri[] {a, b}) { // as the image picker adds them (ImagePickResultHandler 0)
            note.attachments.add(new AttachmentVo(0L, uri, null, null));
            // The view is updated with the model, and each image view is tagged by its Uri, so it
            // can be found below.
            images.addImage(uri);
        }
        // Tapping b opens the viewer for a result, at that image.
        click(images.findViewWithTag(b));
        Activity activity = page.requireActivity();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(opened);
        // The captured intent is run in its own ScenesActivity, as the system would start it.
        ImageViewerFragment viewer = (ImageViewerFragment) ShiftTestSupport.openScene(opened.intent);
        click(viewer.requireActivity().findViewById(R.id.action_menu_view));
        // Confirming deletes b, the shown image, and sets the viewer's result.
        ShiftTestSupport.clickText(ShadowDialog.getLatestDialog(), viewer.getString(R.string.confirm));
        // Delivered as the system delivers a result: written to a parcel and read back.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The parcel round trip makes the editor read attachments rebuilt from the parcel, not the
        // viewer's own objects.
        shadowOf(viewer.requireActivity()).getResultIntent().writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The result goes back to the editor under the request that opened the viewer.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, result);
        waitUntil("the images left", () -> {
            // Handling the result posts work to the main looper, so each poll idles it before
            // reading the model.
            shadowOf(Looper.getMainLooper()).idle();
            return ((app.notes.EditMonthNoteVo) page.getViewModel().infoLive.getValue()).attachments.size() == 1;
        });
        // Only b was deleted, so a is the image left.
        assertEquals(a, ((AttachmentVo) ((app.notes.EditMonthNoteVo) page.getViewModel().infoLive.getValue()).attachments.get(0)).resolveUri());
    }
}
