/*
 * Gson TypeToken subclass whose getType() returns the AdConfig type for parsing.
 */
package app.sync;

import app.model.AdConfig;
import com.google.gson.reflect.TypeToken;

public final class AccountTypeToken extends TypeToken<AdConfig> {
}
