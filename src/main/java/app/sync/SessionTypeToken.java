package app.sync;

import app.commerce.RecommendTask;
import e4.TypeToken;

/**
 * This empty subclass fixes RecommendTask as its superclass type argument, which loadUserInfo
 * reads for Gson.
 */
public final class SessionTypeToken extends TypeToken<RecommendTask> {
}
