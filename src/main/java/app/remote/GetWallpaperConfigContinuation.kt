package app.remote

suspend fun getWallpaperConfig() = ApiClient.apiService.getWallpaperConfig("wallpaper")
