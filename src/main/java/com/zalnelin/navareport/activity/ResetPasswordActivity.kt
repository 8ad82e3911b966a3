/*
 * Runs the last step of a password reset. The email and verification code come from intent extras,
 * and the two password fields must match before anything is sent. The request carries the md5 hash
 * of the new password and runs in a main-thread coroutine parented to resetJob. On success the
 * task stack is cleared and the login screen opens. Every attempt shows the progress bar and
 * blocks input first, and every outcome path releases both. Destroying the activity cancels
 * resetJob, which stops any pending request.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputEditText
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.md5
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.network.RetrofitService
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ResetPasswordActivity: BaseActivity() {

    private lateinit var etNewPassword: TextInputEditText
    private lateinit var etConfirmPassword: TextInputEditText
    private lateinit var btnReset: Button
    private var getEmailAddress: String? = null
    private var getVerificationCode: String? = null
    /**
     * This is the parent of every reset coroutine, so the single cancel in onDestroy stops all of
     * them.
     */
    private val resetJob = Job()

    /**
     * Not private because ResetPasswordExceptionHandler hides it.
     */
    lateinit var progress_bar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initData()
        initControl()

    }

    override fun onDestroy() {
        resetJob.cancel()
        super.onDestroy()
    }

    private fun initUI(){
        setContentView(R.layout.activity_reset_password)

        progress_bar = findViewById(R.id.progress_bar)
        etNewPassword = findViewById(R.id.etNewPassword)
        etConfirmPassword = findViewById(R.id.etConfirmPassword)
        btnReset = findViewById(R.id.btnReset)
    }

    private fun initData(){
        // Either extra is null when absent; the !! in ResetPassword then throws inside the try and
        // ends in the "Unknow error" toast.
        getEmailAddress = intent.getStringExtra("email")
        getVerificationCode = intent.getStringExtra("code")
    }

    private fun initControl(){
        btnReset.setOnClickListener {
            ResetPassword()
        }
    }

    /**
     * The CoroutineExceptionHandler companion object serves as the context key. The handler only
     * sees exceptions that escape the try/catch below, and coroutine cancellation is never
     * delivered to it.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler =
        ResetPasswordExceptionHandler(
            CoroutineExceptionHandler,
            this
        )

    private fun ResetPassword(){
        // Progress is shown before validation, so the mismatch branch must undo it as well.
        show(progress_bar)
        blockInput(this)

        val getNewPassword = etNewPassword.text.toString()
        val getConfirmPassword = etConfirmPassword.text.toString()

        // This is a plain string comparison, so two empty fields count as matching and still reach
        // the server.
        if (getNewPassword != getConfirmPassword){
            val msg = getString(R.string.password_doesnt_match)
            toast(this, msg)
            unblockInput(this)
            hide(progress_bar)
        }else {
            // Dispatchers.Main lets the code after await touch views directly, and resetJob ties
            // the coroutine to this activity's lifetime.
            CoroutineScope(Dispatchers.Main + coroutineExceptionHandler + resetJob).launch {
                try {
                    val result = RetrofitService.retrofitService.resetPassword(
                        getEmailAddress!!,
                        getVerificationCode!!,
                        md5(getNewPassword)
                    ).await()

                    Log.d("resultreset", "resetPassword: $result")

                    // A status of 1 means success; any other value shows the server's message and
                    // leaves the user on this screen.
                    if (result.status == 1) {
                        unblockInput(this@ResetPasswordActivity)
                        hide(progress_bar)
                        toast(this@ResetPasswordActivity, "Password has been change")
                        val intent = Intent(this@ResetPasswordActivity, LoginActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes the reset screens from the back stack,
                        // so back cannot return to them.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } else {
                        unblockInput(this@ResetPasswordActivity)
                        hide(progress_bar)
                        toast(this@ResetPasswordActivity, result.message)
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that cancelling in onDestroy is not reported as
                    // an error and the destroyed UI is not touched.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    unblockInput(this@ResetPasswordActivity)
                    hide(progress_bar)
                    // IOException covers transport failures, and HttpException covers non-success
                    // HTTP responses.
                    when (e) {
                        is IOException -> {
                            toast(this@ResetPasswordActivity, "Network error. Please try again.")
                        }
                        is HttpException -> {
                            toast(
                                this@ResetPasswordActivity,
                                "Something unexpected happened to our request: ${e.message}"
                            )
                        }
                        else -> {
                            toast(this@ResetPasswordActivity, "Unknow error: ${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * These hooks feed BaseActivity's toolbar setup: a title, a visible toolbar and a back button.
     */
    override fun setToolbarTitle(): String {
        return getString(R.string.reset_password)
    }

    override fun useToolbar(): Boolean {
        return true
    }

    override fun enableBackButton(): Boolean {
        return true
    }
}
