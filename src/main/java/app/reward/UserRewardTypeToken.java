/*
 * Captures ProcessInfo as a Gson type so cached reward JSON can be parsed into it.
 */
package app.reward;

import app.commerce.ProcessInfo;
import com.google.gson.reflect.TypeToken;

public final class UserRewardTypeToken extends TypeToken<ProcessInfo> {
}
