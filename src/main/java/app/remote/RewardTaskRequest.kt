/*
 * Passes a caller-built RewardRequest unchanged to the service's rewardTask call.
 */
package app.remote

import app.commerce.RewardRequest

suspend fun rewardTask(rewardBody: RewardRequest) = ApiClient.apiService.rewardTask(rewardBody)
