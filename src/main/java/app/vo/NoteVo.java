/*
 * Pairs optional note text with a required NoteEntity and treats an entity status of exactly 200
 * as success. Equality and hashing use both values.
 */
package app.vo;

import app.alarm.entity.NoteEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NoteVo {
   @Nullable
   public final String content;
   @NotNull
   public final NoteEntity noteEntity;

   public NoteVo(@Nullable String content, @NotNull NoteEntity noteEntity) {
      super();
      Intrinsics.checkNotNullParameter(noteEntity, "noteEntity");
      this.content = content;
      this.noteEntity = noteEntity;
   }

   public final boolean isSuccess() {
      // Any other status counts as failure, including other 2xx values.
      return this.noteEntity.getStatus() == 200;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Content is compared null-safely, so two notes with null content and equal entities are
         // equal.
         return other instanceof NoteVo ? Intrinsics.areEqual(this.content, ((NoteVo)other).content) && Intrinsics.areEqual(this.noteEntity, ((NoteVo)other).noteEntity) : false;
      }
   }

   public final int hashCode() {
      int contentHash;
      if (this.content == null) {
         // With null content, the hash reduces to the entity's hash alone.
         contentHash = 0;
      } else {
         contentHash = this.content.hashCode();
      }

      // 961 = 31 * 31: the draft, always null, adds nothing
      return contentHash * 961 + this.noteEntity.hashCode();
   }

   @NotNull
   public final String toString() {
      return "NoteVo(content=" + this.content + ", draft=null, noteEntity=" + this.noteEntity + ')';
   }

}
