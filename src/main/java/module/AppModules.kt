package module

import android.content.Context
import android.net.ConnectivityManager
import app.model.AdRequest
import app.recommend.AdHandler
import app.startup.StatsClient
import app.stats.StatsComponent
import app.sync.SyncView

/** The modules the app registers in its handler map at start-up, each under its [key]. */
class DefaultFragmentFactory {
    val key = "default"
}

class ExtendedFragmentFactory {
    val key = "extended"
}

/** The analytics module: its presence under "stats" lets screens send analytics events. */
class CommonFragmentFactory : StatsComponent {
    val key = "stats"
}

/** The routing module ("router"): with it registered, scenes may open the reward page. It shows no ads itself. */
class BaseFeedbackFragmentFactory : AdHandler {
    val key = "router"
    override fun showInteractionBlocking(ctx: Context, request: AdRequest, host: SyncView, label: Boolean) = false
    override fun showSplashBlocking(ctx: Context, request: AdRequest, host: SyncView) = false
}

/** Registered on the default network so the process keeps tracking connectivity; it acts on no change. */
class ConnectivityCallback : ConnectivityManager.NetworkCallback()
