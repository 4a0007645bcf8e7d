/*
 * Decides whether a recommendation task may be shown and, if so, loads its icon and posts the task
 * with its resolved path. refreshIfStale allows at most one check per minute, waits three seconds
 * on the IO dispatcher, fetches the task through UpdateAndLoginHelper and passes it to
 * prepareRecommend. prepareRecommend filters by link path, stored show count, stored show interval
 * and user rules, reading counters from the "srctact" preferences without writing them. It then
 * downloads the image with Coil. onCleared detaches the two observers from the helper's live data.
 */
package app.recommend

import android.graphics.drawable.Drawable
import android.net.Uri
import app.ads.BaseViewModel
import com.melnolia.pbzs.AppContext
import app.commerce.RecommendTask
import coil.request.ImageRequest
import app.imagecache.ImageLoaderHolder
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import com.blankj.utilcode.util.SPUtils
import sync.PagePaths
import app.sync.SessionManager
import app.sync.UpdateAndLoginHelper
import app.ui.base.SingleLiveEvent

class RecommendViewModel : BaseViewModel() {

    @JvmField var showObserver: RecommendObserver? = null
    @JvmField var downloadObserver: RecommendObserver? = null
    /**
     * Wall-clock millis of the last accepted refresh; the initial zero lets the first call
     * through.
     */
    var lastCheckTime = 0L

    @JvmField val showTasks = SingleLiveEvent()
    @JvmField
    val iconLiveData = SingleLiveEvent()
    @JvmField
    val downloadQueue = SingleLiveEvent()

    private suspend fun prepareRecommend(task: RecommendTask) {
        val id = task.recommendId ?: return
        var imageUrl = task.imageUrl ?: return
        var url = task.url ?: return

        // 非 http 链接取 path 参数，且必须在已知页面列表中
        val path = runCatching {
            // An http link is kept whole; any other link must carry a non-empty path query
            // parameter listed in PagePaths.knownPaths, or the task is dropped, as it is when
            // parsing throws.
            if (url.startsWith("http")) {
                url
            } else {
                Uri.parse(url).getQueryParameter("path")
                    ?.takeIf { it.isNotEmpty() && PagePaths.knownPaths.contains(it) }
            }
        }.getOrNull() ?: return

        // 检查展示次数
        val prefs = SPUtils.getInstance("srctact")
        val showCount = prefs.getLong("show_count_$id", 0L)
        val maxCount = task.showCount ?: 1
        // A limit of zero means unlimited and a missing limit means one show; with maxCount 3 and
        // a stored count of 3 the task stops here.
        if (maxCount != 0 && showCount >= maxCount) return

        // 检查展示间隔
        val prefs2 = SPUtils.getInstance("srctact")
        val lastShow = prefs2.getLong("last_show_$id", 0L)
        val period = task.showPeriod ?: 43200
        // showPeriod is in seconds, default 43200, so a task last shown under 43,200,000 ms ago is
        // skipped; a stored time of zero means never shown.
        if (lastShow != 0L && System.currentTimeMillis() - lastShow <= period * 1000) return

        // 检查展示规则
        val rules = task.showRules
        if (!rules.isNullOrEmpty()) {
            var ruleMatched = false
            // Rules look like "user:login;user:!vip". Tokens without exactly one colon, keys other
            // than user and unknown values are ignored, and each recognised token overwrites
            // ruleMatched, so the last one decides.
            val tokens = rules.trim().split(";")

            for (token in tokens) {
                val parts = token.split(":")
                if (parts.size == 2) {
                    val key = parts[0]
                    var value = parts[1]
                    var negate = false

                    if (value.startsWith('!')) {
                        negate = true
                        value = value.substring(1)
                    }

                    if (key == "user") {
                        val userModel = SessionManager.userModel
                        var matched: Boolean? = null

                        when (value) {
                            "login" -> matched = userModel.isLoggedIn
                            "vip" -> matched = userModel.isLoggedInVip
                            "fvip" -> matched = userModel.isPermanentVip
                            else -> {}
                        }

                        if (matched != null) {
                            ruleMatched = if (negate) !matched else matched
                        }
                    }
                }
            }

            // Also reached when no token was recognised, so such a rules string rejects the task.
            if (!ruleMatched) {
                Timber.d("-----recommendTask rule not match  $rules")
                return
            }
        }

        // 下载图标
        val context = AppContext.instance!!
        val imageLoader = ImageLoaderHolder.getImageLoader(context)
        val request = ImageRequest.Builder(context).apply {
            data(imageUrl)
        }.build()

        val result = imageLoader.execute(request)
        val drawable = result.drawable

        // If the image load yields no drawable, nothing is posted.
        if (drawable == null) {
            Timber.d("---download--drawable is null")
            return
        }

        // The posted task carries the resolved path, or the full http link, in place of its
        // original url.
        val taskWithPath = RecommendTask.copyWithUrl(task, path)
        iconLiveData.postValue(Pair(taskWithPath, drawable))
    }

    /**
     * 检查刷新
     */
    fun refreshIfStale() {
        // The timestamp is set before launching, so a fetch that returns nothing still blocks
        // further checks for 60 seconds.
        if (System.currentTimeMillis() - lastCheckTime > 60000L) {
            lastCheckTime = System.currentTimeMillis()

            viewModelScope.launch(Dispatchers.IO) {
                delay(3000L)
                val userInfo = UpdateAndLoginHelper.loadUserInfo()
                if (userInfo != null) {
                    prepareRecommend(userInfo)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Each removal is wrapped in runCatching so an exception from one does not stop the other
        // or the rest of onCleared.
        showObserver?.let {
            runCatching {
                UpdateAndLoginHelper.loadingLiveData.removeObserver(it)
            }
        }

        downloadObserver?.let {
            runCatching {
                UpdateAndLoginHelper.messageLiveData.removeObserver(it)
            }
        }
    }
}
