/*
 * Describes a work type: its name, time-type code, colour, work time text, hours and backing
 * WorkTypeEntity. The name can be shortened in two ways. getDisplayName lazily keeps the first two
 * chars plus "...". ellipsize cuts the name to what fits a pixel width at a font size, measured
 * with DatePickerHelper's Paint and cached for the last width and size pair. Instances sort by
 * entity id, while equals and hashCode use all six constructor values.
 */
package app.vo;

import android.graphics.Paint;

import app.alarm.entity.WorkTypeEntity;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.recommend.DatePickerHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WorkTypeVo implements Comparable<WorkTypeVo> {
   @NotNull
   public final String name;
   public final int workTimeType;
   public final int color;
   @NotNull
   public final String workTime;
   public final double hour;
   @NotNull
   public final WorkTypeEntity workTypeEntity;
   @NotNull
   public final Lazy displayNameDelegate;
   /**
    * Holds the last maxWidth that ellipsize measured for. It is null until the first measurement,
    * so the cache cannot match before then.
    */
   @Nullable
   public Float cachedWidth;
   /**
    * Holds the text produced for cachedWidth and cachedFontSize. It is null until the first
    * measurement.
    */
   @Nullable
   public String cachedText;
   /**
    * Starts at 0 and is set together with cachedWidth on each measurement.
    */
   private float cachedFontSize;

   public WorkTypeVo(@NotNull String name, int workTimeType, int color, @NotNull String workTime, double hour, @NotNull WorkTypeEntity workTypeEntity) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(workTime, "workTime");
      Intrinsics.checkNotNullParameter(workTypeEntity, "workTypeEntity");
      this.name = name;
      this.workTimeType = workTimeType;
      this.color = color;
      this.workTime = workTime;
      this.hour = hour;
      this.workTypeEntity = workTypeEntity;
      // Runs computeDisplayName once, on first access through getDisplayName.
      this.displayNameDelegate = LazyKt.lazy(() -> computeDisplayName(this));
   }

   @NotNull
   public final String getDisplayName() {
      return (String)this.displayNameDelegate.getValue();
   }

   @NotNull
   public final String ellipsize(float maxWidth, float fontSizePx) {
      String text = this.name;
      // A name of at most two code points is returned whole, before any caching or measuring, for
      // any width or size.
      if (text.codePointCount(0, text.length()) <= 2) {
         return text;
      }

      // A non-positive width or font size skips measuring and ends at getDisplayName below.
      if (!(maxWidth <= 0.0F) && !(fontSizePx <= 0.0F)) {
         // reuse the last result when the width and font size have not changed
         Float lastWidth = this.cachedWidth;
         // The cache is keyed on maxWidth and fontSizePx together.
         if (lastWidth != null && lastWidth.floatValue() == maxWidth && this.cachedFontSize == fontSizePx) {
            String lastText = this.cachedText;
            // If cachedText is null the method falls through and measures again.
            if (lastText != null) {
               return lastText;
            }
         }

         // The width and font size are stored before measuring, and cachedText is replaced with the
         // new result at the end.
         this.cachedWidth = maxWidth;
         this.cachedFontSize = fontSizePx;
         DatePickerHelper helper = DatePickerHelper.INSTANCE;
         // The Paint comes from DatePickerHelper's static field when it is set, else from
         // createPaint. setTextSize below changes that Paint object itself.
         Paint paint = DatePickerHelper.paint;
         if (paint == null) {
            paint = helper.createPaint();
         }

         if (text.length() == 0 || maxWidth <= 0.0F) {
            text = "";
         } else {
            paint.setTextSize(fontSizePx);
            float[] measuredWidth = new float[1];
            // With measureForwards true, breakText returns how many leading chars fit within
            // maxWidth. For example, if 4 chars of a 6-char name fit, it returns 4 and take keeps
            // those 4.
            int fitCount = paint.breakText(text, 0, text.length(), true, maxWidth, measuredWidth);
            if (fitCount < text.length()) {
               text = StringsKt.take(text, fitCount);
            }
         }

         this.cachedText = text;
         return text;
      }

      return this.getDisplayName();
   }

   public int compareTo(@NotNull WorkTypeVo other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Orders by entity id, yielding 0 when the ids match.
      return Long.compare(this.workTypeEntity.getId(), other.workTypeEntity.getId());
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkTypeVo)) {
         return false;
      } else {
         WorkTypeVo workType = (WorkTypeVo)other;
         if (!Intrinsics.areEqual(this.name, workType.name)) {
            return false;
         } else if (this.workTimeType != workType.workTimeType) {
            return false;
         } else if (this.color != workType.color) {
            return false;
         } else if (!Intrinsics.areEqual(this.workTime, workType.workTime)) {
            return false;
         } else if (Double.compare(this.hour, workType.hour) != 0) {
            return false;
         } else {
            // The entity is compared last, through its own equals.
            return Intrinsics.areEqual(this.workTypeEntity, workType.workTypeEntity);
         }
      }
   }

   public int hashCode() {
      int nameHash = this.name.hashCode();
      int workTimeTypeHash = Integer.hashCode(this.workTimeType);
      int colorHash = Integer.hashCode(this.color);
      int workTimeHash = this.workTime.hashCode();
      int hourHash = Double.hashCode(this.hour);
      return ((((nameHash * 31 + workTimeTypeHash) * 31 + colorHash) * 31 + workTimeHash) * 31 + hourHash) * 31 + this.workTypeEntity.hashCode();
   }

   @NotNull
   public String toString() {
      return "WorkTypeVo(name=" + this.name + ", workTimeType=" + this.workTimeType + ", color=" + this.color + ", workTime=" + this.workTime + ", hour=" + this.hour + ", workTypeEntity=" + this.workTypeEntity + ')';
   }

   private static final String computeDisplayName(WorkTypeVo vo) {
      // Code points are counted, so a surrogate pair counts once. substring(0, 2), however, cuts
      // by UTF-16 chars. For example, "Morning" becomes "Mo...".
      int codePoints = vo.name.codePointCount(0, vo.name.length());
      String displayName;
      if (codePoints <= 2) {
         displayName = vo.name;
      } else {
         displayName = vo.name.substring(0, 2).concat("...");
      }

      return displayName;
   }
}
