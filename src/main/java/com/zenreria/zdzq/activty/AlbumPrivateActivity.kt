/*
 * Shows the images saved under one album title in a three-column grid, reading PrialbBean rows
 * from LitePal on a background thread and handing them to AlbumAdapter on the UI thread. Images
 * picked through the media picker are each saved as a bean under the current title, then the grid
 * is reloaded from the database. Tapping a cell previews its image. Long-pressing offers either
 * copying the file to the private directory and dropping the original and its row, or deleting
 * file and row outright. albumTitle must be read from the intent before any save or load, because
 * both filter on it.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview
import com.hfopgayn.thfwmhw.ppgalsai.R
import com.zenreria.pickmedialib.MediaPicker
import com.zenreria.pickmedialib.PickerMediaContract
import com.zenreria.pickmedialib.PickerOptions
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.AlbumAdapter
import com.zenreria.zdzq.util.FileUtils
import com.zenreria.zdzq.entity.PrialbBean
import com.zenreria.zdzq.util.PermissionDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

import e.c.a.j0

import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

import java.io.File
import kotlin.concurrent.thread

/**
 * 隐私相册页面Activity
 */
class AlbumPrivateActivity : AdActivity() {

    private lateinit var mAdapter: AlbumAdapter
    /**
     * Key for every save and query here; initView replaces it with the "title" extra, and a
     * missing extra becomes the text "null" through toString on a null String.
     */
    var albumTitle: String = "12"
        private set
    /**
     * Set up in initView; the right top-bar button and onAdClosed both launch it with a cap of 50
     * items.
     */
    private lateinit var mPickerImg: ActivityResultLauncher<PickerOptions>
    
    private val topBar by lazy { findViewById<QMUITopBarLayout>(R.id.topBar) }
    private val bannerView by lazy { findViewById<FrameLayout>(R.id.bannerView) }
    private val bannerView2 by lazy { findViewById<FrameLayout>(R.id.bannerView2) }
    private val recycler_album by lazy { findViewById<RecyclerView>(R.id.recycler_album) }
    private val loadingView by lazy { findViewById<ContentLoadingProgressBar>(R.id.loadingView) }

    override fun getLayoutResId(): Int = R.layout.activity_album_private

    override fun initView() {
        intent.getLongExtra("Position" , 0)
        albumTitle = intent.getStringExtra("title").toString()

        topBar.setTitle(albumTitle)

        topBar.addLeftBackImageButton().setOnClickListener { finish() }

        //多选
        mPickerImg = registerForActivityResult(
            PickerMediaContract()
        ){result->
            if(result.isSuccess) {
                // Picked items are not added to the adapter directly; each is stored under
                // albumTitle, and loadAlbum below rebuilds the list from the database.
                result.items.forEach {
                    PrialbBean.savebean(it,albumTitle)
                }
                hideProgress()
                loadingView.hide()
                mAdapter.setEmptyView(createEmptyView())
                loadAlbum()
            }
        }

        topBar.addRightImageButton(R.mipmap.tab2_ic2,R.id.top_bar_right_image).setOnClickListener {
            mPickerImg.launch(PickerOptions().apply {
                maxCount = 50
            })
        }
        showBanners(bannerView, bannerView2)
        mAdapter = AlbumAdapter()
        // The preview takes the img path of the tapped row from the adapter's current data, so it
        // always matches what the grid shows.
        mAdapter.setOnItemClickListener { a, v, p ->
            ImagePreview.getInstance().apply {
                setContext(mActivity)
                setImage(mAdapter.data[p].img)
                H(true)
                I(false)
                start()
            }


        }
        mAdapter.setOnItemLongClickListener{a, v, p ->
            val bean = mAdapter.getItem(p)
            // Menu index 0 moves the image out at once; any other index first asks for
            // confirmation, then deletes.
            QMUIDialog.MenuDialogBuilder(mContext)
                .addItems(arrayOf("移出私密相册","彻底删除图片"),{dialog, which ->
                    dialog.dismiss()
                    if (which == 0){
                        movePrivate(bean)
                    } else {
                        //删除
                        showDeleteDialog(bean)
                    }

                }).show()
            // Returning true consumes the long press, so it does not also count as a click that
            // opens the preview.
            true
        }
        recycler_album.layoutManager = GridLayoutManager(mContext, 3)
        recycler_album.adapter = mAdapter

        // Only the granted callback loads the album here, so without the permission initView shows
        // nothing.
        PermissionDialog.request(mActivity,"是否授权存储权限，用于隐私相册展示图片",object : PermissionDialog.PermissionCallback {
            override fun onGranted() {
                loadAlbum()
            }
        },Manifest.permission.READ_MEDIA_IMAGES)

    }

    /**
     * Stateless listener that only closes the dialog; it serves as the cancel action.
     */
    private object DismissListener : QMUIDialogAction.ActionListener{
        override fun onClick(
            dialog: QMUIDialog,
            index: Int
        ) {
            dialog.dismiss()
        }

    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteDialog(bean: PrialbBean) {
        val builder = QMUIDialog.MessageDialogBuilder(mContext)
        builder.setMessage("确定删除？").addAction("取消", DismissListener).addAction("确定", object : QMUIDialogAction.ActionListener{
            override fun onClick(
                dialog: QMUIDialog,
                index: Int
            ) {
                dialog.dismiss()

                // The file, then its row by id, then the adapter entry are removed, so the grid
                // updates without a reload.
                FileUtils.deleteFile(bean.img)
                LitePal.delete(PrialbBean::class.java, bean.id)
                mAdapter.remove(bean)
                showTip(topBar, "删除成功")
            }
        }).show()
    }

    /**
     * 创建"暂无图片"提示视图
     */
    private fun createEmptyView(): View {
        // Used as the adapter's empty view before each setList, so an album with zero rows shows
        // centered grey "暂无图片" text filling the list.
        return TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            text = "暂无图片"
            textSize = 28f
            setTextColor(Color.GRAY)
            gravity = Gravity.CENTER

        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // On resume the album reloads only when this permission is held. The first load in
        // initView depends on READ_MEDIA_IMAGES (READ_EXTERNAL_STORAGE before Android 13) instead.
        if (j0.f(this,Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // The spinner shown here is hidden again inside loadAlbum's UI-thread block.
            loadingView.show()
            loadAlbum()
        }
    }

    /**
     * 将图片移出私密相册
     */
    private fun movePrivate(bean: PrialbBean) {
        // lifecycleScope runs on the main dispatcher and cancels this work when the activity is
        // destroyed.
        lifecycleScope.launch {
            showProgress("正在移出")

            //私有目录路径
            val privateDir = App.getContext().getPrivateDir()
            // The moved file keeps the picked file's own name. For example, "/a/b.jpg" gives
            // privateDir + "/b.jpg".
            val newFile = privateDir + "/" + File(bean.img).name
            // On a failed copy the original file, its row and the grid entry are all left as they
            // were.
            if (!FileUtils.copyFile(bean.img,newFile)) {
                hideProgress()
                showTip(topBar, "移出失败")
                return@launch
            }
            //删除私有的
            FileUtils.deleteFile(bean.img)

            // Registers the new path with the media scanner so other gallery apps can list it.
            MediaPicker.scanFile(mContext,newFile)
            hideProgress()

            // The row and grid entry go away only after a successful copy and delete.
            LitePal.delete(PrialbBean::class.java, bean.id)
            mAdapter.remove(bean)
            showTip(topBar, "移出成功")

        }
    }
    /**
     * 加载相册下的图片
     */
    private fun loadAlbum() {
        // The query runs on a plain thread, and its results are applied through runOnUiThread
        // because views and the adapter may only be changed there.
        thread {
            // The placeholder binds albumTitle; a title of "Trip" returns only rows whose ptitle
            // is "Trip".
            val images: ArrayList<PrialbBean> = LitePal.where("ptitle = ? ",albumTitle)
                .find(PrialbBean::class.java) as ArrayList<PrialbBean>
            runOnUiThread {
                loadingView.hide()
                mAdapter.setEmptyView(createEmptyView())
                mAdapter.setList(images)
            }
        }
    }

    override fun isAdEnabled(): Boolean = true

    override fun onAdClosed() {
        super.onAdClosed()
        // Posting defers the picker launch to a later main-loop pass, after the ad callback has
        // returned.
        topBar.post {
            mPickerImg.launch(PickerOptions().apply {
                maxCount = 50
            })
        }


    }

    companion object {
        /**
         * 启动
         */
        fun start(context: Context?, paths: String, positions: Long) {
            // Both extras are read in initView under these same keys.
            context?.startActivity<AlbumPrivateActivity>("title" to paths, "Position" to positions)
        }
    }
}
