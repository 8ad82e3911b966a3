/*
 * Signs a user in through LoginViewModel, which is bound to the data-binding layout and reports
 * back through the ResponseListener callbacks this activity implements. onStarted shows the
 * progress bar and blocks input. onSuccess undoes that, stores the returned user fields and token
 * in UserStorage and opens HomeActivity as a fresh task. onFailure undoes it and toasts the
 * message. The forgot-password link opens ForgotPasswordActivity.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.zalnelin.navareport.R
import com.zalnelin.navareport.databinding.ActivityLoginBinding
import com.zalnelin.navareport.firebase.FirebaseService
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.hide
import com.zalnelin.navareport.misc.show
import com.zalnelin.navareport.misc.toast
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.network.response.LoginResponse
import com.zalnelin.navareport.sharedpref.UserStorage
import com.zalnelin.navareport.viewmodel.LoginViewModel

class LoginActivity : AppCompatActivity(), LoginViewModel.ResponseListener {
    private lateinit var btnLogin : Button
    private lateinit var tvForgot : TextView
    private lateinit var etUsername : TextInputEditText
    private lateinit var etPassword : TextInputEditText
    lateinit var progress_bar : ProgressBar

    private lateinit var sharedPref : UserStorage
    private lateinit var binding: ActivityLoginBinding

    /**
     * Created lazily on first use in initUI and scoped to this activity by ViewModelProvider, so
     * the same instance survives configuration changes.
     */
    private val loginViewModel : LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initControl()
    }

    private fun initUI(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        tvForgot = findViewById(R.id.tvForgotPassword)
        btnLogin = findViewById(R.id.btnLogin)
        etUsername = findViewById(R.id.etUsername)
        etPassword = findViewById(R.id.etPassword)
        progress_bar = findViewById(R.id.pb)

        binding.vmLogin = loginViewModel
        // The listener is attached while the screen is built, before any login can start, so the
        // view model's callbacks reach this activity.
        loginViewModel.responseListener = this

        sharedPref = UserStorage(this)
        // The FCM token is fetched while the screen is built and kept on the view model as a
        // string.
        loginViewModel.fcm_token = FirebaseService.getToken(this).toString()
        Log.d("TOKENLOGIN", "initUI: ${loginViewModel.fcm_token}")
    }

    private fun initControl(){
        tvForgot.setOnClickListener { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
    }

    override fun onStarted() {
        show(progress_bar)
        blockInput(this)
    }

    override fun onSuccess(loginResponse: LoginResponse) {
        unblockInput(this)
        hide(progress_bar)

        // Each field is saved only when present, so a null value leaves whatever was stored
        // earlier under that key unchanged.
        loginResponse.data?.user_id?.let { sharedPref.save("userid", it) }
        loginResponse.data?.name?.let { sharedPref.save("name", it) }
        loginResponse.data?.email?.let { sharedPref.save("email", it) }
        loginResponse.data?.username?.let { sharedPref.save("username", it) }
        loginResponse.token?.let { sharedPref.save("token_user", it) }

        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so pressing back from home
        // does not return to the login screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onFailure(message: String) {
        unblockInput(this)
        hide(progress_bar)
        toast(this, message)
    }
}
