/*
 * Zero-argument view lookups on a ScenesActivity, chosen by caseId: 0 returns the file-name
 * TextView and any other value returns the bottom operation bar RelativeLayout. Each call runs
 * findViewById again, which returns null when the view is not in the current layout.
 */
package app.ui.actions;

import scenes.ScenesCompanion;

import kotlin.jvm.functions.Function0;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;

public final class ViewFinder implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ ScenesActivity activity;

    /**
     * The activity comes first and caseId second, the reverse of the other callback classes here.
     */
    public /* synthetic */ ViewFinder(ScenesActivity scenesActivity, int i) {
        this.caseId = i;
        this.activity = scenesActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ScenesActivity scenesActivity = this.activity;
        switch (this.caseId) {
            case 0:
                ScenesCompanion companion = ScenesActivity.Companion;
                return (TextView) scenesActivity.findViewById(R.id.lbl_file_name);
            default:
                ScenesCompanion companion2 = ScenesActivity.Companion;
                return (RelativeLayout) scenesActivity.findViewById(R.id.layout_bottom_operate_bar);
        }
    }
}
