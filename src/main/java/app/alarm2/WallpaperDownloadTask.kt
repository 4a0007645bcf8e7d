/*
 * Downloads one wallpaper image and rebuilds the repository list afterwards. It finds the entry
 * whose model id matches and that has an image URL, posts a copy of the list with that entry at
 * state 2, downloads to <id>.webp, and on success records the id as selectedName for loadAll to
 * use.
 */
package app.alarm2

import app.commerce.WallpaperModel
import app.remote.ApiClient
import timber.log.Timber
import com.melnolia.pbzs.AppContext
import kotlinx.coroutines.CoroutineScope
import java.io.File

// 下载壁纸，成功后选中并刷新列表
class WallpaperDownloadTask(
    private val repository: WallpaperRepository,
    private val model: WallpaperModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentList = repository.listData.value ?: return

        val newList = currentList.toMutableList()
        // Entries without an image URL cannot be downloaded, so they count as not found and the
        // task returns with no change.
        val index = newList.indexOfFirst {
            it.model.id == model.id && !it.model.imgUrl.isNullOrEmpty()
        }
        if (index == -1) {
            return
        }

        val item2 = newList.getOrNull(index) ?: return
        val model2 = item2.model
        // 标记为下载中
        newList[index] = ItemImageState(item2.model, 2)
        repository.listData.postValue(newList)
        // 下载
        val cacheDir = File(AppContext.application!!.filesDir, "pbzs/wallpaper/").apply { mkdirs() }
        val file = File(cacheDir, "${model2.id}.webp")
        try {
            val success = ApiClient.downloadFile(file, model2.imgUrl!!)
            val newList2 = repository.listData.value

            if (success && newList2 != null && newList2.size == newList.size && file.length() > 0) {
                repository.selectedName = item2.model.id
            }
            Timber.d("-----download success--  $file")
        } catch (e: Throwable) {
            Timber.e(e)
        }
        // Runs even after a failure or exception, replacing the temporary state 2 with a status
        // recomputed from the file on disk (0, 4 or 8).
        WallpaperRepository.loadAll(repository)
    }
}
