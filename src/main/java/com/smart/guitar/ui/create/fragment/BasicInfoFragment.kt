/*
 * Collects a song name and singer for a new music sheet and passes them to the choreography screen
 * as JSON. A two-way toggle switches between score/adaptation and personal original. Each toggle
 * click updates mCurrentPosition, repaints both tabs through updateTextView and resets the singer
 * field. The next button checks both fields before building a MusicSheetInfo whose type is the
 * toggle state.
 */
package com.smart.guitar.ui.create.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.dialog.ProductIntroductionDialogFragment
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.BaseDataBindingFragment
import com.smart.guitar.databinding.FragmentBasicInfoBinding

class BasicInfoFragment:BaseDataBindingFragment<FragmentBasicInfoBinding>() {

    /**
     * Holds SCORE_OR_ADAPTATION or PERSONALLY_ORIGINAL and becomes the sheet's type when next is
     * pressed.
     */
    private var mCurrentPosition:Int = SCORE_OR_ADAPTATION

    override fun getLayoutResId(): Int {
        return R.layout.fragment_basic_info
    }


    override fun initView(view: View) {
        // Paints the tabs for the default state before any click.
        updateTextView()
        mBinding.tvPersonallyOriginal.setOnClickListener {
            mCurrentPosition = PERSONALLY_ORIGINAL
            updateTextView()
            // Prefills the singer with the stored user's nickname.
            mBinding.etSinger.setText(DataStoreUtils.getUserInfo()?.nickName.toString())
        }

        mBinding.tvScoreOrAdaptation.setOnClickListener {
            mCurrentPosition = SCORE_OR_ADAPTATION
            updateTextView()
            // Clears the singer so a prefilled nickname is not carried over.
            mBinding.etSinger.setText("")
        }

        mBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        mBinding.ivQuestionMark.setOnClickListener {
            ProductIntroductionDialogFragment.getInstance(2).show(childFragmentManager)
        }

        mBinding.tvNext.setOnClickListener {
            val songName = mBinding.etSongName.text.toString()
            val singerName = mBinding.etSinger.text.toString()
            // Both fields must be non-empty; the song name is checked first, so only its toast
            // shows when both are blank.
            if (TextUtils.isEmpty(songName)) {
                ToastUtils.showShort(getString(R.string.text_song_name_is_empty))
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(singerName)) {
                ToastUtils.showShort(getString(R.string.text_singer_name_is_empty))
                return@setOnClickListener
            }

            val musicSheetInfo = MusicSheetInfo(
                author = singerName,
                type = mCurrentPosition,
                name = songName
            )
            // The sheet is serialized with Gson into the "key_content" navigation argument.
            findNavController().navigate(
                R.id.action_basicInfoFragment_to_choreographyFragment,
                bundleOf("key_content" to GsonUtils.toJson(musicSheetInfo))
            )
        }
    }

    /**
     * Highlights the selected tab in blue and the other in black; the left/right resource variants
     * keep each tab's edge shape.
     */
    private fun updateTextView() {
        if (mCurrentPosition == SCORE_OR_ADAPTATION) {
            mBinding.tvPersonallyOriginal.setBackgroundResource(R.mipmap.icon_black_r_right)
            mBinding.tvScoreOrAdaptation.setBackgroundResource(R.mipmap.icon_blue_r_left)
        } else {
            mBinding.tvPersonallyOriginal.setBackgroundResource(R.mipmap.icon_blue_r_right)
            mBinding.tvScoreOrAdaptation.setBackgroundResource(R.mipmap.icon_black_r_left)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object{
        //乐谱改编
        const val SCORE_OR_ADAPTATION = 0

        //个人原创
        const val PERSONALLY_ORIGINAL = 1
    }
}
