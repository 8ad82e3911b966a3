/*
 * Shows a confirmation or information dialog whose body, texts and buttons depend on a type string
 * and an action string, and reports which button was pressed to the host activity. newInstance
 * saves the inputs in the companion fields and in the arguments Bundle. onCreateDialog reloads
 * them from the arguments, and initUi builds the view and the AlertDialog.Builder. initCntrl then
 * wires the buttons, which initUi must have found first. onAttach takes the host as the callback,
 * so the host activity has to implement GeneralConfirmDialogCallback.
 */
package com.zalnelin.navareport.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalnelin.navareport.R
import com.zalnelin.navareport.misc.Util

class GeneralConfirmDialog: DialogFragment() {

    companion object {
        /**
         * These fields live in the companion, so every instance shares them. newInstance also
         * keeps them in the dialog's arguments, and onCreateDialog sets them again from there, so
         * a dialog restored after the process was killed shows what it was given.
         */
        lateinit var mTypeAction:String
        lateinit var mNegBtnText:String
        lateinit var mPosBtnText:String
        lateinit var mType:String
        lateinit var mcontext:Activity
        lateinit var mcustomMessage:String

        /**
         * The activity is kept only in the companion field, while the five strings also go into
         * the Bundle, so they are the only inputs that come back after a restore. Every parameter
         * is a non-null String, so each key always gets a value.
         */
        fun newInstance(context: Activity, typeAction: String, posBtnText: String, negBtnText: String, type:String, customMessage: String): GeneralConfirmDialog{
            mcontext = context
            mTypeAction = typeAction
            mPosBtnText = posBtnText
            mNegBtnText = negBtnText
            mType = type
            mcustomMessage = customMessage
            return GeneralConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("typeAction", typeAction)
                    putString("posBtnText", posBtnText)
                    putString("negBtnText", negBtnText)
                    putString("type", type)
                    putString("customMessage", customMessage)
                }
            }
        }
    }

    /**
     * Set in initUi and read in onCreateDialog, so initUi has to run before builder.create().
     */
    private lateinit var builder: AlertDialog.Builder
    private lateinit var viewStubGeneralDialog:ViewStub
    private lateinit var callbackDialog: GeneralConfirmDialogCallback

    private lateinit var btnNegative:Button
    private lateinit var btnPositive:Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement GeneralConfirmDialogCallback makes this cast throw
        // ClassCastException as the fragment attaches.
        callbackDialog = context as GeneralConfirmDialogCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each !! assumes the key is present, which newInstance guarantees. Arguments set any
        // other way without all five keys throw NullPointerException here.
        with(requireArguments()) {
            mTypeAction = getString("typeAction")!!
            mPosBtnText = getString("posBtnText")!!
            mNegBtnText = getString("negBtnText")!!
            mType = getString("type")!!
            mcustomMessage = getString("customMessage")!!
        }
        // This order is required, because initCntrl uses btnNegative and btnPositive. Those are
        // lateinit and assigned in initUi, and reading them earlier would throw
        // UninitializedPropertyAccessException.
        initUi()
        initCntrl()

        val dialog = builder.create()
        // A transparent window background lets only the inflated layout's own shape and colour
        // show, with no default dialog frame behind it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initUi(){
        val view: View = activity!!.layoutInflater.inflate(R.layout.view_dialog_generalconfirm, null)
        viewStubGeneralDialog = view.findViewById(R.id.viewStubGeneralDialog)
        // Each branch sets the stub's layout and inflates it once. If no type matches, the stub
        // stays empty and the dialog shows only the buttons.
        if(mType == Util().GENERAL_DIALOG_SUPPORTING){
            viewStubGeneralDialog.layoutResource = R.layout.dialog_content_submit_supportingitem
            val viewContent = viewStubGeneralDialog.inflate()
            // The action only changes the text for this type. Any action other than these three
            // keeps the texts the layout itself defines.
            if(mTypeAction == "DELETE") {
                val tvTitle = viewContent.findViewById<TextView>(R.id.tvTitleDialog)
                val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessageDialog)
                tvTitle.text = "Are you sure you want to delete data? "
                tvMessage.visibility = View.GONE
            }
            else if(mTypeAction == "SUBMIT_API"){
                val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessageDialog)
                tvMessage.text = "Are you sure you want to update data?"
            }
            else if(mTypeAction == "RESET"){
                val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessageDialog)
                // For example, mcustomMessage "Draft" gives "Do you want to reset it to Draft?".
                tvMessage.text = "Do you want to reset it to ${mcustomMessage}?"
            }
        }
        else if(mType == Util().GENERAL_DIALOG_WAITING_APPROVAL){
            viewStubGeneralDialog.layoutResource = R.layout.dialog_content_info
            val viewContent = viewStubGeneralDialog.inflate()
            val tvTitle = viewContent.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessage)
            tvTitle.text = "Waiting for Approval"
            tvMessage.text = "Thank you, your data is under review by supervisor"
        }
        else if(mType == Util().GENERAL_DIALOG_CANNOT_CHECKINOUT ||
            mType == Util().GENERAL_DIALOG_LIMIT_STOCK){
            viewStubGeneralDialog.layoutResource = R.layout.dialog_content_info
            val viewContent = viewStubGeneralDialog.inflate()
            val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessage)
            tvMessage.text = mcustomMessage
        }
        else if(mType == Util().GENERAL_DIALOG_SUBMIT_ALL_DATA){
            viewStubGeneralDialog.layoutResource = R.layout.dialog_content_info
            val viewContent = viewStubGeneralDialog.inflate()
            val tvTitle = viewContent.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessage)
            tvTitle.text = "Confirmation"
            tvMessage.text = "Do you want to submit all data ?"
        }
        else if(mType == Util().GENERAL_DIALOG_SUBMITALL){
            viewStubGeneralDialog.layoutResource = R.layout.dialog_content_info
            val viewContent = viewStubGeneralDialog.inflate()
            val tvTitle = viewContent.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessage)
            tvTitle.text = "Information"
            tvMessage.text = mcustomMessage
        }
        else if(mType == Util().GENERAL_DIALOG_SUBMITALL){
            viewStubGeneralDialog.layoutResource = R.layout.dialog_content_info
            val viewContent = viewStubGeneralDialog.inflate()
            val tvTitle = viewContent.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = viewContent.findViewById<TextView>(R.id.tvMessage)
            tvTitle.text = "Information"
            tvMessage.text = mcustomMessage
        }

        // Button
        btnNegative = view.findViewById(R.id.btnGeneralDialogNegBtn)
        btnPositive = view.findViewById(R.id.btnGeneralDialogPosBtn)

        // Without a negative label, the positive button takes the whole row
        if(mNegBtnText.equals("", true)){
            // A width of 0 with weight 1.0 makes the positive button fill the row.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            btnNegative.visibility = View.GONE
            btnNegative.isClickable = false
            btnPositive.layoutParams = params
        }
        else{
            btnNegative.visibility = View.VISIBLE
            btnNegative.isClickable = true
        }
        // The label is set even when the button is hidden.
        btnNegative.text = mNegBtnText
        btnPositive.text = mPosBtnText

        builder = AlertDialog.Builder(activity)
        builder.setView(view)
    }

    private fun initCntrl(){
        // The dialog is dismissed before the host is told. The host receives only the type, which
        // is read from the companion field at click time.
        btnNegative.setOnClickListener {
            this.dismiss()
            callbackDialog.negativeBtnClicked(mType)
        }

        // The action is passed as well, so a host can tell, for the supporting type, whether
        // DELETE, SUBMIT_API or RESET was confirmed.
        btnPositive.setOnClickListener {
            this.dismiss()
            callbackDialog.positiveBtnClicked(mType, mTypeAction)
        }
    }

    /**
     * The host activity implements this interface. Both methods receive the type string
     * newInstance was given, and only the positive one also gets the action.
     */
    interface GeneralConfirmDialogCallback{
        fun negativeBtnClicked(type: String?)
        fun positiveBtnClicked(type: String?, mTypeAction: String)
    }
}
