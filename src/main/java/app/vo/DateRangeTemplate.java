/*
 * Immutable pair of an integer id and a title, compared, hashed and printed using both values.
 */
package app.vo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateRangeTemplate {
   public final int id;
   public final String title;

   public DateRangeTemplate(int id, String title) {
      this.id = id;
      this.title = title;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateRangeTemplate)) {
         return false;
      } else {
         DateRangeTemplate template = (DateRangeTemplate)other;
         if (this.id != template.id) {
            return false;
         } else {
            return this.title.equals(template.title);
         }
      }
   }

   public int hashCode() {
      // With id 2 and title "A" (hash 65) the result is 2 * 31 + 65 = 127. A null title throws
      // here and in equals because the title is dereferenced directly.
      return this.id * 31 + this.title.hashCode();
   }

   @NotNull
   public String toString() {
      return "DateRangeTemplate(id=" + this.id + ", title=" + this.title + ')';
   }
}
