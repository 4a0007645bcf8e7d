/*
 * Describes one work detail entry: its type codes, start and end times, pay rate, duration and
 * hours, plus the WorkTypeVo and WorkDetailEntity behind it. formatWorkTime turns the entry into
 * display text chosen by a style code. getLabel lazily computes and caches a label: style 12 text
 * in working-day earnings mode, otherwise the raw workTime string. The mode is read on first
 * access, so a later mode change leaves an already computed label unchanged. For styles 12-14 and
 * 22-24, rest entries (workType 1) show a string resource, type 2 shows hours or a time, and other
 * types give null.
 */
package app.vo;

import android.content.Context;

import com.melnolia.pbzs.AppContext;

import app.alarm.entity.WorkDetailEntity;
import app.util2.AppUtils;
import app.util4.AppUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WorkDetailVo {
   public final int workType;
   public final long workTypeId;
   public final int workStartTime;
   public final int workEndTime;
   public final double hourSalary;
   @NotNull
   public final String workTime;
   public final double workDuration;
   public final double hour;
   @NotNull
   public final WorkTypeVo workTypeVo;
   @NotNull
   public final WorkDetailEntity workDetailEntity;
   @NotNull
   public final Lazy labelDelegate;

   public WorkDetailVo(int workType, long workTypeId, int workStartTime, int workEndTime, double hourSalary, @NotNull String workTime, double workDuration, double hour, @NotNull WorkTypeVo workTypeVo, @NotNull WorkDetailEntity workDetailEntity) {
      super();
      // Only workTime and workDetailEntity are checked for null at construction.
      Intrinsics.checkNotNullParameter(workTime, "workTime");
      Intrinsics.checkNotNullParameter(workDetailEntity, "workDetailEntity");
      this.workType = workType;
      this.workTypeId = workTypeId;
      this.workStartTime = workStartTime;
      this.workEndTime = workEndTime;
      this.hourSalary = hourSalary;
      this.workTime = workTime;
      this.workDuration = workDuration;
      this.hour = hour;
      this.workTypeVo = workTypeVo;
      this.workDetailEntity = workDetailEntity;
      // The lambda captures this and does not run until getLabel is first called.
      this.labelDelegate = LazyKt.lazy(() -> computeLabel(this));
   }

   private static final String computeLabel(WorkDetailVo vo) {
      String label;
      // The earnings mode is read at first label access, not at construction.
      if (WorkEarningsMode.getWorkEarningsMode() == WorkEarningsMode.WORKING_DAY) {
         label = vo.formatWorkTime(12);
      } else {
         label = vo.workTime;
      }

      return label;
   }

   @Nullable
   public final String getLabel() {
      // After the first call this returns the cached value. It can be null: in working-day mode, a
      // workType of 3 makes style 12 formatting return null.
      return (String)this.labelDelegate.getValue();
   }

   public final boolean isRest() {
      boolean rest;
      // Only workType 1 counts as a rest entry.
      if (this.workType == 1) {
         rest = true;
      } else {
         rest = false;
      }

      return rest;
   }

   @Nullable
   public final String formatWorkTime(@Nullable Integer workTimeStyle) {
      int workType = this.workType;
      StringBuilder builder;
      // Styles come in pairs: 12 and 22 give the duration, 13 and 23 the start time, and 14 and 24
      // the end time. Null or any other value falls through to return null before the rest check,
      // so even rest entries get null.
      if ((workTimeStyle == null || workTimeStyle != 12) && (workTimeStyle == null || workTimeStyle != 22)) {
         if ((workTimeStyle == null || workTimeStyle != 13) && (workTimeStyle == null || workTimeStyle != 23)) {
            if (workTimeStyle == null || workTimeStyle != 14) {
               if (workTimeStyle == null || workTimeStyle != 24) {
                  return null;
               }
            }

            // The rest check comes before the type check, so a rest entry shows the resource
            // string in every supported style.
            if (this.isRest()) {
               Context context = AppContext.application;
               Intrinsics.checkNotNull(context);
               // The same string resource id is used in all three rest branches.
               return context.getString(2131887078);
            } else if (workType == 2) {
               // strip whole days (1440 minutes each) from the end time
               int days = this.workEndTime / 1440;
               // For example, end 1530: 1530 / 1440 = 1 day, so 1530 - 1440 = 90 is formatted as
               // the time of day.
               if (days > 0) {
                  int dayMinutes = days * 1440;
                  return AppUtil.formatMinutesOfDay(this.workEndTime - dayMinutes);
               } else {
                  // With no whole day to strip, the end time is formatted as stored.
                  return this.workStartTime > this.workEndTime ? AppUtil.formatMinutesOfDay(this.workEndTime) : AppUtil.formatMinutesOfDay(this.workEndTime);
               }
            } else {
               return null;
            }
         } else if (this.isRest()) {
            Context context = AppContext.application;
            Intrinsics.checkNotNull(context);
            return context.getString(2131887078);
         } else {
            boolean isWorkTime;
            if (workType == 2) {
               isWorkTime = true;
            } else {
               isWorkTime = false;
            }

            if (!isWorkTime) {
               return null;
            } else {
               // The start time is formatted without any day stripping.
               return AppUtil.formatMinutesOfDay(this.workStartTime);
            }
         }
      } else if (this.isRest()) {
         Context context = AppContext.application;
         Intrinsics.checkNotNull(context);
         return context.getString(2131887078);
      } else if (workType == 2) {
         builder = new StringBuilder();
         // The text is formatNumber's rendering of workDuration followed by the letter h.
         builder.append(AppUtils.formatNumber(this.workDuration));
         builder.append('h');
         return builder.toString();
      } else {
         return null;
      }
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkDetailVo)) {
         return false;
      } else {
         WorkDetailVo detail = (WorkDetailVo)other;
         // All ten constructor values are compared in declaration order. Doubles use
         // Double.compare, so NaN matches NaN and 0.0 differs from -0.0. The lazy label delegate
         // is excluded.
         if (this.workType != detail.workType) {
            return false;
         } else if (this.workTypeId != detail.workTypeId) {
            return false;
         } else if (this.workStartTime != detail.workStartTime) {
            return false;
         } else if (this.workEndTime != detail.workEndTime) {
            return false;
         } else if (Double.compare(this.hourSalary, detail.hourSalary) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.workTime, detail.workTime)) {
            return false;
         } else if (Double.compare(this.workDuration, detail.workDuration) != 0) {
            return false;
         } else if (Double.compare(this.hour, detail.hour) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.workTypeVo, detail.workTypeVo)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.workDetailEntity, detail.workDetailEntity);
         }
      }
   }

   @Override
   public int hashCode() {
      int workTypeHash = Integer.hashCode(this.workType);
      int workTypeIdHash = Long.hashCode(this.workTypeId);
      int startHash = Integer.hashCode(this.workStartTime);
      int endHash = Integer.hashCode(this.workEndTime);
      int salaryHash = Double.hashCode(this.hourSalary);
      int workTimeHash = this.workTime.hashCode();
      int durationHash = Double.hashCode(this.workDuration);
      int hourHash = Double.hashCode(this.hour);
      int workTypeVoHash = this.workTypeVo.hashCode();
      // The same ten values are folded with the multiplier 31, leaving out the label delegate.
      // Equal entries therefore hash alike whether or not their label has been computed.
      return (((((((((workTypeHash * 31 + workTypeIdHash) * 31 + startHash) * 31 + endHash) * 31 + salaryHash) * 31 + workTimeHash) * 31 + durationHash) * 31 + hourHash) * 31 + workTypeVoHash) * 31 + this.workDetailEntity.hashCode());
   }

   @Override
   public String toString() {
      return "WorkDetailVo(workType=" + this.workType + ", workTypeId=" + this.workTypeId + ", workStartTime=" + this.workStartTime + ", workEndTime=" + this.workEndTime + ", hourSalary=" + this.hourSalary + ", workTime=" + this.workTime + ", workDuration=" + this.workDuration + ", hour=" + this.hour + ", workTypeVo=" + this.workTypeVo + ", workDetailEntity=" + this.workDetailEntity + ')';
   }
}
