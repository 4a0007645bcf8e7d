package app.sync;

import app.model.UserModel;
import reflect.TypeReference;

/**
 * Carries the UserModel type argument at runtime.
 */
public final class ProjectSerializer extends TypeReference<UserModel> {
}
