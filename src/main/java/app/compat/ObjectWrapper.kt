/*
 * Adapts one object to three callbacks: an image-load target, a bottom-tab selector and an ad SDK
 * init callback. Each callback casts delegate to the type it needs, so the delegate must match the
 * callback actually invoked. Selecting a tab finds or creates a fragment by label, adds it when
 * needed, hides the previous tag's fragment, shows the new one, records the tag and then notifies
 * TabPage fragments. Init failure resets shared state to 0 and resumes a waiting continuation with
 * it.
 */
package app.compat

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.alarm2.HomeAlarmClockFragment
import coil.target.Target
import ad.AdSdkInitializer
import app.home.HomeDiscoveryFragment
import app.home.HomeFragment
import app.home.HomeManageFragment
import app.home.HomeWorkFragment
import app.home.MainWindowInsetsListener
import timber.log.Timber
import app.nav.NavTabController
import app.page.TabPage
import app.backup.ui.ImageItemHolder
import app.widget4.ItemInfo
import app.widget4.TabSelectable
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.melnolia.pbzs.ui.home.MainActivity
import com.ortiz.touchview.TouchImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Multi-purpose adapter: [kind] selects which role the wrapped [delegate] plays.
 */
class ObjectWrapper @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField var delegate: Any? = null,
) :
    TabSelectable,
    Target,
    TTAdSdk.InitCallback {

    /**
     * Requires delegate to be an ImageItemHolder; the loaded drawable goes into its second view.
     */
    override fun onSuccess(image: Drawable) {
        Timber.d("----load succes---")
        ((delegate as ImageItemHolder).binding.secondView as TouchImageView).setImageDrawable(image)
    }

    /**
     * Start and error leave the view unchanged.
     */
    override fun onStart(placeholder: Drawable?) {}

    override fun onError(errorDrawable: Drawable?) {}

    override fun selectTab(index: Int, item: ItemInfo) {
        val activity = delegate as MainActivity
        activity.currentBottomIndex = index
        val controller: NavTabController = activity.navTabController
        val fragmentManager: FragmentManager = controller.fragmentManager as androidx.fragment.app.FragmentManager
        val transaction = fragmentManager.beginTransaction()
        val tag = item.label
        // Reusing the fragment found by tag keeps repeated selections from creating duplicates.
        var fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            val host: Activity = controller.activity as MainActivity
            // Labels not matched below fall back to the manage fragment.
            fragment = when (tag) {
                "manage" -> HomeManageFragment()
                "alarmclock" -> HomeAlarmClockFragment()
                "discovery" -> HomeDiscoveryFragment()
                "home" -> {
                    val home = HomeFragment()
                    val intent = host.intent
                    // A null intent gives the home fragment null arguments.
                    home.arguments = intent?.extras
                    home
                }
                "work" -> HomeWorkFragment()
                else -> HomeManageFragment()
            }
        }
        // FragmentManager rejects adding an already added fragment, so only new ones are added.
        if (!fragment.isAdded) {
            transaction.add(2131296614, fragment, tag)
        }
        // The previous tag must be read before it is overwritten with the new one.
        val previousTag = controller.currentTag as String?
        val previous: Fragment?
        if (previousTag != null) {
            previous = (controller.fragmentManager as androidx.fragment.app.FragmentManager).findFragmentByTag(previousTag)
        } else {
            previous = null
        }
        if (previous != null) {
            transaction.hide(previous)
        }
        transaction.show(fragment)
        controller.currentTag = tag
        transaction.commitAllowingStateLoss()
        // Notifications run only when a listener is set; pendingExtras are cleared afterwards even
        // if no page consumed them.
        val listener = controller.listener as MainWindowInsetsListener?
        if (listener != null) {
            if (previous is TabPage) {
                previous.onTabHidden()
            }
            val mainActivity = listener.activity
            // The commit is asynchronous, so a fragment added in this transaction may not report
            // isAdded yet and then gets no onTabShown.
            if (fragment is TabPage && fragment.isAdded) {
                fragment.onTabShown(mainActivity.pendingExtras)
            }
            mainActivity.pendingExtras = null
        }
    }

    override fun fail(code: Int, msg: String?) {
        Timber.d("--initTTAD--fail  $code  $msg")
        val state = AdSdkInitializer.csjInitState
        state.set(0)
        // A null continuation means nothing is resumed; otherwise it receives the reset value,
        // normally 0.
        val continuation = delegate as Continuation<Int>?
        continuation?.resume(state.get())
    }

    override fun toString(): String = when (kind) {
        else -> super.toString()
    }

}
