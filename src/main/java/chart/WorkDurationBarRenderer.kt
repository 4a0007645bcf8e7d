/*
 * Draws bar charts where a bar whose entry carries a WorkDurationVo with items and a positive
 * total is split into stacked coloured segments, one per item with a positive value, each sized by
 * its share of that total; all other bars are filled with the data set colour. drawValues repeats
 * the same buffer and segment arithmetic as drawDataSet, so each label lands in the middle of the
 * rectangle drawn for it.
 */
package chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.analysis.WorkDurationVo
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.melnolia.pbzs.widget.chart.WorkDurationBarChart
import kotlin.math.abs

class WorkDurationBarRenderer(chart: WorkDurationBarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : BarChartRenderer(chart, animator, viewPortHandler) {

    val barRect = RectF()
    val labelPaint= Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = Utils.convertDpToPixel(10f)
    }

    override fun drawValues(canvas: Canvas) {
        // Labels are drawn only while the entry count is below maxVisibleCount times the
        // horizontal zoom; with 100 and a zoom of 2, up to 199 entries get labels.
        if (mChart.data.entryCount < mChart.maxVisibleCount * mViewPortHandler.scaleX) {
            val dataSets = mChart.barData.dataSets
            for (dataSetIdx in dataSets.indices) {
                val dataSet = dataSets[dataSetIdx]
                // By operator precedence this skips a set that is hidden, or one that has both
                // values and icons disabled.
                if (!dataSet.isVisible || !dataSet.isDrawValuesEnabled&& !dataSet.isDrawIconsEnabled) continue
                val trans = mChart.getTransformer(dataSet.axisDependency)
                mBarBuffers[dataSetIdx].apply {
                    setPhases(mAnimator.phaseX, mAnimator.phaseY)
                    setInverted(mChart.isInverted(dataSet.axisDependency))
                    setBarWidth(mChart.barData.barWidth)
                    feed(dataSet)
                    trans.pointValuesToPixel(buffer)
                }
                val vertices = mBarBuffers[dataSetIdx].buffer
                var bufferIndex = 0
                for (i in 0 until dataSet.entryCount) {
                    val p = dataSet.getEntryForIndex(i) as BarEntry
                    val vo = p.data as? WorkDurationVo
                    // The buffer holds four pixel coordinates per entry, in the order left, top,
                    // right, bottom.
                    val left = vertices!![bufferIndex]
                    val top = vertices[bufferIndex + 1]
                    val right = vertices[bufferIndex + 2]
                    val bottom = vertices[bufferIndex + 3]
                    bufferIndex += 4
                    // Bars wholly left of the viewport are skipped, and the loop ends at the first
                    // bar starting past its right edge, which relies on entries being in ascending
                    // x order.
                    if (!mViewPortHandler.isInBoundsLeft(right)) continue
                    if (!mViewPortHandler.isInBoundsRight(left)) break
                    vo?.takeIf{it.items.isNotEmpty()}?.let {
                        val totalYVal = it.yData.toFloat()
                        if (it.yData <= 0)return@let
                        val barHeight = bottom - top
                        var amount = 0.0f
                        val x = (left + right) / 2f
                        it.items.forEach {
                            val yVal = it.yDate.toFloat()
                            if (yVal <=0) return@forEach
                            val previous = amount
                            amount += yVal
                            // Segments grow upward from bottom: with a total of 8, items 2, 3 and
                            // 3 and a bar 160 px tall, the boundaries sit 40, 100 and 160 px above
                            // bottom, and y1 is the upper edge.
                            val y1 = bottom - amount / totalYVal * barHeight
                            val y2 = bottom - previous / totalYVal * barHeight
                            // Segments under 14 dp tall get no label, so text is not squeezed into
                            // a thin slice.
                            if (abs(y2 - y1) < Utils.convertDpToPixel(14f))return@forEach
                            val fm = labelPaint.fontMetrics
                            // Shifting by half of ascent plus descent centres the glyphs on the
                            // segment's midpoint rather than putting the baseline there.
                            val y = (y1+y2)/2f - (fm.ascent + fm.descent) / 2f
                            canvas.drawText(String.format("%.1f",yVal),x,y,labelPaint)
                        }
                    }
                }
            }
        }
    }

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBuffers[index].apply {
            setPhases(mAnimator.phaseX, mAnimator.phaseY)
            setInverted(mChart.isInverted(dataSet.axisDependency))
            setBarWidth(mChart.barData.barWidth)
            feed(dataSet)
            trans.pointValuesToPixel(buffer)
        }
        val vertices = mBarBuffers[index].buffer
        var bufferIndex = 0
        for (i in 0 until dataSet.entryCount) {
            val p = dataSet.getEntryForIndex(i) as BarEntry
            val vo = p.data as? WorkDurationVo
            val left = vertices!![bufferIndex]
            val top = vertices[bufferIndex + 1]
            val right = vertices[bufferIndex + 2]
            val bottom = vertices[bufferIndex + 3]
            bufferIndex += 4
            if (!mViewPortHandler.isInBoundsLeft(right)) continue
            if (!mViewPortHandler.isInBoundsRight(left)) break
            mRenderPaint.apply {
            // let returns Unit after the loop, so the solid fallback below runs only when takeIf
            // rejects the value: no data, no items, or a total of zero or less.
            vo?.takeIf{it.items.isNotEmpty() && !(it.yData <= 0)}?.let {
                // 将多层级百分比堆叠转换至Y轴坐标
                val totalYVal = it.yData.toFloat()
                val barHeight = bottom - top
                var amount = 0.0f
                it.items.forEach {
                    val yVal = it.yDate.toFloat()
                    if (yVal <=0) return@forEach
                    val previous = amount
                    amount += yVal
                    val y2 = bottom - amount / totalYVal * barHeight
                    val y1 = bottom - previous / totalYVal * barHeight
                    barRect.set(left, y2, right, y1)
                    // The shared render paint keeps the last segment's colour, and every other bar
                    // sets its own colour before drawing.
                    color =it.color
                    canvas.drawRect(barRect, this)
                }
            }?: run {
                // 绘制为纯色矩形
                color = dataSet.getColor(i)
                canvas.drawRect(left, top, right, bottom, this)
            }
            }
        }
    }
}
