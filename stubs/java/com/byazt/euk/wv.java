// Stand-in for an internal of the Pangle ad SDK (its obfuscated ad-model helpers, as the tree's
// merged SDK code names them). The stand-in SDK loads no ad, so a model has no download status and
// no video page.
package com.byazt.euk;

public final class wv {
    private wv() {
    }

    public static Object rv(Object adModel) {
        return null;
    }

    public static boolean g(Object adModel) {
        return false;
    }
}
