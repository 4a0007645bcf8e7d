package app.commerce;

import java.util.Map;

import json.JsonField;

public final class TaskItem {

    @JsonField("type")
    private final String type;

    @JsonField("title")
    private final String title;

    @JsonField("description")
    private final String description;

    @JsonField("taskId")
    private final String taskId;

    @JsonField("status")
    private final Integer status;

    @JsonField("completedAt")
    private final Long completedAt;

    @JsonField("extras")
    private final Map<String, String> extras;

    /**
     * After this constructor the four text fields are empty strings rather than null. status,
     * completedAt and extras start as null.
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

    public final Map getExtras() {
        return extras;
    }

    public final Integer getStatus() {
        return status;
    }

    // status 200 marks a completed task
    public final boolean isCompleted() {
        Integer status = this.status;
        // A missing status counts as not completed.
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
