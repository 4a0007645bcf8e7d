/*
 * Describes one ringtone picker row: a type matched against ResourceSource types when binding, a
 * title, an optional subtitle and Uri, and the source StatusItem. equals and hashCode cover all
 * five fields. title and alarmRingtone are used without null checks, while subTitle and uri are
 * compared null-safely.
 */
package app.alarm2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.model.StatusItem;

public final class RingtoneVo {

    public final int type;

    public final String title;

    /**
     * Null for built-in rows; the adapter then shows the title alone.
     */
    public final String subTitle;

    public final Uri uri;
    /**
     * Its id is what RingtonePickerFragment matches against the preselection id.
     */
    public final StatusItem alarmRingtone;

    public RingtoneVo(int i, String str, String str2, Uri uri, StatusItem statusItem) {
        this.type = i;
        this.title = str;
        this.subTitle = str2;
        this.uri = uri;
        this.alarmRingtone = statusItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingtoneVo)) {
            return false;
        }
        RingtoneVo ringtoneVo = (RingtoneVo) obj;
        if (this.type != ringtoneVo.type || !this.title.equals(ringtoneVo.title) || !Intrinsics.areEqual(this.subTitle, ringtoneVo.subTitle) || !Intrinsics.areEqual(this.uri, ringtoneVo.uri) || !this.alarmRingtone.equals(ringtoneVo.alarmRingtone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based accumulation in field order. A null subTitle or uri contributes 0, and
        // alarmRingtone is added last without a multiply.
        int e = (this.type * 31 + this.title.hashCode()) * 31;
        String str = this.subTitle;
        int hashCode = (e + (str == null ? 0 : str.hashCode())) * 31;
        Uri uri = this.uri;
        return this.alarmRingtone.hashCode() + ((hashCode + (uri != null ? uri.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "RingtoneVo(type=" + this.type + ", title=" + this.title + ", subTitle=" + this.subTitle + ", uri=" + this.uri + ", alarmRingtone=" + this.alarmRingtone + ")";
    }
}
