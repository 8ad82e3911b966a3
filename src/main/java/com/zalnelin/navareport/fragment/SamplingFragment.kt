/*
 * Builds the Sampling list view. A fragment-scoped SamplingListViewModel gets the stored user id
 * and the application context and is bound to the layout. It feeds a SamplingAdapter, which calls
 * goFieldActivity when a row is picked. Scrolling down to the last row loads the next page through
 * the view model's loading gate, and its messages appear as toasts.
 */
package com.zalnelin.navareport.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.adapter.SamplingAdapter
import com.zalnelin.navareport.databinding.FragmentSamplingBinding
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.SamplingListViewModel

/** Home's "Sampling" tab: the samplings assigned to the user, page by page. */
class SamplingFragment : Fragment(), SamplingAdapter.CallbackSamplingFragment {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSamplingBinding.inflate(inflater, container, false)
        val samplingViewModel = ViewModelProvider(this).get(SamplingListViewModel::class.java)
        // Set before the view model's first request runs on the main looper.
        samplingViewModel.userId = UserStorage(requireContext()).getValueInt("userid")
        // The application context rather than the Activity, so the view model, which can outlive
        // the Activity, keeps no reference to it.
        samplingViewModel.mContext = requireContext().applicationContext
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vmSampling = samplingViewModel
        binding.rcSampling.layoutManager = LinearLayoutManager(requireContext())
        binding.rcSampling.adapter = SamplingAdapter(this)
        binding.rcSampling.onScrolledToEnd {
            // Only while loading is true. It is cleared before the request, so repeated scroll
            // events at the bottom send one request. Example: page 1 becomes 2 and is sent as "2".
            if (samplingViewModel.loading) {
                samplingViewModel.loading = false
                samplingViewModel.page++
                samplingViewModel.getSamplingListApi("paging", samplingViewModel.page.toString())
            }
        }
        // Observed with the view's lifecycle, so the observer is removed with the view and not
        // duplicated on recreation.
        samplingViewModel.toastObserver.observe(viewLifecycleOwner) { toast(requireContext(), it) }
        return binding.root
    }

    /**
     * Opens FieldActivity for the picked sampling, passed as an extra under
     * Util().SAMPLING_BUNDLE.
     */
    override fun goFieldActivity(sampling: SamplingModel) {
        startActivity(Intent(requireContext(), FieldActivity::class.java).putExtra(Util().SAMPLING_BUNDLE, sampling))
    }
}
