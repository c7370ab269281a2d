/*
 * Shows one of several agreement or about-us texts in a web view, chosen by an integer passed in
 * the starting intent. On start it sends the AboutUs intent to AgreementViewModel, which is built
 * with a MainRepository, and the resulting states come back through observeViewModel. Loading and
 * error states toggle the state layout's loading view. The AboutUs state carries a response whose
 * concrete class can vary, so each branch checks its code and then picks one AboutUsInfo field,
 * using the same type mapping that sets the toolbar title.
 */
package com.smart.guitar.ui.agreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.AboutUsInfo
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.databinding.ActivityAgreementBinding
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.IUiState
import okhttp3.ResponseBody

class AgreementActivity : BaseDataBindingVmActivity<ActivityAgreementBinding, AgreementViewModel>() {
    /**
     * A missing extra defaults to ABOUT_US, and any unknown value also falls back to about-us in
     * both the title and content mappings; the value is read once and fixed for the activity's
     * life.
     */
    private val type by lazy { intent.getIntExtra("key_type", ABOUT_US) }

    companion object {
        /**
         * Values passed under key_type; each one selects both the toolbar title and the
         * AboutUsInfo field that is displayed.
         */
        const val USER_AGREEMENT = 0
        const val PRIVACY_AGREEMENT = 1
        const val ABOUT_US = 2
        const val PLATFORM_AGREEMENT = 3
        const val DISCLAIMERS = 4


        /**
         * Stores the type under key_type, the same key the lazy type field reads.
         */
        fun startAgreementActivity(
            context: Context,
            type: Int
        ) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("key_type", type)
            context.startActivity(intent)
        }
    }

    override fun onBindViewModel(): Class<AgreementViewModel> = AgreementViewModel::class.java

    /**
     * Constructor arguments for AgreementViewModel, which takes a single MainRepository.
     */
    override fun setViewModelParameter(): Array<Any>? {
        return arrayOf(
            MainRepository(RetrofitNetwork.networkService)
        )
    }

    override fun onBindLayout(): Int = R.layout.activity_agreement

    override fun initView() {
        mBinding.apply {
            // Adds a top margin equal to the status bar height so the title sits below the status
            // bar.
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar.tvTitle)
            toolbar.ivBack.setOnClickListener {
                finish()
            }
            val title = when (type) {
                USER_AGREEMENT -> getString(R.string.text_user_agreement)
                PRIVACY_AGREEMENT -> getString(R.string.text_privacy_policy)
                ABOUT_US -> getString(R.string.text_about_us)
                PLATFORM_AGREEMENT -> getString(R.string.text_platform_agreement)
                DISCLAIMERS -> getString(R.string.text_disclaimers)
                else -> getString(R.string.text_about_us)
            }
            toolbar.tvTitle.text = title
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every content type uses the same AboutUs request; the type only decides which field of
        // the result is shown.
        mViewModel.sendUiIntent(MainIntents.AboutUs)
    }

    override fun observeViewModel(state: IUiState) {
        when (state) {
            is MainStatus.Loading -> {
                mBinding.stateLayout.showLoadingView()
            }

            is MainStatus.Error -> {
                mBinding.stateLayout.hideLoadingView()
                // On failure the loading view is hidden and the error text is toasted; no content
                // is loaded.
                ToastUtils.showShort(state.error)
            }

            is MainStatus.AboutUs -> {
                mBinding.stateLayout.hideLoadingView()
                mBinding.nv.visibility = View.VISIBLE
                ViewModelUtils.apply {
                    try {
                        // The payload is typed Any? so the same handling covers any response
                        // wrapper; a value matching no branch is ignored, and the loading view
                        // stays hidden with the web view left as it was.
                        val response: Any? = state.info
                        when (response) {
                            is BaseInfo -> {
                                // A non-200 code shows the server message instead of content.
                                if (response.code != 200) {
                                    ToastUtils.showShort(response.msg)
                                } else {
                                    // This assumes the BaseInfo is itself an AboutUsInfo; a
                                    // ClassCastException is caught below and only printed.
                                    val info = response as AboutUsInfo
                                    val content = when (type) {
                                        USER_AGREEMENT -> info.yhxy
                                        PRIVACY_AGREEMENT -> info.ptxy
                                        ABOUT_US -> info.aboutUs
                                        PLATFORM_AGREEMENT -> info.scxy
                                        // For type 4 (DISCLAIMERS) a null bqsm becomes an empty
                                        // string, so loadRichText gets "" rather than null.
                                        DISCLAIMERS -> info.bqsm ?: ""
                                        else -> info.aboutUs
                                    }
                                    mBinding.webView.loadRichText(content)
                                }
                            }

                            is ResponseInfo<*> -> {
                                if (response.code != 200) {
                                    ToastUtils.showShort(response.msg)
                                } else {
                                    // Here the AboutUsInfo sits in data; a null or different data
                                    // type fails the cast and falls to the outer catch.
                                    val info = response.data as AboutUsInfo
                                    val content = when (type) {
                                        USER_AGREEMENT -> info.yhxy
                                        PRIVACY_AGREEMENT -> info.ptxy
                                        ABOUT_US -> info.aboutUs
                                        PLATFORM_AGREEMENT -> info.scxy
                                        DISCLAIMERS -> info.bqsm ?: ""
                                        else -> info.aboutUs
                                    }
                                    mBinding.webView.loadRichText(content)
                                }
                            }

                            is PageResponseInfo<*> -> {
                                if (response.code != 200) {
                                    ToastUtils.showShort(response.msg)
                                } else {
                                    // Same handling for a paged wrapper whose data is cast to
                                    // AboutUsInfo.
                                    val info = response.data as AboutUsInfo
                                    val content = when (type) {
                                        USER_AGREEMENT -> info.yhxy
                                        PRIVACY_AGREEMENT -> info.ptxy
                                        ABOUT_US -> info.aboutUs
                                        PLATFORM_AGREEMENT -> info.scxy
                                        DISCLAIMERS -> info.bqsm ?: ""
                                        else -> info.aboutUs
                                    }
                                    mBinding.webView.loadRichText(content)
                                }
                            }

                            is ResponseBody -> {
                                // string() reads the whole body into memory, and an OkHttp body
                                // can only be consumed once.
                                val bodyString = response.string()
                                // 尝试用 Gson 反序列化为 ResponseInfo<AboutUsInfo>
                                val aboutUsResponse: ResponseInfo<AboutUsInfo>? = try {
                                    // The token subclass supplies the full generic type; malformed
                                    // JSON yields null instead of throwing.
                                    Gson().fromJson(bodyString, AboutUsResponseTypeToken().type)
                                } catch (_: Exception) {
                                    null
                                }

                                // Unparseable bodies and non-200 codes both end here; with no
                                // parsed response the message falls back to an empty string.
                                if (aboutUsResponse == null || aboutUsResponse.code != 200) {
                                    ToastUtils.showShort(aboutUsResponse?.msg ?: "")
                                } else {
                                    val info = aboutUsResponse.data
                                    val content = when (type) {
                                        USER_AGREEMENT -> info.yhxy
                                        PRIVACY_AGREEMENT -> info.ptxy
                                        ABOUT_US -> info.aboutUs
                                        PLATFORM_AGREEMENT -> info.scxy
                                        DISCLAIMERS -> info.bqsm ?: ""
                                        else -> info.aboutUs
                                    }
                                    mBinding.webView.loadRichText(content)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any cast or parsing failure is only logged; the loading view is already
                        // hidden and the user sees no error.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
