/*
 * Lets the user confirm and edit a music sheet's basic details, which arrive as JSON in the
 * fragment arguments. The JSON is parsed lazily into a sheet object that pre-fills the form; on
 * finish, the form values are written back into that same object and sent to the activity-scoped
 * view model as an update intent. Choosing a cover opens the system photo picker, and the picked
 * image goes to the view model as a file to upload. The picker launcher is a lateinit assigned in
 * initData, so the select-picture click only works once that has run. A child dialog can also set
 * the open checkbox through the "is_open" fragment result.
 */
package com.smart.guitar.ui.create.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.databinding.FragmentSheetSaveBinding
import com.smart.guitar.dialog.MusicScoreProtocolDialogFragment
import com.smart.guitar.ui.create.StartCreateViewModel
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.BaseDataBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SheetSaveFragment : BaseDataBindingFragment<FragmentSheetSaveBinding>() {
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private val mViewModel: StartCreateViewModel by activityViewModels()
    var picUrl = ""
    /**
     * Parse failures give null rather than throwing, and then both the pre-fill and the save step
     * are skipped.
     */
    private val data by lazy {
        val string = requireArguments().getString("key_content")!!
        try {
            Gson().fromJson<MusicSheetInfo>(string, object : TypeToken<MusicSheetInfo>() {}.type)
        } catch (e: Exception) {
            null
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_sheet_save
    }

    override fun initView(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar!!.tvTitle)

        mBinding.toolbar!!.tvTitle.text = getString(R.string.text_basic_info_sure)
        mBinding.toolbar!!.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        mBinding.ivSelectPic.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        data?.let { data ->
            mBinding.etSinger.setText(data.author)
            mBinding.etSongName.setText(data.name)
            mBinding.etLyricist.setText(data.cauthor)
            mBinding.etSongWriter.setText(data.qauthor)

            // Only a non-empty stored url fills picUrl, so an existing cover passes the cover
            // check on save without a new upload.
            if (!TextUtils.isEmpty(data.url)) {
                picUrl = data.url.toString()
                Glide.with(requireActivity())
                    .load("http://media.example${data.url}").transform(
                        CenterCrop(),
                        RoundedCorners(ConvertUtils.dp2px(18f))
                    )
                    .into(mBinding.ivSelectPic)
            }
            // The flags are stored as ints: 1 ticks the box, and any other value leaves it
            // unticked.
            mBinding.cbSheetIsOpen.isChecked = data.isOpen == 1
            mBinding.cbOriginalOrNot.isChecked = data.type == 1
        }

        mBinding.btnFinishAuthoring.setOnClickListener {
            val singer = mBinding.etSinger.text.toString()
            val songName = mBinding.etSongName.text.toString()
            val lyricist = mBinding.etLyricist.text.toString()
            val songWriter = mBinding.etSongWriter.text.toString()
            // Checks run in order (song name, then singer, then cover) and stop at the first
            // failure, so with both name and singer empty only the song-name toast is shown.
            if (TextUtils.isEmpty(songName)) {
                ToastUtils.showShort(getString(R.string.text_song_name_is_empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(singer)) {
                ToastUtils.showShort(getString(R.string.text_singer_name_is_empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(picUrl)) {
                ToastUtils.showShort(getString(R.string.text_plus_upload_cover))
                return@setOnClickListener
            }
            // Edits go into the parsed object itself, and isPreserve is always reset to 0. If
            // parsing failed, a click that passes validation sends nothing.
            data?.let { data ->
                data.isOpen = if (mBinding.cbSheetIsOpen.isChecked) 1 else 0
                data.type = if (mBinding.cbOriginalOrNot.isChecked) 1 else 0
                data.isPreserve = 0
                data.url = picUrl
                data.name = songName
                data.author = singer
                data.qauthor = songWriter
                data.cauthor = lyricist
                mViewModel.sendUiIntent(MusicScoreIntents.UpdateSheet(data))
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // The block runs each time the fragment reaches STARTED, so the protocol dialog is
            // shown again whenever the fragment is started anew, for example on returning from the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MusicScoreProtocolDialogFragment().show(childFragmentManager)
            }
        }

        // The Activity Result API requires registration before the fragment is started, which is
        // why this is done here and not in the click handler.
        pickMedia = registerForActivityResult<PickVisualMediaRequest, Uri?>(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // The picked image is uploaded through the view model rather than shown here, and
                // picUrl is not changed in this callback.
                val file = UriUtils.uri2File(uri)
                mViewModel.sendUiIntent(MusicScoreIntents.UploadCoverPage(file))
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

        // Because this is registered on childFragmentManager, only child fragments such as the
        // protocol dialog can deliver this result. A missing boolean reads as false and unticks
        // the box.
        childFragmentManager.setFragmentResultListener(
            "is_open",
            this
        ) { _: String, bundle: Bundle ->
            val string = bundle.getBoolean("key_content")
            mBinding.cbSheetIsOpen.isChecked = string
        }
    }

    override fun observeViewModel() {
        // collectLatest cancels any handling still in progress when a newer state is emitted, and
        // each state is passed to a separate handler object that is given this fragment.
        lifecycleScope.launch {
            mViewModel.uiState.collectLatest(SheetSaveFragmentObserveViewModelClosure1x1(this@SheetSaveFragment))
        }
    }
}
