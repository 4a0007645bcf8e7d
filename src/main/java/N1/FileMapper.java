package N1;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

/** Labels of alarm settings. */
public final class FileMapper {
    /** A number of minutes with the unit, such as "5min". */
    public static String formatMinutes(int minutes) {
        return minutes + AppContext.application.getString(R.string.min);
    }
}
