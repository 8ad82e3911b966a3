/*
 * Chooses the first real screen at launch. It shows the version name, checks whether a token_user
 * value is stored, starts Home or Login, and finishes itself so Back does not return to it.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnelin.navareport.BuildConfig
import com.zalnelin.navareport.databinding.ActivitySplashBinding
import com.zalnelin.navareport.sharedpref.UserStorage

/** Launcher: a saved session token opens Home, otherwise Login. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvVersion.text = BuildConfig.VERSION_NAME

        // Only the presence of the stored value is checked; its content is not validated here.
        val loggedIn = UserStorage(this).getValueString("token_user") != null
        startActivity(Intent(this, if (loggedIn) HomeActivity::class.java else LoginActivity::class.java))
        finish()
    }
}
