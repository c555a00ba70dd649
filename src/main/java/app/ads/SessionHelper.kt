/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and each method
 * casts them back to what its matching constructor stored. One shape reports events by building a
 * record and chaining work on an executor. Another checks connectivity before loading an
 * interstitial, and another assembles a custom tabs view intent. The others list track entries for
 * a renderer group, keep per-table observer counts with change detection, wrap type 3 tracks, or
 * register a spatializer listener. Calling a method on an instance built by a different
 * constructor fails at its first cast.
 */
package app.ads

import app.activity.BaseActivity
import com.valrelin.emic.R
import adsutil.EventSender as k

import P1.m_2

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.Spatializer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray

import com.google.android.gms.internal.ads.A4
import com.google.android.gms.internal.ads.Ev
import com.google.android.gms.internal.ads.GH
import com.google.android.gms.internal.ads.HH
import com.google.android.gms.internal.ads.LH
import com.google.android.gms.internal.ads.MH
import com.google.android.gms.internal.ads.O3_2
import com.google.android.gms.internal.ads.OH
import com.google.android.gms.internal.ads.Qf
import com.google.android.gms.internal.ads.R3_2
import com.google.android.gms.internal.ads.RH
import com.google.android.gms.internal.ads.Sv
import com.google.android.gms.internal.ads.Yj
import com.google.android.gms.internal.ads.Zi
import com.google.android.gms.internal.ads.c0_2
import com.google.android.gms.internal.ads.c4
import com.google.android.gms.internal.ads.m2_2
import com.google.android.gms.internal.ads.nC
import com.google.android.gms.internal.ads.na
import com.google.android.gms.internal.ads.o0_2
import com.google.android.gms.internal.ads.oq
import com.google.android.gms.internal.ads.p2_2
import com.google.android.gms.internal.ads.rm
import com.google.android.gms.internal.ads.u0_2
import com.google.android.gms.internal.ads.xt
import com.google.android.gms.internal.ads.xv

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Arrays
import java.util.concurrent.ExecutorService

import t.j_2

/**
 * The meaning of dirty differs by shape: it selects the reportEvent path, records a nonzero
 * immersive audio level, becomes the instant-apps extra, marks pending table changes, or records
 * that a track of a type other than 3 was requested.
 */
class SessionHelper private constructor(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var extra: Any?,
    @JvmField var dirty: Boolean
) : c0_2, OH {
    /**
     * Event shape, with primary as the context, secondary as the executor and extra as the task.
     * The cast to Any makes the call resolve to the private constructor instead of back to this
     * one.
     */
    constructor(context: Context, executorService: ExecutorService, task: m_2, enabled: Boolean) : this(context as Any, executorService, task, enabled)

    constructor(context: Context?, rh: RH?) : this(null, null, null, false) {
        // A null context leaves audioManager null, which takes the empty branch below.
        val audioManager: AudioManager? = if (context == null) null else Qf.u(context)

        // When there is no audio manager or oq.e(context) is true, every slot stays null and dirty
        // stays false, so no listener is registered.
        if (audioManager == null || oq.e(context)) {
            primary = null
            dirty = false
            secondary = null
            extra = null
        } else {
            val spatializer: Spatializer = audioManager.spatializer
            primary = spatializer
            // dirty records whether the immersive audio level differs from 0 at construction time.
            // Later changes to the level do not update it here.
            dirty = spatializer.immersiveAudioLevel != 0
            val listener = MH(rh)
            extra = listener
            // Looper.myLooper() returns null on a thread without a looper, and the !! then throws,
            // so this constructor has to run on a looper thread.
            val looper = Looper.myLooper()
            Qf.q(looper)
            val handler = Handler(looper!!)
            secondary = handler
            // The listener kept in extra is registered with an R3_2 built from the handler kept in
            // secondary, so later code can reach both through the slots.
            spatializer.addOnSpatializerStateChangedListener(R3_2(handler, 2), listener)
        }
    }

    /**
     * The body is empty, so every logDebug call in this class produces no output.
     */
    fun logDebug(text: String) {}

    /**
     * Returns a fresh m_2 rather than the stored task. The caller waits on that result, which
     * P1.g_2 ties to the stored task on the stored executor.
     */
    fun reportEvent(
            eventCode: Int,
            timestampDeltaMs: Long,
            exception: Exception?,
            clientType: String?,
            exceptionTypeInFilterPackage: String?): m_2 {
        // With dirty false, as createInstance sets it when enabled is false, every argument is
        // ignored and only Zi(29) is chained.
        if (!dirty) {
            val task = extra as m_2
            val executor = secondary as ExecutorService
            val continuation = Zi(29)
            val result = m_2()
            val listener = P1.g_2(executor, continuation, result, 0)
            // The listener is added to task.b before task.i() is called. Both paths keep this
            // order.
            task.b.d(listener)
            task.i()
            return result
        }

        // In this shape primary is the Context passed to the event constructor.
        val context = primary as Context
        val builder: nC = A4.y()
        val packageName = context.packageName

        // Every setter on builder.l is preceded by builder.d(). Keep that pairing when adding
        // fields.
        builder.d()
        A4.z(builder.l as A4, packageName)

        builder.d()
        A4.D(builder.l as A4, timestampDeltaMs)

        builder.d()
        // sessionCounter is read from the volatile companion field each time an event is sent, so
        // a change only affects events built afterwards.
        A4.F(builder.l as A4, sessionCounter)

        // The full stack trace is captured as text through a StringWriter. The class name is the
        // fully qualified one, for example java.lang.IllegalStateException.
        if (exception != null) {
            val writer = StringWriter()
            exception.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.toString()
            builder.d()
            A4.E(builder.l as A4, stackTrace)

            val exceptionName = exception.javaClass.name
            builder.d()
            A4.C(builder.l as A4, exceptionName)
        }

        // Null optional values are skipped, so those fields stay unset on the record.
        if (exceptionTypeInFilterPackage != null) {
            builder.d()
            A4.A(builder.l as A4, exceptionTypeInFilterPackage)
        }

        if (clientType != null) {
            builder.d()
            A4.B(builder.l as A4, clientType)
        }

        // Send event
        val task = extra as m_2
        val executor = secondary as ExecutorService
        // The EventSender, imported as k, receives the event code, the constant 8 and the filled
        // builder.
        val sender = k(eventCode, 8, builder)
        val result = m_2()
        val listener = P1.g_2(executor, sender, result, 0)
        task.b.d(listener)
        task.i()
        return result
    }

    /**
     * This wrapper discards the returned m_2, so a caller cannot wait for the send to finish.
     */
    fun logException(eventCode: Int, timestampDeltaMs: Long, exception: Exception?) {
        reportEvent(eventCode, timestampDeltaMs, exception, null, null)
    }

    fun logEvent(eventCode: Int, timestampDeltaMs: Long) {
        reportEvent(eventCode, timestampDeltaMs, null, null, null)
    }

    /**
     * Activity shape: primary is the activity, secondary is the simple class name string, and
     * extra stays null.
     */
    constructor(activity: BaseActivity) : this(activity, SessionHelper::class.java.simpleName, null, false)

    /**
     * primary must be the activity from the BaseActivity constructor; with none, only a toast shows.
     */
    fun loadAndShowInterstitial() {
        logDebug("loadAndShowInterstitialIfInternet")

        (primary as BaseActivity?)?.let { activity ->
            // Check for internet connection
            var connected = false
            // The activity counts as online only when the checks below succeed. A null application
            // context counts as offline.
            val applicationContext: Context? = activity.applicationContext
            if (applicationContext != null) {
                val manager = applicationContext.getSystemService("connectivity") as ConnectivityManager
                // On API 24 and above, the active network must have both the INTERNET and
                // VALIDATED capabilities, so a network that has not passed validation counts as
                // offline. Older versions use NetworkInfo.isConnected.
                if (Build.VERSION.SDK_INT >= 24) {
                    val activeNetwork: Network? = manager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (capabilities != null
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            connected = true
                        }
                    }
                } else {
                    val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        connected = activeNetworkInfo.isConnected
                    }
                }
            }

            if (connected) {
                logDebug("loadInterstitialAndShow")

                // The ad unit id comes from the interstitial_ad_unit_id string resource.
                val unitId = activity.resources.getString(R.string.interstitial_ad_unit_id)
                val adRequest = W0.f_2(R0.l_2())
                // The test-device check runs only to build a logDebug string, and that string is
                // discarded.
                logDebug("*** ADMOB *** adRequest.isTestDevice: " + adRequest.a.a(activity.applicationContext))

                // Load interstitial
                val loadCallback = InterstitialLoadCallback(this, activity)
                // Showing the ad is left to InterstitialLoadCallback, which receives this helper
                // and the activity.
                i1.a_2.a(activity.applicationContext, unitId, adRequest, loadCallback)
            } else {
                (primary as BaseActivity?)?.toast(R.string.ad_no_internet)
            }
        } ?: (primary as BaseActivity?)?.toast(R.string.ad_no_activity)
    }

    /**
     * Mutates the stored intent in place, so a second call sees the extras left by the first.
     */
    fun buildTabsIntent(): R0.c_2 {
        val intent = primary as Intent
        // A null session binder is added only when no session extra exists, so a binder set by the
        // session constructor is kept.
        val hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION")
        if (!hasSession) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        // dirty is true from both view-intent constructors, so instant apps are enabled unless
        // dirty is changed first.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", dirty)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 24) {
            val locale = t.i_2.a()
            // The Accept-Language header is added only when t.i_2.a() is non-empty and the headers
            // bundle lacks that key. An existing bundle is reused, so its other headers survive.
            if (!TextUtils.isEmpty(locale)) {
                val headers = if (intent.hasExtra("com.android.browser.headers")) {
                    intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", locale)
                    intent.putExtra("com.android.browser.headers", headers)
                }
            }
        }
        // On API 34 and above, the options object is created once and kept in extra, and j_2.a(…,
        // false) is applied on every call.
        if (sdk >= 34) {
            if (extra == null) {
                extra = t.h.a()
            }
            j_2.a(extra as ActivityOptions?, false)
        }
        // Below API 34, extra stays null unless set elsewhere, so optionsBundle is null.
        val options = extra as ActivityOptions?
        val optionsBundle = options?.toBundle()
        return R0.c_2(intent, 9, optionsBundle)
    }

    /**
     * Track shape from the four-argument constructor: primary is RH, secondary is LH, extra is the
     * int array and dirty is the enabled flag. One HH is built per index below group.a, each
     * taking supports[index].
     */
    override fun b(rendererIndex: Int, group: na, supports: IntArray): Sv {
        val lh = secondary as LH
        val gh = GH(primary as RH, lh)
        val support = (extra as IntArray)[rendererIndex]
        xt.g("initialCapacity", 4)
        // The list starts with capacity 4. It is copied into a larger array only when xv.d returns
        // more than the current length, so a group of 6 entries grows once, at the fifth entry.
        var items = arrayOfNulls<Any>(4)
        var index = 0
        var size = 0
        while (index < group.a) {
            val item = HH(rendererIndex, group, index, lh, supports[index], dirty, gh)
            val length = items.size
            val newSize = size + 1
            val capacity = xv.d(length, newSize)
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity)
            }
            items[size] = item
            index++
            size = newSize
        }
        // Only the first size entries are filled, and size is passed alongside the array.
        return Ev.k(size, items)
    }

    // Returns the changed states (1 = now observed, 2 = no longer observed, 0 = unchanged), or null if nothing changed
    fun syncTableStates(): IntArray? {
        synchronized(this) {
            if (dirty) {
                // Example: counts [2, 0, 0] with stored states [false, true, false] give [1, 2,
                // 0], and the states become [true, false, false].
                val counts = primary as LongArray
                var index = 0
                for (count in counts) {
                    val observed = count > 0L
                    val states = secondary as BooleanArray
                    if (observed != states[index]) {
                        (extra as IntArray)[index] = if (observed) 1 else 2
                    } else {
                        (extra as IntArray)[index] = 0
                    }
                    states[index] = observed
                    index++
                }
                // Clearing dirty means a second call with no observer changes in between returns
                // null. The clone keeps callers from altering the internal array.
                dirty = false
                return (extra as IntArray).clone()
            }
        }
        return null
    }

    /**
     * Returns true when any table goes from 0 to 1. With addObservers(3, 3) from zero, the first
     * id sets changed and the second only raises the count to 2. An id outside the array throws,
     * and increments made before it remain.
     */
    fun addObservers(vararg tableIds: Int): Boolean {
        var changed: Boolean
        synchronized(this) {
            changed = false
            for (id in tableIds) {
                val counts = primary as LongArray
                val previous = counts[id]
                counts[id] = previous + 1
                if (previous == 0L) {
                    changed = true
                    dirty = true
                }
            }
        }
        return changed
    }

    /**
     * Returns true when any count goes from 1 to 0. Removing more than was added drives a count
     * negative without setting changed, and syncTableStates treats a negative count as unobserved.
     */
    fun removeObservers(vararg tableIds: Int): Boolean {
        var changed: Boolean
        synchronized(this) {
            changed = false
            for (id in tableIds) {
                val counts = primary as LongArray
                val previous = counts[id]
                counts[id] = previous - 1
                if (previous == 1L) {
                    changed = true
                    dirty = true
                }
            }
        }
        return changed
    }

    /**
     * The delegate runs first. Then, if a track of a type other than 3 was requested through r,
     * every cached wrapper gets i set to true.
     */
    override fun q() {
        (primary as c0_2).q()
        if (dirty) {
            var index = 0
            while (true) {
                val tracks = extra as SparseArray<*>
                if (index >= tracks.size()) {
                    return
                }
                (tracks.valueAt(index) as p2_2).i = true
                index++
            }
        }
    }

    /**
     * Type 3 tracks are wrapped once per id and cached, so repeated requests return the same
     * wrapper. Any other type passes straight through and sets dirty for q.
     */
    override fun r(id: Int, type: Int): u0_2 {
        val delegate = primary as c0_2
        if (type != 3) {
            dirty = true
            return delegate.r(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val tracks = extra as SparseArray<Any>
        val existing = tracks.get(id) as p2_2?
        if (existing != null) {
            return existing
        }
        val track = p2_2(delegate.r(id, 3), secondary as m2_2)
        tracks.put(id, track)
        return track
    }

    override fun t(value: o0_2) {
        (primary as c0_2).t(value)
    }

    constructor(value: c4) : this(null, null, value, false)

    /**
     * The arguments are reordered: values goes into extra and enabled goes into dirty, as b
     * expects.
     */
    constructor(rh: RH, lh: LH, enabled: Boolean, values: IntArray?) : this(rh, lh, values, enabled)

    constructor(value: Any?, callback: O3_2) : this(value, callback, null, false)

    /**
     * Wrapper shape used by q, r and t, starting with an empty track cache.
     */
    constructor(delegate: c0_2, wrapper: m2_2) : this(delegate, wrapper, SparseArray<Any>(), false)

    /**
     * View-intent shape with dirty set to true and no options yet.
     */
    constructor() : this(Intent("android.intent.action.VIEW"), w1.i_2(19), null, true)

    /**
     * All three arrays share tableCount, so valid table ids run from 0 until tableCount.
     */
    constructor(tableCount: Int) : this(LongArray(tableCount), BooleanArray(tableCount), IntArray(tableCount), false)

    /**
     * A null session gives the same state as the no-argument constructor. Otherwise the intent
     * gets the session component's package and its callback binder.
     */
    constructor(session: i3.d_2?) : this(Intent("android.intent.action.VIEW"), w1.i_2(19), null, true) {
        if (session != null) {
            val intent = primary as Intent
            intent.setPackage((session.n as ComponentName).packageName)
            val callback = session.m as t.g_2
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            intent.putExtras(bundle)
        }
    }

    companion object {
        /**
         * Starts at 1, and reportEvent reads it for each event.
         */
        @JvmField
        @Volatile
        var sessionCounter = 1

        /**
         * Schedules rm or Yj on the executor, depending on enabled, and returns at once without
         * waiting. The same flag becomes dirty, which keeps reportEvent on the matching path.
         */
        @JvmStatic
        fun createInstance(context: Context, executorService: ExecutorService, enabled: Boolean): SessionHelper {
            val taskSource = P1.e_2()
            if (enabled) {
                executorService.execute(rm(context, taskSource, 16, false))
            } else {
                executorService.execute(Yj(19, taskSource))
            }

            return SessionHelper(context, executorService, taskSource.a, enabled)
        }
    }
}
