/*
 * Wraps one list, keeping the reference it was given.
 */
package app.widget;

import java.util.List;

public final class ItemListHolder
{
    public final List items;

    public ItemListHolder(List arraylist)
    {
        items = arraylist;
    }
}
