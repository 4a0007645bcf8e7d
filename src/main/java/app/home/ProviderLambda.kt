/*
 * Supplies a value on demand, picked by an integer kind fixed at construction. Kind 0 and the odd
 * kinds 3 to 27 return the source cast to one fragment type. Kind 1 and the even kinds 4 to 28
 * call another ProviderLambda and cast its result to ViewModelStoreOwner. Kind 2 inflates a
 * layout, and any other kind, including negatives and 29 or more, casts to PayOrderFragment.
 * Nothing is checked at construction, so a source that does not match its kind throws
 * ClassCastException only when invoked.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.alarm2.AddAlarmClockFragment
import app.alarm2.AlarmCheckFragment2
import app.alarm2.EditAlarmListFragment
import app.alarm2.HomeAlarmClockFragment
import app.alarm2.WallpaperSettingsFragment
import app.analysis.AnalysisFragment
import app.backup.ui.AboutFragment
import app.backup.ui.FeedbackFragment
import app.backup.ui.FeedbackFragment2
import app.batchdelete.BatchDeleteResultFragment
import app.notes.DailyNotesFragment
import app.notes.MonthNotesFragment
import app.notes.MyYearNotesFragment
import app.pay.order.PayOrderFragment
import app.sync.ContextHolder

class ProviderLambda(
    private val kind: Int,
    private val source: Any,
) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> this.source as HomeFragment
            // Example: ProviderLambda(1, ProviderLambda(0, fragment)) calls the inner provider,
            // gets the HomeFragment back and returns it as a ViewModelStoreOwner. The cast fails
            // if the inner result is not one.
            1 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            2 -> {
                val host = (this.source as ContextHolder).host
                // Inflation uses the holder's host as context with no parent, and the cast
                // requires the layout's root view to be a ViewGroup.
                View.inflate(host, com.melnolia.pbzs.R.layout.layout_head_message_item, null) as ViewGroup
            }
            3 -> this.source as AddAlarmClockFragment
            4 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            5 -> this.source as AlarmCheckFragment2
            6 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            7 -> this.source as HomeAlarmClockFragment
            8 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            9 -> this.source as WallpaperSettingsFragment
            10 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            11 -> this.source as EditAlarmListFragment
            12 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            13 -> this.source as AboutFragment
            14 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            15 -> this.source as FeedbackFragment2
            16 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            17 -> this.source as FeedbackFragment
            18 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            19 -> this.source as AnalysisFragment
            20 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            21 -> this.source as BatchDeleteResultFragment
            22 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            23 -> this.source as DailyNotesFragment
            24 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            25 -> this.source as MonthNotesFragment
            26 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            27 -> this.source as MyYearNotesFragment
            28 -> (source as ProviderLambda).invoke() as ViewModelStoreOwner
            else -> this.source as PayOrderFragment
        }
    }
}
