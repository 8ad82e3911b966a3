/*
 * Lets a user ask for a password reset by email. Tapping the send button shows the progress bar,
 * blocks input and launches a main-thread coroutine that sends the typed address to forgotPassword
 * and awaits the reply. A status of 1 opens VerifyCodeActivity with the same address under the
 * "email" extra. Any other status, or a thrown error, restores the screen and shows a toast. The
 * running job is kept so onDestroy can cancel it, and a context exception handler repeats the
 * restore-and-toast steps for failures that escape the try block.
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
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.network.RetrofitService
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ForgotPasswordActivity : BaseActivity() {

    private lateinit var btnSendEmail : Button
    private lateinit var emailAddress : TextInputEditText
    lateinit var progress_bar : ProgressBar
    /**
     * Holds the request started by ForgotPassword so onDestroy can cancel it; each tap replaces
     * the reference with the newest job.
     */
    private var forgotJob : Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initControl()
    }

    private fun initUI(){
        setContentView(R.layout.activity_forgot_password)
        btnSendEmail = findViewById(R.id.btnSendEmail)
        emailAddress = findViewById(R.id.etEmailAddress)
        progress_bar = findViewById(R.id.progress_bar)
    }

    private fun initControl(){
        btnSendEmail.setOnClickListener { ForgotPassword() }
    }

    private fun ForgotPassword(){
        show(progress_bar)
        blockInput(this)

        // The Main dispatcher keeps the view calls inside the coroutine on the UI thread, and the
        // handler joins the context to catch what the try block rethrows or misses.
        forgotJob = CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            try {
                val result = RetrofitService.retrofitService.forgotPassword(emailAddress.text.toString()).await()
                Log.d("resultForgot", "forgotPassword: $result")
                if (result.status == 1){
                    // Input is unblocked and the bar hidden before navigating, so returning to
                    // this screen finds it usable.
                    unblockInput(this@ForgotPasswordActivity)
                    hide(progress_bar)
                    val intent = Intent(this@ForgotPasswordActivity, VerifyCodeActivity::class.java)
                    intent.putExtra("email",emailAddress.text.toString())
                    startActivity(intent)
                }else{
                    hide(progress_bar)
                    unblockInput(this@ForgotPasswordActivity)
                    toast(this@ForgotPasswordActivity, result.message)
                }
            }catch (t :Throwable){
                // Cancellation, for example from onDestroy, is rethrown so the coroutine ends as
                // cancelled instead of toasting on a closing screen.
                if (t is CancellationException) throw t
                t.printStackTrace()
                unblockInput(this@ForgotPasswordActivity)
                hide(progress_bar)
                // IOException covers connection failures and HttpException a non-2xx Retrofit
                // response; everything else gets the generic message.
                when(t){
                    is IOException -> toast(this@ForgotPasswordActivity, "Network error. Please try again.")
                    is HttpException ->  toast(this@ForgotPasswordActivity, "Something unexpected happened to our request: ${t.message}")
                    else -> toast(this@ForgotPasswordActivity, "Unknow error: ${t.message}")
                }
            }
        }
    }

    /**
     * Runs only for exceptions left uncaught by the coroutine, applying the same hide, unblock and
     * toast steps as the catch block.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            hide(progress_bar)
            unblockInput(this@ForgotPasswordActivity)
            toast(this@ForgotPasswordActivity, "Unknow error: ${exception.message}")
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops a pending request from navigating or toasting
        // after the screen is gone.
        forgotJob?.cancel()
        super.onDestroy()
    }

    /**
     * These overrides answer BaseActivity's hooks: the toolbar is used, titled with the
     * forgot_password string, with a back button enabled.
     */
    override fun setToolbarTitle(): String {
        return getString(R.string.forgot_password)
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun useToolbar(): Boolean {
        return true
    }
}
