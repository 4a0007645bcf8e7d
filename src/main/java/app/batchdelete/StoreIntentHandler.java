/*
 * Bound two-argument function references that either update the batch-delete selection or aim a
 * store-launch Intent at one installed app store. Kind 0 takes a position and a checked flag,
 * edits BatchDeleteAdapter.selectedPositions, and then reports the new count. Every other kind
 * takes a package id and an Intent, may set the Intent's target package and data, and returns
 * whether it did so.
 */
package app.batchdelete;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.share.MarketLauncher;

import com.blankj.utilcode.util.RomUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 class stands for several bound functions. The kind field picks which body runs,
 * and the receiver must have the type that body casts it to: BatchDeleteAdapter for kind 0 and
 * MarketLauncher for every other kind. Kind 1 is in StoreIntentHandlerInternals, out of the build.
 */
public final class StoreIntentHandler extends FunctionReferenceImpl implements Function2 {
    // Selects which bound function this reference stands for.
    public final int kind;

    public StoreIntentHandler(int arity, Object receiver, Class owner, String name, String signature, int isTopLevel, int kind) {
        super(arity, receiver, owner, name, signature, isTopLevel);
        // kind is fixed at construction. The adapter passes 0 as the last constructor argument, so
        // its handler runs kind 0.
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        boolean result;
        // Any kind not listed below, including 1 and negative values, runs the default body.
        switch (this.kind) {
            case 0: {
                int position = ((Number) p0).intValue();
                boolean checked = ((Boolean) p1).booleanValue();
                BatchDeleteAdapter batchDeleteAdapter = (BatchDeleteAdapter) this.receiver;
                // Adding an index that is already present, or removing one that is absent, leaves
                // the set unchanged. For example, with {1, 4} selected, (2, true) gives {1, 2, 4}
                // and the listener receives 3; a later (2, false) gives {1, 4} and the listener
                // receives 2.
                if (checked) {
                    batchDeleteAdapter.selectedPositions.add(position);
                } else {
                    batchDeleteAdapter.selectedPositions.remove(position);
                }
                batchDeleteAdapter.notifySelectionChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                // p0 is the package id and p1 the Intent, and both are null-checked. getClass() on
                // the receiver throws if it is null, and the cast throws unless it is a
                // MarketLauncher, though nothing else of the receiver is used.
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                // Both the ROM check and the installed-app check must pass before the Intent's
                // package is set. Its data is not touched here.
                if (RomUtils.isXiaomi() && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.xiaomi.market")) {
                    intent.setPackage("com.xiaomi.market");
                    result = true;
                } else {
                    result = false;
                }
                // Returns true only when the Intent was changed.
                return Boolean.valueOf(result);
            }
            case 3: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                if (RomUtils.isHuawei() && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.huawei.appmarket")) {
                    intent.setPackage("com.huawei.appmarket");
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 4: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                if (RomUtils.isOppo()) {
                    if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.oppo.market")) {
                        result = true;
                        intent.setData(Uri.parse("market://details?id=" + str + "&caller_pkg=" + str));
                        intent.setPackage("com.oppo.market");
                    } else if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.heytap.market")) {
                        result = true;
                        intent.setData(Uri.parse("market://details?id=" + str + "&caller_pkg=" + str));
                        intent.setPackage("com.heytap.market");
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 5: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                // This kind returns true whenever the ROM check passes, even if the store app is
                // absent.
                result = false;
                if (RomUtils.isVivo()) {
                    com.blankj.utilcode.util.AppUtils.AppInfo packageVersionToInfo = null;
                    try {
                        // getPackageInfo throws NameNotFoundException when the store is not
                        // installed. The catch leaves the info null instead of failing.
                        PackageManager packageManager = com.blankj.utilcode.util.Utils.getApp().getPackageManager();
                        if (packageManager != null) {
                            packageVersionToInfo = com.blankj.utilcode.util.AppUtils.getAppInfo(packageManager.getPackageInfo("com.bbk.appstore", 0).packageName);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // A null info or a version code below 3100 selects the generic market scheme,
                    // with th_name set to the package id. Otherwise the store's own scheme with
                    // th_name=self_update is used; for example, version 3200 takes the second
                    // branch.
                    if (packageVersionToInfo == null || packageVersionToInfo.getVersionCode() < 3100) {
                        intent.setData(Uri.parse("market://details?id=" + str + "&th_name=" + str));
                    } else {
                        intent.setData(Uri.parse("vivomarket://details?id=" + str + "&th_name=self_update"));
                    }
                    // The package is set only when the store was found. With no store, the Intent
                    // keeps the generic URI and gets no target package.
                    if (packageVersionToInfo != null) {
                        intent.setPackage("com.bbk.appstore");
                    }
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 6: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                result = false;
                // Follows the same pattern as kind 2, with a different ROM check and store
                // package.
                if (RomUtils.isLenovo() && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.lenovo.leos.appstore")) {
                    intent.setPackage("com.lenovo.leos.appstore");
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 7: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                result = false;
                if (RomUtils.isMeizu() && com.blankj.utilcode.util.AppUtils.isAppInstalled("com.meizu.mstore")) {
                    intent.setPackage("com.meizu.mstore");
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 8: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                // Kinds 8, 9, 10 and the default skip any ROM check and depend only on whether
                // their store package is installed.
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.android.qqdownloader")) {
                    intent.setPackage("com.tencent.android.qqdownloader");
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 9: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.qihoo.appstore")) {
                    intent.setPackage("com.qihoo.appstore");
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 10: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.wandoujia.phoenix2")) {
                    intent.setPackage("com.wandoujia.phoenix2");
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            default: {
                String str = (String) p0;
                Intent intent = (Intent) p1;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(intent, "p1");
                ((MarketLauncher) this.receiver).getClass();
                if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.baidu.appsearch")) {
                    intent.setPackage("com.baidu.appsearch");
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
