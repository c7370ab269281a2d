/*
 * Turns personal-info intents into repository calls: each handler wraps one repository call in a
 * cold flow and passes it to ViewModelUtils.personalRequestDataForFlow with a lambda that wraps
 * the result in a PersonalStatus subtype. State starts as IDLE.
 */
package com.smart.guitar.ui.user

import com.smart.guitar.data.mvi.PersonalIntents
import com.smart.guitar.data.mvi.PersonalStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.UpdateUserInfoRequest
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.flow

class PersonalInfoViewModel : BaseViewModel<PersonalIntents, PersonalStatus>() {
    /**
     * Built on first use, so the repository and its network service are not touched until a
     * request is made.
     */
    private val mainRepository: MainRepository by lazy { MainRepository(RetrofitNetwork.networkService) }

    override fun initialState(): PersonalStatus {
        return PersonalStatus.IDLE
    }

    /**
     * Each intent goes to one private request method, passing along any payload: the edited fields
     * and type tag, or the picture file.
     */
    override fun handleIntent(intent: PersonalIntents) {
        when (intent) {
            is PersonalIntents.LogoutIntents -> {
                logout()
            }
            is PersonalIntents.DeleteUser -> {
                deleteUser()
            }
            is PersonalIntents.UpdateUserInfoIntent -> {
                updateUserInfo(intent.userInfo, intent.type)
            }
            is PersonalIntents.UpdateUserPicIntent -> {
                updatePic(intent.file)
            }
        }
    }

    private fun deleteUser() {
        with(ViewModelUtils) {
            this@PersonalInfoViewModel.personalRequestDataForFlow(
                true,
                flow {
                    // The flow is cold, so the repository's deleteUser runs only when this flow is
                    // collected.
                    emit(mainRepository.deleteUser())
                },
                { PersonalStatus.DeleteUser(it) })
        }
    }

    private fun updatePic(file: File) {
        with(ViewModelUtils) {
            this@PersonalInfoViewModel.personalRequestDataForFlow(
                true,
                flow {
                    emit(mainRepository.updateUserPic(file))
                },
                { PersonalStatus.UpdateUserPicState(it) })
        }
    }

    /**
     * The request and type are passed into the resulting state so its observer can tell which
     * field changed, e.g. 3 for a nickname edit, 4 for an introduction.
     */
    private fun updateUserInfo(userInfo: UpdateUserInfoRequest, type: Int) {
        with(ViewModelUtils) {
            this@PersonalInfoViewModel.personalRequestDataForFlow(
                true,
                flow {
                    emit(mainRepository.updateUser(userInfo))
                },
                { PersonalStatus.UpdateUserInfoState(it, userInfo, type) })
        }
    }

    private fun logout() {
        with(ViewModelUtils) {
            this@PersonalInfoViewModel.personalRequestDataForFlow(
                true,
                flow {
                    emit(mainRepository.logout())
                },
                { PersonalStatus.LogoutState(it) })
        }
    }
}
