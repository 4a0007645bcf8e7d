/*
 * Groups static helpers used across the app: pixel conversion from the app's display metrics,
 * theme attribute lookup, coroutine launch and LiveData wrapping, reflective platform queries, and
 * a Base64 encoder and decoder built on the lookup tables in Base64Tables. The abstract part runs
 * one SQL statement: subclasses supply the SQL text and bind values, and execute prepares, binds,
 * steps and then reports changed rows. Apart from the reflective lookups, the helpers keep no
 * state of their own and need no call order.
 */
package util

import app.alarm.support.AlarmNotifier
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import codec.Base64Tables
import com.melnolia.pbzs.AppContext
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public abstract class AppUtils {
  public abstract fun getSql(): String

  public abstract fun bind(statement: SQLiteStatement, value: Any?)

  /**
   * A null object returns 0 without touching the connection. The statement is closed by use before
   * the count is read, and the count comes from the same connection, so the statement must be
   * stepped on that connection first.
   */
  public fun execute(db: SQLiteConnection, obj: Any?): Int {
    if (obj == null) return 0
    db.prepare(getSql()).use { statement ->
      bind(statement, obj)
      statement.step()
    }
    return getTotalChangedRows(db)
  }

  public companion object {
    @JvmStatic
    public fun logStackTrace(t: Throwable) {
      try {
        val sw = StringWriter()
        t.printStackTrace(PrintWriter(sw))
        sw.toString()
      } catch (ignored: Throwable) {
      }
    }

    @JvmStatic
    public fun dpToPxFloat(dpValue: Float): Float {
      return dpValue * AppContext.instance.getResources().getDisplayMetrics().density + 0.5f
    }

    @JvmStatic
    public fun requireThemeAttribute(context: Context, attributeResId: Int, requester: String): TypedValue {
      // Unresolved attributes fail with the requester and the attribute's resource name in the
      // message.
      val value = resolveThemeAttribute(context, attributeResId)
      if (value == null) {
        val resourceName =
            context.getResources().getResourceName(attributeResId)
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                requester, resourceName))
      }
      return value
    }

    @JvmStatic
    public fun resolveThemeAttribute(context: Context, resId: Int): TypedValue? {
      val outValue = TypedValue()
      // The third argument asks the theme to follow references to the final value.
      if (context.getTheme().resolveAttribute(resId, outValue, true)) {
        return outValue
      }
      return null
    }

    @JvmStatic
    public fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
      val value = resolveThemeAttribute(context, attributeResId)
      // Attributes of any other type, such as an integer or reference, fall back to the default
      // rather than being converted.
      if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        return value.data != 0
      }
      return defaultValue
    }

    @JvmStatic
    public fun toLiveData(block: suspend CoroutineScope.() -> Any?): LiveData<Any?> {
      // Emits a single value on the IO dispatcher; coroutineScope waits for every child the block
      // launches before that value is emitted.
      return liveData(Dispatchers.IO) {
        emit(coroutineScope(block))
      }
    }

    @JvmStatic
    public fun launchWithDelay(block: suspend CoroutineScope.() -> Any?, flags: Int) {
      // flags is the default-argument mask of kotlinx's launch: it launches at once.
      // Throws if the application has not been set yet.
      val scope = AppContext.application!!.appScope
      scope.launch {
        block()
      }
    }

    @JvmStatic
    public fun setDrawableTint(drawable: Drawable, color: Int) {
      drawable.setTint(color)
    }

    @JvmStatic
    public fun dpIntToPxFloat(dp: Int): Float {
      // Adds 0.5 but keeps the fraction: 10 dp at density 2.0 gives 20.5.
      return dp * AppContext.instance.getResources().getDisplayMetrics().density + 0.5f
    }

    @JvmStatic
    public fun dpToPxFloatFromInt(dp: Int): Float = dpIntToPxFloat(dp)

    @JvmStatic
    public fun setClickAction(action: (android.view.View) -> Unit, view: android.view.View) = app.util2.AppUtils.setClickAction(action, view)

    @JvmStatic
    public fun dpToPx(dpValue: Int): Int {
      // Rounds by adding 0.5 and truncating: 10 dp at density 1.5 gives 15.5, then 15.
      return (dpValue * AppContext.instance.getResources().getDisplayMetrics().density + 0.5f).toInt()
    }

    @JvmStatic
    public fun spToPx(spValue: Float): Float {
      // Uses scaledDensity, so the result follows the user's font scale, and the value is
      // truncated to a whole number before returning as a float.
      return (spValue * AppContext.instance.getResources().getDisplayMetrics().scaledDensity + 0.5f).toInt().toFloat()
    }

    @JvmStatic
    public fun singletonSet(value: Any?): Set<Any?> {
      // The returned set is immutable and may hold a null element.
      return Collections.singleton(value)
    }

    @JvmStatic
    public fun getSystemProperty(propName: String): String {
      try {
        // Calls the hidden platform getter by reflection; any failure in lookup, invocation or the
        // cast is swallowed and a fallback string returned.
        return Class.forName("android.os.SystemProperties")
          .getDeclaredMethod("get", String::class.java)
          .invoke(null, propName) as String
      } catch (t: Throwable) {
        return ""
      }
    }

    @JvmStatic
    public fun getEmojiConsistencySet(): Set<Any?> {
      try {
        // Each outcome other than a set of code point arrays, including a missing class, a thrown
        // exception or a null result, yields an empty set.
        val method = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
        val result = method.invoke(null)
        if (result == null) {
          return Collections.emptySet()
        }
        val set = result as Set<Any?>
        // Every element must be a code point array, otherwise the set is ignored
        for (element in set) {
          if (element !is IntArray) {
            return Collections.emptySet()
          }
        }
        return set
      } catch (t: Throwable) {
        return Collections.emptySet()
      }
    }

    @JvmStatic
    public fun base64EncodeToString(input: ByteArray): String {
      try {
        val encoded = base64Encode(input)
        return String(encoded, charset("US-ASCII"))
      } catch (e: UnsupportedEncodingException) {
        throw AssertionError(e)
      }
    }

    @JvmStatic
    public fun base64Encode(input: ByteArray): ByteArray {
      var index = 0
      var outIndex = 0
      val count = input.size
      val alphabet = Base64Tables.encodeTable
      // Output is four bytes per full 3-byte group plus four for any remainder: 5 input bytes give
      // 4 + 4 = 8, and empty input gives an empty array.
      val opCount = count / 3 * 4
      val output = ByteArray(if (count % 3 > 0) opCount + 4 else opCount)
      val paddingIndex = count - 1
      // Starts negative, so no line breaks are ever inserted
      var lineCounter = -1

      // Process 3-byte blocks
      while (index + 3 <= count) {
        // Packs three unsigned bytes into 24 bits; each shift then takes one 6-bit index, most
        // significant first.
        val block = (input[index].toInt() and 255 shl 16 or
                    (input[index + 1].toInt() and 255 shl 8) or
                    (input[index + 2].toInt() and 255))
        output[outIndex] = alphabet[block shr 18 and 63]
        output[outIndex + 1] = alphabet[block shr 12 and 63]
        output[outIndex + 2] = alphabet[block shr 6 and 63]
        output[outIndex + 3] = alphabet[block and 63]
        outIndex += 4
        lineCounter -= 1
        if (lineCounter == 0) {
          output[outIndex] = 10 // newline
          outIndex++
          lineCounter = 19
        }
        index += 3
      }

      // Handle remaining bytes
      if (index == paddingIndex) {
        val remainder = (input[index].toInt() and 255) shl 4
        output[outIndex] = alphabet[remainder shr 6 and 63]
        output[outIndex + 1] = alphabet[remainder and 63]
        outIndex += 2
        output[outIndex] = 61 // padding '='
        outIndex++
        output[outIndex] = 61 // padding '='
      } else if (index == count - 2) {
        // Two leftover bytes form 16 bits shifted left 2 to fill 18 bits, giving three indices and
        // one padding byte.
        val remainder = (input[index].toInt() and 255) shl 10
        val remainder2 = remainder or ((input[index + 1].toInt() and 255) shl 2)
        output[outIndex] = alphabet[remainder2 shr 12 and 63]
        output[outIndex + 1] = alphabet[remainder2 shr 6 and 63]
        output[outIndex + 2] = alphabet[remainder2 and 63]
        outIndex += 3
        output[outIndex] = 61 // padding '='
      }
      return output
    }

    @JvmStatic
    public fun base64Decode(input: ByteArray): ByteArray {
      val count = input.size
      // Sized for full 4-character groups; padding, skipped entries and short tails leave it too
      // long, which the trim at the end corrects.
      val output = ByteArray(count * 3 / 4)
      val alphabet = Base64Tables.decodeTable
      var inIndex = 0
      var state = 0
      var buffer = 0
      var outIndex = 0

      while (inIndex < count) {
        if (state == 0) {
          // Fast path decodes whole groups at once. A negative table entry keeps the sign bit
          // after shifting and OR, so buffer is negative whenever any of the four is not a data
          // character, and the slower state machine takes over from that position.
          while (inIndex + 4 <= count) {
            buffer = alphabet[input[inIndex].toInt() and 255] shl 18 or
                     (alphabet[input[inIndex + 1].toInt() and 255] shl 12) or
                     (alphabet[input[inIndex + 2].toInt() and 255] shl 6) or
                     alphabet[input[inIndex + 3].toInt() and 255]
            if (buffer >= 0) {
              output[outIndex + 2] = buffer.toByte()
              output[outIndex + 1] = (buffer shr 8).toByte()
              output[outIndex] = (buffer shr 16).toByte()
              outIndex += 3
              inIndex += 4
            } else {
              break // Exit loop if invalid char
            }
          }
          if (inIndex >= count) {
            break
          }
        }

        val value = alphabet[input[inIndex].toInt() and 255]
        inIndex++

        when (state) {
          0 -> {
            if (value >= 0) {
              state = 1
              buffer = value
            } else if (value != -1) {
              throw IllegalArgumentException("bad base-64")
            }
          }
          1 -> {
            if (value >= 0) {
              state = 2
              buffer = buffer shl 6 or value
            } else if (value != -1) {
              throw IllegalArgumentException("bad base-64")
            }
          }
          2 -> {
            if (value >= 0) {
              state = 3
              buffer = buffer shl 6 or value
            } else if (value == -2) {
              // Two data characters hold 12 bits; shifting right 4 drops the unused low bits to
              // give one byte.
              output[outIndex] = (buffer shr 4).toByte()
              state = 4
              outIndex++
            } else if (value != -1) {
              throw IllegalArgumentException("bad base-64")
            }
          }
          3 -> {
            if (value >= 0) {
              buffer = buffer shl 6 or value
              state = 0
              output[outIndex + 2] = buffer.toByte()
              output[outIndex + 1] = (buffer shr 8).toByte()
              output[outIndex] = (buffer shr 16).toByte()
              outIndex += 3
            } else if (value == -2) {
              // Three characters hold 18 bits, giving two bytes after dropping the low 2 bits.
              output[outIndex + 1] = (buffer shr 2).toByte()
              output[outIndex] = (buffer shr 10).toByte()
              outIndex += 2
              state = 5
            } else if (value != -1) {
              throw IllegalArgumentException("bad base-64")
            }
          }
          4 -> {
            if (value == -2) {
              state++
            } else if (value != -1) {
              throw IllegalArgumentException("bad base-64")
            }
          }
          // After full padding only skipped entries may follow; any data or further padding is an
          // error.
          5 -> {
            if (value != -1) {
              throw IllegalArgumentException("bad base-64")
            }
          }
        }
      }

      // Input may end without padding: states 2 and 3 flush the partial group the same way as
      // their padding branches, while a lone character (1) or a single padding entry after two
      // characters (4) cannot form a valid group.
      when (state) {
        1 -> throw IllegalArgumentException("bad base-64")
        2 -> {
          output[outIndex] = (buffer shr 4).toByte()
          outIndex++
        }
        3 -> {
          output[outIndex + 1] = (buffer shr 2).toByte()
          output[outIndex] = (buffer shr 10).toByte()
          outIndex += 2
        }
        4 -> throw IllegalArgumentException("bad base-64")
      }

      // The array is copied only when fewer bytes were written than allocated.
      if (outIndex == output.size) {
        return output
      }
      val trimmed = ByteArray(outIndex)
      System.arraycopy(output, 0, trimmed, 0, outIndex)
      return trimmed
    }
  }
}
