package app.backup.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bridge.WebPageParams
import app.ext.setClickAction
import app.ext.setIconDrawable
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.ui.base.UserEventFragment
import app.util.AppUtils
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.databinding.FragmentWidgetList2Binding
import com.melnolia.pbzs.remote.appwidget.MonthAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.MonthCustomWidgetProvider
import com.melnolia.pbzs.remote.appwidget.NextMinAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.TodayMinAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.TodayTodoWidgetProvider
import com.melnolia.pbzs.remote.appwidget.TodoCustomWidgetProvider
import com.melnolia.pbzs.remote.appwidget.WeekAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.WeekCustomWidgetProvider
import com.melnolia.pbzs.ui.ScenesActivity
import timber.log.Timber
import app.backup.ui.WidgetInfo as WidgetItem
import java.util.concurrent.atomic.AtomicInteger

/**
 * Lists the home-screen widgets in cells of up to two, numbered across cells, each with a button
 * that pins it or asks a non-VIP user to log in.
 */
class WidgetListFragment : UserEventFragment() {
    // Defines the list of available widget items
    private val widgetItems = listOf(
        WidgetItem(AppContext.application!!.getString(R.string.lf_today_calendar), "2x2", R.drawable.ic_widget_today_calendar, false, false, "A", TodayMinAppWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.lf_next_calendar), "2x2", R.drawable.ic_widget_next_calendar, false, false, "A", NextMinAppWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.lf_today_todo), "2x2", R.drawable.ic_widget_today_todo, false, false, "B", TodayTodoWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.edge_calendar_todo), "4x2", R.drawable.ic_widget_edge_todo, true, false, "B", TodoCustomWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.lf_week_calendar), "4x2", R.drawable.ic_widget_week_calendar, false, false, "C", WeekAppWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.markdown_week), "4x2", R.drawable.ic_widget_markdown_week, true, true, "C", WeekCustomWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.lf_month_calendar), "4x4", R.drawable.ic_widget_month_calendar, false, false, "D", MonthAppWidgetProvider::class.java),
        WidgetItem(AppContext.application!!.getString(R.string.spring_task_calendar), "4x4", R.drawable.ic_widget_spring_month, true, true, "D", MonthCustomWidgetProvider::class.java)
    )

    // Maps widget size strings to width-height pairs (in pixels)
    private val sizeByType = mapOf("2x2" to (AppUtils.dpToPx(80) to AppUtils.dpToPx(80)), "4x2" to (AppUtils.dpToPx(160) to AppUtils.dpToPx(80)), "4x4" to (AppUtils.dpToPx(160) to AppUtils.dpToPx(180)))

    /**
     * Ids of the existing widgets of the provider being pinned. The list is refilled on every pin
     * request, so it only holds ids for the last configurable widget requested.
     */
    private val pinnedWidgetIds = mutableListOf<Int>()
    // Pause state of the fragment
    @JvmField val pauseState = AtomicInteger(0)
    
    // Binding delegate to access view components
    private val widgetListViewBinding: FragmentWidgetList2Binding by setBindingFactory(WidgetList2BindingInflater.INSTANCE)

    override fun getScenesTitle(activity: ScenesActivity) = activity.getString(R.string.mypf_widget)

    override fun onPause() {
        super.onPause()
        // Mark fragment state as paused
        pauseState.set(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = widgetListViewBinding
        // Set click listener to open the help page
        setClickAction({ openHelpPage() }, binding.helpLayout)
        // Set click listener to open the user guide page
        setClickAction({ this.openGuidePage() }, binding.guideLayout)
        // Render the list of widget items
        renderWidgetList()
    }

    /**
     * Re-rendering here and on login cancel rebuilds the buttons, so VIP items reflect the current
     * result of isVip().
     */
    override fun runPendingAction() {
        super.runPendingAction()
        renderWidgetList()
    }

    override fun onLoginCancelled() {
        renderWidgetList()
    }

    /** The guide to keeping the widgets refreshed (the keep-run screen). */
    fun openGuidePage() {
        startActivity(CalendarUtils.createSceneIntent(WidgetKeepRunFragment::class.java, null))
    }

    /** A VIP widget for a user without VIP: the VIP dialog, whose confirm opens the VIP page. */
    fun login() {
        CalendarUtils.showNoVipDialog(requireContext(), getString(R.string.unlock_vip), "appwidget", null, null, 0)
    }

    fun openHelpPage() {
        // Construct web page parameters for the widget help page
        val params = WebPageParams("https://h5.shiftapp.example/help/appwidget.html", getString(R.string.mypf_widget), getString(R.string.mypf_widget), false)
        // Open the help page
        CalendarUtils.openWebPage(requireContext(), params)
    }

    /** The help page under the name the click actions call (WidgetListClickAction 2, a refused pin). */
    fun startWidgetThreadManager() = openHelpPage()

    /** The pin request under the name WidgetPermissionClickAction calls: true when it was accepted. */
    fun isWidgetAlive(widgetItem: WidgetItem): Boolean = hasPinnedWidget(widgetItem)

    /**
     * Returns true only when the pin request was accepted. Below API 26, on a launcher without pin
     * support, or on any thrown error (logged), it returns false. The click handlers ignore the
     * result.
     */
    fun hasPinnedWidget(widgetItem: WidgetItem): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        pinnedWidgetIds.clear()
        // Check if Android version is 8.0 (Oreo) or higher for widget pinning support
        if (Build.VERSION.SDK_INT >= 26 && appWidgetManager.isRequestPinAppWidgetSupported) {
            try {
                // Only widgets that need configuration record their current ids before the pin
                // request; others leave the list empty.
                if (widgetItem.needConfig) {
                    // Remember the ids of the widgets of this provider that already exist
                    val ids = appWidgetManager.getAppWidgetIds(ComponentName(requireContext(), widgetItem.cls))
                    if (ids != null) {
                        // Convert ids array into a list
                        pinnedWidgetIds.addAll(ids.toList())
                    }
                }
                // Result of the pin request for this provider
                if (appWidgetManager.requestPinAppWidget(ComponentName(requireContext(), widgetItem.cls), null, null)) {
                    return true
                }
            } catch (th: Throwable) {
                // Log any exception making the API check
                Timber.e(th)
            }
        }
        return false
    }

    /**
     * The mutableMapOf map keeps insertion order, so groups appear in the order their id first
     * occurs (A, B, C, D), and items keep their list order within a group.
     */
    fun renderWidgetList() {
        // Group widget items by their group identifier (A, B, C, D)
        val groupMap = mutableMapOf<String, MutableList<WidgetItem>>()
        widgetItems.forEach { item ->
            if (groupMap[item.groupId] == null) {
                groupMap[item.groupId] = mutableListOf()
            }
            groupMap[item.groupId]?.add(item)
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Verify if pinned widget requests are supported on this device
        val isPinSupported = (Build.VERSION.SDK_INT >= 26 && appWidgetManager.isRequestPinAppWidgetSupported && !com.blankj.utilcode.util.RomUtils.isXiaomi() && !com.blankj.utilcode.util.RomUtils.isVivo())

        // Access the root view container to display the group cells
        val rootView = widgetListViewBinding.widgetListContainer.apply { removeAllViewsInLayout() }

        // Running number shown before each title across all cells, e.g. group A shows 1 and 2,
        // group B then starts at 3.
        var counter = 0
        // Iterate through each group mapping
        groupMap.forEach { (groupName, items) ->
            // Inflate the standard widget list cell container
            val groupView = layoutInflater.inflate(R.layout.widget_cell_layout, rootView, false)
            
            // Locate and wire all child views in the cell layout
            val pinButton1 = (groupView.findViewById<Button>(R.id.pinButton1) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.pinButton1)}"))
            val pinButton2 = (groupView.findViewById<Button>(R.id.pinButton2) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.pinButton2)}"))
            val widgetImage1 = (groupView.findViewById<ImageView>(R.id.widgetImage1) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.widgetImage1)}"))
            val widgetImage2 = (groupView.findViewById<ImageView>(R.id.widgetImage2) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.widgetImage2)}"))
            groupView.findViewById<LinearLayout>(R.id.rightContainerLayout2) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.rightContainerLayout2)}")
            val twoWidgetLay = (groupView.findViewById<LinearLayout>(R.id.twoWidgetLay) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.twoWidgetLay)}"))
            val sizeText1 = (groupView.findViewById<TextView>(R.id.sizeText1) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.sizeText1)}"))
            val mainTitle1 = (groupView.findViewById<TextView>(R.id.mainTitle1) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.mainTitle1)}"))
            val sizeText2 = (groupView.findViewById<TextView>(R.id.sizeText2) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.sizeText2)}"))
            val mainTitle2 = (groupView.findViewById<TextView>(R.id.mainTitle2) ?: throw NullPointerException("Missing required view with ID: ${groupView.resources.getResourceName(R.id.mainTitle2)}"))

            // Assumes the root of widget_cell_layout is a LinearLayout; any other root throws
            // ClassCastException.
            val groupViewContainer = groupView as LinearLayout
            // Assign properties to the first widget slot
            val item1 = items[0]
            // A size missing from sizeByType keeps the layout's own dimensions; "4x2" sets 160dp
            // by 80dp converted to pixels.
            val sizeDims1 = sizeByType[item1.size]
            if (sizeDims1 != null) {
                // Configure the widget image view bounds according to its size type
                val layoutParams = widgetImage1.layoutParams
                layoutParams.width = sizeDims1.first
                layoutParams.height = sizeDims1.second
                widgetImage1.layoutParams = layoutParams
            }
            // Format title and append prefix enumeration number (e.g. "1.Title")
            mainTitle1.setText("${counter + 1}.${item1.title}")
            
            if (item1.needVip) {
                // Mark the title of a VIP widget
                mainTitle1.setIconDrawable()
            }
            sizeText1.setText(item1.size)
            widgetImage1.setImageResource(item1.resId)
            
            if (isPinSupported) {
                pinButton1.setVisibility(View.VISIBLE)
                // A VIP-only widget for a non-VIP user routes to login instead of pinning.
                if (item1.needVip && !SessionManager.isVip()) {
                    // Show "Unlock VIP" text if user doesn't have active subscription
                    pinButton1.setText(getString(R.string.unlock_vip))
                    setClickAction({ this.login() }, pinButton1)
                } else {
                    // Show pin text
                    pinButton1.setText(getString(R.string.add))
                    setClickAction({ this.hasPinnedWidget(item1) }, pinButton1)
                }
            } else {
                pinButton1.setVisibility(View.GONE)
            }
            
            // Render second slot widget details if available in the group item list
            if (items.size > 1) {
                // Only the first two items of a group are shown; each group defined above holds
                // exactly two.
                val item2 = items[1]
                sizeText2.setText(item2.size)
                mainTitle2.setText("${counter + 2}.${item2.title}")
                
                if (item2.needVip) {
                    // Mark the title of a VIP widget
                    mainTitle2.setIconDrawable()
                    mainTitle2.paintFlags
                }
                
                val sizeDims2 = sizeByType[item2.size]
                if (sizeDims2 != null) {
                    // Configure the widget image view layout dimensions
                    val layoutParams = widgetImage2.layoutParams
                    layoutParams.width = sizeDims2.first
                    layoutParams.height = sizeDims2.second
                    widgetImage2.layoutParams = layoutParams
                }
                
                widgetImage2.setImageResource(item2.resId)
                
                if (isPinSupported) {
                    pinButton2.setVisibility(View.VISIBLE)
                    if (item2.needVip && !SessionManager.isVip()) {
                        // Show unlock text if subscription is required/inactive
                        pinButton2.setText(getString(R.string.unlock_vip))
                        setClickAction({ this.login() }, pinButton2)
                    } else {
                        // Show pin text
                        pinButton2.setText(getString(R.string.add))
                        setClickAction({ this.hasPinnedWidget(item2) }, pinButton2)
                    }
                } else {
                    pinButton2.setVisibility(View.GONE)
                }
            } else {
                // A single-item group hides the whole second slot, so its views keep their layout
                // defaults.
                twoWidgetLay.setVisibility(View.GONE)
            }
            
            // Append the completed group container cell layout to the overall view hierarchy
            rootView.addView(groupViewContainer)
            // Continue numbering after the items shown in this group
            counter += if (items.size > 1) 2 else 1
        }
    }
}
