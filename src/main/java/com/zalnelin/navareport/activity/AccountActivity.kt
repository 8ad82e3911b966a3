/*
 * Shows the signed-in user's account screen with email, role, point total and app version, plus
 * links to the issue list and logout. onCreate binds views first, then registers view-model
 * observers, then attaches click handlers. The stored user id is handed to the view model.
 * Separate observers then show toast text, toggle a blocking progress bar and fill in the account
 * fields. Logout clears the stored preferences and relaunches the login screen in a fresh task.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.AccountViewModel

class AccountActivity : AppCompatActivity() {

    /**
     * Created lazily on first access, and scoped through ViewModelProvider to this activity so it
     * outlives configuration changes.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    /**
     * Set in initUI, read for the user id in initData and cleared when logout is confirmed.
     */
    private lateinit var sharedPref: UserStorage

    private var email: String? = null
    private lateinit var version: String

    private lateinit var tvEmail: TextView
    private lateinit var tvRole: TextView
    private lateinit var tvPoint: TextView
    private lateinit var tvVersion: TextView
    private lateinit var logoutLayout: LinearLayout
    private lateinit var issueLayout: LinearLayout
    private lateinit var issue: TextView

    /**
     * The order is required because initData and initControl read lateinit views that initUI
     * assigns, and would throw if run before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
        initControl()
    }

    private fun initUI() {
        setContentView(R.layout.activity_account)
        sharedPref = UserStorage(this)
        issue = findViewById(R.id.tvIssue)
        issueLayout = findViewById(R.id.lIssue)
        tvVersion = findViewById(R.id.tv_version)
        tvEmail = findViewById(R.id.tvEmail)
        tvRole = findViewById(R.id.tvRole)
        tvPoint = findViewById(R.id.tvPoint)
        logoutLayout = findViewById(R.id.lLogout)
    }

    /**
     * Observers use this activity as lifecycle owner, so they only deliver while it is active and
     * are dropped when it is destroyed.
     */
    private fun initData() {
        // get data from shared pref
        viewModel.user_id = sharedPref.getValueInt("userid")

        // set version name
        version = packageManager.getPackageInfo(packageName, 0).versionName!!
        tvVersion.text = version
        Log.d("version name ", version)


        // The toast source may be null in the view model, in which case no toasts are shown; null
        // messages are also skipped.
        viewModel.toastObserver?.observe(this, androidx.lifecycle.Observer { text ->
            if (text != null) this.toast(text)
        })

        // A true value shows the spinner and blocks touches, and false undoes both, so each
        // loading phase must end with false or the screen stays locked.
        viewModel.progressObserver.observe(this, androidx.lifecycle.Observer { isLoading ->
            if (isLoading!!) {
                val progress_bar = findViewById<ProgressBar>(R.id.progress_bar)
                progress_bar.show()
                this.blockInput()
            } else {
                val progress_bar = findViewById<ProgressBar>(R.id.progress_bar)
                progress_bar.hide()
                this.unblockInput()
            }
        })

        viewModel.accountData().observe(this, androidx.lifecycle.Observer { model ->
            tvEmail.text = model.email
            tvRole.text = model.jabatan
            tvPoint.text = model.total_point.toString()
        })
    }

    private fun initControl() {
        logoutLayout.setOnClickListener { logoutDialog() }
        findViewById<ImageView>(R.id.ivBackAccount).setOnClickListener { onBackPressed() }
        issueLayout.setOnClickListener {
            startActivity(Intent(this, ReportIssueListActivity::class.java))
        }

    }

    /**
     * The dialog variable is declared before the listeners so the cancel handler can dismiss the
     * instance assigned later by builder.create().
     */
    fun logoutDialog() {
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.view_dialog_confirm, null)
        val tvTitle = view.findViewById(R.id.tvDialogTitle) as TextView
        val tvMessage = view.findViewById(R.id.tvDialogMessage) as TextView
        val btnCancel = view.findViewById(R.id.btnDialogCancel) as Button
        val btnOk = view.findViewById(R.id.btnDialogOk) as Button

        tvTitle.setText(getString(R.string.attention))
        tvMessage.setText(getString(R.string.dialog_message_logout))
        btnCancel.setText(getString(R.string.cancel))
        btnOk.setText(getString(R.string.logout_version))

        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        // Stored data is cleared before login starts, and NEW_TASK with CLEAR_TASK empties the
        // back stack so pressing back cannot return to this screen.
        btnOk.setOnClickListener {
            sharedPref.clearSharedPreference()

            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        builder.setView(view)
        dialog = builder.create()
        dialog.show()

        // A transparent window background leaves only the inflated layout's own shape visible.
        val window = dialog.getWindow()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
