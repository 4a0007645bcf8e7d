package app.data;

import java.util.Locale;

/** The region whose public holidays are shown: the device's country, CN when it has none. */
public final class HolidayRegion {
    public static String currentCode() {
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() ? "CN" : country;
    }
}
