/*
 * Supplies the hosting activity's ViewModelStore, so view models made through it are shared by the
 * whole activity.
 */
package com.smart.guitar.ui.main.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
