/*
 * Models one calendar day: its date and ymd key, lunar and solar-term texts, bit flags, month, day
 * and week numbers, holiday data, and mutable lists of works and notes. addWork, addNote,
 * replaceNote and setWorkVos edit those lists, while the room checks report whether each list
 * holds fewer than 10 entries without enforcing it. Flag bit 1 marks selection and bit 8 marking.
 * Equality and hashing include both lists, so editing them changes the hash.
 */
package app.vo;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.alarm.entity.HolidayEntity;
import app.sync.CalendarUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarVo {
    public final Date date;
    public final String ymd;
    public final String monthLunarText;
    public final String lunarText;
    public final String solarTerms;
    /**
     * Read as bits: 1 by isSelected, 8 by isMarked and isCurrentMonth.
     */
    public final int flag;
    public final int month;
    public final int dayOfMonth;
    public final int week;
    public final String holiday;
    public final HolidayEntity holidayEntity;
    /**
     * Not final because addWork replaces it with the list sortEvents returns; setWorkVos instead
     * refills the current list.
     */
    public List<WorkDetailVo> workVos;
    public final List<NoteVo> noteVos;
    public final Lazy displayDateLazy;

    public CalendarVo(Date date, String ymd, String monthLunarText, String lunarText, //
            String solarTerms, int flag, int month, int dayOfMonth, int week, String holiday,//
            HolidayEntity holidayEntity, List workVos, List noteVos) {

        // Only ymd is checked; hashCode dereferences date, monthLunarText, lunarText and both
        // lists, so these are expected non-null as well.
        Intrinsics.checkNotNullParameter(ymd, "ymd");
        this.date = date;
        this.ymd = ymd;
        this.monthLunarText = monthLunarText;
        this.lunarText = lunarText;
        this.solarTerms = solarTerms;
        this.flag = flag;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.week = week;
        this.holiday = holiday;
        this.holidayEntity = holidayEntity;
        // Both lists are stored as given, not copied, so callers share them and they must be
        // mutable for the add, set and clear calls.
        this.workVos = workVos;
        this.noteVos = noteVos;

        // Computed on the first getDisplayDate call, not here.
        displayDateLazy = LazyKt.lazy(//
                new app.util.Supplier(5, this));

    }

    public final void addNote(NoteVo noteVo) {
        Intrinsics.checkNotNullParameter(noteVo, "noteVo");
        // Inserting at index 0 puts the newest note first, so getFirstNote returns the most
        // recently added one.
        this.noteVos.add(0, noteVo);

        Iterator iterator = this.noteVos.iterator();

        while (iterator.hasNext() && !Intrinsics.areEqual((NoteVo) iterator.next(), noteVo)) {
        }
    }

    // Returns the index of the work with the same type, or adds the work and returns its sorted index.
    public final int addWork(WorkDetailVo workDetailVo) {
        // Matching is by workTypeId only: with types [3, 5], adding type 5 returns 1 and leaves
        // the list unchanged, while type 7 is appended and sorted.
        Intrinsics.checkNotNullParameter(workDetailVo, "workDetailVo");
        Iterator iterator = this.workVos.iterator();
        int index = 0;

        while (true) {
            if (!iterator.hasNext()) {
                // -1 marks that no work of this type exists yet.
                index = -1;
                break;
            }
            if (((WorkDetailVo) iterator.next()).workTypeId == workDetailVo.workTypeId) {
                break;
            }
            ++index;
        }
        if (index != -1) {
            return index;
        } else {
            this.workVos.add(workDetailVo);
            // The returned position refers to the sorted order held in the field afterwards, not
            // to the append position.
            this.workVos = CalendarUtils.sortEvents(this.workVos);

            Timber.d("addWork: workVos size  " + workVos.size());

            int position = 0;

            // Found by equals; -1 comes back only if the sorted list holds no element equal to the
            // added one.
            for (WorkDetailVo detailVo : (List<WorkDetailVo>) this.workVos) {
                if (Intrinsics.areEqual(detailVo, workDetailVo)) {
                    return position;
                }
                ++position;
            }
            return -1;
        }
    }

    public final boolean hasRoom() {
        // True while either list holds fewer than 10 entries.
        return this.hasWorkRoom() || this.hasNoteRoom();
    }

    public final boolean hasNoteRoom() {
        // A day with exactly 10 notes reports no room; 9 still does.
        return this.noteVos.size() < 10;
    }

    public final boolean hasWorkRoom() {
        return workVos.size() < 10;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarVo)) {
            return false;
        } else {
            CalendarVo that = (CalendarVo) other;
            if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ymd, that.ymd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthLunarText, that.monthLunarText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lunarText, that.lunarText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.solarTerms, that.solarTerms)) {
                return false;
            } else if (this.flag != that.flag) {
                return false;
            } else if (this.month != that.month) {
                return false;
            } else if (this.dayOfMonth != that.dayOfMonth) {
                return false;
            } else if (this.week != that.week) {
                return false;
            } else if (!Intrinsics.areEqual(this.holiday, that.holiday)) {
                return false;
            } else if (!Intrinsics.areEqual(this.holidayEntity, that.holidayEntity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workVos, that.workVos)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.noteVos, that.noteVos);
            }
        }
    }

    public final String getDisplayDate() {
        // The cast needs the lazy supplier to yield a String or null.
        return (String) this.displayDateLazy.getValue();
    }

    public final NoteVo getFirstNote() {
        // Null when the list is empty, otherwise the note added last by addNote.
        return (NoteVo) CollectionsKt.firstOrNull(this.noteVos);
    }

    public final boolean isMarked() {
        // Flag 9 is both marked and selected; flag 1 is selected only.
        return (this.flag & 8) == 8;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with factor 31 in the order equals checks them; null solarTerms,
        // holiday or holidayEntity each count as 0.
        var hash = this.date.hashCode();
        hash = 31 * hash + this.ymd.hashCode();
        hash = 31 * hash + this.monthLunarText.hashCode();
        hash = 31 * (31 * hash + this.lunarText.hashCode());
        var text = this.solarTerms;
        int holidayHash = 0;
        hash = 31 * (hash + (text == null ? 0 : text.hashCode()));
        hash = 31 * (hash + Integer.hashCode(this.flag));
        hash = 31 * (hash + Integer.hashCode(this.month));
        hash = 31 * (hash + Integer.hashCode(this.dayOfMonth));
        hash = 31 * (hash + Integer.hashCode(this.week));
        text = this.holiday;
        hash = 31 * (hash + (text == null ? 0 : text.hashCode()));
        HolidayEntity holidayEntity = this.holidayEntity;
        if (holidayEntity != null) {
            holidayHash = holidayEntity.hashCode();
        }

        hash = 31 * (hash + holidayHash);
        hash = 31 * (hash + this.workVos.hashCode());
        return hash + this.noteVos.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarVo(date=" + this.date + ", ymd=" + this.ymd + ", monthLunarText=" + this.monthLunarText + ", lunarText=" + this.lunarText + ", solarTerms=" + this.solarTerms + ", flag=" + this.flag + ", month=" + this.month + ", dayOfM=" + this.dayOfMonth + ", week=" + this.week + ", holiday=" + this.holiday + ", holidayEntity=" + this.holidayEntity + ", workVos=" + this.workVos + ", noteVos=" + this.noteVos + ")";
    }

    public final boolean isSelected() {
        return (this.flag & 1) == 1;
    }

    public final void setWorkVos(List list) {
        // Copying first keeps the data if the argument is the field's own list, which clear would
        // otherwise empty before addAll reads it.
        List copy = CollectionsKt.toList((Iterable) list);
        this.workVos.clear();
        this.workVos.addAll((Collection) copy);
    }

    // With index -1 the note is looked up by its entity id.
    public final void replaceNote(int index, NoteVo noteVo) {
        // With -1 and no note of the same id nothing changes: for notes with ids [4, 9], a note
        // with id 9 replaces index 1. Any other index goes straight to List.set, which throws if
        // it is out of range.
        Intrinsics.checkNotNullParameter(noteVo, "noteVo");
        if (index == -1) {
            Iterator iterator = this.noteVos.iterator();
            int id = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    id = -1;
                    break;
                }

                if (((NoteVo) iterator.next()).noteEntity.getId() == noteVo.noteEntity.getId()) {
                    break;
                }
                ++id;
            }

            if (id != -1) {
                this.noteVos.set(id, noteVo);
            }
        } else {
            this.noteVos.set(index, noteVo);
        }
    }

    /** Whether the day belongs to the month (or range) it was loaded for: the marked days. */
    public final boolean isCurrentMonth() {
        return isMarked();
    }

    /** Replaces the note at [index] (-1: the note with the same entity id); see replaceNote. */
    public final void updateNote(int index, NoteVo noteVo) {
        replaceNote(index, noteVo);
    }

    /** Whether the day already holds works (the per-day limit for users without VIP applies then). */
    public boolean isWorkDay() {
        // A null list counts as no works here, whereas hasWorkRoom would throw on it.
        return workVos != null && !workVos.isEmpty();
    }
}
