/*
 * Shows a team list for the event and user named in the launching intent. On create it binds the
 * views, hands those ids and itself as listener to the view model, starts a fetch and observes two
 * LiveData streams. A non-empty remote list is passed to insertOrUpdateTeam, an empty one triggers
 * a local read, and the local list fills the RecyclerView or shows the no-data view.
 * Pull-to-refresh repeats the fetch through the same observers.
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
import com.zalnelin.navareport.adapter.MyTeamAdapter
import com.zalnelin.navareport.room.entity.TeamTargetRelation
import com.zalnelin.navareport.viewmodel.MyTeamListViewModel

class MyTeamActivity : BaseActivity(), MyTeamListViewModel.ResponseListener {

    private lateinit var rvMyTeam: RecyclerView
    private lateinit var rvProgressBar: RelativeLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rlNoData: RelativeLayout

    private var teamTargetRelationList = MutableLiveData<List<TeamTargetRelation>>()

    /**
     * Created on first use and scoped to this activity, so the same view model instance survives
     * configuration changes.
     */
    private val myTeamListViewModel: MyTeamListViewModel by lazy {
        ViewModelProvider(this).get(MyTeamListViewModel::class.java)
    }

    override fun useToolbar() = true

    override fun setToolbarTitle() = getString(R.string.title_myteam_activity_toolbar)

    override fun enableBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initUI must run first because initData's observers reach loadListTeamLocal, which
        // touches the lateinit views and would throw if they were unset.
        initUI()
        initData()
        initControl()
    }

    private fun initUI() {
        setContentView(R.layout.activity_my_team)
        rvMyTeam = findViewById(R.id.rvMyTeam)
        rvProgressBar = findViewById(R.id.rvProgressBar)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        rlNoData = findViewById(R.id.rlNoData)
    }

    private fun initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed on as is.
        myTeamListViewModel.eventId = intent.getStringExtra("eventid")
        myTeamListViewModel.userId = intent.getStringExtra("userid")
        myTeamListViewModel.responseListener = this
        myTeamListViewModel.fetchData()

        // Remote result is stored locally; an empty result falls back to the local data
        myTeamListViewModel.myTeam.observe(this@MyTeamActivity, Observer {
            if (it.isNotEmpty()){
                myTeamListViewModel.insertOrUpdateTeam(this@MyTeamActivity, it)
            } else {
                getDataMyTeamLocal()
            }
        })

        myTeamListViewModel.myTeamLocal.observe(this@MyTeamActivity, Observer {
            loadListTeamLocal(it)
        })
    }

    private fun getDataMyTeamLocal() {
        myTeamListViewModel.getAllDataLocalTeam(this@MyTeamActivity)
    }

    private fun loadListTeamLocal(listMyTeam: List<TeamTargetRelation>) {
        // An empty list leaves any earlier adapter in place and only shows the no-data view.
        if (listMyTeam.isNotEmpty()) {
            teamTargetRelationList.value = listMyTeam
            rvMyTeam.layoutManager = LinearLayoutManager(this)
            // A new layout manager and adapter are set on every non-empty load.
            rvMyTeam.adapter = MyTeamAdapter(this, teamTargetRelationList)
            rlNoData.visibility = View.GONE
        } else {
            rlNoData.visibility = View.VISIBLE
        }
        // Runs in both branches, so the refresh spinner and progress view stop whatever the list
        // holds.
        hideLoading()
    }

    private fun initControl() {
        swipeRefreshLayout.setOnRefreshListener {
            myTeamListViewModel.fetchData()
        }
    }

    override fun onSuccess(msg: String) {
    }

    /**
     * Only shows the message; the loading views are left as they are.
     */
    override fun onFailure(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        rvProgressBar.visibility = View.GONE
    }
}
