/*
 * Returns the host activity's default view model factory on each call, and throws when no activity
 * is attached.
 */
package com.smart.guitar.ui.report.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SongReportFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
