/*
 * Two callbacks for the choose-date screen, picked by mode. Mode 0 receives the outcome of the
 * result screen and closes the choose-date page when it reports success. Any other mode is the
 * confirm-button click, which checks both dates and, if both are set, starts the result screen
 * with them.
 */
package app.batchdelete;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.share.ToastUtils;

import app.sync.CalendarUtils;

public final class DeleteDateClickHandler implements Function1 {
    public final int mode;
    public final BatchDeleteChooseDateFragment fragment;

    public DeleteDateClickHandler(BatchDeleteChooseDateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        BatchDeleteChooseDateFragment batchDeleteChooseDateFragment = this.fragment;
        switch (currentMode) {
            case 0:
                androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
                KProperty<Object>[] kPropertyArr = BatchDeleteChooseDateFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                // -1 is Activity.RESULT_OK, which the result screen sets after a successful
                // delete. Any other result code leaves this page open.
                if (it.getResultCode() == -1) {
                    batchDeleteChooseDateFragment.finishPage();
                }
                break;
            default:
                View it2 = (View) obj;
                KProperty<Object>[] kPropertyArr2 = BatchDeleteChooseDateFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it2, "it");
                long startDate = batchDeleteChooseDateFragment.startDate;
                // Start is checked before end, so with neither date chosen only the start prompt
                // is shown.
                if (startDate == 0) {
                    ToastUtils.showToast(2131886886);
                } else {
                    long endDate = batchDeleteChooseDateFragment.endDate;
                    if (endDate == 0) {
                        ToastUtils.showToast(2131886885);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("startDate", startDate);
                        bundle.putLong("endDate", endDate);
                        // The range travels in the bundle under the keys startDate and endDate.
                        // Launching through resultLauncher routes the result screen's outcome back
                        // to mode 0 of this class.
                        Intent intentCreateSceneIntent = CalendarUtils.createSceneIntent(BatchDeleteResultFragment.class, bundle);
                        androidx.activity.result.ActivityResultLauncher resultLauncher = batchDeleteChooseDateFragment.resultLauncher;
                        resultLauncher.launch(intentCreateSceneIntent);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
