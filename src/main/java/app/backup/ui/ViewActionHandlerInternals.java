package app.backup.ui;

/**
 * A kotlinx-coroutines copy that R8 had merged into ViewActionHandler, moved here byte for byte (no
 * app code builds kind 15): HandlerContext.scheduleResumeAfterDelay's cancellation lambda, which
 * reads HandlerContext's private handler. This file stays out of the build.
 */
final class ViewActionHandlerInternals {
    static Object invoke(int classId, Object obj3, Object obj2, Object unit) {
        switch (classId) {
            case 15:
                ((kotlinx.coroutines.android.HandlerContext) obj3).handler.removeCallbacks((Runnable) obj2);
                return unit;
        }
        return null;
    }
}
