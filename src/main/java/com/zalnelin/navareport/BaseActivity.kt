package com.zalnelin.navareport

import android.app.Activity
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.zalnelin.navareport.dialog.GeneralConfirmDialog

/**
 * Base of the screens that share the toolbar of view_main_layout: when useToolbar() is true the
 * screen's own layout is inflated into its viewContainer stub, under a toolbar titled
 * setToolbarTitle() with a back arrow if enableBackButton(). Otherwise the layout is set as is.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun setToolbarTitle(): String?

    abstract fun useToolbar(): Boolean

    abstract fun enableBackButton(): Boolean

    override fun setContentView(layoutResID: Int) {
        if (!useToolbar()) {
            super.setContentView(layoutResID)
            return
        }
        super.setContentView(R.layout.view_main_layout)
        findViewById<ViewStub>(R.id.viewContainer).apply { layoutResource = layoutResID }.inflate()
        setSupportActionBar(findViewById<Toolbar>(R.id.tbToolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(enableBackButton())
        findViewById<AppCompatTextView>(R.id.tbTitle).text = setToolbarTitle()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun showGeneralConfirmDialog(
        context: Activity,
        typeAction: String,
        posBtnText: String,
        negBtnText: String,
        type: String,
        isCancel: Boolean,
        contentMessage: String
    ) {
        val generalConfirmDialog = GeneralConfirmDialog.newInstance(context, typeAction, posBtnText, negBtnText, type, contentMessage)
        generalConfirmDialog.isCancelable = isCancel
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag("GeneralConfirmDialog")?.let { fragmentTransaction.remove(it) }
            fragmentTransaction.add(generalConfirmDialog, "GeneralConfirmDialog").commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
