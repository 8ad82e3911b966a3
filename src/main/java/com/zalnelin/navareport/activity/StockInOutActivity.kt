/*
 * Lists stock-in/out records for one user and event: it first pushes pending supporting-item data
 * to the server, then shows rows from local storage. On create and on restart, submitAllData
 * blocks input and starts FieldViewModel's submit after one second. Online, the
 * isCompleteAllSubmit result drives getDataStock; offline, getDataStock runs at once with "".
 * getDataStock fetches remote rows, saves them only for certain result codes, then calls
 * loadListStockInOut, which reads the local table into the adapter. hideLoading, reached from the
 * list load and the response callbacks, lifts the input block and the spinners.
 */
package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.StockInOutAdapter
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.misc.blockInput
import com.zalnelin.navareport.misc.unblockInput
import com.zalnelin.navareport.model.StockInOutModel
import com.zalnelin.navareport.room.entity.StockInOutEntity
import com.zalnelin.navareport.viewmodel.FieldViewModel
import com.zalnelin.navareport.viewmodel.StockInOutViewModel

class StockInOutActivity : BaseActivity(), StockInOutAdapter.CallbackStockInOut, StockInOutViewModel.ResponseListener, GeneralConfirmDialog.GeneralConfirmDialogCallback {
    private val stockInOutViewModel by lazy { ViewModelProvider(this).get(StockInOutViewModel::class.java) }
    private val fieldViewModel by lazy { ViewModelProvider(this).get(FieldViewModel::class.java) }
    private lateinit var rvStockInOut: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rlNoData: RelativeLayout
    private var counterGetData = 0
    private var listStockInOut = MutableLiveData<List<StockInOutEntity>>()
    private var keyScreen: String? = null
    private var userId: String? = null
    private var eventId: String? = null
    private var modDate: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initData()
        initControl()
    }

    /**
     * Runs when the activity comes back from being stopped, for example after
     * DetailStockInOutActivity closes, so the list is rebuilt with fresh data each time.
     */
    override fun onRestart() {
        super.onRestart()
        counterGetData = 0
        stockInOutViewModel._resultStockInOut.value = emptyList()
        // When online, the list is reloaded only by the isCompleteAllSubmit observer, after the
        // submit finishes.
        if (Util().checkConnection(this)){
            fieldViewModel.typeSync = "AUTO_SYNC"
            // The observer added in initData stays attached for the activity's whole lifetime. So
            // this check only registers one when the activity was created offline. Without it,
            // each restart would add another observer and call getDataStock once per observer for
            // each submit.
            if (!fieldViewModel.isCompleteAllSubmit.hasObservers()) {
                fieldViewModel.isCompleteAllSubmit.observe(this, Observer {
                    getDataStock(it.toString())
                })
            }
            submitAllData()
        }
        else
        {
            getDataStock("")
        }
    }
    private fun initUI() {
        keyScreen = intent.getStringExtra(Util().KEY_SCREEN)
        setContentView(R.layout.activity_stock_in_out)
        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")
        rvStockInOut = findViewById(R.id.rvStockInOut)
        progressBar = findViewById(R.id.progressBar)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        rlNoData = findViewById(R.id.rlNoData)
        rvStockInOut.layoutManager = LinearLayoutManager(this)
    }


    private fun initData() {
        modDate = Util().currentDate + " " + Util().currentTime
        stockInOutViewModel.eventId = eventId
        stockInOutViewModel.userId = userId
        stockInOutViewModel.responseListener = this

        fieldViewModel.userId = userId
        fieldViewModel.eventId = eventId
        fieldViewModel.typeSync = "AUTO_SYNC"
        // The submit is scheduled even offline. Its progress bar and input block are cleared later
        // by hideLoading once the local list loads.
        submitAllData()
        if (!Util().checkConnection(this)) {
            // jika koneksi kosong tampilkan data ke local
            getDataStock("")
        }
        else
        {

            // jika koneksi ada tunggu submit selesai lalu ambil data stock


            fieldViewModel.isCompleteAllSubmit.observe(this, Observer {
                // it.toString() turns the submit result into the code that getDataStock tests; for
                // example "00" makes it store the fetched rows.
                getDataStock(it.toString())
            })

        }

    }

    /**
     * With submitResult "" (offline or swipe), the fetched rows are not stored. The list then shows
     * only what is already saved locally.
     */
    private fun getDataStock(submitResult: String) {
        // A new empty list is pushed before fetching, and the observer below skips this exact
        // instance by identity. This placeholder is therefore never mistaken for the real
        // response.
        val staleData = ArrayList<StockInOutModel>()
        stockInOutViewModel._resultStockInOut.value = staleData
        stockInOutViewModel.fetchData()
        val liveData = stockInOutViewModel.stockInOut
        liveData.observe(this, object : Observer<List<StockInOutModel>?> {
            override fun onChanged(data_list_response: List<StockInOutModel>?) {
                // === compares references, so an empty response built elsewhere is a different
                // object and still passes, which leads to the no-data view.
                if (data_list_response === staleData) return
                // One-shot observer: it is removed on the first fresh emission, so repeated calls
                // from swipe or onRestart do not stack observers.
                liveData.removeObserver(this)
                // Only codes "2" and "00" store rows. For example, result "00" with three fetched
                // rows calls insertOrUpdateStockIn three times before the reload; any other code
                // goes straight to the local reload.
                if (!data_list_response.isNullOrEmpty()) {
                    // simpan data
                            if (submitResult == "2" || submitResult == "00") {
                                data_list_response.forEach { res ->
                                    stockInOutViewModel.insertOrUpdateStockIn(this@StockInOutActivity, res)
                                }
                            }
                    loadListStockInOut()
                }
                else{
                    loadListStockInOut()
                }
            }
        })
    }

    /**
     * Rebuilds the adapter from locally stored rows, so the screen reflects local storage rather
     * than the raw response.
     */
    private fun loadListStockInOut() {
        val listStockIn = stockInOutViewModel.getAllDataLocal(this)
        // The observer removes itself on the first emission, so later table changes do not refresh
        // the list until the next call. If getAllDataLocal returns null, nothing is observed and
        // hideLoading is not reached from here.
        listStockIn?.observe(this, object : Observer<List<StockInOutEntity>> {
            override fun onChanged(it: List<StockInOutEntity>) {
                listStockIn?.removeObserver(this)
                rvStockInOut.adapter = StockInOutAdapter(this@StockInOutActivity, it, this@StockInOutActivity)
                hideLoading()
                if (it.isNotEmpty()) {
                        rlNoData.visibility = View.GONE
                } else {
                        rlNoData.visibility = View.VISIBLE
                }
                hideLoading()
            }
        })
    }

    private fun initControl() {
        swipeRefreshLayout.setOnRefreshListener {
            // Swipe refetches and reloads without resubmitting; hideLoading at the end of the load
            // stops the refresh spinner.
            getDataStock("")
        }
    }



    override fun setToolbarTitle(): String? {
        return keyScreen
    }





    override fun goToDetailStockInOut(stockInOutEntity: StockInOutEntity) {
        // Rows open the detail screen only when keyScreen differs from the stock title string; on
        // the stock screen a tap does nothing.
        if (keyScreen != getString(R.string.stock)) {
            val intent = Intent(this, DetailStockInOutActivity::class.java)
            intent.putExtra(Util().STOCKINOUT_BUNDLE, stockInOutEntity)
            intent.putExtra(Util().KEY_SCREEN, keyScreen)
            intent.putExtra("eventid", eventId)
            intent.putExtra("userid", userId)
            startActivity(intent)
        }
    }

    override fun onSuccess(msg: String) {
        hideLoading()
    }

    /**
     * type_info "SHOW_DIALOG" shows the message in a one-button dialog tagged
     * GENERAL_DIALOG_CANNOT_CHECKINOUT; any other value shows a short toast. A null msg becomes
     * the text "null" through toString().
     */
    override fun onFailure(msg: String?, type_info: String) {
        hideLoading()
        if (type_info == "SHOW_DIALOG") {
            showGeneralConfirmDialog(
                this,
                "",
                "OK",
                "",
                Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,
                false,
                msg.toString()
            )
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun hideLoading() {
        unblockInput(this)
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE
    }

    /**
     * Both dialog callbacks take no action.
     */
    override fun positiveBtnClicked(type: String?, mTypeAction: String) {

    }

    override fun negativeBtnClicked(type: String?) {

    }



    override fun useToolbar(): Boolean {
        return true
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    /**
     * Handler() posts on the calling thread's looper; here that is the main thread, since this is
     * called from onCreate and onRestart. The submit starts one second after input is blocked.
     */
    private fun submitAllData(){
        progressBar.visibility = View.VISIBLE
        blockInput(this)
        Handler().postDelayed({
            fieldViewModel.submitAllSuppItem(this)
        },1000)
    }
}
