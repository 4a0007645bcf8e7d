/*
 * Serves widget PNG images read-only to the home app. openFile and query reach a file only through
 * getImageFile, which first runs verifyHomeCaller and then accepts only a two-segment URI: a
 * positive folder number and a hash-style name under files/widget-images. getType only checks the
 * caller, and insert, update and delete always throw. Exceptions from getImageFile reach callers
 * unchanged through sneakyThrow.
 */
package com.melnolia.pbzs.remote.appwidget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WidgetImageProvider extends ContentProvider {
    /**
     * Must match the whole name: an optional one- or two-digit number, possibly negative, and a
     * dash, then 64 lowercase hex characters and ".png". For example "-5-" plus 64 hex characters
     * plus ".png" passes, while uppercase hex or a "/" never does.
     */
    public static final Regex IMAGE_FILE_PATTERN = new Regex("(?:-?\\d{1,2}-)?[0-9a-f]{64}\\.png");

    /**
     * Calls from this process's own UID or from UID 1000 pass; any other caller must have the UID
     * of the app that resolves the HOME intent, or it gets a SecurityException.
     */
    public final void verifyHomeCaller() {
        int uid = Binder.getCallingUid();
        if (uid != android.os.Process.myUid() && uid != 1000) {
            Context context = getContext();
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Intent homeIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
            Intrinsics.checkNotNullExpressionValue(homeIntent, "addCategory(...)");
            // If no activity resolves, or it has no application info, homeUid stays null and the
            // caller is rejected.
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(homeIntent, 65536);
            Integer homeUid = null;
            ActivityInfo activityInfo = resolveInfo != null ? resolveInfo.activityInfo : null;
            ApplicationInfo applicationInfo = activityInfo != null ? activityInfo.applicationInfo : null;
            if (applicationInfo != null) {
                homeUid = Integer.valueOf(applicationInfo.uid);
            }
            if (homeUid == null || homeUid.intValue() != uid) {
                throw new SecurityException("Widget images are available only to the current home app");
            }
        }
    }

    /**
     * Returns the image file or throws. For example, path "/3/<64 hex>.png" maps to
     * filesDir/widget-images/3/<64 hex>.png, while "/0/<64 hex>.png", a missing segment or a third
     * segment all end at "Invalid widget image".
     */
    public final File getImageFile(Uri uri) {
        try {
            verifyHomeCaller();
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments.size() == 2) {
                String folder = pathSegments.get(0);
                Intrinsics.checkNotNullExpressionValue(folder, "get(...)");
                Integer intOrNull = StringsKt.toIntOrNull(folder);
                // A non-numeric folder gives null, which counts as 0, so it is rejected along with
                // zero and negative numbers.
                if ((intOrNull != null ? intOrNull.intValue() : 0) > 0) {
                    String fileName = pathSegments.get(1);
                    Intrinsics.checkNotNullExpressionValue(fileName, "get(...)");
                    if (IMAGE_FILE_PATTERN.matches(fileName)) {
                        Context context = getContext();
                        if (context == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The path uses the segment text as given, so "03" passes the numeric
                        // check and names folder "03", not "3".
                        File file = new File(context.getFilesDir(), "widget-images/" + pathSegments.get(0) + "/" + pathSegments.get(1));
                        // A name that passes every check but has no regular file behind it gets a
                        // different message from a malformed URI.
                        if (!file.isFile()) {
                            throw new FileNotFoundException("Widget image is no longer available");
                        }
                        return file;
                    }
                }
            }
            throw new FileNotFoundException("Invalid widget image");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Writes are refused outright, before any caller check.
        throw new UnsupportedOperationException("Read-only");
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Checks the caller but not the path, so any URI, valid or not, reports image/png.
        verifyHomeCaller();
        return "image/png";
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Read-only");
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // Nothing to set up here; each call fetches the context when it needs it.
        return true;
    }

    @Override // android.content.ContentProvider
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Runs before the mode check, so a rejected caller gets a SecurityException even for a
        // write mode; getImageFile then repeats the check.
        verifyHomeCaller();
        // Only the exact string "r" is accepted; "rw" or "w" fail here.
        if (!mode.equals("r")) {
            throw new FileNotFoundException("Widget images are read-only");
        }
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(getImageFile(uri), 268435456);
        Intrinsics.checkNotNullExpressionValue(descriptor, "open(...)");
        return descriptor;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // No separate caller check here: getImageFile performs it and throws before any cursor is
        // built.
        File imageFile = getImageFile(uri);
        String[] columns = projection == null ? new String[]{"_display_name", "_size"} : projection;
        ArrayList arrayList = new ArrayList();
        // Columns other than the two known ones are dropped and duplicates are kept, e.g.
        // projection {"_size","title","_size"} yields two "_size" columns.
        for (String column : columns) {
            if (Intrinsics.areEqual(column, "_display_name") || Intrinsics.areEqual(column, "_size")) {
                arrayList.add(column);
            }
        }
        String[] columnNames = (String[]) arrayList.toArray(new String[0]);
        // If no known column was requested, the cursor has zero columns and still one empty row.
        MatrixCursor matrixCursor = new MatrixCursor(columnNames, 1);
        ArrayList row = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String column = (String) iterator.next();
            // Any column that is not the display name must be "_size" here, so the else branch
            // gives the file length in bytes as a Long.
            row.add(Intrinsics.areEqual(column, "_display_name") ? imageFile.getName() : Long.valueOf(imageFile.length()));
        }
        matrixCursor.addRow(row);
        return matrixCursor;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Read-only");
    }

    // Rethrows checked exceptions (FileNotFoundException) from methods that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
