/*
 * Picks a device-specific SdkRegistry from the phone's brand, forwards a flush to ConfigManager,
 * and hands back a built SetBuilder or an empty set. The three companion functions share no state
 * and need no order of calls.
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
import binding.ViewBindingDelegate
import codec.Base64Tables
import com.melnolia.pbzs.AppContext
import config.ConfigManager
import image.ImageLoadConfig
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rom.ZukRomAdapter
import app.util2.SdkRegistry
import kotlin.collections.builders.SetBuilder

/*
 * Copies of library internals that R8 had merged into AppUtils: the device-id SDK's choice of the
 * provider by phone brand, the Alipay SDK's log flush and kotlin.collections' internal SetBuilder
 * step. They reach classes that are internal or whose real names are unknown, so this file stays
 * out of the build.
 */
public abstract class AppUtilsInternals {
  public companion object {
    @JvmStatic
    public fun getRomAdapter(): SdkRegistry? {
      val brand = Build.BRAND
      // TextUtils.isEmpty is also true for a null brand, so an empty or missing brand skips every
      // branch and ends at null.
      if (!TextUtils.isEmpty(brand)) {
        // Brand tests ignore case, so "HONOR" and "honor" pick the same adapter; the first
        // matching branch wins.
        if (brand.equals("huawei", ignoreCase = true) || brand.equals("honor", ignoreCase = true) || brand.equals("华为", ignoreCase = true)) {
          return ViewBindingDelegate(18)
        } else if (brand.equals("xiaomi", ignoreCase = true) || brand.equals("redmi", ignoreCase = true) || brand.equals("meitu", ignoreCase = true) || brand.equals("小米", ignoreCase = true) || brand.equals("blackshark", ignoreCase = true)) {
          return AlarmNotifier(20)
        } else if (brand.equals("vivo", ignoreCase = true)) {
          return ViewBindingDelegate(20)
        } else if (brand.equals("oppo", ignoreCase = true) || brand.equals("oneplus", ignoreCase = true) || brand.equals("realme", ignoreCase = true)) {
          // This adapter and the one below are returned with their flags already cleared, so
          // callers get them in that initial state.
          val adapter = ImageLoadConfig()
          adapter.enabled = false
          return adapter
        } else if (brand.equals("lenovo", ignoreCase = true) || brand.equals("zuk", ignoreCase = true)) {
          val adapter = ZukRomAdapter()
          adapter.enabled = false
          adapter.checked = false
          return adapter
        } else if (brand.equals("nubia", ignoreCase = true)) {
          return ViewBindingDelegate(19)
        } else if (brand.equals("samsung", ignoreCase = true)) {
          return AlarmNotifier(19)
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")) || !TextUtils.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) {
          return ViewBindingDelegate(18)
        } else if (brand.equals("meizu", ignoreCase = true) || brand.equals("mblu", ignoreCase = true)) {
          return AlarmNotifier(18)
        }
      }
      return null
    }

    @JvmStatic
    public fun flush(tag: String, message: String) {
      // tag and message are not read; the only effect is the flush.
      ConfigManager.getInstance().flush()
    }

    @JvmStatic
    public fun nonEmptyOrDefault(result: SetBuilder<*>): Set<*> {
      val buffer = result.backing
      // build() on the backing builder runs before its size is read.
      buffer.build()
      // With at least one element the same builder is returned; with zero elements the shared
      // SetBuilder.Empty is returned instead.
      if (buffer.size > 0) {
        return result
      }
      return SetBuilder.Empty
    }
  }
}
