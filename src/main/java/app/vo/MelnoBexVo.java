/*
 * Bundles a MelnoBexEntity with its rule list and an optional shift config list, and takes the
 * entity id as its whole identity. Two instances with different rules or shift config still
 * compare equal, so hash sets and maps keep one entry per entity id.
 */
package app.vo;

import java.util.List;

import app.alarm.entity.MelnoBexEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MelnoBexVo {
   @NotNull
   public final List rules;
   @NotNull
   public final MelnoBexEntity melnoBexEntity;
   @Nullable
   public final List shiftConfig;

   /**
    * shiftConfig may be null; hashCode, like equals, uses only the entity id.
    */
   public MelnoBexVo(@NotNull List rules, @NotNull MelnoBexEntity melnoBexEntity, @Nullable List shiftConfig) {
      super();
      // rules and the entity are rejected when null, before any field is assigned.
      Intrinsics.checkNotNullParameter(rules, "rules");
      Intrinsics.checkNotNullParameter(melnoBexEntity, "melnoBexEntity");
      this.rules = rules;
      this.melnoBexEntity = melnoBexEntity;
      this.shiftConfig = shiftConfig;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MelnoBexVo)) {
         return false;
      } else {
         MelnoBexVo melnoBex = (MelnoBexVo)other;
         return this.melnoBexEntity.getId() == melnoBex.melnoBexEntity.getId();
      }
   }

   public int hashCode() {
      // Long.hashCode mixes the id's upper and lower 32 bits, so an id of 5 hashes to 5.
      return Long.hashCode(this.melnoBexEntity.getId());
   }

   @NotNull
   public String toString() {
      return "MelnoBexVo(rules=" + this.rules + ", melnoBexEntity=" + this.melnoBexEntity + ", shiftConfig=" + this.shiftConfig + ')';
   }
}
