package textfield;

/** Marks a handler the settings text fields may hold; it asks nothing of it. */
public interface FieldListener {
}
