package calendar

/** The lunar calendar's name arrays, loaded once from the resources at start-up. */
object CalendarNames {
    @JvmField var names: Array<String>? = null
}

/** Festival names: lunar (primary, secondary, extra) and the region's solar festivals ("MMDD" + name). */
object FestivalTexts {
    @JvmField var primaryNames: Array<String>? = null
    @JvmField var secondaryNames: Array<String>? = null
    @JvmField var extraNames: Array<String>? = null
    @JvmField var solarFestivals: Array<String>? = null
}
