/*
 * Walks the adapter's items in display order and, for each one whose entity id and index give a
 * positive countTasksBetween result, sets that entity's order to the index; every item must be an
 * AlarmClockVo.
 */
package app.alarm2

import app.db.DatabaseHolder
import app.vo.AlarmClockVo

// 将各项的当前位置写入数据库
internal class CheckedItemsTask(private val adapter: WallpaperAdapter) : suspend () -> Unit {
    override suspend fun invoke() {
        adapter.items.forEachIndexed { index, it ->
            val item = it as AlarmClockVo
            if (DatabaseHolder.queries.alarmClockDao.countTasksBetween(
                    item.entity.id,
                    index.toLong()
                ) as Int > 0
            ) {
                item.entity.order = index
            }
        }
    }
}
