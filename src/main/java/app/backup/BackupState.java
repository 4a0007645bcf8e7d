package app.backup;

import com.tencent.tauth.IUiListener;

/** The QQ sign-in in progress: its listener gets the result the QQ activity returns, and is cleared when the sign-in ends. */
public final class BackupState {
    public static IUiListener uiListener;
}
