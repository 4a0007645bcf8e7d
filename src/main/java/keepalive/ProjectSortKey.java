package keepalive;

import android.view.View;

import app.backup.ui.ContactAction;
import app.manage.ManageMenuAction;
import app.share.AppUtils;
import app.share.WeChatShare;
import app.sync.CalendarUtils;
import app.sync.UpdateAndLoginHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions on a View, by kind: 1 the home page's project label opens the "manage_project"
 * page (a tap there switches the project); 7 the alarm-check page's unbound WeChat panel starts the
 * WeChat sign-in that binds it (as MyAccountFragment's unbound type-2 row does). On the About page
 * 14 checks for updates at once (the result reaches the page's showTasks through
 * RecommendObserver 0), 15 and 16 open the user agreement and the privacy policy (the paths the
 * policy links open), 17 rates the app in the market (AppUtils.openMarket's comment page) and 18
 * shares the app as the manage tab's share row does (ManageMenuAction 5); 21, the help page's button,
 * contacts support as the About page's contact row does (ContactAction 0). The other kinds are not
 * explained by any caller in the tree: 2 the home day panel, 20 the debug page's action button.
 */
public final class ProjectSortKey implements Function1 {
    public final int kind;

    public ProjectSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 1:
                CalendarUtils.openScene(view.getContext(), "manage_project", null);
                break;
            case 7:
                WeChatShare.sendLoginRequest();
                break;
            case 14:
                UpdateAndLoginHelper.checkAppUpdate(true, true);
                break;
            case 15:
                CalendarUtils.openScene(view.getContext(), "user_agreement", null);
                break;
            case 16:
                CalendarUtils.openScene(view.getContext(), "privacy_policy", null);
                break;
            case 17:
                AppUtils.openMarket(view.getContext(), true);
                break;
            case 18:
                new ManageMenuAction(5).invoke(view);
                break;
            case 21:
                new ContactAction(0, view).invoke();
                break;
            default:
                // 2, 20: what these do is unknown (see above).
                break;
        }
        return Unit.INSTANCE;
    }
}
