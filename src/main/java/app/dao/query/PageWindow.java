/*
 * Holds a page request's offset, limit and parameter map. windowOffset and windowLimit start equal
 * to offset and limit, and the map is stored by reference as passed in.
 */
package app.dao.query;

import java.util.LinkedHashMap;

public final class PageWindow {
    public final int offset;
    public final int limit;
    public final LinkedHashMap params;
    public final int windowOffset;
    public final int windowLimit;

    public PageWindow(int offset, int limit, LinkedHashMap params) {
        this.offset = offset;
        this.limit = limit;
        this.params = params;
        this.windowOffset = offset;
        this.windowLimit = limit;
    }
}
