package calendarview

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.melnolia.pbzs.widget.calendar.CalenderLayout

/**
 * When the detail group appears below the last week row, scrolls the enclosing ScrollView down so
 * the group is in sight.
 */
class CalendarTransitionListener(val layout: CalenderLayout) : LayoutTransition.TransitionListener {
    override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
    }

    override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
        if (transitionType == LayoutTransition.APPEARING && container === layout &&
            container.indexOfChild(view) == container.childCount - 1
        ) {
            (layout.parent as? ScrollView)?.post { (layout.parent as? ScrollView)?.fullScroll(View.FOCUS_DOWN) }
        }
    }
}
