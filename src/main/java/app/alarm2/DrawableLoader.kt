/*
 * Fetches the wallpaper's thumbnail through the fragment's view model and, if it is non-null,
 * passes it to buildShareCard.
 */
package app.alarm2

import app.commerce.WallpaperModel

class DrawableLoader(
    private val fragment: WallpaperSettingsFragment,
    private val wallpaper: WallpaperModel) {

    suspend fun load() {
        fragment.getViewModel().loadThumbnail(wallpaper.id)
            ?.let {
                fragment.buildShareCard(it)
            }
    }
}
