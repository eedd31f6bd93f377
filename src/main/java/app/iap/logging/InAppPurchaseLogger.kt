/*
 * Passes in-app purchase data to classes of the Facebook app events SDK. logPurchases picks a
 * manager object for the billing client version and hands it the INAPP type with a callback
 * object. logCachedPurchases passes stored purchase maps to o_2.f and then empties them. Each
 * method returns early when a_2.b is true for its class or object, and passes any Throwable to
 * a_2.a instead of throwing it. Once sentFlag is set, every later logPurchases call returns at
 * once.
 */
package app.iap.logging

import app.iap.logging.e_2
import app.iap.logging.g_2
import app.iap.logging.k_2
import app.iap.logging.l_2
import app.iap.logging.o_2
import android.content.Context
import app.ads2.Constants
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.v_2
import o9.a_2
import java.util.concurrent.atomic.AtomicBoolean

object InAppPurchaseLogger {

    /**
     * Set only when no manager exists for the version. After that, logPurchases returns at its
     * first check for the rest of the process.
     */
    private val sentFlag = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun logPurchases(context: Context, billingClientVersion: BillingClientVersion) {
        if (a_2.b(InAppPurchaseLogger::class.java)) return
        try {
            if (sentFlag.get()) return
            // Only V2_V4 and V5_V7 get a manager; any other version yields null.
            val loggingManager: g_2? =
                if (billingClientVersion == BillingClientVersion.V2_V4)
                    k_2.l.r(context)
                else if (billingClientVersion == BillingClientVersion.V5_V7)
                    l_2.G.b(context)
                else
                    null
            if (loggingManager == null) {
                sentFlag.set(true)
                return
            }
            if (v_2.c(Feature.AndroidIAPSubscriptionAutoLogging)) {
                // Defaults to false when a_2.b is true or reading the field throws, which sends
                // those cases into the first branch below.
                val fraudDetectionEnabled =
                    if (a_2.b(com.facebook.appevents.integrity.a_2::class.java)) false
                    else try {
                        com.facebook.appevents.integrity.a_2.b
                    } catch (e: Throwable) {
                        a_2.a(com.facebook.appevents.integrity.a_2::class.java, e)
                        false
                    }
                // V2_V4 always takes this branch once the feature check passes. V5_V7 takes it
                // only when the flag is false, so V5_V7 with the flag true falls through to the
                // e_2 callback.
                if (!fraudDetectionEnabled || billingClientVersion == BillingClientVersion.V2_V4) {
                    loggingManager.a(
                        IAPProductType.INAPP,
                        Constants(9, loggingManager, billingClientVersion, context)
                    )
                    return
                }
            }
            // Reached when the feature check fails for either version, or for V5_V7 with the flag
            // true.
            loggingManager.a(
                IAPProductType.INAPP,
                e_2(billingClientVersion, context, 0)
            )
        } catch (e: Throwable) {
            a_2.a(InAppPurchaseLogger::class.java, e)
        }
    }

    fun logCachedPurchases(billingClientVersion: BillingClientVersion, productID: String?) {
        if (a_2.b(this)) {
            return
        }
        try {
            // True only when the preferences file lacks the launch key. If a_2.b is true or the
            // read throws, it is false.
            val isFirstLaunch =
                if (a_2.b(o_2::class.java)) false
                else try {
                    val context = com.facebook.l_2.a()
                    val sharedPref = context.getSharedPreferences(
                        "com.facebook.internal.iap.IAP_CACHE_GPBLV2V7",
                        Context.MODE_PRIVATE
                    )
                    !sharedPref.contains("APP_HAS_BEEN_LAUNCHED_KEY")
                } catch (e: Throwable) {
                    a_2.a(o_2::class.java, e)
                    false
                }

            // o_2.g before and o_2.h after wrap the o_2.f calls, but only on a first launch.
            if (isFirstLaunch) o_2.g()

            // Each o_2.f call gets a pair of maps, a boolean, the product ID, the billing version
            // and the first-launch flag. The boolean is false for the first call and true for the
            // second.
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                o_2.f(
                    com.facebook.s_2.l(),
                    com.facebook.s_2.t(),
                    false,
                    productID,
                    billingClientVersion,
                    isFirstLaunch
                )
                o_2.f(
                    com.facebook.s_2.u(),
                    com.facebook.s_2.t(),
                    true,
                    productID,
                    billingClientVersion,
                    isFirstLaunch
                )
                // Both maps are emptied after the two calls, so a later call does not pass the
                // same entries again.
                com.facebook.s_2.l().clear()
                com.facebook.s_2.u().clear()
            } else {
                // each static map is read behind the crash guard and is null if that read fails
                val inAppPurchaseMap =
                    if (a_2.b(l_2::class.java)) null
                    else try {
                        l_2.K
                    } catch (e: Throwable) {
                        a_2.a(l_2::class.java, e)
                        null
                    }
                val detailsMap =
                    if (a_2.b(l_2::class.java)) null
                    else try {
                        l_2.M
                    } catch (e: Throwable) {
                        a_2.a(l_2::class.java, e)
                        null
                    }
                // This call and the one below both receive l_2.M as their second map.
                o_2.f(
                    inAppPurchaseMap,
                    detailsMap,
                    false,
                    productID,
                    billingClientVersion,
                    isFirstLaunch
                )
                val subscriptionPurchaseMap =
                    if (a_2.b(l_2::class.java)) null
                    else try {
                        l_2.L
                    } catch (e: Throwable) {
                        a_2.a(l_2::class.java, e)
                        null
                    }
                val subscriptionDetailsMap =
                    if (a_2.b(l_2::class.java)) null
                    else try {
                        l_2.M
                    } catch (e: Throwable) {
                        a_2.a(l_2::class.java, e)
                        null
                    }
                o_2.f(
                    subscriptionPurchaseMap,
                    subscriptionDetailsMap,
                    true,
                    productID,
                    billingClientVersion,
                    isFirstLaunch
                )
                // The maps are read again through the same guard before clearing. If either read
                // gives null, !! throws, the outer catch hands the error to a_2.a, and o_2.h is
                // skipped.
                val inAppPurchasesToClear =
                    if (a_2.b(l_2::class.java)) null
                    else try {
                        l_2.K
                    } catch (e: Throwable) {
                        a_2.a(l_2::class.java, e)
                        null
                    }
                inAppPurchasesToClear!!.clear()
                val subscriptionPurchasesToClear =
                    if (a_2.b(l_2::class.java)) null
                    else try {
                        l_2.L
                    } catch (e: Throwable) {
                        a_2.a(l_2::class.java, e)
                        null
                    }
                subscriptionPurchasesToClear!!.clear()
            }
            if (isFirstLaunch) o_2.h()
        } catch (e: Throwable) {
            a_2.a(this, e)
        }
    }
}
