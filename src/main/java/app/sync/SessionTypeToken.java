/*
 * Gson TypeToken whose getType() yields RecommendTask; loadUserInfo parses with it.
 */
package app.sync;

import app.commerce.RecommendTask;
import com.google.gson.reflect.TypeToken;

public final class SessionTypeToken extends TypeToken<RecommendTask> {
}
