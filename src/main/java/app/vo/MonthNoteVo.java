/*
 * Holds one month's note: the month's Date, its year and month numbers, and optional text,
 * attachment list and backing entity. The seven-argument constructor takes a bit mask that can
 * blank out the optional values. The six-argument constructor passes mask 0, so every value is
 * kept as given. Equality and hashing cover all six fields, with null matching null and hashing as
 * 0.
 */
package app.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.alarm.entity.MonthNoteEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 月备注
 */
public final class MonthNoteVo {
   /**
    * This is the only required value, and the constructor throws when it is null.
    */
   @NotNull
   public final Date monthDate;
   public final int year;
   public final int month;
   @Nullable
   public final String content;
   @Nullable
   public final List attachments;
   @Nullable
   public final MonthNoteEntity entity;

   public MonthNoteVo(@NotNull Date monthDate, int year, int month, @Nullable String content, @Nullable ArrayList attachments, @Nullable MonthNoteEntity entity) {
      // Mask 0 sets none of bits 8, 32 or 64, so every argument is stored unchanged.
      this(monthDate, year, month, content, attachments, entity, 0);
   }

   // Bits 8, 32 and 64 of mask replace content, attachments and entity with null.
   public MonthNoteVo(@NotNull Date monthDate, int year, int month, @Nullable String content, @Nullable ArrayList attachments, @Nullable MonthNoteEntity entity, int mask) {
      super();
      Intrinsics.checkNotNullParameter(monthDate, "monthDate");
      if ((mask & 8) != 0) {
         // For example, mask 40 (8 + 32) nulls content and attachments but keeps entity.
         content = null;
      }

      if ((mask & 32) != 0) {
         attachments = null;
      }

      if ((mask & 64) != 0) {
         entity = null;
      }

      this.monthDate = monthDate;
      this.year = year;
      this.month = month;
      this.content = content;
      this.attachments = attachments;
      this.entity = entity;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Intrinsics.areEqual is null-safe, so two nulls match. monthDate goes through
         // Date.equals, which compares the millisecond instant.
         return other instanceof MonthNoteVo ? Intrinsics.areEqual(this.monthDate, ((MonthNoteVo)other).monthDate) && this.year == ((MonthNoteVo)other).year && this.month == ((MonthNoteVo)other).month && Intrinsics.areEqual(this.content, ((MonthNoteVo)other).content) && Intrinsics.areEqual(this.attachments, ((MonthNoteVo)other).attachments) && Intrinsics.areEqual(this.entity, ((MonthNoteVo)other).entity) : false;
      }
   }

   public final int hashCode() {
      int monthDateHash = this.monthDate.hashCode();
      int yearHash = Integer.hashCode(this.year);
      int monthHash = Integer.hashCode(this.month);
      // A null optional field contributes 0 at its place in the sum.
      int contentHash = this.content == null ? 0 : this.content.hashCode();
      int attachmentsHash = this.attachments == null ? 0 : this.attachments.hashCode();
      MonthNoteEntity entity = this.entity;
      int entityHash;
      if (entity != null) {
         entityHash = entity.hashCode();
      } else {
         entityHash = 0;
      }

      // 961 = 31 * 31: the draft, always null, adds nothing
      return ((((monthDateHash * 31 + yearHash) * 31 + monthHash) * 31 + contentHash) * 961 + attachmentsHash) * 31 + entityHash;
   }

   @NotNull
   public final String toString() {
      return "MonthNoteVo(monthDate=" + this.monthDate + ", year=" + this.year + ", month=" + this.month + ", content=" + this.content + ", draft=null, attachments=" + this.attachments + ", entity=" + this.entity + ')';
   }
}
