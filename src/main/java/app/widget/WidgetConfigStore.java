package app.widget;

import com.google.gson.reflect.TypeToken;

/**
 * This class adds nothing of its own; all behaviour comes from TypeToken holding WidgetConfig
 * items.
 */
public final class WidgetConfigStore extends TypeToken<WidgetConfig> {
}
