/*
 * Shows the team targets for the event and user ids passed in the launching intent. onCreate
 * inflates the views, hands both ids to the view model and starts a fetch, then lets a
 * pull-to-refresh fetch again. Results arrive through two observed LiveData streams, but only the
 * local one fills the list. Each local delivery hides the spinner and the refresh indicator.
 * Failures reported by the view model appear as a toast.
 */
package com.zalnelin.navareport.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.SeeTeamTargetAdapter
import com.zalnelin.navareport.room.entity.TargetTeamRelation
import com.zalnelin.navareport.viewmodel.SeeTeamTargetViewModel

class SeeTeamTargetActivity : BaseActivity(), SeeTeamTargetViewModel.ResponseListener {

    private lateinit var rvTeamTarget: RecyclerView
    private lateinit var rvProgressBar: RelativeLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rlNoData: RelativeLayout
    /**
     * Created on first access, which is in initData. ViewModelProvider scopes it to this activity,
     * so it survives configuration changes.
     */
    private val seeTeamTargetViewModel by lazy {
        ViewModelProvider(this).get(
            SeeTeamTargetViewModel::class.java
        )
    }
    /**
     * Holds the list given to the adapter. It is set only when a local delivery is non-empty.
     */
    var targetTeamRelationList: MutableLiveData<List<TargetTeamRelation>> = MutableLiveData()


    override fun setToolbarTitle(): String {
        return getString(R.string.title_teamtarget_activity_toolbar)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun useToolbar(): Boolean {
        return true
    }

    /**
     * initUI must run first, because the observers from initData and the listener from initControl
     * use its lateinit views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
        initControl()
    }

    private fun initUI() {
        setContentView(R.layout.activity_see_team_target)
        rvTeamTarget = findViewById(R.id.rvTeamTarget)
        rvProgressBar = findViewById(R.id.rvProgressBar)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        rlNoData = findViewById(R.id.rlNoData)
    }

    private fun initData() {
        // A missing extra yields null, which is passed on unchanged.
        seeTeamTargetViewModel.setEventId(intent.getStringExtra("eventid"))
        seeTeamTargetViewModel.setUserId(intent.getStringExtra("userid"))
        seeTeamTargetViewModel.fetchData()
        seeTeamTargetViewModel.responseListener = this
        // A non-empty remote result is written to local storage, while an empty one falls back to
        // reading what is stored. Rows are shown only from myTargetLocal.
        seeTeamTargetViewModel.getMyTarget().observe(this, Observer {
            if (it.isNotEmpty()){
                seeTeamTargetViewModel.insertOrUpdateTarget(this, it)
            } else{
                getDataTargetLocal()
            }

        })
        seeTeamTargetViewModel.myTargetLocal.observe(this, Observer {
            loadListTeamTargetLocal(it)
        })
    }

    private fun getDataTargetLocal() {
        seeTeamTargetViewModel.getAllDataLocalTarget(this)
    }

    /**
     * A non-empty list gets a new layout manager and adapter each time rather than updating the
     * old adapter. An empty list only reveals the no-data panel, and any earlier rows stay in
     * place.
     */
    private fun loadListTeamTargetLocal(it: List<TargetTeamRelation>) {
        if (it.isNotEmpty()) {
        targetTeamRelationList.value = it
        rvTeamTarget.apply {
            layoutManager = LinearLayoutManager(this@SeeTeamTargetActivity)
            adapter =
                SeeTeamTargetAdapter(this@SeeTeamTargetActivity, targetTeamRelationList)
        }
        rlNoData.visibility = View.GONE
        } else {
            rlNoData.visibility = View.VISIBLE
        }
        // Runs in both branches, so loading ends even when there is nothing to show.
        hideLoading()
    }

    private fun initControl() {
        // A pull only re-runs fetchData. The observers registered in initData deliver the result,
        // and that path stops the refresh indicator.
        swipeRefreshLayout.setOnRefreshListener {
            seeTeamTargetViewModel.fetchData()
        }
    }

    /**
     * No action is taken here, because data reaches the screen through the observers.
     */
    override fun onSuccess(msg: String) {

    }

    override fun onFailure(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        rvProgressBar.visibility = View.GONE
    }
}
