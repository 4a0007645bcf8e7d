/*
 * Interface for a dislike dialog to report that it was shown, that it was cancelled, or which
 * option was picked.
 */
package ad.dislike;

public interface DislikeCallback {

    void onShow();

    void onCancel();

    void onSelected(int position, String value);
}
