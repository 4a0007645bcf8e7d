/*
 * Represents one task read from JSON, with text fields, a status code, a completion time and
 * extras; isCompleted reads the status.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import java.util.Map;


public final class TaskItem {

    @SerializedName("type")
    private final String type;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("taskId")
    private final String taskId;

    @SerializedName("status")
    private final Integer status;

    @SerializedName("completedAt")
    private final Long completedAt;

    @SerializedName("extras")
    private final Map<String, String> extras;

    /**
     * Gson builds instances through this constructor, so text keys absent from the JSON read as
     * empty strings, while status, completedAt and extras stay null.
     */
    public TaskItem() {
        type = "";
        title = "";
        description = "";
        taskId = "";
        status = null;
        completedAt = null;
        extras = null;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Returns a raw Map, or null when extras is missing.
     */
    public final Map getExtras() {
        return extras;
    }

    public final Integer getStatus() {
        return status;
    }

    // status 200 marks a completed task
    public final boolean isCompleted() {
        // A null status is not completed, and only exactly 200 returns true. The null check comes
        // before intValue, so null is never unboxed.
        Integer status = this.status;
        if (status == null || status.intValue() != 200) {
            return false;
        }
        return true;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }
}
