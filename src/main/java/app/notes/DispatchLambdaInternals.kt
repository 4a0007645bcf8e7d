package app.notes

import app.database.DatabaseHolder
import app.db.SqlDatabase

// DispatchLambda case 21, moved here unchanged: a copy of androidx.sqlite's FrameworkSQLiteOpenHelper
// storing the wrapped database into its private DBRefHolder (no public API does the same). No app
// code builds DispatchLambda with case 21. This file stays out of the build.
private fun case21(caseId: Int, receiver: Any?, p0: Any?): Any? {
    when (caseId) {
            21 -> {
                val db = p0 as SqlDatabase
                (receiver as DatabaseHolder).database = db
            }
    }
    return Unit
}
