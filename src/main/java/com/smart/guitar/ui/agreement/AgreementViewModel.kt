/*
 * Serves the agreement screen's single request, starting from IDLE. On the AboutUs intent it wraps
 * the repository call in a flow and passes it to mainRequestDataForFlow with loading shown,
 * mapping the successful response to MainStatus.AboutUs.
 */
package com.smart.guitar.ui.agreement

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.AboutUsInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class AgreementViewModel(val mainRepository: MainRepository) : BaseViewModel<MainIntents, MainStatus>() {

    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    override fun handleIntent(intent: MainIntents) {
        // Intents other than AboutUs are ignored.
        when (intent) {
            is MainIntents.AboutUs -> aboutUs()
            else -> {}
        }
    }

    private fun aboutUs() {
        ViewModelUtils.apply {
            // The flow emits once; the repository call runs only when the helper collects it.
            val flow = flow<ResponseInfo<AboutUsInfo>> {
                emit(mainRepository.aboutUs())
            }
            this@AgreementViewModel.mainRequestDataForFlow(
                showLoading = true,
                request = flow,
                successCallback = { MainStatus.AboutUs(it) }
            )
        }
    }

}
