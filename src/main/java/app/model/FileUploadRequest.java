/*
 * Gson request body with an upload type, a destination type and a list of file strings; the no-arg
 * constructor leaves all three null, and Gson omits null fields by default.
 */
package app.model;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class FileUploadRequest {
    @SerializedName("type")
    private final Integer type;
    @SerializedName("destType")
    private final Integer destType;
    @SerializedName("files")
    private final List<String> files;

    public FileUploadRequest() {
        this((Integer) null, (Integer) null, (ArrayList) null);
    }

    public FileUploadRequest(Integer num, Integer num2, ArrayList list) {
        this.type = num;
        this.destType = num2;
        this.files = list;
    }
}
