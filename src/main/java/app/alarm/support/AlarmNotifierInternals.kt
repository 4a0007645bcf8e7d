/*
 * Returns an OAID from one of three sources chosen by kind: the Meizu OpenID helper for 18, the
 * Samsung device id service for 19, and for any other kind a provider object and method held by
 * AppIdentifier. It also sets a CardView's background and shadow padding from an elevation. As a
 * NetworkObserver, its shutdown does nothing.
 */
package app.alarm.support

import app.binder.SamsungConnection
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.cardview.widget.CardViewDelegate
import coil.network.NetworkObserver
import app.identifier.AppIdentifier
import app.oaid.OaidProvider
import com.meizu.flyme.openidsdk.OpenIdHelper
import com.samsung.android.deviceidservice.IDeviceIdService
import androidx.cardview.widget.CardView
import android.content.Context
import android.content.Intent
import android.util.Log

/** The CardView delegate copy, the coil network observer and the OAID providers (kinds 18, 19, 20). */
class AlarmNotifierInternals(@JvmField val kind: Int) : NetworkObserver, OaidProvider {
    /**
     * Stores the elevation as the background's padding, along with the card's compat-padding and
     * corner-overlap flags, then sets the delegate's shadow padding from those values.
     */
    fun applyCardRadius(
        delegate: CardViewDelegate,
        elevation: Float
    ) {
        val bg = delegate.cardBackground as RoundRectDrawable
        val cardView = delegate.cardView as CardView
        val useCompatPadding: Boolean = cardView.useCompatPadding
        val preventCornerOverlap: Boolean = cardView.preventCornerOverlap
        // The drawable's bounds are updated and it is redrawn only when the elevation or either
        // flag differs from what it already holds.
        if (elevation != bg.mPadding || bg.mInsetForPadding != useCompatPadding || bg.mInsetForRadius != preventCornerOverlap) {
            bg.mPadding = elevation
            bg.mInsetForPadding = useCompatPadding
            bg.mInsetForRadius = preventCornerOverlap
            bg.updateBounds(null)
            bg.invalidateSelf()
        }
        // Without compat padding, the shadow padding is reset to zero and no padding is computed.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val bg2 = delegate.cardBackground as RoundRectDrawable
        val maxShadowSize: Float = bg2.mPadding
        val radius: Float = bg2.mRadius
        // Both paddings are rounded up to whole pixels, so a computed 3.2 becomes 4, and the
        // horizontal value is used for both left and right.
        val hPadding = Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(maxShadowSize, radius, cardView.preventCornerOverlap).toDouble())
            .toInt()
        val vPadding = Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(maxShadowSize, radius, cardView.preventCornerOverlap).toDouble())
            .toInt()
        delegate.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
    }

    override fun shutdown() {}

    /**
     * Returns null when the chosen source is unavailable or gives no id.
     */
    override fun getOaid(context: Context?): String? {
        var id: String? = null
        when (kind) {
            18 -> {
                // Meizu: the OpenID provider answers only on devices that support it.
                if (context != null && OpenIdHelper.isSupported()) {
                    id = OpenIdHelper.getOAID(context)
                }
            }
            19 -> {
                val serviceIntent = Intent()
                serviceIntent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                val samsungConnection = SamsungConnection(1)
                // Kind 19 needs a non-null context, since the !! throws on null.
                val mc = context!!.bindService(
                    serviceIntent,
                    samsungConnection,
                    Context.BIND_AUTO_CREATE
                )

                // The id is read only when bindService reported success. Any exception from the
                // service leaves id null, and the finally block unbinds in every case.
                if (mc) {
                    try {
                        val iDevice = IDeviceIdService.Stub.asInterface(samsungConnection.takeBinder())
                        id = iDevice.getOAID()
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(samsungConnection)
                    }
                }
            }
            else -> {
                // The provider's method is called reflectively with the context. A failed call,
                // including a result that is not a String, is logged and leaves id null.
                if (context != null && AppIdentifier.providerClass != null && AppIdentifier.provider != null) {
                    val provider = AppIdentifier.provider
                    if (provider != null) {
                        val oaidMethod = AppIdentifier.oaidMethod
                        if (oaidMethod != null) {
                            try {
                                val oaid = oaidMethod.invoke(provider, context)
                                if (oaid != null) {
                                    id = oaid as String
                                }
                            } catch (e: Exception) {
                                Log.e(
                                    "IdentifierManager",
                                    "invoke exception!", e
                                )
                            }
                        }
                    }
                }
            }
        }
        return id
    }
}
