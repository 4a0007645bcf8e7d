/*
 * Implements several interfaces on one class whose kind, set by each constructor, records which
 * object delegate holds, and each member casts delegate to the type it needs. Image-loading
 * members work on Coil types: building a memory cache key from the registered keyers and request
 * parameters, looking a key up in the strong and then the weak cache and checking that the bitmap
 * fits the requested size, storing into a weak cache, and turning a cache value into a
 * SuccessResult. Other members wrap a ContentInfo or its builder, answer accessibility and
 * swipe-dismiss actions, re-register a bottom sheet inset callback, commit a disk cache edit and
 * forward picker and dialog callbacks. Calling a member on a wrapper of another kind fails at its
 * cast.
 */
package app.compat

import android.content.ClipData
import android.content.ClipDescription
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import coil.request.RequestService
import coil.disk.DiskLruCache
import coil.decode.DecodeUtils
import app.dialog.BaseDialog
import coil.disk.RealDiskCache
import coil.EventListener
import coil.RealImageLoader
import app.imagecache2.BitmapCache
import app.imagecache2.CacheKey
import app.imagecache2.CacheSourcePair
import app.imagecache2.CacheValue
import coil.memory.RealWeakMemoryCache
import coil.util.allowInexactSize
import androidx.core.view.inputmethod.InputContentInfoCompat
import coil.intercept.RealInterceptorChain
import coil.key.Keyer
import coil.request.Options
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import coil.size.Scale
import coil.size.Dimension
import coil.decode.DataSource
import coil.transform.Transformation
import app.ui.EdgeToEdgeCallback
import coil.memory.WeakMemoryCache
import coil.util.allocationByteCountCompat
import androidx.core.view.ContentInfoCompat.Compat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ContentInfoCompat.BuilderCompat
import androidx.core.view.WindowInsetsCompat
import app.widget.ApiCompat
import com.byazt.euk.wv
import com.byazt.wd.fk
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import timber.log.Timber
import android.widget.EditText
import android.widget.TextView
import app.action.ActionHandler
import app.attach.ViewAttachListener
import app.base.HostActivity
import app.content.ContentHostCallback
import app.dialog.DateCallback
import app.splash.PlatformHelper31
import app.support.PlatformHelper
import coil.memory.StrongMemoryCache
import app.text.TextViewHelper
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.contrarywind.listener.OnItemSelectedListener
import picker.CalendarView
import picker.DateTimeWheelPicker
import java.text.ParseException
import kotlin.jvm.internal.Ref

/**
 * kind is read only by kind14 and openMenu; every other member relies on the caller using a
 * wrapper whose delegate has the type that member casts to.
 */
private class ObjectWrapperInternals(@JvmField val kind: Int, @JvmField var delegate: Any? = null) :
    // Session 3: library roles moved out of ObjectWrapper.kt (no app code builds them): androidx
    // SplashScreen / emoji2 text helpers (constructors), Android-PickerView TimePickerView/WheelTime
    // callbacks (onItemSelected, storeParsedDate), the Alipay loading callback (openMenu).
    StrongMemoryCache,
    ViewAttachListener, ActionHandler, ContentHostCallback, OnItemSelectedListener {

    /**
     * Kind 10 keeps only the image loader as delegate; the RequestService argument is not stored.
     */
    constructor(imageLoader: RealImageLoader, bitmapUtils: RequestService) : this(10, imageLoader)

    /**
     * Kind 17 wraps itself in a node provider chosen by API level, the API 26 variant from 26
     * upward and the API 19 variant below.
     */
    constructor() : this(17) {
        if (Build.VERSION.SDK_INT >= 26) {
            delegate = AccessibilityNodeProviderApi26(this)
        } else {
            delegate = AccessibilityNodeProviderApi19(this)
        }
    }

    /**
     * Kind 18 stores an InputContentInfoCompat implementation built from the same three arguments,
     * the API 25 one from 25 upward and the base one below.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(18) {
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = InputContentInfoCompat.InputContentInfoCompatApi25Impl(contentUri, description, linkUri)
        } else {
            delegate = InputContentInfoCompat.InputContentInfoCompatBaseImpl(contentUri, description, linkUri)
        }
    }

    /**
     * Kind 14 wraps a finished ContentInfo, which getClip, getFlags, getSource and getWrapped
     * read.
     */
    constructor(info: ContentInfo) : this(14, info)

    /**
     * Kind 13 holds a ContentInfo.Builder. setLinkUri, setExtras, setFlags and build cast to that
     * builder, so they only work for this kind.
     */
    constructor(data: ClipData, flags: Int) : this(13, ApiCompat.newContentInfoBuilder(data, flags))

    companion object {
        // Turns a memory cache hit into a SuccessResult: the bitmap becomes a BitmapDrawable on
        // the request's resources, the source is MEMORY_CACHE, and the disk cache key and sampled
        // flag come from the value's extras, a missing or wrongly typed entry giving null and
        // false. The placeholder flag is false when no chain is passed.
        @JvmStatic
        fun createSuccessResult(
            options: RealInterceptorChain?, request: ImageRequest,
            key: CacheKey, value: CacheValue,
        ): SuccessResult {
            val bitmap = value.bitmap
            val drawable = BitmapDrawable(request.context.getResources(), bitmap)
            val dataSource = DataSource.MEMORY_CACHE
            val extras = value.extras
            val cacheKey = extras.get("coil#disk_cache_key")
            val diskCacheKey = if (cacheKey is String) cacheKey else null as Any?
            val extrasSampledVal = extras.get("coil#is_sampled")
            val parsedValue = if (extrasSampledVal is Boolean) extrasSampledVal else null
            val isSampled = parsedValue ?: false
            return SuccessResult(
                drawable,
                request,
                dataSource,
                key,
                diskCacheKey as String?,
                isSampled,
                options?.isPlaceholderCached ?: false
            )
        }

        // Builds a kind 16 ObjectWrapper around a platform CollectionItemInfo; the heading
        // argument passed to obtain is always false.
        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean,
        ): ObjectWrapper = ObjectWrapper(
            16,
            AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
        )
    }

    /**
     * Handles no action: every call returns false.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Stores into the weak cache, passing the bitmap's allocation byte count as the entry size;
     * delegate must be a WeakMemoryCache.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = bitmap.allocationByteCountCompat
        (delegate as WeakMemoryCache).set(key, bitmap, extras, size)
    }

    /**
     * Replaces the dialog's edge-to-edge callback with one built from the new insets: the old one
     * is removed from behavior.W first, and the new one is added only if absent, so repeated inset
     * passes leave a single callback there instead of a growing list.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = delegate as BaseDialog
        val oldCallback = dialog.edgeToEdgeCallback
        if (oldCallback != null) {
            dialog.behavior.W.remove(oldCallback)
        }
        val created = EdgeToEdgeCallback(dialog.container, insets)
        dialog.edgeToEdgeCallback = created
        created.setWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val newCallback = dialog.edgeToEdgeCallback
        val callbacks = behavior.W
        if (!callbacks.contains(newCallback)) {
            callbacks.add(newCallback)
        }
        // The insets are returned unchanged, so this listener consumes none of them.
        return insets
    }

    /**
     * Lookups here always miss and trimMemory does nothing, so this cache only records entries
     * through set.
     */
    override fun get(key: CacheKey): CacheValue? = null

    override fun trimMemory(level: Int) {}

    /**
     * Returns a cached value only when the request allows memory reads, the key is found and the
     * value passes the size check below; every other case ends in null.
     */
    fun getCachedValue(request: ImageRequest, key: CacheKey, size: Size, scale: Scale): CacheValue? {
        if (request.memoryCachePolicy.readEnabled) {
            // A null cache pair makes the lookup miss without touching either cache.
            val cache = (delegate as RealImageLoader).memoryCacheLazy.value as CacheSourcePair?
            val value: CacheValue?
            if (cache != null) {
                // The strong cache is tried first; the weak cache is searched only on a miss, and
                // only while holding its lock.
                var found = cache.strongCache.get(key)
                if (found == null) {
                    val weakCache = cache.weakCache
                    found = synchronized(weakCache) {
                        val refs = (weakCache.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        var match: CacheValue? = null
                        if (refs != null) {
                            val count = refs.size
                            // The first reference whose bitmap has not been collected wins;
                            // cleared references are skipped.
                            for (index in 0 until count) {
                                val ref = refs[index] as RealWeakMemoryCache.InternalValue
                                val bitmap = ref.bitmap.get() as Bitmap?
                                val candidate = if (bitmap != null) CacheValue(bitmap, ref.extras) else null
                                if (candidate != null) {
                                    match = candidate
                                    break
                                }
                            }
                            // The counter is compared before it is incremented: starting from 0,
                            // lookups one to ten only count, and the eleventh lookup of a key that
                            // has references triggers cleanUp.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                        match
                    }
                }
                value = found
            } else {
                value = null
            }
            if (value != null) {
                val bitmap = value.bitmap
                val config = bitmap.config
                val isValid = run validity@{
                    // A bitmap whose config is not valid for hardware use by this request is
                    // rejected; a null config is checked as ARGB_8888.
                    if (!RequestService.isConfigValidForHardware(request, config ?: Bitmap.Config.ARGB_8888)) {
                        return@validity false
                    }
                    val sampled = value.extras.get("coil#is_sampled")
                    val isSampled = if (sampled is Boolean) sampled else false
                    // For Size.ORIGINAL only an unsampled bitmap is acceptable.
                    if (size == Size.ORIGINAL) {
                        return@validity !isSampled
                    }
                    // When buildCacheKey recorded a transformation size, the value is valid only
                    // for exactly that size string.
                    val sizeKey = key.extras.get("coil#transformation_size") as String?
                    if (sizeKey != null) {
                        return@validity sizeKey == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension: Dimension = size.width
                    // A non-pixel dimension becomes Int.MAX_VALUE, which the exact check below
                    // treats as matching any bitmap size.
                    val dstWidth = if (widthDimension is Dimension.Pixels) widthDimension.px else Int.MAX_VALUE
                    val heightDimension: Dimension = size.height
                    val dstHeight = if (heightDimension is Dimension.Pixels) heightDimension.px else Int.MAX_VALUE
                    val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                    val allowInexact = request.allowInexactSize
                    // With inexact sizes allowed, the multiplier is capped at 1 and one side
                    // within a pixel is enough: a 200x100 bitmap wanted at 100x100 with a
                    // multiplier of 0.5 scales to 100x50, and the width matches.
                    if (allowInexact) {
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(dstWidth - downsample * width) <= 1.0 || abs(dstHeight - downsample * height) <= 1.0) {
                            return@validity true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                        (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                    ) {
                        // Without inexact sizes, each side must be unbounded or within one pixel
                        // of the bitmap, so a 100x100 bitmap passes for a requested 100x101.
                        return@validity true
                    }
                    // Otherwise the value is kept only when the multiplier is exactly 1 or inexact
                    // sizes are allowed, and a sampled bitmap is refused whenever it would have to
                    // be scaled up.
                    !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
                }
                if (isValid) {
                    return value
                }
            }
        }
        return null
    }

    /**
     * Produces the memory cache key, or null when no registered keyer yields a key for the data.
     */
    fun buildCacheKey(request: ImageRequest, data: Any, options: Options, listener: EventListener): CacheKey? {
        val keyers = (delegate as RealImageLoader).components.keyers
        val count = keyers.size
        var cacheKey: String? = null
        // Keyers are tried in registration order; one applies when its class is assignable from
        // the data's class, and the first non-null key wins.
        for (index in 0 until count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as Keyer<Any>
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                cacheKey = keyer.key(data, options)
                if (cacheKey != null) {
                    break
                }
            }
        }
        if (cacheKey == null) {
            return null
        }
        val entries = request.parameters.entryMap
        val map: Map<String, String>
        if (entries.isEmpty()) {
            map = emptyMap()
        } else {
            val keys = LinkedHashMap<String, String>()
            // Only parameters that carry a memory cache key take part in the key.
            for ((name, entry) in entries) {
                val memoryKey = entry?.memoryCacheKey
                if (memoryKey != null) {
                    keys[name] = memoryKey
                }
            }
            map = keys
        }
        val transformations = request.transformations
        // With no transformations and no keyed parameters the key carries an empty extras map.
        if (transformations.isEmpty() && map.isEmpty()) {
            return CacheKey(cacheKey, emptyMap())
        }
        val extras = map.toMutableMap()
        if (transformations.isNotEmpty()) {
            val size = transformations.size
            for (index in 0 until size) {
                val transformation = transformations[index] as Transformation
                // Each transformation adds its cache key under its index, and the request size is
                // added once after them, so two transformations give coil#transformation_0,
                // coil#transformation_1 and coil#transformation_size; the same data with other
                // transformations or another target size gets a different key.
                extras["coil#transformation_" + index] = transformation.cacheKey
            }
            extras["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(cacheKey, extras)
    }

    /**
     * Does nothing when the activity has no intent, and otherwise always finishes it. With the
     * replace-dialog extra set and a live object in TTNativePageActivity.O, that object is updated
     * and O cleared; otherwise the intent's extras are copied into an intent for one of two web
     * page activities and passed on, any failure being ignored.
     */
    override fun k(code: Int) {
        val activity = delegate as TTNativePageActivity
        val intent = activity.intent
        if (intent != null) {
            val reference = TTNativePageActivity.O
            if (intent.getBooleanExtra("is_replace_dialog", false) && reference != null && reference.get() != null) {
                (TTNativePageActivity.O.get() as com.byazt.me.m_2).setCheckReplaceDialogWithLp(false)
                (TTNativePageActivity.O.get() as com.byazt.me.m_2).changeDownloadStatus(wv.rv(activity.qy), false)
                TTNativePageActivity.O = null
            } else {
                val target: Intent
                // The video web page activity is chosen only when both checks on activity.qy pass.
                if (fk.m(activity.qy) && wv.g(activity.qy)) {
                    target = Intent(activity, TTVideoWebPageActivity::class.java)
                } else {
                    target = Intent(activity, TTWebPageActivity::class.java)
                }
                target.putExtras(intent)
                try {
                    com.byazt.oj.k_2.k(activity.n, target, null)
                } catch (e: Throwable) {
                }
            }
            activity.finish()
        }
    }

    /**
     * Both request lookups always return null.
     */
    fun getRequestFor(n: Int): AccessibilityNodeInfoCompat? = null

    fun getPendingRequest(n: Int): AccessibilityNodeInfoCompat? = null

    override fun setLinkUri(u: Uri) {
        ApiCompat.setContentLinkUri(delegate as ContentInfo.Builder, u)
    }

    override fun setExtras(bundle: Bundle?) {
        ApiCompat.setContentExtras(delegate as ContentInfo.Builder, bundle)
    }


    override fun getClip(): ClipData = (delegate as ContentInfo).clip

    override fun getFlags(): Int = (delegate as ContentInfo).flags

    override fun getSource(): Int = (delegate as ContentInfo).source

    override fun getWrapped(): ContentInfo = delegate as ContentInfo


    /**
     * Builds the platform ContentInfo from the builder and wraps it in an ObjectWrapper inside a
     * ContentInfoCompat.
     */
    override fun build(): ContentInfoCompat = ContentInfoCompat(ObjectWrapper((delegate as ContentInfo.Builder).build()))


    override fun setFlags(n: Int) {
        ApiCompat.setContentFlags(delegate as ContentInfo.Builder, n)
    }

    /**
     * Acts only on views the behaviour accepts for dismissal: the view is shifted by its full
     * width and made fully transparent, and true reports the action as handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.d
            // Slide the view out towards the swipe direction, mirrored for RTL.
            val towardsStart = direction == 0 && isRtl || direction == 1 && !isRtl
            // Direction 0 in RTL or direction 1 in LTR moves the view left by its width; every
            // other combination moves it right.
            view.offsetLeftAndRight(if (towardsStart) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Commits the edit and reads the entry back while holding the cache lock, so no other code
     * synchronized on the cache runs between the two; null means the entry could not be read after
     * the commit.
     */
    fun getMemoryCacheValue(): RealDiskCache.RealSnapshot? {
        val editor = delegate as DiskLruCache.Editor
        val cache = editor.cache as DiskLruCache
        val snapshot: DiskLruCache.Snapshot? = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as DiskLruCache.Entry).key)
        }
        if (snapshot != null) {
            return RealDiskCache.RealSnapshot(snapshot)
        }
        return null
    }

    /**
     * Gives a text form only for kind 14; every other kind yields an empty string.
     */
    private fun kind14(): String = when (kind) {
        14 -> "ContentInfoCompat{" + delegate + "}"
        else -> ""
    }

    /**
     * Kind 8 installs the API 31 helper from 31 upward and the base helper below, and stores it
     * only after install returns.
     */
    constructor(activity: HostActivity) : this(8) {
        val helper: PlatformHelper
        if (Build.VERSION.SDK_INT >= 31) {
            helper = PlatformHelper31(activity)
        } else {
            helper = PlatformHelper(activity)
        }
        helper.install()
        delegate = helper
    }

    /**
     * Kinds 27 and 26 only wrap their view in a helper, with no API-level choice.
     */
    constructor(view: TextView) : this(27, TextViewHelper(view))

    constructor(text: EditText) : this(26, PlatformHelper(text))

    /**
     * The argument is ignored; any selection makes the picker's listener re-parse and store the
     * date.
     */
    override fun onItemSelected(meta: Int) {
        (delegate as DateTimeWheelPicker).itemSelectedListener.storeParsedDate()
    }

    /**
     * Parses the wheels' current text with the picker's shared format and stores the epoch
     * milliseconds in the callback's selectedTime reference; unparseable text leaves the stored
     * value unchanged and only prints the stack trace.
     */
    fun storeParsedDate() {
        val view = delegate as CalendarView
        try {
            val date = DateTimeWheelPicker.DATE_FORMAT.parse(view.wheelGroup.currentText())
            val callback: DateCallback = view.owner.dateCallback
            Timber.d("----date  $date")
            val time = date?.time
            (callback.selectedTime as Ref.ObjectRef<Long?>).element = time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun onViewDetached(v: View) {}

    /**
     * Kind 24 hands delegate to AuthTask.a; every other kind treats delegate as a PayTask and
     * dismisses its loading state.
     */
    override fun openMenu() {
        when (kind) {
            24 -> AuthTask.a(delegate as AuthTask)
            else -> (delegate as PayTask).dismissLoading()
        }
    }
}
