package app.backup;

/** The host type that ad/dislike/DislikeHost extends; no file calls a member of either. */
public interface UploadViewModel {
}
