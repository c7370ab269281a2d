/*
 * Shows a full-width, bottom-anchored share card for one song, with its name, singer, cover, the
 * current user's nickname and avatar, and a QR image. The card can then be saved to the album or
 * passed to other apps. getInstance packs the song data into arguments under fixed keys, and the
 * lazy properties read them back. initView fills the card and wires the buttons, while initData
 * starts a coroutine that fetches the QR path on IO and loads it on Main. Each share button
 * snapshots the card view at click time, so the QR appears only if it has loaded by then.
 */
package com.smart.guitar.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.DialogShareBinding
import com.smart.guitar.ui.create.adapter.getDp
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.wxapi.WechatUtil
import com.smart.lib_base.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ShareDialog : BaseDialogFragment<DialogShareBinding>() {

    /**
     * These keys must match the ones written in getInstance; a missing key gives null for the
     * strings and 0 for musicId.
     */
    private val songName: String? by lazy {
        requireArguments().getString("key_song_name")
    }
    private val singer: String? by lazy {
        requireArguments().getString("key_singer")
    }
    private val url: String? by lazy {
        requireArguments().getString("key_url")
    }
    private val musicId: Int by lazy {
        requireArguments().getInt("key_id")
    }

    override fun getWidth() = ScreenUtils.getScreenWidth()

    override val gravity = Gravity.BOTTOM

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun initView() {
        mBinding.tvSongName.text = songName
        mBinding.tvSinger.text = singer
        mBinding.tvDesc.text =
            getString(R.string.text_open_app_scan, getString(R.string.app_name))
        // Server image paths are relative and are joined to a fixed host prefix; the corner radius
        // is given in dp and converted by getDp.
        Glide.with(mBinding.ivPic)
            .load("http://images.example" + url)
            .transform(CenterCrop(), RoundedCorners(18.getDp()))
            .into(mBinding.ivPic)
        // With no stored user, the nickname and avatar keep whatever the layout defines.
        DataStoreUtils.getUserInfo()?.let {
            mBinding.tvNickName.text = it.nickName
            Glide.with(mBinding.ivUserPic)
                .load("http://images.example" + it.avatar)
                .transform(CenterCrop(), RoundedCorners(100.getDp()))
                .into(mBinding.ivUserPic)
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.ivSave.setOnClickListener {
            // view2Bitmap captures the card as it is currently drawn, including any images already
            // loaded.
            val bitmap = ImageUtils.view2Bitmap(mBinding.cl)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
            ToastUtils.showShort(getString(R.string.text_save_success))
            dismiss()
        }
        mBinding.ivWechat.setOnClickListener {
            // getWxApiInstance is called with the activity before shareWx, and this order is kept.
            WechatUtil.getWxApiInstance(requireActivity())
            WechatUtil.shareWx(ImageUtils.view2Bitmap(mBinding.cl))
            dismiss()
        }
        mBinding.ivQq.setOnClickListener {
            // Unlike the other buttons, this branch does not dismiss, so the dialog stays open
            // behind the launched app.
            val bitmap = ImageUtils.view2Bitmap(mBinding.cl)
            // 1. 在应用内部存储目录下创建文件
            val file = File(
                requireActivity().filesDir.absolutePath,
                "${System.currentTimeMillis()}" + ".png"
            )
            FileUtils.createOrExistsFile(file)
            // 2. 把bitmap存储到内置存储
            FileIOUtils.writeFileFromBytesByStream(file, ImageUtils.bitmap2Bytes(bitmap))
            // 3. 由file通过FileProvider生成URI地址
            val uri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".fileprovider",
                file
            )
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Pinning the package skips the chooser; if that package is absent, startActivity
                // throws ActivityNotFoundException.
                setPackage("com.tencent.mobileqq") // 此处固定写法
                // Without this grant, the receiving app cannot read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            requireActivity().startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // lifecycleScope cancels the request when the dialog is destroyed.
        lifecycleScope.launch {
            getQr()
        }
    }

    private suspend fun getQr() {
        withContext(Dispatchers.IO) {
            val repository =
                MainRepository(RetrofitNetwork.networkService)
            try {
                val generateQR: BaseInfo = repository.generateQR(musicId.toString())
                // A non-200 code only leaves the IO block, so the QR view stays empty.
                if (generateQR.code != 200) return@withContext
                // The switch to Main is needed because Glide's into() must run on the main thread.
                withContext(Dispatchers.Main) {
                    Glide.with(mBinding.ivQr)
                        .load("http://images.example" + generateQR.msg)
                        .transform(CenterCrop(), RoundedCorners(2.getDp()))
                        .into(mBinding.ivQr)
                }

            } catch (e: Exception) {
                // 获取二维码失败时不做处理
            }
        }

    }

    /**
     * A null file does nothing, and onScanFinish is then never invoked.
     */
    fun scanFile(context: Context, file: File?, onScanFinish: (() -> Unit)? = null) {
        file?.let {
            MediaScannerConnection.scanFile(context, arrayOf(it.absolutePath), null) { _, _ ->
                onScanFinish?.invoke()
            }
        }
    }

    companion object {
        fun getInstance(
            songName: String,
            singer: String,
            musicId: Int,
            url: String
        ): ShareDialog {
            return ShareDialog().apply {
                arguments = bundleOf(
                    "key_song_name" to songName,
                    "key_singer" to singer,
                    "key_id" to musicId,
                    "key_url" to url
                )
            }
        }
    }
}
