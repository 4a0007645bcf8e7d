package app.share;

public abstract class GsonHolder {

    /**
     * A single instance shared by the whole process.
     */
    public static final com.google.gson.j_2 GSON = new com.google.gson.j_2();
}
