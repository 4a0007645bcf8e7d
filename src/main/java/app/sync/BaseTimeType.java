package app.sync;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

/**
 * What an alarm's time counts from; value is the entity's baseTimeType code: 1 the start of the work
 * time, 2 a fixed time of day, 3 the end of the work time.
 */
public enum BaseTimeType {
    NONE(0, 0),
    BASE_WORK_TIME(1, R.string.base_time_work_start),
    BASE_REAL_TIME(2, R.string.base_time_real),
    BASE_WORK_END_TIME(3, R.string.base_time_work_end);

    /** The code the alarm entity stores (its baseTimeType). */
    public final int value;
    private final int labelRes;

    BaseTimeType(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    public String getLabel() {
        return labelRes == 0 ? "" : AppContext.application.getString(labelRes);
    }
}
