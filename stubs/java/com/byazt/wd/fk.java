// Stand-in for an internal of the Pangle ad SDK (its obfuscated ad-model check, as the tree's
// merged SDK code names it). The stand-in SDK loads no ad, so no model is a video ad.
package com.byazt.wd;

public final class fk {
    private fk() {
    }

    public static boolean m(Object adModel) {
        return false;
    }
}
