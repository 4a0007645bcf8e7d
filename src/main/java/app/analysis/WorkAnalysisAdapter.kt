package app.analysis

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.backup.ui.ViewActionHandler
import app.binding.ItemAnalysisBinding
import app.home.LiveDataObserver
import java.util.Calendar

/**
 * The pages of the statistics screen. Page 1000 is the current period and each page is one period
 * (month, quarter or year, from the view model's days) away; a page loads its figures with
 * [periodStatsFlow] and shows them through ViewActionHandler case 1.
 */
class WorkAnalysisAdapter(
    @JvmField val context: Context,
    private val viewModel: AnalysisViewModel,
    private val owner: LifecycleOwner,
) : RecyclerView.Adapter<AnalysisViewHolder>() {
    /** Measures the axis labels of the duration chart. */
    @JvmField val paint = Paint()

    /** The data each holder currently observes. */
    private val observed = HashMap<AnalysisViewHolder, LiveData<*>>()

    /** The (year, month) of a page. */
    fun periodOf(position: Int): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        val offset = position - 1000
        when (viewModel.days) {
            30 -> calendar.add(Calendar.MONTH, offset)
            90 -> calendar.add(Calendar.MONTH, offset * 3)
            365 -> calendar.add(Calendar.YEAR, offset)
        }
        return Pair(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
    }

    /** Reloads every page, after the period type changed. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = 2000

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnalysisViewHolder(ItemAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AnalysisViewHolder, position: Int) {
        val (year, month) = periodOf(position)
        observed.remove(holder)?.removeObservers(owner)
        val data = liveData { periodStatsFlow(viewModel, year, month) }
        observed[holder] = data
        data.observe(owner, LiveDataObserver(ViewActionHandler(holder, 1, this), 0))
    }
}
