package app.codec

import java.math.BigDecimal
import java.math.RoundingMode

/** Writes a count in units of 10^[digits] with one decimal, e.g. NumberEncoder(4).encode(12345) = "1.2". */
class NumberEncoder(private val digits: Int) {
    fun encode(value: Long): String = BigDecimal.valueOf(value).movePointLeft(digits).setScale(1, RoundingMode.DOWN).toPlainString()
}
