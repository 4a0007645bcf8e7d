/*
 * Marker interface that adds no members of its own to UploadViewModel.
 */
package ad.dislike;

import app.backup.UploadViewModel;

public interface DislikeHost extends UploadViewModel {
}
