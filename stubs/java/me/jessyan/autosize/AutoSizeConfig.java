// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not on Maven Central).
// It keeps the design size and switches the code sets; screens keep the system density.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int designWidthInDp, designHeightInDp;
    private boolean baseOnWidth = true, customFragment, excludeFontScale, stop;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /** Stops adapting; as nothing was rescaled, the activity keeps its density. */
    public void stop(Activity activity) {
        stop = true;
    }

    public void restart() {
        stop = false;
    }
}
