/*
 * Shows the supporting-item history for the user and event passed in the intent. initUI binds
 * views and hands userId, eventId and the activity itself as listener to SupportingItemViewModel.
 * initData then calls fetchData and observes supportingItem, rebuilding the adapter on each
 * emission and switching between the list and the not-found view. Swipe refresh calls fetchData
 * again, and the ViewModel's onStart, onSuccess and onFailure callbacks drive the spinners.
 */
package com.zalnelin.navareport.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.SupportingItemHistoryAdapter
import com.zalnelin.navareport.viewmodel.SupportingItemViewModel

class SupportingItemHistoryActivity : BaseActivity(), SupportingItemViewModel.ResponseListener {

    private val supportingItemViewModel by lazy { ViewModelProvider(this).get(SupportingItemViewModel::class.java) }

    private var userId: String? = null
    private var eventId: String? = null

    private lateinit var swipeRefreshLayout : SwipeRefreshLayout
    private lateinit var progressbar : ProgressBar
    private lateinit var llNotFound : LinearLayout
    private lateinit var rvSuppItemHistory : RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
        initController()
    }


    private fun initUI(){
        setContentView(R.layout.activity_supporting_item_history)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        llNotFound = findViewById(R.id.lnNotFoundItem)
        progressbar = findViewById(R.id.progressBar)
        rvSuppItemHistory =  findViewById(R.id.rvSupportingItemHistory)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        // Set before initData runs, so the ViewModel already holds the ids and listener when
        // fetchData is first called.
        supportingItemViewModel.userId = userId
        supportingItemViewModel.eventId = eventId
        supportingItemViewModel.responseListener = this
    }

    private fun initData(){
        supportingItemViewModel.fetchData()
        // Registered once in onCreate, so every later emission of supportingItem, such as one
        // after a swipe, renders through this block. An empty list hides the RecyclerView behind
        // the not-found view.
        supportingItemViewModel.supportingItem.observe(this, Observer {
            rvSuppItemHistory.adapter = SupportingItemHistoryAdapter(this, it)
            if (it.isNotEmpty()){
                llNotFound.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvSupportingItemHistory).visibility = View.VISIBLE
            }else{
                llNotFound.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvSupportingItemHistory).visibility = View.GONE
            }
        })
    }

    private fun initController(){
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is not stopped here; onSuccess or onFailure turns it off.
            supportingItemViewModel.fetchData()
        }
    }

    override fun setToolbarTitle(): String? {
        return getString(R.string.supportitem)
    }

    /**
     * This one-argument overload is the ResponseListener callback, not the Activity lifecycle
     * method. It shows both indicators while a fetch runs.
     */
    override fun onStart(msg: String) {
        swipeRefreshLayout.isRefreshing = true
        progressbar.visibility = View.VISIBLE
    }

    override fun onSuccess(msg: String?) {
        hideLoading()
    }

    /**
     * A failure only clears the indicators; the message is not shown to the user.
     */
    override fun onFailure(msg: String?, type_info: String) {
        hideLoading()
    }

    private fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        progressbar.visibility = View.GONE
    }

    override fun useToolbar(): Boolean {
        return true
    }

    override fun enableBackButton(): Boolean {
        return true
    }
}
