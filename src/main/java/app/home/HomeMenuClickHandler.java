/*
 * Click handler for views of HomeManageFragment: one class covers ten actions, and the $r8$classId
 * set at construction picks which one invoke runs for a tapped view. Branches open a named scene
 * through CalendarUtils.openScene, push WidgetListFragment, or hand a Function0 to
 * BaseBindingFragment.runWithCheck. Every branch returns Unit.
 */
package app.home;

import app.backup.ui.WidgetListFragment;
import app.ui.base.BaseBindingFragment;
import base.FragmentNavigator;
import app.binding.HomeManageBinding;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import widget.WidgetAction;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class HomeMenuClickHandler implements Function1 {
    /**
     * Set once by a constructor: 0 to 8 by the first, 9 by the second; any value outside 0 to 8
     * runs the default branch.
     */
    public final int $r8$classId;
    /**
     * Fragment whose context and navigation each branch uses.
     */
    public final HomeManageFragment f$0;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeManageFragment fragment = this.f$0;
        View view = (View) obj;
        switch (this.$r8$classId) {
            case 0: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // Cases 0 and 4 (when logged out) both hand WidgetAction(4) to runWithCheck.
                BaseBindingFragment.runWithCheck(fragment, null, new WidgetAction(4), 7);
                return unit;
            }
            case 1: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Cases 1, 2 and 7 open a scene directly with no extra check; cases 1 and 2 behave
                // identically.
                CalendarUtils.openScene(context, "my_account", null);
                return unit;
            }
            case 2: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                CalendarUtils.openScene(context, "my_account", null);
                return unit;
            }
            case 3: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // InviteShareAction id 1 opens the "my_account" scene when runWithCheck runs it.
                BaseBindingFragment.runWithCheck(fragment, null, new InviteShareAction(fragment, 1), 7);
                return unit;
            }
            case 4: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // A logged-in user goes straight to "my_account"; otherwise WidgetAction(4) goes
                // through runWithCheck, as in case 0.
                if (SessionManager.userModel.isLoggedIn()) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    CalendarUtils.openScene(context, "my_account", null);
                } else {
                    BaseBindingFragment.runWithCheck(fragment, null, new WidgetAction(4), 7);
                }
                return unit;
            }
            case 5: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Cases 5 and 6 both open "open_vip".
                CalendarUtils.openScene(context, "open_vip", null);
                return unit;
            }
            case 6: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                CalendarUtils.openScene(context, "open_vip", null);
                return unit;
            }
            case 7: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                CalendarUtils.openScene(context, "work_manage", null);
                return unit;
            }
            case 8: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // Case 8 pushes WidgetListFragment with no arguments.
                FragmentNavigator.startFragment(fragment, WidgetListFragment.class, null, 6);
                return unit;
            }
            default: {
                KProperty[] properties = HomeManageFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // Reached by id 9; InviteShareAction id 0 builds and opens the invite URL.
                BaseBindingFragment.runWithCheck(fragment, null, new InviteShareAction(fragment, 0), 7);
                return unit;
            }
        }
    }

    /**
     * An id from 0 to 8 selects the matching case; any other value falls to the default branch.
     */
    public HomeMenuClickHandler(HomeManageFragment homeManageFragment, int id) {
        this.$r8$classId = id;
        this.f$0 = homeManageFragment;
    }

    // The binding is not used; this form always runs the invite action.
    public HomeMenuClickHandler(HomeManageBinding binding, HomeManageFragment homeManageFragment) {
        this.$r8$classId = 9;
        this.f$0 = homeManageFragment;
    }
}
