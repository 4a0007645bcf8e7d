package app.recommend;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

/** Weekday labels for the week title: Calendar.DAY_OF_WEEK (1 Sunday ... 7 Saturday) to the "week" array's name. */
public final class BackupState {
    public static final BackupState INSTANCE = new BackupState();

    private BackupState() {
    }

    public static String getWeekLabel(int dayOfWeek) {
        return AppContext.application.getResources().getStringArray(R.array.week)[(dayOfWeek + 6) % 7];
    }
}
