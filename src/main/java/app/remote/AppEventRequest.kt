package app.remote

// app事件上报
suspend fun addAppEventData(appEventBody: HashMap<String, Any>) = ApiClient.apiService.addAppEventData(
    AppEventBody(
        dataSource = 2010,
        appEventBody = appEventBody,
        appEventEventType = 1,
    ))
