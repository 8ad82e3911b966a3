/*
 * Gives the user one way out after a session ends: a tap clears the stored user preferences and
 * opens the login screen as a fresh task.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.zalnelin.navareport.R
import com.zalnelin.navareport.sharedpref.UserStorage

class SessionExpiredActivity : AppCompatActivity() {

    private lateinit var btnSessExpiredLogOut: Button
    private lateinit var sharedPref : UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initControl()
    }

    private fun initUi() {
        setContentView(R.layout.activity_session_expired)

        btnSessExpiredLogOut = findViewById(R.id.btnSessExpiredLogOut)
        sharedPref = UserStorage(this)
    }

    private fun initControl() {
        btnSessExpiredLogOut.setOnClickListener {
            // Clearing runs before navigation, so the login screen starts with no stored user
            // data.
            sharedPref.clearSharedPreference()

            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, so Back cannot
            // return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

}
