/*
 * Gson TypeToken subclass; its getType() yields AdConfig for fromJson calls.
 */
package app.sync;

import app.model.AdConfig;
import com.google.gson.reflect.TypeToken;

public final class AccountListTypeToken extends TypeToken<AdConfig> {
}
