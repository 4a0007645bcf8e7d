package app.widget;

import app.store.BaseStore;

/**
 * This class adds nothing of its own; all behaviour comes from BaseStore holding WidgetConfig
 * items.
 */
public final class WidgetConfigStore extends BaseStore<WidgetConfig> {
}
