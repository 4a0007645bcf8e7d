package app.widget4;

/** Receives the tab a BottomNavLayout selects. */
public interface TabSelectable {
    void selectTab(int index, ItemInfo item);
}
