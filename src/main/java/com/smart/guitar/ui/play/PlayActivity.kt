/*
 * Hosts one PerformancePracticeFragment. startActivity packs an id, content text and type into
 * intent extras, and initData reads them back and places the fragment in fl_content.
 */
package com.smart.guitar.ui.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.smart.guitar.R
import com.smart.guitar.databinding.ActivityPlayBinding
import com.smart.guitar.ui.create.fragment.PerformancePracticeFragment
import com.smart.lib_base.BaseDataBindingActivity

class PlayActivity : BaseDataBindingActivity<ActivityPlayBinding>() {
    override fun onBindLayout(): Int {
        return R.layout.activity_play
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing numeric extras fall back to 0, and the id is turned into a String before it
        // reaches the fragment.
        val intExtra = intent.getIntExtra("key_id", 0)
        val intExtra1 = intent.getIntExtra("key_type", 0)
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // fragment as it is.
        val stringExtra = intent.getStringExtra("key_content")
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in fl_content before adding the new one.
        beginTransaction.replace(
            R.id.fl_content,
            PerformancePracticeFragment.getInstance(intExtra1, intExtra.toString(), stringExtra)
        )
        beginTransaction.commit()
    }

    companion object {
        /**
         * type has no default, so every caller must supply it, while id and content have defaults.
         */
        fun startActivity(
            context: Context,
            id: Int = 0,
            content: String = "",
            type: Int
        ) {
            val intent = Intent(context, PlayActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra("key_content", content)
            intent.putExtra("key_type", type)
            context.startActivity(intent)
        }
    }
}
