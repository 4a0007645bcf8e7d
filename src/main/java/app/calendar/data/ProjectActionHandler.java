/*
 * Handles clicks and dialog results for one project row of ProjectAdapter, keyed by kind. Kind 0
 * handles a click: it blocks the default project with a toast, and otherwise opens a confirmation
 * dialog whose action is a SwitchAction on the adapter and project. Kind 1 opens a MultiModeDialog
 * for the project and passes a kind-2 handler as its callback. Kind 2 receives the entered name
 * and forwards an actual change to the adapter's renameCallback.
 */
package app.calendar.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.dialog.MessageDialog2;
import app.dialog.MultiModeDialog;
import app.dialog.SwitchAction;
import app.alarm.entity.ProjectEntity;
import app.home.DispatchingLambda;
import app.share.ToastUtils;
import app.sync.ProjectContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectActionHandler implements Function1 {
    public final int kind;
    public final ProjectAdapter adapter;
    public final ProjectContext item;

    public ProjectActionHandler(ProjectAdapter projectAdapter, ProjectContext projectContext, int i) {
        this.kind = i;
        this.adapter = projectAdapter;
        this.item = projectContext;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ProjectAdapter projectAdapter = this.adapter;
        switch (i) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ProjectContext projectContext = this.item;
                // Checked before any dialog is built, so the default project never reaches the
                // confirmation dialog.
                if (projectContext.isDefaultProject()) {
                    ToastUtils.showToast(2131886240);
                    return unit;
                }
                String string = context.getString(2131886236);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(2131886243, projectContext.entity.getName());
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                new MessageDialog2(context, string, string2, null, null, null, new SwitchAction(projectAdapter, 10, projectContext), 120).show();
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                Context context2 = it2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ProjectContext projectContext2 = this.item;
                // The callback is built with the second constructor, so the dialog's result comes
                // back through the default branch with the same project and adapter.
                new MultiModeDialog(context2, projectContext2.entity, new ProjectActionHandler(projectContext2, projectAdapter), 1).show();
                return unit;
            default:
                String string3 = (String) obj;
                // Null, empty or unchanged names are dropped, so entering exactly the current name
                // does nothing. A null renameCallback also drops the change without notice.
                if (string3 != null && string3.length() != 0) {
                    ProjectEntity projectEntity = this.item.entity;
                    if (!TextUtils.equals(string3, projectEntity.getName())) {
                        DispatchingLambda dispatchingLambda = projectAdapter.renameCallback;
                        if (dispatchingLambda != null) {
                            dispatchingLambda.invoke(projectEntity.getId(), string3);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * Always kind 2; its arguments are in the opposite order to the main constructor's.
     */
    public ProjectActionHandler(ProjectContext projectContext, ProjectAdapter projectAdapter) {
        this.kind = 2;
        this.item = projectContext;
        this.adapter = projectAdapter;
    }
}
