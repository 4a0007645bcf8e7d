/*
 * Gets a trade token out of a payment result string and saves it in the payment preferences. It
 * logs whether a token was found and reports any failure. It also sets or clears a view's tooltip:
 * from API 26 it hands this to a tooltip helper, and below API 26 it uses AppCompat's handler
 * objects.
 */
package app.share;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import app.log.AppUtils;
import app.paybiz.BizContext;
import app.prefs.PrefWriter;
import androidx.appcompat.widget.TooltipCompatHandler;
import app.tooltip.TooltipHelper;
import app.util4.StatisticsReporter;

/**
 * Library and SDK copies that R8 had merged into AppHelper, moved here byte for byte (no app code calls
 * them) so that AppHelper's own members compile: the Alipay SDK's trade-token store (its statistics
 * reporter is the SDK's own) and AppCompat's TooltipCompat.setTooltipText, which reaches the
 * package-private TooltipCompatHandler. This file stays out of the build.
 */
final class AppHelperInternals {
    /**
     * Splits the input on ';' and looks at each part of the form result={...}. It splits what is
     * inside the braces on '&' and takes the value of trade_token, with or without quotes around
     * it. For example, result={a=1&trade_token="xyz"} gives xyz. A later matching part replaces an
     * earlier one. The result is null for empty input or when nothing matches.
     */
    public static String parseTradeToken(String str) {
        String token = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] parts = str.split(";");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                String[] params = parts[i].substring(8, parts[i].length() - 1).split("&");
                for (int i2 = 0; i2 < params.length; i2++) {
                    // The quoted form is checked first, because the unquoted check below also
                    // matches it and would keep the quotes.
                    if (params[i2].startsWith("trade_token=\"") && params[i2].endsWith("\"")) {
                        token = params[i2].substring(13, params[i2].length() - 1);
                        break;
                    }
                    if (params[i2].startsWith("trade_token=")) {
                        token = params[i2].substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }

    public static void saveTradeToken(BizContext bizContext, Context context, String str) {
        try {
            String token = parseTradeToken(str);
            // The log says only whether a token is there, never the token itself.
            AppUtils.flush("mspl", "trade token: " + (TextUtils.isEmpty(token) ? "empty" : "present"));
            if (TextUtils.isEmpty(token)) {
                return;
            }
            PrefWriter.write(bizContext, context, "pref_trade_token", token);
        } catch (Throwable th) {
            // Any failure in parsing or saving is reported and logged here, and nothing is thrown
            // to the caller.
            StatisticsReporter.report(bizContext, "biz", "SaveTradeTokenError", th);
            AppUtils.logStackTrace(th);
        }
    }

    public static void setTooltipText(View view, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipHelper.setTooltipText(view, text);
            return;
        }
        // A handler that is still waiting to show a tooltip for this view is cancelled first, so
        // the old text cannot show after the change.
        TooltipCompatHandler pending = TooltipCompatHandler.sPendingHandler;
        if (pending != null && pending.mAnchor == view) {
            TooltipCompatHandler.setPendingHandler(null);
        }
        // Empty or null text removes the tooltip: a tooltip showing on this view is hidden, and
        // the long-click and hover triggers are removed.
        if (TextUtils.isEmpty(text)) {
            TooltipCompatHandler active = TooltipCompatHandler.sActiveHandler;
            if (active != null && active.mAnchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // Text that is not empty gets a new handler anchored to the view.
        new TooltipCompatHandler(view, text);
    }
}
