/*
 * A ServerListFragment wraps one MultiTypeAdapter in a bare RecyclerView. Once the view exists, it
 * runs load in a coroutine and hands the rows to the adapter. Subclasses supply only the title and
 * the suspend load that calls the API.
 */
package pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alarm2.MultiTypeAdapter
import app.commerce.CouponInfo
import app.remote.ApiClient
import app.ui.base.BaseFragment
import com.melnolia.pbzs.R
import com.melnolia.pbzs.ui.ScenesActivity
import kotlinx.coroutines.launch

/** A scene page listing the rows [load] fetches, bound by the list adapter of [viewType]. */
abstract class ServerListFragment(viewType: Int) : BaseFragment() {
    protected val adapter = MultiTypeAdapter(viewType)

    protected abstract suspend fun load(): List<*>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ServerListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycle scope, so the coroutine is cancelled along with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A throw inside load and a null result both become an empty list, so setItems always
            // gets a non-null list.
            val rows = runCatching { load() }.getOrNull() ?: emptyList<Any>()
            adapter.setItems(rows)
            // The whole list is redrawn because the items are replaced at once.
            adapter.notifyDataSetChanged()
        }
    }
}

/** "my_coupon": the user's coupons, grouped by status (in status order). */
class MyCouponFragment : ServerListFragment(4) {
    override fun getScenesTitle(activity: ScenesActivity): String = activity.getString(R.string.my_coupon_title)

    /**
     * Entries that are not CouponInfo are dropped, and a null status sorts as 0. sortedBy is
     * stable, so equal statuses keep the server's order. Example: statuses 2, null, 1 come out as
     * null, 1, 2.
     */
    override suspend fun load(): List<*>? =
        ApiClient.callWithRetry { ApiClient.apiService.myCoupon() }.data?.list
            ?.filterIsInstance<CouponInfo>()?.sortedBy { it.status ?: 0 }
}

/** "my_order": the user's orders. */
class MyOrderFragment : ServerListFragment(5) {
    override fun getScenesTitle(activity: ScenesActivity): String = activity.getString(R.string.my_order_title)

    override suspend fun load(): List<*>? =
        ApiClient.callWithRetry { ApiClient.apiService.myOrder() }.data?.list
}
