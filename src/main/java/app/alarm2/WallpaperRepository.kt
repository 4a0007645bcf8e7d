/*
 * ViewModel holding the wallpaper list and the current selection as LiveData. loadAll rebuilds the
 * list from a default entry plus the cached JSON list, gives each entry a status from its file
 * under pbzs/wallpaper/ and from selectedName, and posts both results. loadThumbnail decodes a
 * downloaded file for display. SaveWallpaperListTask and WallpaperDownloadTask call loadAll after
 * changing the cache, the files or selectedName.
 */
package app.alarm2

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import app.ads.BaseViewModel
import app.commerce.WallpaperModel
import app.share.AppHelper
import app.share.GsonHolder
import timber.log.Timber
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.reflect.TypeToken
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import java.io.File

class WallpaperRepository : BaseViewModel() {
    @JvmField
    val listData = MutableLiveData<List<ItemImageState>>()
    @JvmField
    val selectedData = MutableLiveData<WallpaperModel>()
    /**
     * Created at construction; files here are named <model id>.webp, matching what
     * WallpaperDownloadTask writes.
     */
    private val cacheDir = File(AppContext.application!!.filesDir, "pbzs/wallpaper/").apply { mkdirs() }

    suspend fun loadThumbnail(imgName: String?): Drawable? {
        // A missing name yields the placeholder add_ring_select drawable instead of a file lookup.
        if (imgName.isNullOrEmpty()) {
            return AppContext.application!!.getDrawable(R.drawable.add_ring_select)
        }
        val file = File(cacheDir, "$imgName.webp")
        // Absent or zero-length files return null, so a failed download shows no image.
        if (file.exists() && file.length() > 0) {
            val imageLoader = Coil.imageLoader(AppContext.application!!)
            val imageRequest =
                ImageRequest.Builder(AppContext.application!!)
                    .data(file)
                    .allowHardware(false)
                    .build()
            val fromCache = imageLoader.execute(imageRequest).drawable
            return fromCache
        }
        return null
    }

    companion object {
        @JvmStatic
        fun loadAll(repository: WallpaperRepository) {

            val defWallpaper =
                WallpaperModel(AppContext.application!!.getString(R.string.default_wallpaper))
            var selectedModel: WallpaperModel? = null

            Timber.d("----loadAll---- " + false + ' ')

            val tempList = mutableListOf<WallpaperModel>()
            // The default wallpaper is always first, ahead of any cached entries.
            tempList.add(defWallpaper)
            // 加载列表
            tempList.run {
                // Both the cache read and the Gson parse are wrapped in runCatching, so a missing,
                // empty or malformed cache leaves only the default entry.
                runCatching {
                    val cache = AppHelper.service.getString("wallpaper_list_cache")
                    if (cache != null) {
                        val list = cache.takeIf { it.isNotEmpty() }?.let {
                            runCatching {
                                GsonHolder.GSON.fromJson<List<WallpaperModel>>(
                                    cache,
                                    object : TypeToken<List<WallpaperModel>>() {}.type
                                )
                            }.getOrNull()
                        }
                        if (!list.isNullOrEmpty()) {
                            addAll(list)
                        }
                    }
                }
            }

            // 读取列表内容
            // 状态: 0 文件未就绪, 4 可用, 8 选中
            val list = tempList.map { model ->
                val isSelected = repository.selectedName == model.id
                val cacheDir = repository.cacheDir
                val status =

                    if (isSelected) {
                        when {
                            // An entry with no id needs no file and counts as ready.
                            model.id.isNullOrEmpty() -> {
                                8.also { selectedModel = model }
                            }

                            else -> {
                                val file = File(cacheDir, "${model.id}.webp")
                                if (file.exists() && file.length() > 0) {
                                    // A non-empty file whose length differs from imgFileSize still
                                    // counts as not ready.
                                    if (file.length() == model.imgFileSize) {
                                        8.also { selectedModel = model }
                                    } else {
                                        0
                                    }
                                } else {
                                    0
                                }
                            }
                        }
                    } else {
                        when {
                            model.id.isNullOrEmpty() -> {
                                4
                            }

                            else -> {
                                val file = File(cacheDir, "${model.id}.webp")
                                if (file.exists() && file.length() > 0) {
                                    if (file.length() == model.imgFileSize) {
                                        4
                                    } else {
                                        0
                                    }
                                } else {
                                    0
                                }
                            }
                        }
                    }
                ItemImageState(model, status)
            }

            // 更新列表
            if (selectedModel == null) {
                val newList = list.toMutableList()
                // defWallpaper is the first element of tempList, so this search finds index 0.
                val index = newList.indexOfFirst { it.model.id == defWallpaper.id }
                if (index != -1) {
                    newList[index] = ItemImageState(defWallpaper, 8)
                    repository.listData.postValue(newList)
                } else {

                    repository.listData.postValue(list)
                }
            } else {
                repository.listData.postValue(list)
            }
            // 选中项
            if (selectedModel != null) {
                // If several entries match selectedName and pass the file check, selectedModel is
                // the last one mapped.
                repository.selectedData.postValue(selectedModel)
            } else {
                repository.selectedData.postValue(defWallpaper)
            }
        }
    }

    /**
     * Compared with each model id in loadAll; a null value also matches any model whose id is
     * null.
     */
    var selectedName: String? = null
}
