package app.util4

import java.util.Date

/** A "yyyy-MM-dd" date text as a Date (see app.util.AppUtils.parseDate). */
fun parseDate(text: String?): Date = app.util.AppUtils.parseDate(text)
