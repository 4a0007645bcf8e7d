package scenes;

/** ScenesActivity's companion object; the dispatch code only reads it. */
public final class ScenesCompanion {
}
