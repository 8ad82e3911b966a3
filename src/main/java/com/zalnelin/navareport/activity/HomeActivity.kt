/*
 * Shows the home screen: a collapsing toolbar titled with the activity title, a tabbed ViewPager
 * filled by HomePagerAdapter, and two entry points, where the profile image opens AccountActivity
 * and the attendance button opens AttendaceInActivity. onCreate has to run initUI before initPager
 * and initControl, because both of them use the views that initUI looks up after setting the
 * layout.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.HomePagerAdapter

class HomeActivity : AppCompatActivity() {
    private lateinit var homeViewPager : ViewPager
    private lateinit var homeTabLayout : TabLayout
    private lateinit var ivProfile : AppCompatImageView
    private lateinit var attendanceIn : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initPager()
        initControl()
    }

    private fun initUI(){
        setContentView(R.layout.activity_home)
        homeViewPager = findViewById(R.id.vpHome)
        homeTabLayout = findViewById(R.id.tlHome)
        ivProfile = findViewById(R.id.ivProfile)
        attendanceIn = findViewById(R.id.btnAttendanceIn)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title = title
    }

    private fun initPager(){
        // The adapter is built on the activity's fragment manager and must be set before
        // setupWithViewPager, which takes its tabs from the adapter's pages.
        homeViewPager.adapter = HomePagerAdapter(supportFragmentManager)
        homeTabLayout.setupWithViewPager(homeViewPager)
    }

    private fun initControl(){
        ivProfile.setOnClickListener { startActivity(Intent(this, AccountActivity::class.java)) }
        attendanceIn.setOnClickListener { startActivity(Intent(this, AttendaceInActivity::class.java)) }
    }
}
