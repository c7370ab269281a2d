/*
 * Login screen that inflates activity_login and gets a LoginViewModel without constructor
 * arguments. When data is initialized, it calls userProtocol on a newly created MainRepository
 * instead of going through the ViewModel.
 */
package com.smart.guitar.ui.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivityLoginBinding
import com.smart.lib_base.BaseDataBindingVmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginActivity : BaseDataBindingVmActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun onBindLayout(): Int = R.layout.activity_login

    override fun onBindViewModel(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun setViewModelParameter(): Array<out Any> = arrayOf()

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The call runs on Dispatchers.IO so the network work stays off the main thread. Because
        // it is tied to lifecycleScope, it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // A new repository is created for each initData call rather than shared with the
            // ViewModel.
            MainRepository(RetrofitNetwork.networkService).apply {
                userProtocol()
            }
        }
    }
}
