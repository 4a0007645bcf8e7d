/*
 * Asks the API service to create an invite, with no arguments.
 */
package app.remote

suspend fun createInvite() = ApiClient.apiService.createInvite()
