/*
 * An on-show listener that records impressions of a TaskDialog's recommendation in the SPUtils
 * store "srctact". It adds one to "show_count_<id>" and stores the current time in
 * "last_show_<id>". A shared BooleanRef makes repeated show events count only once.
 */
package app.dialog;

import android.content.DialogInterface;

import app.commerce.RecommendTask;
import com.blankj.utilcode.util.SPUtils;
import kotlin.jvm.internal.Ref;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Ref.BooleanRef handled;
    public final TaskDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Counts the first show of this dialog and remembers when it happened
        if (!this.handled.element) {
            String recommendId = ((RecommendTask) this.dialog.data).getRecommendId();
            // A null id returns before handled is set, so a later show is tried again instead of
            // being marked as done.
            if (recommendId == null) {
                return;
            }
            SPUtils prefs = SPUtils.getInstance("srctact");
            String str = "show_count_".concat(recommendId);
            // A missing key reads as 0, so the first show stores 1; a stored count of 2 becomes 3.
            // Both writes use apply rather than commit.
            prefs.put(str, prefs.getLong(str, 0L) + 1L, false);
            prefs.put("last_show_".concat(recommendId), System.currentTimeMillis(), false);
        }
        // This is set even after a counted show, so further onShow calls for this listener skip
        // the counting.
        this.handled.element = true;
    }

    public DialogShowListener(Ref.BooleanRef booleanRef, TaskDialog taskDialog) {
        super();
        this.handled = booleanRef;
        this.dialog = taskDialog;
    }
}
