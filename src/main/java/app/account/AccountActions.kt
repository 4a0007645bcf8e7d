/*
 * These are the account screen's handlers, and they share the signed-in user in SessionManager.
 * Kind 15 opens the image picker. The kind-0 result handler sends the picked image to a crop that
 * writes fragment.cacheFile, and the kind-1 handler uploads that file. Edits and uploads go
 * through showUpdated, which stores the returned user and redraws. LoadAccountTask posts SUCCESS
 * or ERROR, and kind 16 reacts to that state.
 */
package app.account

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.provider.MediaStore
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.model.BindInfo
import app.model.UserModel
import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.CosUploader
import app.remote.UpdateAvatarCall
import app.remote.UpdateNickNameCall
import app.remote.UpdatePersonalCall
import app.share.ToastUtils
import app.startup.Dialog2
import app.state.AppState
import app.sync.CalendarUtils
import app.sync.SessionManager
import com.melnolia.pbzs.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The account screen's clicks and callbacks: a bound row (2, 3, 5, 6) asks to unbind its type, 4 binds QQ,
 * 11 edits the nickname, 12 copies the ID, 13 opens VIP, 14 edits the personal text, 15 picks a new
 * avatar, 16 (load state) redraws the account once loading ends.
 */
class ClickAction(private val fragment: MyAccountFragment, private val bindInfo: BindInfo?, private val kind: Int) : (Any?) -> Unit {
    /**
     * bindInfo stays null here, so kinds 2, 3, 5 and 6 built this way pass type 0 to
     * showConfirmDialog.
     */
    constructor(fragment: MyAccountFragment, kind: Int) : this(fragment, null, kind)

    override fun invoke(arg: Any?) {
        val user = SessionManager.userModel
        when (kind) {
            2, 3, 5, 6 -> fragment.showConfirmDialog(bindInfo?.type ?: 0)
            // queryStatus returns a pair, and its second value is shown as a toast only when the
            // first value is false.
            4 -> Dialog2.queryStatus(fragment.requireActivity(), 3).let { if (!it.first) ToastUtils.showToast(it.second) }
            // Nickname edits pass required = true, so an empty or all-space name is refused;
            // personal text (kind 14) may be cleared.
            11 -> editText(user.nickName, true) { UpdateNickNameCall(it).invoke() }
            12 -> app.share.AppUtils.copyToClipboard(fragment.requireContext(), user.uid.toString())
            13 -> CalendarUtils.openScene(fragment.requireContext(), "open_vip", null)
            14 -> editText(user.personal, false) { UpdatePersonalCall(it).invoke() }
            15 -> fragment.avatarLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"))
            // Any state other than LOADING redraws, ERROR included, and the redraw uses the stored
            // user.
            16 -> if (arg != AppState.LOADING) fragment.bindAccount(SessionManager.userModel)
        }
    }

    /** A text input dialog; a confirmed, changed text is sent with call and the returned user shown. */
    private fun editText(current: String?, required: Boolean, call: suspend (String) -> Any?) {
        val input = EditText(fragment.requireContext()).apply { setText(current) }
        AlertDialog.Builder(fragment.requireContext()).setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val text = input.text.toString().trim()
                // The text is trimmed first, so "  " counts as empty.
                if (required && text.isEmpty()) {
                    ToastUtils.showToast(fragment.getString(R.string.msg_empty_nickname))
                } else if (text != (current ?: "")) {
                    // Unchanged text sends nothing; a null current value compares as "". The call
                    // runs in the fragment's lifecycleScope, so it is cancelled when that
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch { showUpdated(fragment, call(text)) }
                }
            }.show()
    }
}

/** Stores a successful user update and redraws the account; a failure shows the server's message. */
internal fun showUpdated(fragment: MyAccountFragment, result: Any?) {
    // The safe casts route a reply that is not an ApiResult, or whose data is not a UserModel, to
    // the failure toast.
    val reply = result as? ApiResult<*>
    val user = reply?.data as? UserModel
    if (reply != null && reply.isSuccess && user != null) {
        SessionManager.updateUser(user)
        // The user is stored in every success case, but the redraw is skipped when the fragment's
        // view is already gone.
        if (fragment.view != null) fragment.bindAccount(SessionManager.userModel)
    } else {
        ToastUtils.showToast(reply?.message ?: fragment.getString(R.string.op_failed_retry))
    }
}

/** Avatar results: 0 = the picked image goes to the square crop, 1 = the cropped file is uploaded and set. */
class ActivityResultHandler(private val fragment: MyAccountFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled pick or crop does nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        if (kind == 0) {
            val image = result.data?.data ?: return
            val context = fragment.requireContext()
            // getUriForFile throws when no provider with this authority covers cacheFile.
            val output = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", fragment.cacheFile)
            // The crop asks for a 1:1, 300 by 300 JPEG written to the output URI instead of
            // returned as data.
            val crop = Intent("com.android.camera.action.CROP").setDataAndType(image, "image/*")
                .putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1)
                .putExtra("outputX", 300).putExtra("outputY", 300).putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, output).putExtra("outputFormat", "JPEG")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The grant flags apply to URIs in the intent's ClipData, so the crop app may also
            // write the output URI.
            crop.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output)
            fragment.cropLauncher.launch(crop)
        } else {
            val file = fragment.cacheFile
            // When the crop wrote no file, the upload is skipped without a message.
            if (!file.exists()) return
            fragment.lifecycleScope.launch {
                val url = CosUploader.uploadPart(file, 0).data?.url
                if (url.isNullOrEmpty()) ToastUtils.showToast(fragment.getString(R.string.op_failed_retry))
                else showUpdated(fragment, UpdateAvatarCall(url).invoke())
            }
        }
    }
}

/** Loads the user's record from the server: stored and SUCCESS, or ERROR (the stored user stays shown). */
class LoadAccountTask(private val viewModel: MyAccountViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the fetch becomes a null reply, which takes the ERROR branch.
        val reply = runCatching { ApiClient.fetchUserInfo(SessionManager.userModel.token, true) }.getOrNull()
        val user = reply?.data
        if (reply != null && reply.isSuccess && user != null) {
            SessionManager.updateUser(user)
            // postValue is used because this task is launched on Dispatchers.IO.
            viewModel.loadState.postValue(AppState.SUCCESS)
        } else {
            viewModel.loadState.postValue(AppState.ERROR)
        }
    }
}
