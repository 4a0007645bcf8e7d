package app.remote

suspend fun postAppConfig(config: String) = ApiClient.apiService.postAppConfig(config)
