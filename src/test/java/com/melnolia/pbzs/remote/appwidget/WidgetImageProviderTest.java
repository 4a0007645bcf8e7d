/*
 * Tests the widget image provider through the app's content resolver. setUp registers the provider
 * under its authority and writes a five-byte file into widget-images/7 under the app's files
 * directory. Each test then reaches that file by content URIs built by uri(folder, name): one
 * reads its columns, bytes and type, and the other checks which requests fail with
 * FileNotFoundException.
 */
package com.melnolia.pbzs.remote.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The widget image provider as the manifest registers it: widgets read their PNGs through it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetImageProviderTest {
    /**
     * The name the stored file gets and the URIs ask for: "3-" followed by 64 characters and
     * ".png".
     */
    private static final String NAME = "3-" + "ab".repeat(32) + ".png";
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        // Registers the provider under the authority that uri() puts in every URI, so the resolver
        // calls below reach it.
        Robolectric.setupContentProvider(WidgetImageProvider.class, "com.melnolia.pbzs.widgetimages");
        Application app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        File dir = new File(app.getFilesDir(), "widget-images/7");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, NAME))) {
            // Five bytes, so the test expects 5 both from the _size column and from the stream's
            // length.
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
    }

    private static Uri uri(String folder, String name) {
        return new Uri.Builder().scheme("content").authority("com.melnolia.pbzs.widgetimages")
                .appendPath(folder).appendPath(name).build();
    }

    @Test
    public void servesAStoredWidgetImage() throws Exception {
        try (Cursor c = resolver.query(uri("7", NAME), null, null, null, null)) {
            c.moveToFirst();
            assertEquals(NAME, c.getString(c.getColumnIndexOrThrow("_display_name")));
            assertEquals(5L, c.getLong(c.getColumnIndexOrThrow("_size")));
        }
        try (InputStream in = resolver.openInputStream(uri("7", NAME))) {
            assertEquals(5, in.readAllBytes().length);
        }
        assertEquals("image/png", resolver.getType(uri("7", NAME)));
    }

    @Test
    public void refusesBadNamesMissingFilesAndWrites() {
        // A name with a parent step is refused even though the folder holds a file.
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(uri("7", "../x.png")));
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(uri("0", NAME)));
        // Folder 8 exists nowhere, so the request fails with the message checked below.
        FileNotFoundException gone = assertThrows(FileNotFoundException.class,
                () -> resolver.openInputStream(uri("8", NAME)));
        assertEquals("Widget image is no longer available", gone.getMessage());
        // The provider serves reads only; opening a stream to write the same stored image fails
        // too.
        assertThrows(FileNotFoundException.class, () -> resolver.openOutputStream(uri("7", NAME)));
    }
}
