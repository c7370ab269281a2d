/*
 * Shows the user's music scores in a list and routes them to the other creation screens. initData
 * asks the view model for the score list. observeViewModel then collects uiState while the view
 * lifecycle is at least CREATED and hands each state to
 * SheetMusicFragmentObserveViewModelClosure1x1. Tapping an item, or Edit in its bottom sheet,
 * opens the choreography screen with the score id. The menu icon opens that bottom sheet, and its
 * Delete option shows a confirmation dialog in childFragmentManager.
 */
package com.smart.guitar.ui.create.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.MusicScoreInfo
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.DialogSheetBinding
import com.smart.guitar.databinding.FragmentSheetMusicBinding
import com.smart.guitar.dialog.DeleteTrackDialogFragment
import com.smart.guitar.ui.create.StartCreateViewModel
import com.smart.guitar.ui.create.adapter.SheetMusic1Adapter
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SheetMusicFragment : BaseDataBindingVmFragment<FragmentSheetMusicBinding , StartCreateViewModel>() {

    override fun onBindViewModel(): Class<StartCreateViewModel> = StartCreateViewModel::class.java

    /**
     * Supplies a MainRepository built on the shared RetrofitNetwork.networkService as the view
     * model's parameters.
     */
    override fun setViewModelParameter(): Array<Any> = arrayOf(
        MainRepository(RetrofitNetwork.networkService)
    )

    override fun getLayoutResId(): Int = R.layout.fragment_sheet_music

    /**
     * Lazy so one adapter is created on first use in initView and shared by every click callback
     * below.
     */
    val mAdapter : SheetMusic1Adapter by lazy {
        SheetMusic1Adapter()
    }

    override fun initView(view: View) {
        // The !! requires the inflated layout to include the toolbar binding; if it is absent this
        // throws NullPointerException.
        mBinding.toolbar!!.tvTitle.text = getString(R.string.text_sheet_music_composition)
        mBinding.toolbar!!.ivBack.setOnClickListener {
            // Back finishes the whole host activity rather than popping the navigation stack.
            requireActivity().finish()
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter

        // With no item animator, list changes are applied without the default add, remove and
        // change animations.
        mBinding.recyclerView.itemAnimator = null

        mAdapter.addOnItemChildClickListener(R.id.iv_menu , object : BaseQuickAdapter.OnItemChildClickListener<MusicScoreInfo> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<MusicScoreInfo, *>,
                view: View,
                position: Int
            ) {
                // The id is read from the adapter's current items when the click happens, so
                // position must index the list as it is now.
                showBottomDialog(mAdapter.items[position].id , position)
            }

        })

        // The id is passed as a String under "key_id", for example 42 becomes "42", so the
        // destination must read it as a string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            findNavController().navigate(
                R.id.action_sheetMusicFragment_to_choreographyFragment,
                bundleOf("key_id" to mAdapter.items[position].id.toString())
            )
        }

        mBinding.llStartCreate.setOnClickListener {
            findNavController().navigate(
                R.id.action_sheetMusicFragment_to_basicInfoFragment
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requests the score list; the result arrives through uiState, which is collected in
        // observeViewModel.
        mViewModel.sendUiIntent(MusicScoreIntents.MusicScoreListIntent)
    }

    /**
     * Each call builds a fresh dialog and binding; id and position are captured for the two
     * buttons.
     */
    private fun showBottomDialog(id : Int , position: Int){
        //初始化 BottomSheetDialog
        val dialog = BottomSheetDialog(requireActivity())

        val binding = DataBindingUtil.inflate<DialogSheetBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_sheet,
            null,
            false
        )

        //设置点击事件
        binding.ivDeleteTrack.setOnClickListener {
            // The sheet is dismissed first so it does not stay open beneath the delete
            // confirmation.
            dialog.dismiss()
            val fragment = DeleteTrackDialogFragment.getInstance(
                SheetMusicFragmentShowBottomDialogClosure1x1(this@SheetMusicFragment, id, position)
            )
            fragment.show(childFragmentManager)
        }
        binding.ivEditTrack.setOnClickListener {
            dialog.dismiss()
            // Edit looks the id up again through position instead of using the id parameter, and
            // sends it as a "key_id" string just like an item tap.
            findNavController().navigate(
                R.id.action_sheetMusicFragment_to_choreographyFragment,
                bundleOf("key_id" to mAdapter.items[position].id.toString())
            )
        }
        // The root was inflated with a null parent, so the dialog becomes its parent here.
        dialog.setContentView(binding.root)
        // 显示 BottomSheetDialog
        dialog.show()
    }

    override fun observeViewModel() {
        // collectLatest cancels any unfinished handling of the previous state when a newer one
        // arrives; flowWithLifecycle stops collecting once the view lifecycle falls below CREATED.
        lifecycleScope.launch {
            mViewModel.uiState
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.CREATED
                )
                .collectLatest(SheetMusicFragmentObserveViewModelClosure1x1(this@SheetMusicFragment))
        }
    }


}
