/*
 * Serves three unrelated roles chosen by the constructor and the type value: a pager wrapper, a
 * list item click handler and a media copy task. For the pager role, every pager method casts
 * target to ViewPager2 when type is 2 and to ViewPager otherwise. The fields param and target hold
 * different objects in each role, so each role only works with the constructor that fills them.
 * Call a before d, because d removes only the listener that a stored in param.
 */
package app.pager

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.stark.more.MoreInfoActivity
import com.stark.more.MoreItemAdapter
import com.stark.more.entity.MoreItem
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.tbuonomo.viewpagerdotsindicator.attacher.`ViewPager2Attacher$buildPager$1$addOnPageChangeListener$1`
import com.tbuonomo.viewpagerdotsindicator.attacher.`ViewPagerAttacher$buildPager$1$addOnPageChangeListener$1`

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File


import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.WorkPathUtil

/** 多用途回调：分页器适配、列表点击、媒体文件复制 */
class PagerHelper(
    /** 类型：2 ViewPager2，5 字符串数据，6 RomInfo；分页方法中其余类型按 ViewPager 处理 */
    val type: Int
) : ObservableOnSubscribe<Any>, M.b_2, OnItemClickListener {

    /**
     * Its meaning depends on type: the registered page listener for pagers,
     * the media list for the copy task.
     */
    var param: Any? = null
    /**
     * Holds the activity, the pager group or the string array, depending on which constructor ran.
     */
    var target: Any? = null

    constructor(activity: AppCompatActivity, param: Any?, type: Int) : this(type) {
        this.target = activity
        this.param = param
    }

    /**
     * The pager methods cast this group to ViewPager2 when type is 2 and to ViewPager otherwise,
     * so the group must match type or those casts throw.
     */
    constructor(group: ViewGroup, type: Int) : this(type) {
        this.target = group
    }

    /**
     * Always sets type to 5; param keeps the first string and target keeps the array.
     */
    constructor(param: String, extra: String, target: Array<String>) : this(5) {
        this.param = param
        this.target = target
    }

    /**
     * Stores the wrapped listener in param so d can remove it later; a second call overwrites
     * param, so only the newest listener can be removed.
     */
    override fun a(pageListener: D0.z_2) {
        when (type) {
            2 -> {
                param = `ViewPager2Attacher$buildPager$1$addOnPageChangeListener$1`(pageListener)
                (target as ViewPager2).registerOnPageChangeCallback(param as `ViewPager2Attacher$buildPager$1$addOnPageChangeListener$1`)
            }
            else -> {
                param = `ViewPagerAttacher$buildPager$1$addOnPageChangeListener$1`(pageListener)
                (target as ViewPager).addOnPageChangeListener(param as `ViewPagerAttacher$buildPager$1$addOnPageChangeListener$1`)
            }
        }
    }

    override fun b(): Int {
        return when (type) {
            2 -> (target as ViewPager2).currentItem
            else -> (target as ViewPager).currentItem
        }
    }

    /**
     * Passes true so the pager scrolls smoothly to the new page instead of jumping.
     */
    override fun c(item: Int) {
        when (type) {
            2 -> (target as ViewPager2).setCurrentItem(item, true)
            else -> (target as ViewPager).setCurrentItem(item, true)
        }
    }

    /**
     * If a was never called and param is still null, nothing is removed.
     */
    override fun d() {
        when (type) {
            2 -> {
                val listener = param as `ViewPager2Attacher$buildPager$1$addOnPageChangeListener$1`?
                listener?.let { (target as ViewPager2).unregisterOnPageChangeCallback(listener) }
            }
            else -> {
                val listener = param as `ViewPagerAttacher$buildPager$1$addOnPageChangeListener$1`?
                listener?.let { (target as ViewPager).removeOnPageChangeListener(listener) }
            }
        }
    }

    override fun e(): Boolean {
        when (type) {
            2 -> {
                return (target as ViewPager2).adapter?.itemCount ?: 0 > 0
            }
            else -> {
                return (target as ViewPager).adapter?.count ?: 0 > 0
            }
        }
    }

    fun hasTarget(): Boolean = target != null

    /**
     * Returns 0 when the pager has no adapter.
     */
    override fun getCount(): Int {
        when (type) {
            2 -> return (target as ViewPager2).adapter?.itemCount ?: 0
            else -> return (target as ViewPager).adapter?.count ?: 0
        }
    }

    /**
     * Needs param to be a MoreItemAdapter and target a MoreInfoActivity; the clicked item's action
     * runs with that activity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ((param as MoreItemAdapter).getItem(position) as MoreItem).action(target as MoreInfoActivity)
    }

    /**
     * Reads the media list from param and reports progress to target, which must be a
     * PictureSelectActivity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        var hasNext = true
        val datas = (param as List<SelectMediaEntity>)
        // After each item, progress is i divided by the list size times 100, truncated, so four
        // items report 0, 25, 50 and 75.
        for (i in datas.indices) {
            val mediaEntity = datas[i]
            // The path comes only from the media name, so two entries with the same name share one
            // destination file.
            val desFilePath = WorkPathUtil.generateFilePathByNameInCopyDir(mediaEntity.mediaName, false)
            val desFile = File(desFilePath)
            if (!desFile.exists()) {
                val androidQPath = FileP2pUtil.copyToPrivate(Uri.parse(datas[i].uri), desFilePath)
                // An empty path means the copy failed; the loop stops, and later entries keep
                // their old androidQPath.
                if (!TextUtils.isEmpty(androidQPath)) {
                    datas[i].androidQPath = androidQPath
                } else {
                    hasNext = false
                    break
                }
            } else {
                // 已存在且大小一致的文件直接复用，否则重新复制
                if (desFile.length() == mediaEntity.size) {
                    datas[i].androidQPath = desFilePath
                } else {
                    val androidQPath = FileP2pUtil.copyToPrivate(Uri.parse(datas[i].uri), desFilePath)
                    if (!TextUtils.isEmpty(androidQPath)) {
                        datas[i].androidQPath = androidQPath
                    } else {
                        hasNext = false
                        break
                    }
                }
            }
            (target as PictureSelectActivity).setProgress(((i.toDouble() / datas.size) * 100).toInt(), i)
        }
        // Emits one Boolean: true if every entry was copied or reused, false after the first
        // failure.
        emitter.onNext(hasNext)
    }

    /**
     * For type 6, param is printed as the name and target as the version; other types use the
     * default text.
     */
    override fun toString(): String {
        return when (type) {
            6 -> "RomInfo{name=${param as String?}, version=${target as String?}}"
            else -> super.toString()
        }
    }
}
