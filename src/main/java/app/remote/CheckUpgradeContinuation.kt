package app.remote

suspend fun checkUpgrade() = ApiClient.apiService.checkUpgrade()
