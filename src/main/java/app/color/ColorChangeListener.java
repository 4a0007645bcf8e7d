package app.color;

/** Told each colour the colour picker moves to. */
public interface ColorChangeListener {
    void onColorChanged(int color);
}
