/*
 * Creates an ad factory from a class name and keeps it for one channel. registerAdFactory
 * instantiates the class by reflection and applies it as a java.util.function.Function to a
 * SparseArray with two fixed entries. It then stores the Function that call returns in the
 * companion field the channel string selects. The whole chain sits in one try, so any throwable is
 * reported through ErrorReporter and the call returns false.
 */
package app.util2

import app.backup.BackupState
import app.compat.ColorUtils
import app.core.dpToPx
import app.core.logStackTrace
import app.graphics.ColorAlphaUtils
import app.metadata.MetadataTable
import app.recommend.ButtonClickListener
import androidx.room.util.getLastInsertedRowId
import app.widget.BitmapUtils
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.byazt.wo.ErrorReporter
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

/*
 * Copies of library internals that R8 had merged into AppUtils: the device-id SDK's provider
 * registry and the ad SDK factory lookup (com.byazt.*), whose real names are unknown. This file
 * stays out of the build.
 */
abstract class AppUtilsInternals {

    companion object {

        /**
         * Companion state that starts null; registerAdFactory neither reads nor sets it.
         */
        @JvmField
        var instance: SdkRegistry? = null

        @JvmStatic
        fun registerAdFactory(implClassName: String, channel: String): Boolean {
            return try {
                // newInstance needs an accessible no-argument constructor; a missing class or
                // constructor throws here and ends in the catch, so the call returns false.
                val factory = Class.forName(implClassName).newInstance()
                if (factory is java.util.function.Function<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val cast = factory as java.util.function.Function<Any, Any>
                    // 使用 SparseArray 构造参数
                    val arg = android.util.SparseArray<Any>()
                    // Every call passes the same two entries, whatever the implementation class or
                    // channel.
                    arg.put(-99999987, 9000)
                    arg.put(-99999985, Any::class.java)
                    val result = cast.apply(arg)
                    if (result is java.util.function.Function<*, *>) {
                        @Suppress("UNCHECKED_CAST")
                        val realFactory = result as java.util.function.Function<Any, Any>
                        // A later call for the same channel overwrites the earlier factory. A
                        // channel not listed, e.g. "other", still returns true but keeps nothing,
                        // so true only means that the class produced a Function.
                        when (channel) {
                            "xiaomi" -> {
                                xiaomiFactory = realFactory; true
                            }

                            "baidu" -> {
                                baiduFactory = realFactory; true
                            }

                            "sigmob" -> {
                                sigmobFactory = realFactory; true
                            }

                            "unity" -> {
                                unityFactory = realFactory; true
                            }

                            "mintegral" -> {
                                mintegralFactory = realFactory; true
                            }

                            "ks" -> {
                                ksFactory = realFactory; true
                            }

                            "gdt" -> {
                                gdtFactory = realFactory; true
                            }

                            else -> true
                        }
                    } else {
                        // The created object was a Function but its result was not, so nothing is
                        // stored.
                        false
                    }
                } else {
                    false
                }
            } catch (th: Throwable) {
                // Throwable rather than Exception, so errors such as a failed class initialisation
                // are also caught and reported.
                ErrorReporter.report(th)
                false
            }
        }
    }
}
