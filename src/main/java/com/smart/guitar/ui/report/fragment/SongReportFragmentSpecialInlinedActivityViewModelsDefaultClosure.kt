/*
 * Returns the host activity's ViewModelStore on each call, so view models are scoped to the
 * activity; it throws if no activity is attached.
 */
package com.smart.guitar.ui.report.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SongReportFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
