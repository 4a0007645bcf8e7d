package app.model;

import android.net.Uri;

import app.sync.ResourceSource;

import com.melnolia.pbzs.AppContext;

/** An alarm tone: the system default slot (a picked tone's uri goes with it) or one of the app's raw sounds. */
public final class StatusItem {
    public final int id;
    /** The raw resource of a built-in tone, 0 for the system default. */
    public final long resId;
    public final String name;
    /** The ResourceSource type of the tone. */
    public final int type;
    /** The tone's name, under the name the ringtone list uses. */
    public final String title;

    public StatusItem(int id, long resId, String name, int type) {
        this.id = id;
        this.resId = resId;
        this.name = name;
        this.type = type;
        this.title = name;
    }

    /** The uri of the built-in sound. */
    public Uri toUri() {
        return Uri.parse("android.resource://" + AppContext.application.getPackageName() + "/" + resId);
    }

    /** The system default slot, which takes a tone the user picks. */
    public boolean isCustom() {
        return type == ResourceSource.SYSTEM_DEFAULT.type;
    }

    public boolean isAvailable() {
        return isCustom();
    }

    /** The system default slot (see isCustom). */
    public boolean isSystem() {
        return isCustom();
    }

    /** The tone's id, as stored in AlarmClockEntity.ringtoneId. */
    public int getCode() {
        return id;
    }

    public Uri uri() {
        return toUri();
    }

    public String getLabel() {
        return name;
    }

    public Uri getUri() {
        return toUri();
    }
}
