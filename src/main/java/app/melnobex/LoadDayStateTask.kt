package app.melnobex

import app.db.DatabaseProvider
import app.util4.AppUtil
import java.util.ArrayList

class LoadDayStateTask(private val melnoBexId: Long, private val model: ShiftViewModel) {
    suspend fun run() {
        val melnoBexDao = DatabaseProvider.getDatabase().melnoBexDao
        val melnoBex = melnoBexDao.findById(melnoBexId)
        // If there is no row, or the vo cannot be built, nothing is posted and monthState keeps
        // its previous value.
        if (melnoBex == null) {
            return
        }

        val melnoBexVo = AppUtil.loadMelnoBexVo(melnoBex)
        if (melnoBexVo != null) {
            model.projectId = melnoBex.getProjectId()

            // Copies the dates so the state's list is separate from melnoBexVo's list.
            val dates = ArrayList(melnoBexVo.dates)
            val state = AddMelnoBexVo(
                dates,
                melnoBex.getBaseDate().time,
                melnoBex.getName(),
                melnoBex.getMelnoBexDate().time,
                melnoBex.getEndDate().time,
                melnoBex.isTimingMelnoBex(),
                melnoBex.isSyncEnable(),
                melnoBex
            )
            // postValue can be called from any thread.
            model.monthState.postValue(state)
        }
    }
}
