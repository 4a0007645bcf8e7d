package app.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds half up to two decimals, through the printed value: 2.675 gives 2.68. */
fun Double.roundToBigDecimal(): BigDecimal = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP)

/** The number with a leading zero below 10: 7 gives "07". */
fun Int.formatTwoDigits(): String = if (this >= 10) toString() else "0$this"
