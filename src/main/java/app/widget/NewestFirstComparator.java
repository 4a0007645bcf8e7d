/*
 * Compares File objects by modification time, giving compareLong the second file's time before the
 * first's for a newest-first order.
 */
package app.widget;

import app.launcher.ResultLauncherFactory;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ResultLauncherFactory.compareLong(((File) t2).lastModified(), ((File) t).lastModified());
    }
}
