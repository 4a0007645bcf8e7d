package app.image;

import app.model.UserModel;
import com.makeramen.roundedimageview.RoundedImageView;

/** The user's avatar in the view (see app.util3.AppUtils.loadAvatar). */
public final class ImageUtils {
    public static void loadAvatar(RoundedImageView view, UserModel userModel) {
        app.util3.AppUtils.loadAvatar(view, userModel);
    }
}
