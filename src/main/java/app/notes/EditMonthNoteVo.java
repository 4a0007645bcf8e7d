/*
 * Holds the editing state for one month's note: the stored MonthNoteVo it started from, its year
 * and month, the current text and the current attachment list. MonthNotesFragment compares oldVo
 * with the current values to decide whether there are unsaved changes, and it writes the editor
 * text into content on pause.
 */
package app.notes;

import app.vo.MonthNoteVo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditMonthNoteVo {
    public final MonthNoteVo oldVo;
    public final int year;
    public final int month;
    /**
     * Unlike the other fields, content is mutable and may be null. Because equals and hashCode
     * read it, an instance's hash changes whenever the text is replaced.
     */
    public CharSequence content;
    public final ArrayList<app.vo.AttachmentVo> attachments;

    public EditMonthNoteVo(MonthNoteVo monthNoteVo, int year, int month, String content, ArrayList attachments) {
        this.oldVo = monthNoteVo;
        this.year = year;
        this.month = month;
        this.content = content;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMonthNoteVo)) {
            return false;
        }
        EditMonthNoteVo otherInfo = (EditMonthNoteVo) obj;
        // oldVo and attachments must be non-null here, while content is compared null-safely.
        return this.oldVo.equals(otherInfo.oldVo) && this.year == otherInfo.year && this.month == otherInfo.month && Intrinsics.areEqual(this.content, otherInfo.content) && this.attachments.equals(otherInfo.attachments);
    }

    @Override
    public final int hashCode() {
        // The fields are folded with a multiplier of 31 in the same order equals checks them, and
        // a null content contributes 0.
        int hashCode = ((((this.oldVo.hashCode() * 31) + Integer.hashCode(this.year)) * 31) + Integer.hashCode(this.month)) * 31;
        CharSequence charSequence = this.content;
        return this.attachments.hashCode() + ((hashCode + (charSequence == null ? 0 : charSequence.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "EditMonthNoteVo(oldVo=" + this.oldVo + ", year=" + this.year + ", month=" + this.month + ", content=" + ((Object) this.content) + ", attachments=" + this.attachments + ")";
    }
}
