package app.backup.ui

import app.sync.BackupDataCounts

private typealias UiState = BackupUiState
private typealias CountsState = BackupCountsState

/** The backup screen's state with Kotlin's named arguments: toastTextRes is the result text, success whether it succeeded. */
fun BackupUiState(toastTextRes: Int? = null, uploading: Boolean = false, success: Boolean = false): BackupUiState =
    UiState(uploading, toastTextRes, success)

/** The backup counts' state; the defaults are the initial one (no counts yet, loading). */
fun BackupCountsState(isLoading: Boolean = true, dataCounts: BackupDataCounts? = null): BackupCountsState =
    CountsState(dataCounts, isLoading)
