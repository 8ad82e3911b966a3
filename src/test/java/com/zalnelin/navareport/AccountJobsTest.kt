/*
 * Robolectric tests of the account flows against the stub server that AppTest starts fresh for
 * each test. They cover login, refused login, the forgotten-password reset, a 401 that forces
 * session expiry, and the account screen's profile, issues link and logout. Each test taps views
 * and then follows the activity the app starts next. It checks the outcome in UserStorage, in the
 * server's held state read by reflection, or with direct server calls such as profile.
 */
package com.zalnelin.navareport

import android.view.View
import android.widget.TextView
import com.zalnelin.navareport.activity.AccountActivity
import com.zalnelin.navareport.activity.ForgotPasswordActivity
import com.zalnelin.navareport.activity.HomeActivity
import com.zalnelin.navareport.activity.LoginActivity
import com.zalnelin.navareport.activity.ReportIssueListActivity
import com.zalnelin.navareport.activity.ResetPasswordActivity
import com.zalnelin.navareport.activity.SessionExpiredActivity
import com.zalnelin.navareport.activity.VerifyCodeActivity
import com.zalnelin.navareport.firebase.FirebaseService
import com.zalnelin.navareport.sharedpref.UserStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountJobsTest : AppTest() {

    /**
     * A getter, so each read builds a UserStorage over the current test's Application context
     * instead of one from an earlier test.
     */
    private val storage get() = UserStorage(context)

    /** profile/get as the server answers it for [token]: the HTTP code and the body. */
    private fun profile(token: String?) = callServer("profile/get", token = token)

    /** Taps Login with the given text and returns the toast it leads to, asserting no screen was started. */
    private fun failedLogin(login: LoginActivity, username: String, password: String): String {
        // Reset first so the wait below sees this attempt's toast, not one left by an earlier call
        // on the same screen.
        ShadowToast.reset()
        login.findViewById<TextView>(R.id.etUsername).text = username
        login.findViewById<TextView>(R.id.etPassword).text = password
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("login toast") { lastToast() != null }
        // No started activity means the refusal kept the app on Login.
        assertNull(shadowOf(login.application).nextStartedActivity)
        return lastToast()!!
    }

    @Test
    fun logInSavesTheSessionAndSendsTheFcmToken() {
        // The token reaches the app before login, and the last assertion expects it on the
        // server's first user afterwards.
        Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken("fcm-123")
        login()
        assertEquals(1, storage.getValueInt("userid"))
        assertEquals("Agent Satu", storage.getValueString("name"))
        assertEquals("agent@example.com", storage.getValueString("email"))
        assertEquals("agent", storage.getValueString("username"))
        // The saved token must be one the server accepts, so profile/get answers 200 for it.
        assertEquals(200, profile(storage.getValueString("token_user")).first)
        assertEquals("fcm-123", held<List<Map<*, *>>>("users")[0]["fcm_token"])
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsTheServersMessageAndStaysOnLogin() {
        launch()
        val login = follow(LoginActivity::class.java)
        assertEquals("Invalid username or password", failedLogin(login, "agent", "wrong"))
        // An empty password yields the same message as a wrong one.
        assertEquals("Invalid username or password", failedLogin(login, "agent", ""))
        // Neither refused attempt saved a token.
        assertNull(storage.getValueString("token_user"))
    }

    @Test
    fun forgotVerifyResetThenOnlyTheNewPasswordLogsIn() {
        launch()
        follow(LoginActivity::class.java).findViewById<View>(R.id.tvForgotPassword).performClick()
        val forgot = follow(ForgotPasswordActivity::class.java)
        forgot.findViewById<TextView>(R.id.etEmailAddress).text = "agent@example.com"
        forgot.findViewById<View>(R.id.btnSendEmail).performClick()
        val verify = follow(VerifyCodeActivity::class.java)
        assertEquals("agent@example.com", verify.findViewById<TextView>(R.id.tvVerifyEmail).text.toString())
        // the code goes to the mailbox only; a wrong one is refused by the server with the new password
        assertNull(verify.intent.getStringExtra("code"))
        // Reads the code the server issued for user 1 from its resetCodes map, taking the first
        // element as the code string.
        val code = held<Map<Int, Array<Any>>>("resetCodes")[1]!![0] as String
        val otp = verify.findViewById<TextView>(R.id.ovVerifyCode)
        // Adds 1 to each digit modulo 10, so every digit differs from the real code: "4093"
        // becomes "5104". The code must be all digits.
        otp.text = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        verify.findViewById<View>(R.id.btnSendVerifyCode).performClick()
        // The wrong code still leads to the reset screen. The refusal comes only when the new
        // password is sent.
        var reset = follow(ResetPasswordActivity::class.java)
        reset.findViewById<TextView>(R.id.etNewPassword).text = "fresh789"
        reset.findViewById<TextView>(R.id.etConfirmPassword).text = "fresh789"
        reset.findViewById<View>(R.id.btnReset).performClick()
        waitUntil("refusal") { lastToast() == "Invalid or expired verification code" }
        assertNull(shadowOf(reset.application).nextStartedActivity)
        // Finished so the retry follows a fresh reset screen, while the verify screen stays and is
        // reused with the real code.
        reset.finish()
        otp.text = code
        verify.findViewById<View>(R.id.btnSendVerifyCode).performClick()
        reset = follow(ResetPasswordActivity::class.java)
        reset.findViewById<TextView>(R.id.etNewPassword).text = "fresh789"
        reset.findViewById<TextView>(R.id.etConfirmPassword).text = "fresh789"
        reset.findViewById<View>(R.id.btnReset).performClick()
        val login = follow(LoginActivity::class.java)
        assertEquals("Password has been change", lastToast())
        // After the reset the old password is refused, and the next line shows the new one logs
        // in.
        assertEquals("Invalid username or password", failedLogin(login, "agent", "secret123"))
        login("agent", "fresh789")
    }

    @Test
    fun aProtectedCallAnswered401OpensSessionExpiredWhoseButtonClearsTheSession() {
        storage.save("token_user", "unknown-token")
        storage.save("userid", 1)
        // The token is checked up front to be one the server answers 401 for.
        assertEquals(401, profile("unknown-token").first)
        launch()
        // A saved token sends the launch to Home, and the 401 on its call then opens
        // SessionExpired.
        follow(HomeActivity::class.java)
        val expired = follow(SessionExpiredActivity::class.java)
        expired.findViewById<View>(R.id.btnSessExpiredLogOut).performClick()
        follow(LoginActivity::class.java)
        assertNull(storage.getValueString("token_user"))
        // After the button, the saved userid 1 reads as 0.
        assertEquals(0, storage.getValueInt("userid"))
    }

    @Test
    fun accountShowsTheProfileOpensIssuesAndLogsOut() {
        login().findViewById<View>(R.id.ivProfile).performClick()
        val account = follow(AccountActivity::class.java)
        // The expected points come from the server's own profile answer, not a fixed number.
        val expected = profile(storage.getValueString("token_user")).second.getJSONObject("data")
        val email = account.findViewById<TextView>(R.id.tvEmail)
        // The profile arrives asynchronously, so tvEmail stays empty until it does.
        waitUntil("profile") { email.text.isNotEmpty() }
        assertEquals("agent@example.com", email.text.toString())
        assertEquals("Sales Promotion Girl", account.findViewById<TextView>(R.id.tvRole).text.toString())
        assertEquals(expected.getInt("total_point").toString(), account.findViewById<TextView>(R.id.tvPoint).text.toString())
        assertEquals("1.0", account.findViewById<TextView>(R.id.tv_version).text.toString())

        account.findViewById<View>(R.id.lIssue).performClick()
        follow(ReportIssueListActivity::class.java)

        account.findViewById<View>(R.id.lLogout).performClick()
        // Logout asks for confirmation in a dialog, and only its OK button performs it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogOk).performClick()
        follow(LoginActivity::class.java)
        assertNull(storage.getValueString("token_user"))
        // A fresh launch with no saved token lands on Login.
        launch()
        follow(LoginActivity::class.java)
    }
}
