package app.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.random.ThreadLocalHolder
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.umeng.analytics.MobclickAgent
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import java.util.Collections
import java.util.Date

/** The app's shared helpers: dp/sp sizes, click actions and colours of views, background work as LiveData, dates. */
object AppUtils {
    /** Each thread's "yyyy-MM-dd" format. */
    @JvmField val dateFormatHolder: ThreadLocalHolder = app.share.AppUtils.dateFormatHolder

    @JvmStatic fun dpToPx(dp: Int): Int = util.AppUtils.dpToPx(dp)

    @JvmStatic fun dpToPxFloatFromInt(dp: Int): Float = util.AppUtils.dpToPxFloatFromInt(dp)

    @JvmStatic fun spToPx(sp: Float): Float = util.AppUtils.spToPx(sp)

    /** Runs [action] on clicks of [view], ignoring a click within 500 ms of the last one. */
    @JvmStatic fun setClickAction(action: (View) -> Unit, view: View) = app.util2.AppUtils.setClickAction(action, view)

    /** Puts the VIP badge at the right of [view], 30 by 15 dp. */
    @JvmStatic fun setIconDrawable(view: TextView) {
        view.context.getDrawable(R.drawable.bg_btn_primary)?.let {
            view.compoundDrawablePadding = dpToPx(4)
            view.includeFontPadding = false
            it.setBounds(0, 0, dpToPx(30), dpToPx(15))
            view.setCompoundDrawables(null, null, it, null)
        }
    }

    @JvmStatic fun getViewColor(colorRes: Int, view: View): Int = (view.context ?: AppContext.application).getColor(colorRes)

    @JvmStatic fun getFragmentColor(fragment: Fragment, colorRes: Int): Int = (fragment.context ?: AppContext.application).getColor(colorRes)

    /** A boolean theme attribute of [context], [defaultValue] when it is not a boolean. */
    @JvmStatic fun getThemeBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
        val value = TypedValue()
        if (context.theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) return value.data != 0
        return defaultValue
    }

    /** Runs [block] on the IO dispatcher and emits its result once. */
    @JvmStatic fun toLiveData(block: suspend CoroutineScope.() -> Any?): LiveData<Any?> =
        liveData(Dispatchers.IO) { emit(coroutineScope(block)) }

    /** Runs [block] in the app scope at once: util.AppUtils.launchWithDelay. */
    @JvmStatic @JvmOverloads fun launchWithDelay(block: suspend CoroutineScope.() -> Any?, flags: Int = 0) =
        util.AppUtils.launchWithDelay(block, flags)

    @JvmStatic fun formatTwoDigits(value: Int): String = if (value >= 10) value.toString() else "0$value"

    @JvmStatic fun singletonSet(value: Any?): Set<Any?> = Collections.singleton(value)

    @JvmStatic fun today(): Date = app.share.AppUtils.today()

    @JvmStatic fun parseDate(text: String?): Date = app.share.AppUtils.parseDate(text)

    @JvmStatic fun formatDate(date: Date): String = app.share.AppUtils.formatDate(date)

    @JvmStatic fun formatDateKey(date: Date): String = app.share.AppUtils.formatDate(date)

    @JvmStatic fun formatRelativeDay(date: Date): String = app.share.AppUtils.formatRelativeDay(date)

    @JvmStatic fun currentMonth(): Pair<*, *> = app.share.AppUtils.currentMonth()

    /** Reports an analytics event with its parameters. */
    @JvmStatic fun onEventWithParam(event: String, params: Map<String, Any>) =
        MobclickAgent.onEventObject(AppContext.application, event, params)
}
