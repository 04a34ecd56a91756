package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.photo.album.app.R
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
import com.qmuiteam.qmui.widget.dialog.b

import e.c.a.j0

import kotlinx.android.synthetic.main.activity_album_private.*
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

import kotlin.concurrent.thread

/**
 * 隐私相册页面Activity
 */
class AlbumPrivateActivity : AdActivity() {

    private lateinit var mAdapter: AlbumAdapter
    var albumTitle: String = "12"
        private set
    private lateinit var mPickerImg: ActivityResultLauncher<PickerOptions>
    
    override fun getLayoutResId(): Int = R.layout.activity_album_private

    override fun initViews() {
        intent.getLongExtra("Position" , 0)
        // A missing "title" extra becomes the text "null", and that text is then used as the album
        // key for saving and querying.
        albumTitle = intent.getStringExtra("title").toString()

        topBar.o(albumTitle)

        topBar.j().setOnClickListener { finish() }

        //多选
        mPickerImg = registerForActivityResult(
            PickerMediaContract()
        ){result->
            if(result.isSuccess) {
                // Every picked item is stored under the current album title, and the grid is then
                // reloaded from the database.
                result.resultData.forEach {
                    PrialbBean.savebean(it,albumTitle)
                }
                hideLoading()
                loadingView.hide()
                mAdapter.Q(createEmptyView())
                loadAlbum()
            }
        }

        // The picker allows at most 50 items per launch, the same limit used after an ad finishes.
        topBar.l(R.mipmap.tab2_ic2,R.id.top_bar_right_image).setOnClickListener {
            mPickerImg.launch(PickerOptions().apply {
                maxCount = 50
            })
        }
        showDoubleBanner(bannerView, bannerView2)
        mAdapter = AlbumAdapter()
        mAdapter.W { a, v, p ->
            cc.shinichi.library.a.l().apply {
                F(mActivity)
                G(mAdapter.data[p].img)
                H(true)
                I(false)
                J()
            }


        }
        mAdapter.Y{a, v, p ->
            val bean = mAdapter.getItem(p)
            QMUIDialog.b(mContext)
                .E(arrayOf("移出私密相册","彻底删除图片"),{dialog, which ->
                    dialog.dismiss()
                    // Index 0 is the first menu entry, "移出私密相册". Any other index leads to the
                    // delete confirmation.
                    if (which == 0){
                        movePrivate(bean)
                    } else {
                        //删除
                        showDeleteDialog(bean)
                    }

                }).w()
            true
        }
        recycler_album.layoutManager = GridLayoutManager(mContext, 3)
        recycler_album.adapter = mAdapter

        PermissionDialog.requestPermission(mActivity,"是否授权存储权限，用于隐私相册展示图片",object : PermissionDialog.PermissionCallback {
            override fun onGranted() {
                loadAlbum()
            }
        },Manifest.permission.READ_MEDIA_IMAGES)

    }

    /**
     * Shared by every dialog's cancel button. It only closes the dialog.
     */
    private object DismissListener : b.b_2{
        override fun a(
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
        val builder = QMUIDialog.c(mContext)
        builder.C("确定删除？").c("取消", DismissListener).c("确定", object : b.b_2{
            override fun a(
                dialog: QMUIDialog,
                index: Int
            ) {
                dialog.dismiss()

                // The file is deleted first, then its database row, then the grid item, so the
                // list never shows an image whose row is gone.
                FileUtils.deleteFile(bean.img)
                LitePal.delete(PrialbBean::class.java, bean.id)
                mAdapter.M(bean)
                showTip(topBar, "删除成功")
            }
        }).w()
    }

    /**
     * 创建"暂无图片"提示视图
     */
    private fun createEmptyView(): View {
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
        // initViews depends on READ_MEDIA_IMAGES instead.
        if (j0.f(this,Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            loadingView.show()
            loadAlbum()
        }
    }

    /**
     * 将图片移出私密相册
     */
    private fun movePrivate(bean: PrialbBean) {
        lifecycleScope.launch {
            showLoading("正在移出")

            //私有目录路径
            val privateDir = App.getContext().getPrivateDir()
            // The name runs from just after the first "/" up to the first ".", so the extension is
            // dropped. For example, "/a/b.jpg" gives privateDir + "/a/b". The path must contain a
            // "." after its first "/", or substring throws.
            val newFile = privateDir + "/" + bean.img.substring(bean.img.indexOf("/")+1,bean.img.indexOf("."))
            // The file is copied before the private original is deleted, so a failed copy never
            // loses the only file.
            FileUtils.copyFile(bean.img,newFile)
            //删除私有的
            FileUtils.deleteFile(bean.img)

            MediaPicker.refreshMedia(mContext,newFile)
            hideLoading()

            LitePal.delete(PrialbBean::class.java, bean.id)
            mAdapter.M(bean)
            showTip(topBar, "移出成功")

        }
    }
    /**
     * 加载相册下的图片
     */
    private fun loadAlbum() {
        // The database query runs off the main thread. Adapter changes go back through
        // runOnUiThread.
        thread {
            val images: ArrayList<PrialbBean> = LitePal.where("ptitle = ? ",albumTitle)
                .find(PrialbBean::class.java) as ArrayList<PrialbBean>
            runOnUiThread {
                loadingView.hide()
                // The empty view is set before the data, so an album with no rows shows "暂无图片".
                mAdapter.Q(createEmptyView())
                mAdapter.S(images)
            }
        }
    }

    override fun isAdEnabled(): Boolean = true

    override fun onAdFinished() {
        super.onAdFinished()
        // Posting defers the picker launch to the view's message queue instead of starting it
        // inside the callback.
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
            context?.startActivity<AlbumPrivateActivity>("title" to paths, "Position" to positions)
        }
    }
}
