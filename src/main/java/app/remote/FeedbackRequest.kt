package app.remote

// 意见反馈
suspend fun getFeedback() = ApiClient.apiService.getFeedback()
