package ad;

import timber.log.Timber;

/** Notes each ad load request by source (GDT or Pangle) in the log; the argument is unused. */
public final class ClickAction {
    public static void record(Object unused) {
        Timber.d("ad load: gdt");
    }

    public static void recordPangle(Object unused) {
        Timber.d("ad load: pangle");
    }
}
