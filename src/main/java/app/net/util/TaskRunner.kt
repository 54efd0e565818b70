/*
 * Runs one of many unrelated jobs, chosen by an integer id, against a single untyped target that
 * is cast to the type that job expects. Ids 0 and 1 handle HTTP connection housekeeping, and 3
 * flushes identifier statistics. Ids 4, 5 and 10 are UI timers that post this same instance back
 * onto a handler. Id 6 builds and shows a toast, 12 to 17 tear down ad objects, and any other id
 * triggers a refresh-layout load-more. If the target has the wrong type for its id, run() fails
 * with ClassCastException at the cast.
 */
package app.net.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.L_2
import com.blankj.utilcode.util.O_2
import com.blankj.utilcode.util.Q_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.h
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.stark.picselect.activity.BaseSelectActivity

import mediation.StateHolder

import http2.Http2Connection

import flc.ast.R
import flc.ast.activity.VideoDetailActivity
import flc.ast.fragment.HomeFragment
import flc.ast.fragment.TeleplayFragment

import java.lang.ref.WeakReference

import okhttp3.internal.closeQuietly

import ksad.KsFullVideoLoader
import ksad.KsRewardVideoLoader
import ksad.CloseAction
import ksad.KsNativeLoader
import ksad.DismissAction
import ksad.KsInterstitialLoader

import listener.BannerAdapterListener
import identifier.IdentifierClient
import refresh.FinishRefreshTask

import stark.common.basic.utils.TimeUtil

/**
 * target has no declared type; each branch of run() casts it, so the pairing of target and taskId
 * is fixed at construction and must match.
 */
class TaskRunner(
    val target: Any?,
    val taskId: Int
) : Runnable {

    /**
     * Text-only constructor that always selects the toast job (id 6), with the text as target.
     */
    constructor(text: CharSequence) : this(text, 6) {
        // reading the default toast settings initializes the toast class
        T_2.b
    }

    override fun run() {
        when (taskId) {
            0 -> {
                // prunes idle connections, then waits until the next cleanup is due
                while (true) {
                    // The pool is re-read on every pass because the loop only ends by returning
                    // from run().
                    val connectionPool = target as ConnectionPool
                    val nanoTime = System.nanoTime()
                    var realConnection: RealConnection? = null
                    // Starts at Long.MIN_VALUE so the first idle connection seen always becomes
                    // the eviction candidate.
                    var longestIdleDurationNs = Long.MIN_VALUE
                    var connectionCount = 0
                    var inUseCount = 0
                    var nanosUntilAnalyze: Long?

                    synchronized(connectionPool) {
                        for (connection in connectionPool.connections) {
                            // A connection that still has allocations counts as in use; all others
                            // are idle and compete for longest idle time.
                            if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                inUseCount++
                            } else {
                                connectionCount++
                                val idleDurationNs = nanoTime - connection.idleAtNanos
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleDurationNs = idleDurationNs
                                    realConnection = connection
                                }
                            }
                        }
                        // Evicts the single longest-idle connection when it has passed the
                        // keep-alive time or when there are more idle connections than allowed.
                        // The null result marks that eviction happened.
                        if (longestIdleDurationNs >= connectionPool.keepAliveDurationNs
                            || connectionCount > connectionPool.maxIdleConnections
                            ) {
                            connectionPool.connections.remove(realConnection)
                            nanosUntilAnalyze = null
                        } else if (connectionCount > 0) {
                            // Sleeps until the oldest idle connection would expire, e.g. a
                            // keep-alive of 300 s with the longest idle at 120 s waits 180 s.
                            nanosUntilAnalyze =
                                connectionPool.keepAliveDurationNs - longestIdleDurationNs
                        } else if (inUseCount > 0) {
                            // With only busy connections, a full keep-alive period passes before
                            // the next scan.
                            nanosUntilAnalyze = connectionPool.keepAliveDurationNs
                        } else {
                            // With an empty pool the flag is cleared while the lock is still held,
                            // and -1 makes the loop return.
                            connectionPool.cleanupRunning = false
                            nanosUntilAnalyze = -1L
                        }
                    }

                    if (nanosUntilAnalyze == null) {
                        (realConnection ?: throw NullPointerException()).socket()?.closeQuietly()
                        // Zero means the next scan starts at once, because the wait below is
                        // skipped when both parts are 0.
                        nanosUntilAnalyze = 0L
                    }
                    val nanos = nanosUntilAnalyze
                    if (nanos == -1L) {
                        return
                    }
                    try {
                        (target as ConnectionPool).run {
                            // Splits nanoseconds for Object.wait, e.g. 1,500,000 ns gives 1 ms
                            // plus 500,000 ns.
                            val millis = nanos / 1000000
                            val nanosRemainder = (nanos - millis * 1000000).toInt()
                            synchronized(this) {
                                if (millis > 0 || nanosRemainder > 0) {
                                    // Waiting on the pool's monitor releases its lock, so other
                                    // code synchronizing on the pool can wake this loop early with
                                    // notify.
                                    this.wait(millis, nanosRemainder)
                                }
                            }
                        }
                    } catch (interruptedException: InterruptedException) {
                        (target as ConnectionPool).evictAll()
                    }
                }
            }
            1 -> {
                val http2Connection = target as Http2Connection
                // The thread is renamed only for the duration of the ping; the finally block
                // restores the old name even if writePing throws.
                val threadName = "OkHttp ${http2Connection.connectionName} ping"
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = threadName
                try {
                    // Sends a ping frame with both payload values 0 and the reply flag false.
                    http2Connection.writePing(false, 0, 0)
                } finally {
                    currentThread.name = oldName
                }
            }
            2 -> {
                (target as BaseSelectActivity).dismissLoadingDialog()
            }
            3 -> {
                // writes the collected id statistics to the vivo provider and resets the counters
                val client = target as IdentifierClient
                // Sum of all twelve counters, four per identifier kind.
                val count: Int =
                    IdentifierClient.oaidFirstCount + IdentifierClient.oaidSecondCount + IdentifierClient.oaidThirdCount +
                        IdentifierClient.oaidFourthCount +
                        (IdentifierClient.vaidFirstCount + IdentifierClient.vaidSecondCount + IdentifierClient.vaidThirdCount +
                            IdentifierClient.vaidFourthCount) +
                        (IdentifierClient.aaidFirstCount + IdentifierClient.aaidSecondCount + IdentifierClient.aaidThirdCount +
                            IdentifierClient.aaidFourthCount)
                // With nothing counted, it returns before any provider write, so the counters are
                // not reset.
                if (count <= 0) return
                // Each kind's four counters are formatted into one value, and the three values
                // become the columns of a single row.
                val oAID =
                    IdentifierClient.formatCounts(
                        client, IdentifierClient.oaidFirstCount, IdentifierClient.oaidSecondCount,
                        IdentifierClient.oaidThirdCount, IdentifierClient.oaidFourthCount
                    )
                val vAID =
                    IdentifierClient.formatCounts(
                        client, IdentifierClient.vaidFirstCount, IdentifierClient.vaidSecondCount,
                        IdentifierClient.vaidThirdCount, IdentifierClient.vaidFourthCount
                    )
                val aAID =
                    IdentifierClient.formatCounts(
                        client, IdentifierClient.aaidFirstCount, IdentifierClient.aaidSecondCount,
                        IdentifierClient.aaidThirdCount, IdentifierClient.aaidFourthCount
                    )
                val arrayOfContentValues = arrayOf(ContentValues())
                arrayOfContentValues[0].put("oaid", oAID)
                arrayOfContentValues[0].put("vaid", vAID)
                arrayOfContentValues[0].put("aaid", aAID)
                val store: BannerAdapterListener = IdentifierClient.store
                val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                if (uri != null) {
                    try {
                        // The Context comes from the store's value. The number of inserted rows is
                        // logged, and any exception from the provider is caught and logged, so a
                        // failed insert does not stop the reset below.
                        Log.d(
                            "VMS_SDK_DB",
                            "insert:" + (store.value as Context).contentResolver.bulkInsert(uri, arrayOfContentValues)
                        )
                    } catch (e: Exception) {
                        Log.e("VMS_SDK_DB", "return insert is error")
                    }
                }
                // All twelve counters are cleared whether or not the insert succeeded, so counts
                // from a failed write are dropped.
                IdentifierClient.aaidSecondCount = 0
                IdentifierClient.aaidFirstCount = 0
                IdentifierClient.vaidSecondCount = 0
                IdentifierClient.vaidFirstCount = 0
                IdentifierClient.oaidSecondCount = 0
                IdentifierClient.oaidFirstCount = 0
                IdentifierClient.aaidFourthCount = 0
                IdentifierClient.aaidThirdCount = 0
                IdentifierClient.vaidFourthCount = 0
                IdentifierClient.vaidThirdCount = 0
                IdentifierClient.oaidFourthCount = 0
                IdentifierClient.oaidThirdCount = 0
            }
            4 -> {
                val fragment = target as HomeFragment
                var currentItem = fragment.mDataBinding.viewPager.currentItem
                val size = HomeFragment.getBannerAdapter(fragment).items.size

                if (size > 0) {
                    // Advances one page and wraps around, e.g. page 4 of 5 goes back to 0. With an
                    // empty adapter the page is left alone.
                    currentItem = (currentItem + 1) % size
                    fragment.mDataBinding.viewPager.setCurrentItem(currentItem, true)
                }
                // Posts itself again every 8000 ms, even when there are no items, so the carousel
                // keeps cycling until its callbacks are removed from the handler.
                HomeFragment.getHandler(fragment).postDelayed(this, 8000)
            }
            5 -> {
                val fragment = target as TeleplayFragment
                var currentItem = fragment.mDataBinding.viewPager.currentItem
                val size = TeleplayFragment.getBannerAdapter(fragment).items.size
                if (size > 0) {
                    currentItem = (currentItem + 1) % size
                    fragment.mDataBinding.viewPager.setCurrentItem(currentItem, true)
                }

                // Same 8000 ms self-repost as the home banner.
                TeleplayFragment.getHandler(fragment).postDelayed(this, 8000)
            }
            6 -> {
                // Logs on the shared logger before a toast is built.
                L_2.a(a_2(1))
                val toastUtils = T_2.b
                // Picks the toast implementation: S_2 when notifications are enabled and overlay
                // permission is missing; below API 25, Q_2 with TYPE_TOAST; with overlay
                // permission, TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before that;
                // otherwise Q_2 with the shared T_2.b and 0.
                val toast: O_2 =
                    if (NotificationManagerCompat.from(h.o()).areNotificationsEnabled()
                        && !Settings.canDrawOverlays(h.o())
                    ) {
                        S_2(toastUtils)
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                        Q_2(WindowManager.LayoutParams.TYPE_TOAST)
                    } else if (Settings.canDrawOverlays(h.o())) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Q_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            Q_2(WindowManager.LayoutParams.TYPE_PHONE)
                        }
                    } else {
                        Q_2(toastUtils, 0)
                    }
                // The new toast is stored through a weak reference on T_2, so this holder does not
                // keep it alive.
                T_2.c = WeakReference(toast)
                val maker = toast.b
                val isDark = "dark".equals(null)
                val msg = target as CharSequence
                val icons = maker.a
                // No custom view is built when neither style check passes and all four icon slots
                // are empty. In every other case the toast layout is inflated.
                val customView = if (!isDark
                    && !"light".equals(null)
                    && icons[0] == null
                    && icons[1] == null
                    && icons[2] == null
                    && icons[3] == null
                ) {
                    null
                } else {
                    val result = (h.o().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.layout_toast, null)
                    val tvMessage = result.findViewById<TextView>(android.R.id.message)
                    if ("dark".equals(null)) {
                        val tvDrawable = result.background.mutate() as GradientDrawable
                        tvDrawable.setColor(Color.parseColor("#BB000000"))
                        tvMessage.setTextColor(Color.WHITE)
                    }
                    tvMessage.text = msg
                    // Icon slots map to positions by index: 0 top, 1 right, 2 left, 3 bottom. Only
                    // non-null slots are shown.
                    if (icons[0] != null) {
                        val iconView = result.findViewById<View>(R.id.toastIconTop)
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val iconView = result.findViewById<View>(R.id.toastIconRight)
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val iconView = result.findViewById<View>(R.id.toastIconLeft)
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val iconView = result.findViewById<View>(R.id.toastIconBottom)
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.visibility = View.VISIBLE
                    }
                    result
                }

                if (customView != null) {
                    toast.c = customView
                    toast.a.setView(customView)
                    toast.c()
                } else {
                    toast.c = toast.a.view
                    // Without a custom view, the toast's own view is reused when it has a standard
                    // message TextView. Otherwise the app's toast layout is inflated and set, so
                    // the text always has a target.
                    if (toast.c == null || toast.c.findViewById<View>(android.R.id.message) == null) {
                        val inflater =
                            h.o().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.layout_toast, null)

                        toast.c = layout
                        toast.a.setView(toast.c)
                    }
                    val tvMessage = toast.c.findViewById<TextView>(android.R.id.message)
                    tvMessage.text = msg
                    toast.c()
                }

                // Called last, after the view and text are set on every path.
                toast.d()
            }
            7 -> {
                (target as Q_2).a()
            }
            8 -> {
                (target as Q_2).a()
            }
            9 -> {
                val holder = target as StateHolder
                // The ad is sent the CPM from the holder, converted with toInt().
                holder.ad.sendWinNotification(holder.getCpm().toInt())
            }
            10 -> {
                val videoDetailActivity = target as VideoDetailActivity
                videoDetailActivity.mDataBinding.tvCurrentTime.text =
                    TimeUtil.getMmss(videoDetailActivity.mDataBinding.videoView.currentPosition)
                videoDetailActivity.mDataBinding.seekBar.progress =
                    videoDetailActivity.mDataBinding.videoView.currentPosition
                // Refreshes the time label and seek bar from the playback position every 500 ms,
                // reposting itself on the activity's handler.
                VideoDetailActivity.getHandler(videoDetailActivity).postDelayed(this, 500)
            }
            11 -> {
                val titleBar = target as TitleBar
                // Registers the title bar as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            12 -> {
                (target as DismissAction).dismiss()
            }
            13 -> {
                (target as CloseAction).close()
            }
            14 -> {
                val loader = target as KsNativeLoader
                // The ad's listener is detached before the reference is dropped, and a null ad
                // skips both steps, so running this job twice does nothing more.
                if (loader.ad != null) {
                    loader.ad!!.setVideoPlayListener(null as KsNativeAd.VideoPlayListener?)
                    loader.ad = null
                }
            }
            15 -> {
                val loader = target as KsFullVideoLoader
                // Only this loader logs its teardown; the other three ad loaders clear the ad
                // silently.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (loader.ad != null) {
                    loader.ad!!
                        .setFullScreenVideoAdInteractionListener(null as KsFullScreenVideoAd.FullScreenVideoAdInteractionListener?)
                    loader.ad = null
                }
            }
            16 -> {
                val loader = target as KsInterstitialLoader
                if (loader.ad != null) {
                    // Same teardown for the interstitial ad.
                    loader.ad!!.setAdInteractionListener(null as KsInterstitialAd.AdInteractionListener?)
                    loader.ad = null
                }
            }
            17 -> {
                val ksRewardVideoLoader = target as KsRewardVideoLoader
                if (ksRewardVideoLoader.ad != null) {
                    // Same teardown for the reward video ad.
                    ksRewardVideoLoader.ad!!.setRewardAdInteractionListener(null as KsRewardVideoAd.RewardAdInteractionListener?)
                    ksRewardVideoLoader.ad = null
                }
            }
            else -> {
                // Any id not matched above, including negatives, ends up here.
                val layout = target as SmartRefreshLayout
                // If a listener is set, it is called at once; otherwise the layout finishes
                // loading on its own after 2000 ms.
                val listener = layout.W
                if (listener != null) {
                    listener.onLoadMore()
                } else {
                    // no load-more listener: finish loading after a delay
                    val finishTask = FinishRefreshTask(0, layout, false)
                    // FinishRefreshTask is built with 0, the layout and false.
                    layout.u0.postDelayed(finishTask, 2000)
                }
            }
        }
    }
}
