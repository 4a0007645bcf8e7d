package app.widget;

import java.util.ArrayList;

public final class ItemListHolder
{
    public final ArrayList items;

    /**
     * Keeps the given list itself, not a copy, so later changes show through.
     */
    public ItemListHolder(ArrayList arraylist)
    {
        items = arraylist;
    }
}
