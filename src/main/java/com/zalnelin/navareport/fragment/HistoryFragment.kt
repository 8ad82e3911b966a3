/*
 * Builds the History list view. It takes a fragment-scoped HistoryListViewModel, gives it the
 * stored user id, binds it to the layout and attaches a HistoryAdapter. A downward scroll that
 * reaches the last row asks the view model for the next page, but only through its loading gate.
 * The view model's messages appear as short toasts.
 */
package com.zalnelin.navareport.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnelin.navareport.adapter.HistoryAdapter
import com.zalnelin.navareport.databinding.FragmentHistoryBinding
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.HistoryListViewModel

/** Home's "History" tab: past samplings, page by page; a row opens FieldActivity (HistoryAdapter). */
class HistoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHistoryBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so page, loading and userId survive configuration changes while
        // the fragment lives.
        val historyViewModel = ViewModelProvider(this).get(HistoryListViewModel::class.java)
        // Set before the view model's first request runs on the main looper.
        historyViewModel.userId = UserStorage(requireContext()).getValueInt("userid")
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vmHistory = historyViewModel
        binding.rcHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rcHistory.adapter = HistoryAdapter()
        binding.rcHistory.onScrolledToEnd {
            // Requests a page only while loading is true. Clearing it first means further scroll
            // events at the bottom do not ask again until it is set back. Example: page 1 advances
            // to 2 and is sent as "2".
            if (historyViewModel.loading) {
                historyViewModel.loading = false
                historyViewModel.page++
                historyViewModel.getHistory("paging", historyViewModel.page.toString())
            }
        }
        // Tied to the view's lifecycle, so the observer goes away with the view and is not added
        // twice when the view is rebuilt.
        historyViewModel.toastObserver.observe(viewLifecycleOwner) { toast(requireContext(), it) }
        return binding.root
    }
}
