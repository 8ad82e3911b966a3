/*
 * Collects the verification code for a password reset and passes it on. The email arrives in the
 * Intent under "email" and is shown in the TextView. The button reads whatever the OtpView holds
 * and starts ResetPasswordActivity with both "email" and "code" extras. The views are bound first
 * in initUI because initData and initControl use the lateinit fields.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R

class VerifyCodeActivity : BaseActivity() {

    private lateinit var verifyCode : OtpView
    private lateinit var sendVerifyCode : Button
    private lateinit var emailAddress : TextView
    private var getVerificationCode : String? = null
    private var getEmailAddress : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initData()
        initControl()
    }

    override fun setToolbarTitle(): String = getString(R.string.verify)

    override fun useToolbar(): Boolean = true

    override fun enableBackButton(): Boolean = true

    private fun initUI(){
        setContentView(R.layout.activity_verify_code)
        verifyCode  = findViewById(R.id.ovVerifyCode)
        sendVerifyCode = findViewById(R.id.btnSendVerifyCode)
        emailAddress = findViewById(R.id.tvVerifyEmail)
    }

    private fun initData(){
        getEmailAddress = intent.getStringExtra("email")
        emailAddress.setText(getEmailAddress)
    }

    private fun initControl(){
        // The completion listener only logs the finished code and does not advance the screen, so
        // the user must still press the button.
        verifyCode.setOtpCompletionListener(OnOtpCompletionListener { otp ->
            Log.d("onOtpCompleted=>", otp)
        })
        sendVerifyCode.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The code was mailed, not sent here: the server checks the typed code with the new password.
                getVerificationCode = java.lang.String.valueOf(verifyCode.getText())
                val intent = Intent(this@VerifyCodeActivity, ResetPasswordActivity::class.java)
                intent.putExtra("email", getEmailAddress)
                intent.putExtra("code", getVerificationCode)
                startActivity(intent)
            }

        })
    }
}
