/*
 * Checks where the launcher sends the user. With no stored session it goes to login. Once a token
 * and user id are saved through UserStorage, it goes to the home screen with Sampling and History
 * tabs and a two-page pager.
 */
package com.zalnelin.navareport

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalnelin.navareport.activity.HomeActivity
import com.zalnelin.navareport.activity.LoginActivity
import com.zalnelin.navareport.sharedpref.UserStorage
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginWithoutSession() {
        launch()
        follow(LoginActivity::class.java)
    }

    @Test
    fun launcherOpensHomeWithItsTabsWhenASessionIsSaved() {
        UserStorage(context).save("token_user", "saved-token")
        UserStorage(context).save("userid", 1)
        launch()
        val home = follow(HomeActivity::class.java)
        val tabs = home.findViewById<TabLayout>(R.id.tlHome)
        assertEquals(2, tabs.tabCount)
        assertEquals("Sampling", tabs.getTabAt(0)!!.text)
        assertEquals("History", tabs.getTabAt(1)!!.text)
        // The pager's adapter count matches the two tabs.
        assertEquals(2, home.findViewById<ViewPager>(R.id.vpHome).adapter!!.count)
    }
}
