package app.prefs;

import android.content.Context;

import app.paybiz.BizContext;

/** Stores a payment value in the payment preferences. */
public final class PrefWriter {
    public static void write(BizContext biz, Context context, String key, String value) {
        context.getSharedPreferences("pay_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
