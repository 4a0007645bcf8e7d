package app.remote

suspend fun userInfoFlagged(userId: String, forceRefresh: Boolean) = run {
    val options = if (forceRefresh) 6 else 2
    ApiClient.callWithRetry { ApiClient.apiService.userInfo(UserInfoRequest(userId, options)) }
}
