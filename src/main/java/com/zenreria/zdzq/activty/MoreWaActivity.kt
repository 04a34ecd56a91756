/*
 * Lists wenan copy entries from LitePal and copies the title of a tapped entry to the clipboard
 * once an ad has been shown and closed. The "type" extra indexes PresetLists.getAdCopyTitles() to
 * get the top-bar title. Type 0 loads every row, and any other type loads only the rows whose
 * mtype equals that title. A tap stores its position in selectedPosition and calls showAd, and
 * onAdClosed later reads that position back.
 */
package com.zenreria.zdzq.activty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hfopgayn.thfwmhw.ppgalsai.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.MorewaAdapter
import com.zenreria.zdzq.util.PresetLists
import com.zenreria.zdzq.entity.wenan

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * 文案列表页面Activity
 */
class MoreWaActivity : AdActivity() {

    private val topBar by lazy { findViewById<QMUITopBarLayout>(R.id.topbar) }
    private val rv1 by lazy { findViewById<RecyclerView>(R.id.rv1) }
    private val bannerView by lazy { findViewById<FrameLayout>(R.id.fl_banner) }

    override fun getLayoutResId(): Int = R.layout.activity_more

    override fun initView() {
        //标题
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        rv1.layoutManager = LinearLayoutManager(mActivity)

        // madapter is lateinit, so touching it before initView has run throws.
        madapter = MorewaAdapter()
        rv1.adapter = madapter
        madapter.setOnItemClickListener { a, v, p ->
            clearSelection(0)
            // This remembers the tapped row for onAdClosed. It stays -1 until a row is tapped.
            selectedPosition = p

            showAd()
        }

        // The extra defaults to 0 when absent. For example, type 2 shows titles[2] and loads rows
        // with mtype equal to titles[2].
        val adType = intent.getIntExtra("type",0)
        val title = PresetLists.getAdCopyTitles()[adType]
        topBar.setTitle(title)


        // Both queries run synchronously on the main thread while the view is being set up.
        val result: List<wenan> = if (adType == 0){
            LitePal.findAll(wenan::class.java)
        } else {
            LitePal.where("mtype = ?",title).find(wenan::class.java)
        }
        madapter.setList(result)
        //banner广告
        showBanner(bannerView)
    }

    var selectedPosition = -1
    lateinit var madapter: MorewaAdapter

    fun clearSelection(i: Int) {
    }

    companion object {
        /**
         * 启动
         */
        fun start(context: Context?, value: Int?) {
            // Read back as "type" in initView.
            context?.startActivity<MoreWaActivity>("type" to value)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Posting to the list makes the copy run on the main thread after the ad callback returns.
        rv1.post {
            // 将选中条目的文本复制到剪贴板
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the title field of the stored row; "label" is only the clip's
            // description.
            val clip = ClipData.newPlainText("label", madapter.getItem(selectedPosition).title)
            clipboard.setPrimaryClip(clip)

            // 显示Toast提示
            Toast.makeText(this@MoreWaActivity, "文本已复制到剪贴板", Toast.LENGTH_SHORT).show()
        }
    }
}
