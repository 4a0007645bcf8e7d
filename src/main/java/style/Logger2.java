package style;

import app.support.HomeStyles;

/** The home-style test of the week rows: true for the line styles (see HomeStyles.isLineMode). */
public final class Logger2 {
    public static boolean isStyleEnabled(int homeStyle) {
        return HomeStyles.isLineMode(homeStyle);
    }
}
