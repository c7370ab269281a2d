/*
 * Screen that inflates activity_start_create and hosts a StartCreateViewModel, supplying the base
 * activity with the view-model class, layout id and constructor arguments; its view and data hooks
 * do nothing.
 */
package com.smart.guitar.ui.create

import android.os.Bundle
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivityStartCreateBinding
import com.smart.lib_base.BaseDataBindingVmActivity

class StartCreateActivity : BaseDataBindingVmActivity<ActivityStartCreateBinding, StartCreateViewModel>() {
    override fun onBindViewModel(): Class<StartCreateViewModel> {
        return StartCreateViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any> {
        // The single element matches StartCreateViewModel's one MainRepository constructor
        // parameter, built on RetrofitNetwork's network service.
        return arrayOf(MainRepository(RetrofitNetwork.networkService))
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_start_create
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
