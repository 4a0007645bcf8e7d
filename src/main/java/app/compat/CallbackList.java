/*
 * Pairs a CallbackHost owner with a growable list of items and iterates that list directly, so
 * changing items mid-loop can throw ConcurrentModificationException.
 */
package app.compat;

import java.util.ArrayList;
import java.util.Iterator;

import base.CallbackHost;

public final class CallbackList implements Iterable {
   public final CallbackHost owner;
   public final ArrayList items;

   public CallbackList(CallbackHost owner) {
      this.owner = owner;
      this.items = new ArrayList();
   }

   @Override
   public Iterator iterator() {
      return this.items.iterator();
   }
}
