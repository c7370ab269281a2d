/*
 * Reacts to each MusicScoreStatus emitted while saving a sheet. Loading shows the state layout's
 * spinner when asked. UploadCoverPage stores the returned file name and loads the cover image.
 * UpdateSheet confirms the save and closes the activity with a refresh flag. Error hides the
 * spinner and toasts the message. Other statuses are ignored.
 */
package com.smart.guitar.ui.create.fragment

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.constant.KeyConstant
import com.smart.guitar.data.mvi.MusicScoreStatus

/**
 * 封面上传与发布结果：上传成功显示封面，发布成功通知"我的曲谱"刷新并关闭
 */
internal class SheetSaveFragmentObserveViewModelClosure1x1(private val fragment: SheetSaveFragment) :
    suspend (MusicScoreStatus) -> Unit {
    override suspend fun invoke(status: MusicScoreStatus) {
        when (status) {
            is MusicScoreStatus.Loading -> {
                // With isShow false the spinner is left as it is. Only the result branches below
                // hide it.
                if (status.isShow) fragment.mBinding.stateLayout.showLoadingView()
            }

            is MusicScoreStatus.UploadCoverPage -> {
                fragment.mBinding.stateLayout.hideLoadingView()
                // Any code other than 200 counts as failure: the server message is toasted and
                // picUrl keeps its previous value.
                if (status.data.code != 200) {
                    ToastUtils.showShort(status.data.msg)
                } else {
                    // picUrl holds only the returned name. The full image address is built by
                    // prefixing the media host when loading.
                    fragment.picUrl = status.data.fileName
                    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                    // image. The radius of 18 dp becomes 54 px at density 3.
                    Glide.with(fragment.requireActivity())
                        .load("http://media.example${fragment.picUrl}").transform(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(18f))
                        )
                        .into(fragment.mBinding.ivSelectPic)
                }
            }

            is MusicScoreStatus.UpdateSheet -> {
                fragment.mBinding.stateLayout.hideLoadingView()
                // A failed save keeps the activity open so the user can retry.
                if (status.info.code != 200) {
                    ToastUtils.showShort(status.info.msg)
                } else {
                    ToastUtils.showShort(fragment.getString(R.string.text_save_success))
                    fragment.requireActivity().apply {
                        // The activity that launched this one receives RESULT_OK with
                        // KEY_NEEDS_REFRESH_MY_MUSIC set to true. finish follows, so the result is
                        // delivered as the activity closes.
                        setResult(Activity.RESULT_OK, Intent().putExtra(KeyConstant.KEY_NEEDS_REFRESH_MY_MUSIC, true))
                        finish()
                    }
                }
            }

            is MusicScoreStatus.Error -> {
                // Errors always hide the spinner before toasting, whatever state caused them.
                fragment.mBinding.stateLayout.hideLoadingView()
                ToastUtils.showShort(status.error)
            }

            else -> {}
        }
    }
}
