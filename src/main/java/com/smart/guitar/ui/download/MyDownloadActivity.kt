/*
 * Shows the downloaded music sheets and lets the user open or delete them. initData collects the
 * download DAO's queryAll stream and rebuilds each MusicSheetInfo from its stored JSON. It copies
 * the row id into roomId and submits the list to the shared adapter. A tap sends the sheet back to
 * PlayActivity as JSON. A long press asks for confirmation, deletes the row by that roomId and
 * then removes the item from the adapter.
 */
package com.smart.guitar.ui.download

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.ActivityMyDownloadBinding
import com.smart.guitar.dialog.DeleteTrackCallback
import com.smart.guitar.dialog.DeleteTrackDialogFragment
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.BaseDataBindingActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class MyDownloadActivity : BaseDataBindingActivity<ActivityMyDownloadBinding>() {
    override fun onBindLayout(): Int {
        return R.layout.activity_my_download
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // The tapped sheet is serialized back to JSON and opened with type 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            val info = mAdapter.items[position]
            PlayActivity.startActivity(
                this@MyDownloadActivity,
                content = Gson().toJson(info),
                type = 2
            )
        }
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val deleteTrackDialogFragment = DeleteTrackDialogFragment.getInstance(object : DeleteTrackCallback {
                override fun delete() {
                    // The position is the one captured at the long press. Deleting by roomId works
                    // only because initData copied each row's id into it.
                    RoomManager.getInstance().myDownloadDao.deleteById(adapter.items[position].roomId)
                    adapter.removeAt(position)
                }
            }, "温馨提示", "确认删除该曲谱?")
            deleteTrackDialogFragment.show(supportFragmentManager)
            // Returning true consumes the long press so it is not also treated as a tap.
            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            RoomManager.getInstance().myDownloadDao.queryAll()
                // Rebuild the sheet infos from their stored JSON, keeping the database id for deletion
                .mapLatest { list ->
                    val result = mutableListOf<MusicSheetInfo>()
                    // An empty table still produces an empty list, which is submitted and clears
                    // the adapter.
                    if (list.isNotEmpty()) {
                        for (entity in list) {
                            val info: MusicSheetInfo =
                                ViewModelUtils.tryToParseBean<MusicSheetInfo>(entity.content)!!
                            info.roomId = entity.id
                            Log.e(TAG, "initData: ${entity.id}")
                            result.add(info)
                        }
                    }
                    result
                }
                .collectLatest {
                    mAdapter.submitList(it)
                }
        }
    }

    /**
     * The adapter is lazy so initView and initData share the one instance that the click listeners
     * read from.
     */
    private val mAdapter by lazy { MyDownloadAdapter() }
}
