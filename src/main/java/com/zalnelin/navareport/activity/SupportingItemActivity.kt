package com.zalnelin.navareport.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import com.zalnelin.navareport.adapter.SupportingItemAdapter
import com.zalnelin.navareport.dialog.GeneralConfirmDialog
import com.zalnelin.navareport.misc.Util
import com.zalnelin.navareport.model.SupportingItemModel
import com.zalnelin.navareport.network.response.SearchItemResponse
import com.zalnelin.navareport.room.entity.SupportingItemEntity
import com.zalnelin.navareport.viewmodel.SupportingItemViewModel

class SupportingItemActivity : BaseActivity(),
    GeneralConfirmDialog.GeneralConfirmDialogCallback,
    SupportingItemAdapter.CallbackDetailSupportingItem,
    SupportingItemViewModel.ResponseListener {

    // Deklarasi variabel yang dibutuhkan

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var rvSupportingItem: RecyclerView
    private lateinit var btnSubmitRequest: Button
    private lateinit var btnAddItem: Button

    //show empty view
    private lateinit var lnNotFoundItem: LinearLayout
    private lateinit var tvTekanTombolAdd: TextView
    private lateinit var lnSubmitAddSupportingItem: LinearLayout

    /**
     * This is only assigned in deleteDraftSupportingItem, before the DELETE dialog is shown.
     */
    private lateinit var supportingItemModelDelete: SupportingItemModel

    // Deklarasi ViewModel untuk data supporting item
    private val supportingItemViewModel: SupportingItemViewModel by lazy {
        ViewModelProvider(this).get(SupportingItemViewModel::class.java)
    }

    // Deklarasi LiveData untuk list supporting item
    private var supportinItemModelList: MutableLiveData<List<SupportingItemModel>> = MutableLiveData()

    // LiveData dari database lokal yang sedang diobservasi
    private var allDataLiveData: LiveData<List<SupportingItemModel>>? = null

    // Deklarasi list untuk model supporting item
    private val supportinItemModelMutableList: MutableList<SupportingItemModel> = mutableListOf()

    // Deklarasi ArrayAdapter untuk pencarian item
    internal lateinit var adapterSearchItem: ArrayAdapter<String>

    // Deklarasi list untuk data search item
    internal var listItemSearch: MutableList<SearchItemResponse.Data> = mutableListOf()
    internal var listStringItemSearch: MutableList<String> = mutableListOf()

    private var userId: String? = null
    private var eventId: String? = null
    private var keyScreen: String? = null

    /**
     * An empty string means no dropdown item is currently selected.
     */
    private var itemIdSelected: String = ""

    // Deklarasi variabel untuk Room entity
    private lateinit var supportingItemEntity: SupportingItemEntity

    private var statusSupportingItem: String? = null

    private var isResetItem: Boolean = false

    // Menandai apakah item sudah dipilih dari dropdown
    private var isSelectItem: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inisialisasi UI, data, dan kontrol activity

        intiUI()
        initData()
        initControl()
    }

    private fun intiUI() {
        // Mendapatkan data yang diperlukan dari intent dan mengatur UI sesuai kebutuhan

        keyScreen = intent.getStringExtra(Util().KEY_SCREEN)
        setContentView(R.layout.activity_supporting_item)
        rvSupportingItem = findViewById(R.id.rvSupportingItem)
        btnSubmitRequest = findViewById(R.id.btnSubmitRequest)
        btnAddItem = findViewById(R.id.btnAddItem)
        lnNotFoundItem = findViewById(R.id.lnNotFoundItem)
        tvTekanTombolAdd = findViewById(R.id.tvTekanTombolAdd)
        lnSubmitAddSupportingItem = findViewById(R.id.lnSubmitAddSupportingItem)

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        progressBar = findViewById(R.id.progressBar)

        userId = intent.getStringExtra("userid")
        eventId = intent.getStringExtra("eventid")

        //mengeset userId dan eventId ke viewmodel
        supportingItemViewModel.userId = userId
        supportingItemViewModel.eventId = eventId
        supportingItemViewModel.responseListener = this

        // The reconcile screen only lists items, so the add prompt and the submit area are hidden.
        if (keyScreen == getString(R.string.reconcilesupport)) {
            showUiReconcile()
        }
    }

    private fun showUiReconcile() {

        //jika di screen reconcile
        //mengatur margin supaya atas bawah tidak sempit
        val params = rvSupportingItem.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so the gap differs between screen densities.
        params.setMargins(20, 10, 10, 20)
        rvSupportingItem.layoutParams = params

        //tombol tambah item tidak ditampilkan
        tvTekanTombolAdd.visibility = View.GONE

        //tombol submit data tidak ditampilkan
        lnSubmitAddSupportingItem.visibility = View.GONE
    }

    private fun initData() {
        // Inisialisasi data supporting item

        supportingItemViewModel.fetchData()
        // Each fetched row is written to the local database, and the screen is then always loaded
        // from there. An empty fetch still shows the stored rows.
        supportingItemViewModel.supportingItem.observe(this, Observer { list ->

            if (list.isNotEmpty()) {
                //jika data berhasil didapat dari api dan ada data nya , akan melakukan insert data ke database lokal
                list.forEach {
                    supportingItemViewModel.insertOrUpdate(this@SupportingItemActivity,
                        it
                    )
                }

                //setelah melakukan insert ke db lokal akan di muat ulang data supporting item dari db lokal
                loadDataSupportingItem()
            } else {
                //jika gagal dan data dari db lokal tampilkan data dari db lokal
                loadDataSupportingItem()
            }

        })
    }

    private fun initControl() {

        //Control Swipe Refresh Layout

        swipeRefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The result arrives through the observer set in initData. loadDataSupportingItem
                // then calls hideLoading, which stops the refresh spinner.
                supportingItemViewModel.fetchData()
            }
        })

        //Control tombol add item untuk membuka dialog
        btnAddItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showDialogAddItem()
            }
        })

        //Control tombol submit request / verif / dsb berdasarkan screen
        btnSubmitRequest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var isAvailableItemDraft = false

                // A request is only allowed when at least one item is still in draft status.
                supportinItemModelList.value?.forEach {

                    if (it.status == Util().STATUS_DRAFT_SUPPITEM) {
                        isAvailableItemDraft = true
                    }
                }

                if (!isAvailableItemDraft) {
                    Toast.makeText(
                        this@SupportingItemActivity,
                        "Belum ada data supporting item",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The waiting-approval status is not in the single-item set checked in
                    // positiveBtnClicked, so a request submits the whole list.
                    statusSupportingItem = Util().STATUS_WAITINGAPPROV_SUPPITEM

                    showGeneralConfirmDialog(
                        this@SupportingItemActivity,
                        "SUBMIT_REQUEST",
                        "OK",
                        "Cancel",
                        Util().GENERAL_DIALOG_SUPPORTING,
                        false,
                        ""
                    )
                }
            }
        })
    }

    private fun showDialogAddItem() {
        /*
        Dalam fungsi ini, kita membuat dialog untuk menambahkan item dengan menggunakan
        AlertDialog.Builder. Kita menggunakan tata letak dialog yang ditetapkan dari file resource
        "view_dialog_addsupportingitem". Setelah dialog berhasil dibuat, kita menampilkannya
        dengan menggunakan metode `show()` dan mengatur mode soft input dan latar belakang
        */

        isSelectItem = false
        itemIdSelected = ""

        //set hitungan qty awal nya 0
        var countQty = 0

        //inisialisasi dialog dan builder nya
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(this@SupportingItemActivity)

        // inisialisasi tampilan dialog 'view_dialog_addsupportingitem'
        val dialogLayout =
            layoutInflater.inflate(R.layout.view_dialog_addsupportingitem, null)

        //button tambah item
        val btnAddItem = dialogLayout.findViewById<Button>(R.id.btnAddItem)

        //edt text untuk isi quantity item
        val etQty = dialogLayout.findViewById<EditText>(R.id.etQty)

        //tombol plus minus quantity
        val ivMinusQty = dialogLayout.findViewById<ImageView>(R.id.ivMinusQty)
        val ivPlusQty = dialogLayout.findViewById<ImageView>(R.id.ivPlusQty)

        //tombol close dialog
        val ivCloseDialog = dialogLayout.findViewById<ImageView>(R.id.ivCloseDialog)
        val autoCompleteTv = dialogLayout.findViewById<AutoCompleteTextView>(R.id.autoCompleteTvSupportingItem)

        //view progress bar untuk animasi dari pencarian item untuk ditambahkan
        val pbItemSearch = dialogLayout.findViewById<ProgressBar>(R.id.pbItemSearch)

        //helper text di edit text quantity
        etQty.hint = "0"

        //mengatur isi quantity jika tombol plus minus terklik
        etQty.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().length > 0) {

                    //hilangkan angka 0 didepan
                    if (s.toString().startsWith("0")) {
                        // setText runs this watcher again with the shortened text, so leading
                        // zeros drop one per pass: "007" becomes "07" and then "7".
                        etQty.setText(s.toString().replaceFirst("0", ""))
                    }

                    // countQty follows the typed value so the plus and minus buttons step from it.
                    // For example, typing "12" and pressing plus gives 13. When the field is
                    // empty, countQty keeps its last value.
                    countQty = s.toString().toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //Control disaat tombol add ditambahkan
        btnAddItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                var isAlreadyHadItem = false

                //cek data item yang dipilih apakah sudah ada didalam draft
                supportinItemModelList.value?.forEach {
                    if (it.status == Util().STATUS_DRAFT_SUPPITEM) {
                        // Items are matched by item_id as text. itemIdSelected is "" until a
                        // dropdown item is picked.
                        if (it.item_id.toString().equals(itemIdSelected)) {
                            isAlreadyHadItem = true
                            // return@forEach only ends this lambda call, not the loop. Scanning
                            // goes on, but the flag stays true once set.
                            return@forEach
                        }
                    }
                }

                //jika data belum dipilih dari dropdown maka akan menampilkan toast
                if (!isSelectItem) {
                    Toast.makeText(
                        this@SupportingItemActivity,
                        "Mohon pilih item yang tersedia",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (etQty.text.toString().length == 0) {
                    //jika qty kosong maka akan menampilkan toast
                    Toast.makeText(this@SupportingItemActivity, "Mohon isi Qty", Toast.LENGTH_SHORT)
                        .show()
                } else if (etQty.text.toString().equals("0")) {
                    //jika qty sama dengan 0 maka akan menampilkan toast
                    Toast.makeText(this@SupportingItemActivity, "Mohon isi Qty", Toast.LENGTH_SHORT)
                        .show()
                } else if (isAlreadyHadItem) {
                    //jika data sudah ada di dalam real existing didalam db masih dalam status draft maka akan muncul toast
                    Toast.makeText(
                        this@SupportingItemActivity,
                        "Sudah ada Item tersebut",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    //tutup dialog
                    dialog?.dismiss()

                    //mengatur qty sesuai dengan isi edit text
                    supportingItemEntity.item_qty = etQty.text.toString().toInt()
                    supportingItemEntity.user_id = userId
                    supportingItemEntity.event_id = eventId

                    // mod_date is the current date and time joined by one space.
                    supportingItemEntity.mod_date = Util().currentDate + " " + Util()
                        .currentTime
                    supportingItemEntity.is_submit = "1"

                    //Melakukan insert data
                    supportingItemViewModel.insertData(
                        this@SupportingItemActivity,
                        supportingItemEntity
                    )

                    //setelah berhasil melakukan insert data , akan di muat ulang data supporting item dari database lokal
                    loadDataSupportingItem()
                }
            }
        })

        //Control tombol minus Qty
        ivMinusQty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                //jika qty lebih dari 0
                if (countQty > 0) {
                    // The quantity never goes below zero through this button.
                    countQty--
                    etQty.setText(countQty.toString())

                    //mengatur cursor diposisi paling belakang
                    etQty.setSelection(etQty.text.length)
                }
            }
        })

        //Control tombol plus Qty
        ivPlusQty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                countQty++
                etQty.setText(countQty.toString())

                //mengatur cursor diposisi paling belakang
                etQty.setSelection(etQty.text.length)
            }
        })

        //tombol close dialog
        ivCloseDialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog?.dismiss()
            }
        })

        //Mengatur minimal huruf adalah 3 untuk autocomplete dropdown mencari data item berdasarkan nama
        autoCompleteTv.threshold = 3

        //Mengatur adapter yang nanti akan menyimpan hasil dari data dropdown nya
        adapterSearchItem = ArrayAdapter<String>(
            this@SupportingItemActivity,
            android.R.layout.simple_dropdown_item_1line
        )
        autoCompleteTv.setAdapter(adapterSearchItem)
        autoCompleteTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // This length matches autoCompleteTv.threshold, so searching and showing the
                // dropdown start at the same length.
                if (s.length >= 3) {
                    //tampilkan progress bar untuk loading di saat data belum belum muncul
                    pbItemSearch.visibility = View.VISIBLE

                    //delay agar ketika user melakukan pencarian tidak langsung mencari melalui proses request api
                    Handler().postDelayed({

                        supportingItemViewModel.getSearchItem(s.toString()).observe(
                            this@SupportingItemActivity,
                            Observer { list ->

                                listStringItemSearch.clear()
                                listItemSearch.clear()
                                list.forEach {
                                    listStringItemSearch.add(it.name)
                                    listItemSearch.add(it)
                                }

                                // The adapter is replaced with one backed by the fresh result
                                // list, so the dropdown shows only the latest matches.
                                adapterSearchItem = ArrayAdapter(
                                    this@SupportingItemActivity,
                                    android.R.layout.simple_dropdown_item_1line,
                                    listStringItemSearch
                                )
                                autoCompleteTv.setAdapter(adapterSearchItem)
                                adapterSearchItem.notifyDataSetChanged()
                                pbItemSearch.visibility = View.INVISIBLE
                            })
                    }, 1500)
                }
            }
        })

        //Control jika data telah dipilih dari dropdown
        autoCompleteTv.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                pbItemSearch.visibility = View.INVISIBLE

                //mengatur boolean agar ketika tombol add di klik data yang dipilih id nya terbaca
                isSelectItem = true
                // The tapped name is looked up in listStringItemSearch. This holds only because the
                // search observer fills listItemSearch and listStringItemSearch together in the same
                // order.
                val selectedItem = listItemSearch.get(
                    listStringItemSearch.indexOf(adapterSearchItem.getItem(position))
                )
                itemIdSelected = selectedItem.item_id.toString()

                // The picked item becomes a draft row. The id, quantity, user and event are filled
                // in when Add is pressed.
                supportingItemEntity = SupportingItemEntity(
                    null,
                    selectedItem.item_id,
                    null,
                    null,
                    selectedItem.name,
                    null,
                    Util().STATUS_DRAFT_SUPPITEM,
                    Util().currentDate
                )
            }
        }

        // Mengatur dialog ke tampilan dan menampilkannya
        builder.setView(dialogLayout)
        // dialog is assigned here, before any click can happen, so the listeners above can dismiss
        // it.
        dialog = builder.create()
        dialog.show()

        //lakukan set back ground dan mengubah type soft input dari box dialog
        val window = dialog.window
        // Resize mode keeps the quantity field above the keyboard. The transparent background lets
        // the layout draw its own shape.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun loadDataSupportingItem() {
        //Mengambil semua data dari ViewModel
        val data: LiveData<List<SupportingItemModel>> =
            supportingItemViewModel.getAllData(this@SupportingItemActivity)!!
        allDataLiveData?.removeObservers(this)
        allDataLiveData = data
        data.observe(this, Observer { list ->
            supportinItemModelList.value = list
            // A new adapter is built on every emission and given the shared LiveData, not the list
            // itself.
            rvSupportingItem.adapter = SupportingItemAdapter(
                this@SupportingItemActivity,
                supportinItemModelList,
                keyScreen,
                this@SupportingItemActivity
            )

            //metode untuk cek apakah data sudah ada item nya, jika tidak akan mengeset untuk menampilkan empty view
            if (list.isNotEmpty()) {
                lnNotFoundItem.visibility = View.GONE
                rvSupportingItem.visibility = View.VISIBLE
            } else {
                lnNotFoundItem.visibility = View.VISIBLE
                rvSupportingItem.visibility = View.GONE
            }

            var isAvailableItemDraft = false

            list.forEach {
                if (it.status == Util().STATUS_DRAFT_SUPPITEM) {
                    isAvailableItemDraft = true
                }
            }
            // Green marks that a draft exists, using the same rule the submit button checks.
            if (isAvailableItemDraft) {
                btnSubmitRequest.setBackgroundColor(getResources().getColor(R.color.nava_green_color))
            } else {
                btnSubmitRequest.setBackgroundColor(getResources().getColor(R.color.nava_grey_color))
            }

            hideLoading()
        })
    }

    override fun negativeBtnClicked(type: String?) {}

    override fun positiveBtnClicked(type: String?, mTypeAction: String) {

        // Only supporting-item dialogs act here. The failure dialog uses another type, so its OK
        // does nothing.
        if (type == Util().GENERAL_DIALOG_SUPPORTING) {

            //Jika Type Actionnya adalah Delete
            if (mTypeAction == "DELETE") {
                supportingItemViewModel.delete(
                    this@SupportingItemActivity,
                    supportingItemModelDelete
                )
            } else {

                //buka progress bar untuk loading
                progressBar.visibility = View.VISIBLE

                /*jika status nya checked,unchecked,reconcilechecked,approved (hanya satu data)
                , maka model yang akan dikirim itu adalah satu data
                */
                if (statusSupportingItem == Util().STATUS_CHECKED_SUPPITEM
                    || statusSupportingItem == Util().STATUS_UNCHECKED_SUPPITEM
                    || statusSupportingItem == Util().STATUS_RECONCILECHECKED_SUPPITEM
                    || statusSupportingItem == Util().STATUS_APPROVED_SUPPITEM
                ) {
                    // The list is first emptied and then set to the single prepared item.
                    supportinItemModelList.value = listOf()
                    // The LiveData then holds the same list object that
                    // actionCheckedItem and resetSupportingItem clear and refill. For these
                    // statuses only that one prepared item is submitted.
                    supportinItemModelList.value = supportinItemModelMutableList
                }

                supportingItemViewModel.submitSupportingItem(
                    supportinItemModelList.value,
                    this@SupportingItemActivity,
                    statusSupportingItem!!,
                    keyScreen.toString(),
                    isResetItem
                )

                //setelah melakukan submit data , akan di muat ulang data supporting item dari database lokal
                loadDataSupportingItem()
            }
        }
    }

    override fun goDetailSupportingItem(supportingItemModel: SupportingItemModel) {
        val intent = Intent(this@SupportingItemActivity,
            DetailSupportingItemActivity::class.java)
        intent.putExtra(Util().SUPPORTINGITEM_BUNDLE, supportingItemModel)
        intent.putExtra(Util().KEY_SCREEN, keyScreen)
        intent.putExtra("eventid", eventId)
        intent.putExtra("userid", userId)
        startActivity(intent)
    }

    override fun actionCheckedItem(
        type_action: String,
        supportingItemModel: SupportingItemModel,
        position: Int,
    ) {
        if (keyScreen == getString(R.string.supportitem) && type_action == "CHECKED") {
            statusSupportingItem = Util().STATUS_CHECKED_SUPPITEM
        } else if (keyScreen == getString(R.string.supportitem) && type_action == "UNCHECKED") {
            statusSupportingItem = Util().STATUS_UNCHECKED_SUPPITEM
        } else if (keyScreen == getString(R.string.reconcilesupport) && type_action == "CHECKED") {
            statusSupportingItem = Util().STATUS_RECONCILECHECKED_SUPPITEM
        }

        //Supaya data nya tidak ke add , maka supaya 1 data saja, persiapkan dadalu dengan menghapus list dan memasukan data ke model
        supportinItemModelMutableList.clear()
        supportinItemModelMutableList.add(supportingItemModel)

        // false marks a check submission. resetSupportingItem sets it to true for a reset.
        isResetItem = false

        showGeneralConfirmDialog(
            this@SupportingItemActivity, "SUBMIT_API",
            "OK",
            "Cancel",
            Util().GENERAL_DIALOG_SUPPORTING, false, ""
        )
    }

    override fun deleteDraftSupportingItem(supportingItemModel: SupportingItemModel, position: Int) {

        // The item is kept here until the DELETE confirmation is accepted in positiveBtnClicked.
        supportingItemModelDelete = supportingItemModel

        showGeneralConfirmDialog(
            this@SupportingItemActivity, "DELETE",
            "OK",
            "Cancel",
            Util().GENERAL_DIALOG_SUPPORTING, false, ""
        )
    }

    override fun resetSupportingItem(
        supportingItemModel: SupportingItemModel, position: Int,
        statusResetSuppItem: String,
    ) {
        //Informasi tambahan apakah mereset item akan dibatalkan (Unchecked) , akan dilanjut ke langkah berikut
        if (statusResetSuppItem == Util().STATUS_UNCHECKED_SUPPITEM) {

            Toast.makeText(this@SupportingItemActivity, "item has been canceled", Toast.LENGTH_SHORT)
                .show()

        } else {
            var whichStatusReset = ""

            // This label is passed to the confirm dialog. Statuses other than approved and checked
            // give an empty label.
            whichStatusReset = if (statusResetSuppItem == Util().STATUS_APPROVED_SUPPITEM) {
                "Approved"
            } else if (statusResetSuppItem == Util().STATUS_CHECKED_SUPPITEM) {
                "Checked by SPG"
            } else {
                ""
            }

            statusSupportingItem = statusResetSuppItem

            //Supaya data nya tidak ke add , maka supaya 1 data saja, persiapkan dadalu dengan menghapus list dan memasukan data ke model
            supportinItemModelMutableList.clear()
            supportinItemModelMutableList.add(supportingItemModel)

            // true tells submitSupportingItem that this is a reset of an existing status.
            isResetItem = true

            showGeneralConfirmDialog(
                this@SupportingItemActivity, "RESET",
                "OK",
                "Cancel",
                Util().GENERAL_DIALOG_SUPPORTING, false, whichStatusReset
            )
        }
    }

    override fun onStart(msg: String) {}
    override fun onSuccess(msg: String?) {
        hideLoading()
    }

    override fun onFailure(msg: String?, type_info: String) {
        // "SHOW_DIALOG" failures need acknowledgment in a dialog; all others show a short toast.
        if (type_info == "SHOW_DIALOG") {
            showGeneralConfirmDialog(
                this@SupportingItemActivity, "",
                "OK",
                "",
                Util().GENERAL_DIALOG_CANNOT_CHECKINOUT,
                false, msg.toString()
            )
        } else {
            Toast.makeText(this@SupportingItemActivity, msg, Toast.LENGTH_SHORT).show()
        }

        hideLoading()
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun setToolbarTitle(): String? {
        return keyScreen
    }

    override fun useToolbar(): Boolean {
        return true
    }

    /**
     * This ends both the pull-to-refresh spinner and the submit progress bar.
     */
    private fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE
    }
}
