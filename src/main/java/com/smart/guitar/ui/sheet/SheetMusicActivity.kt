/*
 * Shows the sheet-music screen: a toolbar, a list backed by SheetMusicAdapter, and an entry that
 * opens StartCreateActivity. Data moves one way: initData sends MusicScoreListIntent to
 * SheetMusicViewModel each time the screen resumes, and observeViewModel receives the resulting
 * states to toggle the state layout's loading view. A row's menu icon opens a bottom sheet, whose
 * delete icon hands off to DeleteTrackDialogFragment.
 */
package com.smart.guitar.ui.sheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivitySheetMusicBinding
import com.smart.guitar.databinding.DialogSheetBinding
import com.smart.guitar.dialog.DeleteTrackCallback
import com.smart.guitar.dialog.DeleteTrackDialogFragment
import com.smart.guitar.ui.create.StartCreateActivity
import com.smart.guitar.ui.sheet.adapter.SheetMusicAdapter
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.BaseRecyclerAdapter
import com.smart.lib_base.IUiState
import kotlinx.coroutines.launch

class SheetMusicActivity :
    BaseDataBindingVmActivity<ActivitySheetMusicBinding, SheetMusicViewModel>() {
    /**
     * Created on first access in initView, so one instance is both attached to the RecyclerView
     * and given the menu click listener.
     */
    private val mAdapter by lazy {
        SheetMusicAdapter()
    }

    override fun onBindViewModel(): Class<SheetMusicViewModel> {
        return SheetMusicViewModel::class.java
    }

    /**
     * Supplies the MainRepository, built on the shared RetrofitNetwork service, that
     * SheetMusicViewModel's constructor takes.
     */
    override fun setViewModelParameter(): Array<Any> {
        return arrayOf(
            MainRepository(
                RetrofitNetwork.networkService
            )
        )
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_sheet_music
    }

    override fun initView() {
        mBinding.toolbar.tvTitle.text = getString(R.string.text_sheet_music_composition)
        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // Reacts only to taps on a row's iv_menu child, opening the bottom sheet.
        mAdapter.addOnItemChildClickListener(
            R.id.iv_menu,
            object : BaseRecyclerAdapter.OnItemChildClickListener<String> {
                override fun onItemClick(view: View, position: Int, bean: String) {
                    showBottomDialog()
                }
            })
        mBinding.llStartCreate.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    StartCreateActivity::class.java
                )
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Requests the score list again every time the screen is resumed
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mViewModel.sendUiIntent(MusicScoreIntents.MusicScoreListIntent)
            }
        }
    }

    private fun showBottomDialog() {
        // A new sheet and binding are built on every call, so nothing carries over between
        // openings.
        val dialog = BottomSheetDialog(this)
        // Inflated without a parent because the dialog takes ownership of the view through
        // setContentView.
        val binding: DialogSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_sheet,
                null,
                false
            )
        binding.ivDeleteTrack.setOnClickListener {
            // The sheet is dismissed first so the confirmation fragment does not appear on top of
            // it.
            dialog.dismiss()
            DeleteTrackDialogFragment.getInstance(object :
                DeleteTrackCallback {
                override fun delete() {

                }
            }).show(supportFragmentManager)
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Loading shows the state layout's loading view, while a loaded list or an error only hides
     * it; any other state, such as IDLE, leaves the screen unchanged.
     */
    override fun observeViewModel(state: IUiState) {
        if (state is MusicScoreStatus.Loading) {
            mBinding.stateLayout.showLoadingView()
            return
        }
        if (state is MusicScoreStatus.MusicScoreListState) {
            mBinding.stateLayout.hideLoadingView()
            return
        }
        if (state is MusicScoreStatus.Error) {
            mBinding.stateLayout.hideLoadingView()
            return
        }
    }


}
