package com.melnolia.pbzs;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it creates each test's application (registered in META-INF/services). A page of the
 * last test can still load on a worker thread after AppTestSupport.reset() (a day list's CalendarUtils.loadDays reads
 * its sort setting): it caches that app's prefs and app again (SPUtils, Utils), or opens pbzs.db for it, and the next
 * app would start on them (its init task skipped: no seeded work types). One process never has two apps, so the state
 * is dropped once more here, when no app runs.
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (!AppTestSupport.wasReset) return;
        try {
            AppTestSupport.dropProcessState();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
