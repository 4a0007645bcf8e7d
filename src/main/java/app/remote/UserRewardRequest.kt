package app.remote

import app.commerce.RewardRequest

// 用户领取奖励
suspend fun userReward() = ApiClient.apiService.userReward(RewardRequest())
