package app.source;

/** The common type of the alarm sources (see app.sync.AlarmSource). */
public interface AlarmSource {
}
