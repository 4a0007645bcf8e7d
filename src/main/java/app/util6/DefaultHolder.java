package app.util6;

/** A fresh holder with default contents (ValueProvider kind 2). */
public final class DefaultHolder {
}
