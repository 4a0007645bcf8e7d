/*
 * Holds a named table: its item list, an item limit and a mutable height. All four values take
 * part in equals and hashCode. Changing height on an instance already stored in a hash set or map
 * changes its hash, and the instance can then no longer be found there.
 */
package app.vo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTableVo {
   @NotNull
   public final String name;
   @NotNull
   public final List vos;
   public final int maxItems;
   public float height;

   public ProjectTableVo(int maxItems, @NotNull String name, @NotNull List vos) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(vos, "vos");
      this.name = name;
      this.vos = vos;
      this.maxItems = maxItems;
      // height starts at 0 and is the only field that can change after construction.
      this.height = 0.0F;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProjectTableVo)) {
         return false;
      } else {
         ProjectTableVo table = (ProjectTableVo)other;
         if (!Intrinsics.areEqual(this.name, table.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vos, table.vos)) {
            return false;
         } else if (this.maxItems != table.maxItems) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return Float.compare(this.height, table.height) == 0;
         }
      }
   }

   public int hashCode() {
      int nameHash = this.name.hashCode();
      int vosHash = this.vos.hashCode();
      return ((nameHash * 31 + vosHash) * 31 + this.maxItems) * 31 + Float.hashCode(this.height);
   }

   @NotNull
   public String toString() {
      return "ProjectTableVo(name=" + this.name + ", vos=" + this.vos + ", maxItems=" + this.maxItems + ", height=" + this.height + ')';
   }
}
