/*
 * Calls ApiClient.callWithRetry with a FeedbackRequest built from 1 and null and returns its
 * result.
 */
package app.backup.ui

import app.remote.ApiClient
import app.remote.FeedbackRequest

suspend inline fun prefetchCoroutine() = ApiClient.callWithRetry(FeedbackRequest(1, null))
