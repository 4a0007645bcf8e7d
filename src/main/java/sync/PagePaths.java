package sync;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The page paths that ScenesActivity opens (its "path" extra), so a link may only name one of these. */
public final class PagePaths {
    public static final Set<String> knownPaths = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "add_shift_work", "daily_notes", "feedback_list", "batch_delete", "image_viewer",
            "manual_work_plan", "open_vip", "about", "feedback", "manage_project",
            "add_work_type", "share_project", "shift_works", "my_coupon", "year_month_notes",
            "work_manage", "my_order", "analysis", "alarm_perms", "app_settings", "month_notes",
            "calendar_settings", "all_works", "help", "web", "my_account", "calendar_style",
            "work_types", "activity_reward", "user_agreement", "privacy_policy")));
}
