package app.remote

suspend fun getAppConfig() = ApiClient.apiService.getAppConfig()
