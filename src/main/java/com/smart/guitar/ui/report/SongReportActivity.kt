/*
 * Shows either a song correction screen or a song report screen. The launch intent's key_type
 * picks which fragment fills the container, and key_id, the song id, is passed with a
 * MainRepository as construction arguments for SongReportViewModel. The companion's starter writes
 * both extras, so launching through it keeps the keys matched to what this activity reads.
 */
package com.smart.guitar.ui.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivitySongReportBinding
import com.smart.guitar.ui.report.fragment.SongErrorFragment
import com.smart.guitar.ui.report.fragment.SongReportFragment
import com.smart.lib_base.BaseDataBindingVmActivity

class SongReportActivity : BaseDataBindingVmActivity<ActivitySongReportBinding, SongReportViewModel>() {
    override fun onBindViewModel(): Class<SongReportViewModel> =SongReportViewModel::class.java

    override fun setViewModelParameter(): Array<Any> {
        // A missing key_id yields 0, which is still handed to the view model.
        val data = intent.getIntExtra("key_id", 0)
        return arrayOf( MainRepository(RetrofitNetwork.networkService),data)
    }

    override fun onBindLayout(): Int =R.layout.activity_song_report

    /**
     * 按类型显示不同的Fragment
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Only type 0 selects SongErrorFragment, and any other value, such as 1 or 2, selects
        // SongReportFragment. An absent extra defaults to 0, so a launch without it shows the
        // correction screen.
        val type = intent.getIntExtra("key_type", 0)
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (type == 0) {
            beginTransaction.replace(R.id.fl_id, SongErrorFragment())
        } else {
            beginTransaction.replace(R.id.fl_id, SongReportFragment())
        }
        beginTransaction.commit()
    }

    override fun initView() {

    }

    companion object {

        fun startSongReportActivity(context: Context, type: Int, musicId: Int) {
            val intent = Intent(context, SongReportActivity::class.java)
            intent.putExtra("key_type", type)//0是纠错；其他是举报
            intent.putExtra("key_id", musicId)//歌曲id
            context.startActivity(intent)
        }
    }

}
