/*
 * Contract for items that supply a display label string.
 */
package app.widget;

public interface LabelledItem {

    String getLabel();
}
