/*
 * Subclassing TypeToken lets Gson recover the UserModel type at runtime.
 */
package app.sync;

import app.model.UserModel;
import com.google.gson.reflect.TypeToken;

public final class ProjectSerializer extends TypeToken<UserModel> {
}
