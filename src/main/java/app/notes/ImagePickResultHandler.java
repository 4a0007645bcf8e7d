/*
 * Receives activity results for the month-note screen in two modes, chosen by kind. Kind 0 takes a
 * picked image URI and copies it into the current project's folder. The file name comes from the
 * URI, its size and the view model's cache key. The image is then added to the note's attachments
 * and the header image view. Any other kind takes an ActivityResult with an edited attachment list
 * and replaces the note's attachments with it. Both modes change the EditMonthNoteVo in infoLive
 * in place, re-post it, and rethrow any throwable unchecked.
 */
package app.notes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import app.alarm.entity.BaseEntity;
import app.binding.ConstraintPanelBinding;
import androidx.core.content.IntentCompat;
import kotlin.io.FilesKt;
import okio.ByteString;
import timber.log.Timber;
import app.sync.DeviceStorage;
import app.sync.SessionManager;
import app.util4.PackageChecker;
import kotlin.ResultKt;
import app.vo.AttachmentVo;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.MonthNotesImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.ExceptionsKt;
import kotlin.io.ByteStreamsKt;

public final class ImagePickResultHandler implements ActivityResultCallback {
    /**
     * Selects the mode: 0 expects a Uri argument, any other value an ActivityResult, and the wrong
     * argument type fails the cast.
     */
    public final int kind;
    public final MonthNotesFragment fragment;

    public ImagePickResultHandler(MonthNotesFragment monthNotesFragment, int kind) {
        this.kind = kind;
        this.fragment = monthNotesFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            MonthNotesFragment monthNotesFragment = this.fragment;
            switch (this.kind) {
                case 0:
                    Uri uri = (Uri) obj;
                    KProperty[] kPropertyArr = MonthNotesFragment.$$delegatedProperties;
                    // With a null URI this branch returns without any change.
                    if (uri != null) {
                        Timber.d("----" + uri);
                        SessionManager companion = SessionManager.INSTANCE;
                        // The current project's entity id picks the subfolder, giving pbzs/<id>/
                        // inside the app's private files directory.
                        long id = SessionManager.currentProject().entity.getId();
                        // The cache key becomes part of the file name below, so the same image
                        // picked under different keys produces different files.
                        String cacheKey = monthNotesFragment.getViewModel().cacheKey();
                        Context appContext = AppContext.context;
                        Intrinsics.checkNotNull(appContext);
                        File projectDir = new File(appContext.getFilesDir(), "pbzs/" + id + "/");
                        String scheme = uri.getScheme();
                        String key;
                        // Size stays 0 when the scheme is null or unrecognised, or when its probe
                        // fails. It only feeds the file name and is not checked.
                        long size = 0L;
                        if (scheme != null) {
                            // The hash comparisons only narrow the candidates; the equals calls
                            // decide whether the scheme is content or file.
                            int hashCode = scheme.hashCode();
                            if (hashCode != 3143036) {
                                if (hashCode == 951530617 && scheme.equals("content")) {
                                    try {
                                        Context context = AppContext.context;
                                        Intrinsics.checkNotNull(context);
                                        InputStream input = context.getContentResolver().openInputStream(uri);
                                        try {
                                            // For content URIs the size is what available()
                                            // reports on a freshly opened stream, which is only an
                                            // estimate and may be 0. A null stream also gives 0.
                                            Integer available = input != null ? Integer.valueOf(input.available()) : null;
                                            size = available != null ? available.intValue() : 0L;
                                        } catch (Throwable error) {
                                            // A failed probe resets size to 0 and closes the
                                            // stream, keeping any close error as suppressed. It
                                            // then rethrows to the outer catch, which only records
                                            // the failure, so the copy still goes ahead.
                                            size = 0L;
                                            if (input != null) {
                                                try {
                                                    input.close();
                                                } catch (Throwable closeError) {
                                                    ExceptionsKt.addSuppressed(error, closeError);
                                                }
                                            }
                                            throw error;
                                        }
                                        if (input != null) {
                                            input.close();
                                        }
                                    } catch (Throwable error) {
                                        // The Result failure is created and dropped, so probe
                                        // errors never stop the pick and size keeps its current
                                        // value, normally 0.
                                        ResultKt.createFailure(error);
                                    }
                                }
                            } else if (scheme.equals("file")) {
                                try {
                                    // File URIs are sized from the file itself through
                                    // PackageChecker.toFile, and any error leaves size at 0.
                                    size = PackageChecker.toFile(uri).length();
                                } catch (Throwable error) {
                                    ResultKt.createFailure(error);
                                    size = 0L;
                                }
                            }
                        }
                        // Worked example: URI U with size 2048 and no cache key gives U_2048; with
                        // cache key T it gives U_2048_T.
                        if (cacheKey == null || cacheKey.length() == 0) {
                            key = uri + "_" + size;
                        } else {
                            key = uri + "_" + size + "_" + cacheKey;
                        }
                        ByteString.Companion hashDigest = ByteString.Companion;
                        // The key's UTF-8 bytes are MD5-hashed and hex-encoded, so equal keys
                        // always map to the same 32-character name plus .jpg, whatever the image's
                        // real format.
                        byte[] bytes = key.getBytes(kotlin.text.Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
                        Intrinsics.checkNotNullParameter(copyOf, "data");
                        byte[] data = Arrays.copyOf(copyOf, copyOf.length);
                        Intrinsics.checkNotNullExpressionValue(data, "copyOf(...)");
                        File targetFile = new File(projectDir, new ByteString(data).md5().hex() + ".jpg");
                        copied: {
                            // A non-empty file already at the target path is reused as is, so a
                            // repeated pick with the same URI, size and key skips the copy.
                            if (targetFile.exists() && targetFile.length() > 0L) {
                                Timber.d("----file " + uri + "  already exists, ignore copy ");
                            } else {
                                // An existing empty file is kept and overwritten. Otherwise the
                                // parent folders and the file are created first; an I/O error
                                // there reaches the outer rethrow.
                                if (!targetFile.exists()) {
                                    File parentFile = targetFile.getParentFile();
                                    if (parentFile != null) {
                                        parentFile.mkdirs();
                                    }
                                    targetFile.createNewFile();
                                }
                                // Free storage is read once before copying, and a value of 0 or
                                // less turns off the size guard in both branches.
                                long availableStorage = DeviceStorage.getAvailableStorage();
                                String copyScheme = uri.getScheme();
                                // Three exits follow. break skipped abandons the copy and nulls
                                // the target. break copy and normal flow reach the existence
                                // check. break copied keeps the target.
                                skipped: {
                                    copy: {
                                        if (copyScheme != null) {
                                            int hashCode2 = copyScheme.hashCode();
                                            if (hashCode2 != 3143036) {
                                                if (hashCode2 == 951530617 && copyScheme.equals("content")) {
                                                    InputStream input;
                                                    largeFile: {
                                                        try {
                                                            Context context = AppContext.context;
                                                            Intrinsics.checkNotNull(context);
                                                            input = context.getContentResolver().openInputStream(uri);
                                                            try {
                                                                if (input != null) {
                                                                    // The guard compares available() against a fresh
                                                                    // storage reading. For example, 5 MB reported with 4
                                                                    // MB free skips the copy, while 0 available always
                                                                    // copies.
                                                                    int available = input.available();
                                                                    // an image that does not fit into the free storage is not copied
                                                                    if (available > 0 && availableStorage > 0L
                                                                            && available >= DeviceStorage.getAvailableStorage()) {
                                                                        break largeFile;
                                                                    }
                                                                }
                                                                // Opening the output stream empties the file. With a
                                                                // null input stream nothing is copied, the file
                                                                // stays empty, and the existence check then reports
                                                                // an error.
                                                                FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                                                                Throwable copyError = null;
                                                                if (input != null) {
                                                                    try {
                                                                        // A copy error is held in copyError so the output
                                                                        // stream is closed first. It is then rethrown, which
                                                                        // closes the input and reaches the catch below.
                                                                        ByteStreamsKt.copyTo(input, fileOutputStream, 8192);
                                                                    } catch (Throwable error) {
                                                                        copyError = error;
                                                                        try {
                                                                            fileOutputStream.close();
                                                                        } catch (Throwable closeError) {
                                                                            ExceptionsKt.addSuppressed(error, closeError);
                                                                        }
                                                                    }
                                                                }
                                                                if (copyError != null) {
                                                                    throw copyError;
                                                                }
                                                                fileOutputStream.close();
                                                            } catch (Throwable error) {
                                                                if (input != null) {
                                                                    try {
                                                                        input.close();
                                                                    } catch (Throwable closeError) {
                                                                        ExceptionsKt.addSuppressed(error, closeError);
                                                                    }
                                                                }
                                                                throw error;
                                                            }
                                                            if (input != null) {
                                                                input.close();
                                                            }
                                                        } catch (Throwable error) {
                                                            // A failed copy is recorded and its partial file removed;
                                                            // success is judged from the target file below.
                                                            ResultKt.createFailure(error);
                                                            targetFile.delete();
                                                        }
                                                        // break copy jumps past the close below, which only
                                                        // runs for a stream left open by break largeFile.
                                                        break copy;
                                                    }
                                                    // Reached only through break largeFile, where the
                                                    // stream is still open. Close errors are ignored and
                                                    // the target ends up null.
                                                    try {
                                                        input.close();
                                                    } catch (Throwable ignored) {
                                                    }
                                                    break skipped;
                                                }
                                            } else if (copyScheme.equals("file")) {
                                                try {
                                                    // File URIs use the source length directly, so a
                                                    // source at least as large as the free storage
                                                    // reading skips the copy. Otherwise FilesKt.copyTo
                                                    // overwrites the target, since overwrite is true.
                                                    File source = PackageChecker.toFile(uri);
                                                    if (source.length() > 0L && availableStorage > 0L && source.length() >= availableStorage) {
                                                        break skipped;
                                                    }
                                                    FilesKt.copyTo(source, targetFile, true, 8192);
                                                } catch (Throwable error) {
                                                    // As in the content branch, a failure deletes the
                                                    // partial target so the check below reports an
                                                    // error.
                                                    ResultKt.createFailure(error);
                                                    targetFile.delete();
                                                }
                                            }
                                        }
                                    }
                                    // A null or unknown scheme reaches this check with the empty
                                    // file just created, so the check fails and the target becomes
                                    // null.
                                    if (targetFile.exists() && targetFile.length() > 0L) {
                                        Timber.d("---copy  " + uri + " to " + targetFile + " success");
                                        break copied;
                                    }
                                    Timber.d("---copy  " + uri + "  to " + targetFile + " error");
                                }
                                // A null target means nothing is attached; only the log line below
                                // still runs.
                                targetFile = null;
                            }
                        }
                        Timber.Forest apdidService2 = Timber.Forest;
                        StringBuilder sb = new StringBuilder("----saved file  ");
                        sb.append(targetFile);
                        sb.append("   ");
                        sb.append(targetFile != null ? Long.valueOf(targetFile.length()) : null);
                        sb.append("  tag:");
                        sb.append(monthNotesFragment.getViewModel().cacheKey());
                        // index doubles as the search result: it counts attachments until one
                        // matches and becomes -1 when none does.
                        int index = 0;
                        apdidService2.d(sb.toString());
                        if (targetFile != null) {
                            AttachmentViewModel viewModel = monthNotesFragment.getViewModel();
                            viewModel.getClass();
                            MutableLiveData mutableLiveData = viewModel.infoLive;
                            // Without a current EditMonthNoteVo the image is neither attached nor
                            // shown in the header.
                            EditMonthNoteVo editMonthNoteVo = (EditMonthNoteVo) mutableLiveData.getValue();
                            if (editMonthNoteVo != null) {
                                List list = editMonthNoteVo.attachments;
                                ArrayList arrayList = new ArrayList(list);
                                Uri fromFile = Uri.fromFile(targetFile);
                                Iterator it = arrayList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    // Attachments are matched by their local file URI, so the same
                                    // saved file is never listed twice.
                                    if (Intrinsics.areEqual(((AttachmentVo) it.next()).localFileUri, fromFile)) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index == -1) {
                                    BaseEntity baseEntity = editMonthNoteVo.oldVo.entity;
                                    // A new attachment carries the note entity's id, or 0 when the
                                    // old note has no entity.
                                    list.add(new AttachmentVo(baseEntity != null ? baseEntity.getId() : 0L, fromFile, null, null));
                                }
                                // Posting the same object back re-notifies observers of the
                                // in-place list change. postValue also allows this from a non-main
                                // thread.
                                mutableLiveData.postValue(mutableLiveData.getValue());
                                // The header binding must be assigned by now. The image is then
                                // added to the header view even when the attachment was already
                                // listed.
                                ConstraintPanelBinding constraintPanelBinding = monthNotesFragment.headBinding;
                                if (constraintPanelBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("headViewBinding");
                                    throw null;
                                }
                                ((MonthNotesImageView) constraintPanelBinding.imageView).addImage(Uri.fromFile(targetFile));
                                return;
                            }
                        }
                    }
                    return;
                default:
                    ActivityResult activityResult = (ActivityResult) obj;
                    KProperty[] kPropertyArr2 = MonthNotesFragment.$$delegatedProperties;
                    // -1 is RESULT_OK; any other result code leaves the attachments untouched.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            Collection parcelableList;
                            // From API 34 the typed IntentCompat lookup is used and older versions
                            // use the untyped extra; both read extra.data.
                            if (Build.VERSION.SDK_INT >= 34) {
                                parcelableList = IntentCompat.getParcelableArrayListExtra(intent, "extra.data", AttachmentVo.class);
                            } else {
                                parcelableList = intent.getParcelableArrayListExtra("extra.data");
                            }
                            MutableLiveData mutableLiveData2 = monthNotesFragment.getViewModel().infoLive;
                            EditMonthNoteVo editMonthNoteVo2 = (EditMonthNoteVo) mutableLiveData2.getValue();
                            if (editMonthNoteVo2 != null) {
                                List list2 = editMonthNoteVo2.attachments;
                                // Only a list that differs from the current attachments triggers a
                                // replace and a post. A null or empty result clears every
                                // attachment.
                                if (!Intrinsics.areEqual(parcelableList, list2)) {
                                    list2.clear();
                                    if (parcelableList != null && !parcelableList.isEmpty()) {
                                        list2.addAll(parcelableList);
                                    }
                                    mutableLiveData2.postValue(mutableLiveData2.getValue());
                                }
                            }
                            Timber.d("----new images---  " + parcelableList);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as I/O errors leave this callback unwrapped through
            // sneakyThrow, so the caller sees the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // lets checked exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
