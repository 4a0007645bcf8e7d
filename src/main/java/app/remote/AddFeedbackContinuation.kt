package app.remote

import app.commerce.FeedbackRequest

suspend fun addFeedback(feedback: FeedbackRequest) = ApiClient.apiService.addFeedback(feedback)
