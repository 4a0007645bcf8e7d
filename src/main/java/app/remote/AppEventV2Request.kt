package app.remote

// app事件上报2
suspend fun addAppEventDataV2(appEventBody: HashMap<String, Any>) = ApiClient.apiService.addAppEventDataV2(
    AppEventBody(
        dataSource = 2010,
        appEventBody = appEventBody,
        appEventEventType = 1,
    ))
