/*
 * Fetches the order list from ApiClient.apiService; it takes no arguments.
 */
package app.remote

suspend fun myOrder() = ApiClient.apiService.myOrder()
