/*
 * Gathers static helpers for number and text formatting, color and drawable lookup from resources
 * and styled attributes, view setup, network classification, and parsing a metadata table out of a
 * mapped buffer, plus an instance side that inserts database rows. Most companion members are
 * stateless and independent of each other. Several are extension functions, and the later
 * @JvmStatic functions give static forms that forward to those extensions, to util.AppUtils or to
 * app.share.AppUtils. Subclasses supply the SQL through createQuery and the per-row binding
 * through bind. The two insert methods prepare that SQL on the given connection, bind each entity,
 * step, and read the last inserted row id.
 */
package app.util2

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat as ColorUtils
import util.AppUtils.Companion.dpToPx
import util.AppUtils.Companion.logStackTrace
import androidx.core.graphics.ColorUtils as ColorAlphaUtils
import androidx.emoji2.text.flatbuffer.MetadataList as MetadataTable
import app.recommend.ButtonClickListener
import androidx.room.util.getLastInsertedRowId
import androidx.appcompat.widget.TintTypedArray as BitmapUtils
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.io.IOException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Calendar
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Instances only work through subclasses that implement createQuery and bind, while the companion
 * helpers need no instance at all.
 */
abstract class AppUtils {

    companion object {

        /**
         * Each of these nullable factory slots is volatile, so a function stored by one thread is
         * visible to readers on other threads without extra locking.
         */
        @Volatile
        @JvmField
        var xiaomiFactory: java.util.function.Function<Any, Any>? = null

        @Volatile
        @JvmField
        var baiduFactory: java.util.function.Function<Any, Any>? = null

        @Volatile
        @JvmField
        var sigmobFactory: java.util.function.Function<Any, Any>? = null

        @Volatile
        @JvmField
        var unityFactory: java.util.function.Function<Any, Any>? = null

        @Volatile
        @JvmField
        var mintegralFactory: java.util.function.Function<Any, Any>? = null

        @Volatile
        @JvmField
        var ksFactory: java.util.function.Function<Any, Any>? = null

        @Volatile
        @JvmField
        var gdtFactory: java.util.function.Function<Any, Any>? = null

        @JvmField
        var enabled: Boolean = false

        @JvmField
        var timestamp: Long = 0L

        /**
         * Walks a big-endian table directory. After a 4-byte field it reads an unsigned 16-bit
         * table count and skips 6 bytes, then scans 16-byte records (tag, 4 skipped, unsigned
         * offset, 4 skipped) for one tag. At the matching offset it skips 12 bytes, reads an
         * unsigned 32-bit count, and scans 12-byte records (tag, offset, size) for either of two
         * tags. It parses the root found at table offset plus record offset, and every miss ends
         * in IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(mappedByteBuffer: MappedByteBuffer): MetadataTable {
            val metadata: MetadataTable
            // A duplicate shares the same bytes but has its own position and byte order, so the
            // caller's buffer is left where it was.
            val safeBuffer = mappedByteBuffer.duplicate()
            safeBuffer.order(ByteOrder.BIG_ENDIAN)
            safeBuffer.position(safeBuffer.position() + 4)
            // Masking with 0xffff reads the count as unsigned, so a stored 0xFFFF becomes 65535
            // rather than -1, and any count above 100 is rejected before scanning.
            val tableCount = safeBuffer.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            } else {
                safeBuffer.position(safeBuffer.position() + 6)
                var metaPosition: Long = -1
                // Record i starts 12 + 16*i bytes after the starting position, so with 3 records
                // the scan covers at most 48 bytes.
                for (i in 0 until tableCount) {
                    val tag = safeBuffer.int
                    safeBuffer.position(safeBuffer.position() + 4)
                    metaPosition = safeBuffer.int.toLong() and 0xFFFFFFFFL
                    safeBuffer.position(safeBuffer.position() + 4)
                    if (0x6d657461 == tag) {
                        break
                    }
                    // Resetting here means metaPosition keeps a value only when the loop ends by
                    // break; a count of 0 or no matching tag leaves it at -1.
                    metaPosition = -1
                }

                if (metaPosition != -1L) {
                    // Adding the difference from the current position lands exactly on
                    // metaPosition, which is treated as an absolute index into the buffer.
                    safeBuffer.position(safeBuffer.position() + (metaPosition - safeBuffer.position()).toInt())
                    safeBuffer.position(safeBuffer.position() + 12)
                    // The loop compares this against pos, which counts records, so the value acts
                    // as the number of 12-byte records to scan.
                    val dataTotalSize = safeBuffer.int.toLong() and 0xFFFFFFFFL
                    var pos = 0
                    while (pos < dataTotalSize) {
                        val dataTag = safeBuffer.int
                        val dataOffset = safeBuffer.int.toLong() and 0xFFFFFFFFL
                        // Reading the size moves the position past the record's last field, so the
                        // next pass starts on the next record even though only tag and offset
                        // decide the match.
                        val dataSize = safeBuffer.int
                        if (0x456d6a69 == dataTag || 0x656d6a69 == dataTag) {
                            // The root sits at the table's offset plus the record's offset, and
                            // both are taken as absolute buffer indices.
                            safeBuffer.position((metaPosition + dataOffset).toInt())
                            metadata = MetadataTable.getRootAsMetadataList(safeBuffer)
                            return metadata
                        }

                        pos++
                    }

                    throw IOException("Cannot read metadata.")
                } else {
                    throw IOException("Cannot read metadata.")
                }
            }
        }

        /**
         * Indices are not checked here: an out-of-range i or j throws from the list, and i equal
         * to j leaves the list unchanged.
         */
        @JvmStatic
        fun swap(list: MutableList<Any?>, i: Int, j: Int) {
            val temp = list[i]
            list[i] = list[j]
            list[j] = temp
        }

        /**
         * Going through value.toString() rounds the shortest decimal form rather than the exact
         * binary value, so 2.675 becomes 2.68 with HALF_UP, whereas the exact double 2.67499999...
         * would give 2.67. NaN and infinities have no decimal form and make the BigDecimal
         * constructor throw NumberFormatException.
         */
        @JvmStatic
        fun roundToBigDecimal(value: Double): BigDecimal {
            return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP)
        }

        /**
         * 保留两位小数（四舍五入）
         */
        @JvmStatic
        fun formatTwoDecimals(value: Double): String {
            // toPlainString keeps both fixed decimals and never uses exponent notation, so 1.0
            // gives 1.00 and 1e-7 gives 0.00.
            return roundToBigDecimal(value).toPlainString()
        }

        /**
         * Whole values print without a decimal point, so 3.0 gives 3. Other values round to one
         * decimal and drop trailing zeros: 2.34 gives 2.3 and 2.95 gives 3. A result that rounds
         * to zero, such as 0.04 or -0.04, takes the signum branch and prints 0. Doubles past Int
         * range fail the first test because toInt saturates, yet 3e10 still prints 30000000000
         * through toPlainString.
         */
        @JvmStatic
        fun formatNumber(value: Double): String {
            return if (value.toInt().toDouble() == value) {
                value.toInt().toString()
            } else {
                val bd = BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP)
                (if (bd.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bd.stripTrailingZeros()).toPlainString()
            }
        }

        /**
         * Returns a code string: 0 without a context, without an active network, or for any other
         * network type; 1 for mobile; 2 for Wi-Fi; 3 for Wi-Fi when the SIM is not absent,
         * CHANGE_NETWORK_STATE is granted, and mobile data reports as on.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): String {
            var networkType = "0"
            if (context != null) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    when (activeNetworkInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> networkType = "1"
                        ConnectivityManager.TYPE_WIFI -> {
                            networkType = "2"
                            try {
                                val telephonyManager =
                                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                val simPresent = TelephonyManager.SIM_STATE_ABSENT != telephonyManager.simState
                                val canChangeNetwork = ColorUtils.checkSelfPermission(
                                    context,
                                    Manifest.permission.CHANGE_NETWORK_STATE
                                ) == PackageManager.PERMISSION_GRANTED
                                // getMobileDataEnabled is reached by reflection and made
                                // accessible. If the lookup, the invoke, the cast or any earlier
                                // call in this block throws, the Throwable is logged and the
                                // result stays 2.
                                val method: Method =
                                    ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
                                method.isAccessible = true
                                val mobileDataEnabled = method.invoke(connectivityManager) as Boolean
                                if (simPresent && canChangeNetwork && mobileDataEnabled) {
                                    networkType = "3"
                                }
                            } catch (th: Throwable) {
                                logStackTrace(th)
                            }
                        }
                    }
                }
            }
            return networkType
        }

        /**
         * Produces four bytes, most significant first, so 258 gives 0, 0, 1, 2. For negative input
         * the remainder can be negative, but it differs from the true byte by a multiple of 256,
         * so toByte still yields the right low 8 bits; -1 gives four 0xFF bytes.
         */
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            val src = ByteArray(4)
            src[3] = (value % 256).toByte()
            src[2] = ((value shr 8) % 256).toByte()
            src[1] = ((value shr 16) % 256).toByte()
            src[0] = ((value shr 24) % 256).toByte()
            return src
        }

        /**
         * When the drawable resolves it replaces the decoration's default divider; if it comes
         * back null, the decoration keeps its theme default.
         */
        @JvmStatic
        fun RecyclerView.addDivider() {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            context.getDrawable(R.drawable.dialog_divider)?.let { divider.setDrawable(it) }
            addItemDecoration(divider)
        }

        /**
         * setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
         * 30 by 15 dp first, and the drawable goes on the right with 4 dp padding. If the drawable
         * is null, the view is left unchanged.
         */
        fun TextView.setIconDrawable() {
            this.context.getDrawable(R.drawable.bg_btn_primary)?.let { drawable ->
                compoundDrawablePadding = dpToPx(4)
                includeFontPadding = false
                drawable.setBounds(0, 0, dpToPx(30), dpToPx(15))
                setCompoundDrawables(null, null, drawable, null)
            }

        }

        /**
         * alpha is a fraction from 0 to 1, scaled to 0 to 255 and truncated, so 0.5 gives 127. A
         * value outside 0 to 1 produces a component that setAlphaComponent rejects.
         */
        fun Int.withAlpha(alpha: Float): Int {
            return ColorAlphaUtils.setAlphaComponent(this, (alpha * 255).toInt())
        }

        /**
         * Takes a whole code point, so a character stored as a surrogate pair comes back as both
         * chars rather than half of it; an empty string returns empty.
         */
        @JvmStatic
        fun String.firstCodePoint(): String {
            if (isEmpty()) return ""
            val codePoint = codePointAt(0)
            val chars = Character.toChars(codePoint)
            return String(chars)
        }

        /**
         * The receiver is a color resource id. The application context is used only when the
         * view's context is null, and getColor throws if the id is not a color resource.
         */
        @JvmStatic
        @ColorInt
        fun Int.getViewColor(view: View): Int {
            return (view.context ?: AppContext.application!!).getColor(this)
        }

        @JvmStatic
        @ColorInt
        fun androidx.viewbinding.ViewBinding.getHolderColor(color: Int): Int {
            return root.context.getColor(color)
        }

        /**
         * A detached fragment has a null context, so the lookup falls back to the application,
         * which must be set or the !! throws.
         */
        @JvmStatic
        @ColorInt
        fun Fragment.getFragmentColor(color: Int): Int {
            return (context ?: AppContext.application!!).getColor(color)
        }

        /**
         * An attribute that refers to a resource is loaded through ContextCompat with this
         * context. An absent attribute, a plain color value with no resource id, or a null load
         * falls back to the array's own getColorStateList.
         */
        @JvmStatic
        fun resolveColorStateList(
            context: Context,
            typedArray: BitmapUtils,
            index: Int
        ): android.content.res.ColorStateList? {
            val array = typedArray.wrappedTypeArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val loaded = ColorUtils.getColorStateList(context, resourceId)
                    if (loaded != null) return loaded
                }
            }
            return typedArray.getColorStateList(index)
        }

        /**
         * Uses the same order of lookups as resolveColorStateList, but for a platform TypedArray.
         */
        @JvmStatic
        fun resolveArrayColorStateList(
            context: Context,
            array: TypedArray,
            index: Int
        ): android.content.res.ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val loaded = ColorUtils.getColorStateList(context, resourceId)
                    if (loaded != null) return loaded
                }
            }
            return array.getColorStateList(index)
        }

        /**
         * Resource references go through AppCompatResources.getDrawable. Otherwise, or when that
         * returns null, the array's getDrawable is used, which gives null for an absent attribute.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val loaded = AppCompatResources.getDrawable(context, resourceId)
                    if (loaded != null) return loaded
                }
            }
            return array.getDrawable(index)
        }

        /**
         * Reads the Java class straight from ClassReference, so any KClass that is not a
         * ClassReference fails the cast with ClassCastException; for Int::class this is the
         * primitive int class.
         */
        @Suppress("UNCHECKED_CAST")
        val <T : Any> KClass<T>.javaClass: Class<T>
            get() = (this as kotlin.jvm.internal.ClassReference).jClass as Class<T>

        // 基本类型返回对应的包装类型
        @Suppress("UNCHECKED_CAST")
        val <T : Any> KClass<T>.boxedClass: Class<T>
            get() {
                val jClass = (this as ClassReference).jClass
                if (jClass.isPrimitive) {
                    // For example, Int::class yields java.lang.Integer and void maps to
                    // java.lang.Void, while non-primitive classes such as String skip this block.
                    when (jClass.name) {
                        "double" -> return Double::class.javaObjectType as Class<T>
                        "int" -> return Int::class.javaObjectType as Class<T>
                        "byte" -> return Byte::class.javaObjectType as Class<T>
                        "char" -> return Char::class.javaObjectType as Class<T>
                        "long" -> return Long::class.javaObjectType as Class<T>
                        "void" -> return Void::class.java as Class<T>
                        "boolean" -> return Boolean::class.javaObjectType as Class<T>
                        "float" -> return Float::class.javaObjectType as Class<T>
                        "short" -> return Short::class.javaObjectType as Class<T>
                    }
                }
                // Only non-primitive classes reach this line, because the when covers all nine
                // names for which isPrimitive is true.
                return jClass as Class<T>
            }


        /**
         * A scale of exactly 1.3 counts as large, while 1.15 does not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Passing parent gives the inflated root its layout params, and attachToRoot false leaves
         * the attaching to the RecyclerView.
         */
        @JvmStatic
        fun RecyclerView.Adapter<*>.inflateItem(parent: ViewGroup, layoutId: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }

        /**
         * The action is wrapped in a ButtonClickListener built with this view, so clicks reach it
         * through that listener; the static forms below all end here.
         */
        @JvmStatic
        fun View.setClickAction(action: (View) -> Unit) {
            this.setOnClickListener(ButtonClickListener(action, 8, this))
        }

        fun EditorInfo.walkViewParents(ic: InputConnection?, edit: TextView) {
            if (ic != null && hintText == null) {
                // 沿父视图链向上遍历
                var current: ViewParent? = edit.parent
                while (current is View) {
                    current = current.parent
                }
            }
        }

        /**
         * Pads to two characters, so 7 gives 07, while 10 and above print as they are.
         */
        @JvmStatic
        fun formatTwoDigits(value: Int): String {
            if (value >= 10) {
                return value.toString()
            }
            return "0" + value
        }

        /**
         * Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the
         * calendar moves to the start of its own day and keeps its date and time zone.
         */
        @JvmStatic
        fun Calendar.clearTimeOfDay() {
            set(11, 0)
            set(12, 0)
            set(13, 0)
            set(14, 0)
        }

        // The static forms the Java callers use, in their argument order.
        @JvmStatic
        fun setClickAction(action: (View) -> Unit, view: View) = view.setClickAction(action)

        @JvmStatic
        fun setClickListener(action: (View) -> Unit, view: View) = view.setClickAction(action)

        @JvmStatic
        fun setOnClick(action: (View) -> Unit, view: View) = view.setClickAction(action)

        /**
         * The two getColor overloads are told apart by parameter types: the view form takes the
         * resource id first, and the binding form takes it second.
         */
        @JvmStatic
        fun getColor(color: Int, view: View): Int = color.getViewColor(view)

        @JvmStatic
        fun getColor(binding: androidx.viewbinding.ViewBinding, color: Int): Int = binding.getHolderColor(color)

        @JvmStatic
        fun resolveFragmentColor(fragment: Fragment, color: Int): Int = fragment.getFragmentColor(color)

        @JvmStatic
        fun loadLayout(adapter: RecyclerView.Adapter<*>, parent: ViewGroup, layoutId: Int): View = adapter.inflateItem(parent, layoutId)

        /**
         * The full name sends the call to util.AppUtils rather than back into this same function.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int = util.AppUtils.dpToPx(dp)

        @JvmStatic
        fun dpToPxFloatFromInt(dp: Int): Float = util.AppUtils.dpIntToPxFloat(dp)

        @JvmStatic
        fun spToPx(sp: Float): Float = util.AppUtils.spToPx(sp)

        @JvmStatic
        fun launchWithDelay(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, flags: Int) = util.AppUtils.launchWithDelay(block, flags)

        /**
         * Read once when the companion is initialized, so this field keeps whatever object that
         * property returned at that moment.
         */
        @JvmField
        val dateFormatHolder: app.random.ThreadLocalHolder = app.share.AppUtils.dateFormatHolder

        @JvmField
        val random: app.random.ThreadLocalHolder = app.share.AppUtils.random

        /**
         * These forward unchanged to app.share.AppUtils, so their results and exceptions are
         * whatever that class produces.
         */
        @JvmStatic
        fun monthRange(year: Int, month: Int) = app.share.AppUtils.monthRange(year, month)

        @JvmStatic
        fun formatDate(time: Long): String = app.share.AppUtils.formatDate(time)

        @JvmStatic
        fun parseDate(text: String?): java.util.Date = app.share.AppUtils.parseDate(text)

        @JvmStatic
        fun defaultRingtone(context: Context) = app.share.AppUtils.defaultRingtone(context)

        @JvmStatic
        fun isNotificationEnabled(context: Context): Boolean = app.share.AppUtils.isNotificationEnabled(context)

        @JvmStatic
        fun canDrawOverlays(context: Context): Boolean = app.share.AppUtils.canDrawOverlays(context)

        @JvmStatic
        fun canScheduleExactAlarms(context: Context): Boolean = app.share.AppUtils.canScheduleExactAlarms(context)
    }

    /**
     * A null entity returns -1 without preparing anything. Otherwise createQuery's SQL is
     * prepared, bound, stepped once and closed by use before the id is read. The id comes from the
     * connection, so it reflects the last insert made on this connection.
     */
    fun insertAndGetId(connection: androidx.sqlite.SQLiteConnection, entity: Any?): Long {
        if (entity == null) {
            return -1L
        }
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        return getLastInsertedRowId(connection)
    }

    /**
     * Prepares createQuery's SQL once and reuses it, with reset after each step so the next bind
     * and step can run. The result has one slot per element in iteration order, and null elements
     * get -1 and are not inserted, so [a, null, b] gives [id of a, -1, id of b]. A null collection
     * gives an empty array, and the return inside use still closes the statement.
     */
    fun insertAllAndGetIds(connection: androidx.sqlite.SQLiteConnection, entities: Collection<*>?): Array<Long> {
        if (entities == null) {
            return arrayOf()
        }
        connection.prepare(createQuery()).use { statement ->
            val size = entities.size
            return Array(size) { index ->
                val entity = entities.elementAt(index)
                if (entity != null) {
                    bind(statement, entity)
                    statement.step()
                    statement.reset()
                    getLastInsertedRowId(connection)
                } else {
                    -1L
                }
            }
        }
    }

    /**
     * Fills the prepared statement's parameters from entity; it runs once per non-null entity, and
     * on a reused statement it runs after reset.
     */
    abstract fun bind(statement: androidx.sqlite.SQLiteStatement, entity: Any)

    abstract fun convert(key: String, items: List<*>): List<*>

    /**
     * Both insert methods prepare this text afresh on every call.
     */
    abstract fun createQuery(): String
}
