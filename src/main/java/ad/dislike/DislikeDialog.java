/*
 * Interface for a dislike dialog that takes a DislikeCallback and shows itself on request.
 */
package ad.dislike;

public interface DislikeDialog {

    void setDislikeCallback(DislikeCallback callback);

    void showDislikeDialog();
}
