package scenes;

import java.io.Serializable;

/**
 * How ScenesActivity draws a page, passed in the "__hasScenesConfig" extra: whether it shows the
 * title bar, and the status bar icons (light/dark; null follows day or night mode). The decompiled
 * calls give the title flag, one flag the screen no longer reads, and the default-argument mask (bit 2
 * set: lightStatusBar keeps its default, null).
 */
public final class ScenesUiConfig implements Serializable {
    public final boolean showTitleBar;
    public final Boolean lightStatusBar;

    public ScenesUiConfig(boolean showTitleBar, boolean unusedFlag, int defaultsMask) {
        this.showTitleBar = showTitleBar;
        this.lightStatusBar = null;
    }
}
