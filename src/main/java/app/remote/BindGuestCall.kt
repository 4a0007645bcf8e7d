/*
 * Calls userBind with leading 2, bindType, an empty account and a null token.
 */
package app.remote

class BindGuestCall(private val bindType: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.apiService.userBind(2, bindType, "", null)
}
