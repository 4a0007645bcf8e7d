/*
 * Function0 that, when invoked, passes its fragment, the boxed projectId and a ValueProvider built
 * with 3 to UserEventFragment.runIfLoggedIn, then returns Unit.
 */
package app.home;

import app.ui.base.UserEventFragment;
import app.widget.ValueProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ProjectSelectionAction implements Function0 {
    public final HomeFragment fragment;
    public final long projectId;

    public ProjectSelectionAction(HomeFragment fragment, long projectId) {
        this.fragment = fragment;
        this.projectId = projectId;
    }

        @Override
    public final Object invoke() {
        KProperty[] delegatedProps = HomeFragment.delegatedProperties;
        UserEventFragment.runIfLoggedIn(fragment, Long.valueOf(projectId), new ValueProvider(3), 5);
        return Unit.INSTANCE;
    }
}
