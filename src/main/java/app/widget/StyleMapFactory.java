package app.widget;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** Builds WidgetStyles' key maps: 0 = colorList by id, 1 = bgList by id. */
public final class StyleMapFactory implements Function0<Map<String, Object>> {
    private final int kind;

    public StyleMapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map = new LinkedHashMap<>();
        if (kind == 0) {
            for (Object o : WidgetStyles.colorList) map.put(((ColorOption) o).id, o);
        } else {
            for (Object o : WidgetStyles.bgList) map.put(((ColorPalette) o).id, o);
        }
        return map;
    }
}
