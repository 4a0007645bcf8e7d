package app.remote

import app.model.AdConfig

/** Fetches the ad config (GET /apps/v1/getAd) for ApiClient.callWithRetry. */
class FetchAdConfigCall : suspend () -> ApiResult<AdConfig> {
    override suspend fun invoke(): ApiResult<AdConfig> = getAdConfig()
}
