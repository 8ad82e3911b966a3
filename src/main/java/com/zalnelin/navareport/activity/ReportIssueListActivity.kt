/*
 * Shows the current user's list of report issues. The stored user id is read first and handed to
 * the view model. The data-binding layout is then inflated and bound to that view model and to an
 * issue list adapter. Finally the activity observes the view model's toast and progress LiveData.
 * The view model owns the data, and the activity only mirrors its toast and loading signals into
 * the UI.
 */
package com.zalnelin.navareport.activity

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.IssueListAdapter
import com.zalnelin.navareport.databinding.ActivityReportIssueListBinding
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.ReportIssueListViewModel

class ReportIssueListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportIssueListBinding
    private lateinit var toolbar: Toolbar
    private lateinit var tbTitle: TextView
    lateinit var progress_bar: ProgressBar

    private lateinit var sharedPref : UserStorage
    private var user_id: Int = 0

    /**
     * Created on first access, which is in initUser, through ViewModelProvider, so the instance is
     * scoped to this activity and kept across configuration changes.
     */
    private val viewModel: ReportIssueListViewModel by lazy {
        ViewModelProvider(this).get(ReportIssueListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUser()
        initUI()
        initData()
        initControl()
    }

    private fun initUser(){
        sharedPref = UserStorage(this)
        // The id is read before the layout is bound so the view model already carries it when
        // binding.vmIssue is set.
        user_id = sharedPref.getValueInt("userid")
        viewModel.user_id = user_id
    }

    private fun initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_issue_list)

        toolbar = findViewById(R.id.tbToolbarIssue)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, so supportActionBar is present here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        tbTitle = findViewById(R.id.tvTitleIssue)
        tbTitle.text = getString(R.string.issue)

        progress_bar = findViewById(R.id.progress_bar)
        binding.vmIssue = viewModel
        binding.rvIssueList.adapter = IssueListAdapter()
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
    }

    private fun initControl(){
        // Null messages are ignored, so the view model can clear its toast value without a blank
        // toast appearing.
        viewModel.getToastObserver().observe(this) {
            if (it != null)
                toast(this, it)

        }

        viewModel.getProgressObserver().observe(this) {
            // True shows the progress bar and blocks touch input until a later false emission
            // hides the bar and restores input.
            if (it!!){
                show(progress_bar)
                blockInput(this)
            } else {
                hide(progress_bar)
                unblockInput(this)
            }
        }

    }

    private fun initData() {

    }



    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


}
