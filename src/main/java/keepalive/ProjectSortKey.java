package keepalive;

import android.view.View;

import app.share.WeChatShare;
import app.sync.CalendarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions on a View, by kind: 1 the home page's project label opens the "manage_project"
 * page (a tap there switches the project); 7 the alarm-check page's unbound WeChat panel starts the
 * WeChat sign-in that binds it (as MyAccountFragment's unbound type-2 row does). The other kinds
 * are not explained by any caller in the tree: 2 the home day panel, 14-18 the About page rows,
 * 20 the debug page's action button, 21 the help page's button.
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
            default:
                // 2, 14-18, 20, 21: what these do is unknown (see above).
                break;
        }
        return Unit.INSTANCE;
    }
}
