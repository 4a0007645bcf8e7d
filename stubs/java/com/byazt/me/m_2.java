// Stand-in for an internal of the Pangle ad SDK (its obfuscated download-status listener, as the
// tree's merged SDK code names it). The stand-in SDK never shows an ad, so nothing implements it.
package com.byazt.me;

public interface m_2 {
    void setCheckReplaceDialogWithLp(boolean check);

    void changeDownloadStatus(Object status, boolean replace);
}
