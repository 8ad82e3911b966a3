/*
 * Shows a list of questionnaire questions, each row either a rating question with a RatingBar
 * (when question_type is "Rating") or a choice question that hosts a nested RecyclerView of
 * options built by ConsumerSubQuizionareAdapter. All nested option lists share one
 * RecycledViewPool owned by the outer adapter. User input is written straight back into the
 * entities (total_rating, is_selected_sub) and reported to the host through ItemListener. The
 * option adapter tracks the last tapped row in its own fields and rebinds every option after each
 * tap.
 */
package com.zalnelin.navareport.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnelin.navareport.R
import com.zalnelin.navareport.room.entity.ConsumerQuestionHeaderEntity
import com.zalnelin.navareport.room.entity.ConsumerQuestionSubEntity
import com.zalnelin.navareport.room.entity.QuestionHeaderSubEntity

/**
 * mainHeadingData is read by position and is not copied; type is handed unchanged to every nested
 * option adapter.
 */
class ConsumerQuizionareAdapter(val mainHeadingData:MutableList<QuestionHeaderSubEntity>,
                                private  var itemListener: ItemListener,
                                val type:String) : RecyclerView.Adapter<ConsumerQuizionareAdapter.ViewHolder>() {
    /**
     * Shared by every nested option list, so option rows can be recycled from one question to
     * another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * The comparison is exact and case-sensitive, so any other question_type, including null, gets
     * the choice layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (mainHeadingData[position].consumerQuestionHeaderEntity.question_type == "Rating") VIEW_RATTING else VIEW_CHOOSE

    companion object {
        private const val VIEW_RATTING = 2
        private const val VIEW_CHOOSE = 1
    }


    /**
     * Host callbacks: a rating change reports the new value, an option tap reports the option
     * entity, and each text change in an option's detail field reports the text, its row position
     * and that option.
     */
    interface ItemListener{
        fun onSelectedRating(questionDesc: String?,
                             valueRating: Float,
                             questionHeaderSubEntity: ConsumerQuestionHeaderEntity?, position: Int)
        fun onSelectedOption(bean:ConsumerQuestionSubEntity?,type: String)
        fun writeDescOtherDetail(descDetailOther: String, position: Int, subData: ConsumerQuestionSubEntity?)

    }

    /**
     * p1 is the value from getItemViewType; both layouts use the same ViewHolder class, which
     * looks up views by id at bind time, so each layout must carry the ids its bind method reads.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolder {
        val holder = when (p1) {
            VIEW_CHOOSE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_choose_quizionare, parent, false)
                ViewHolder(view, itemListener)
            }
            VIEW_RATTING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_ratting_quizionare, parent, false)
                ViewHolder(view, itemListener)
            }
            else -> throw IllegalArgumentException("Undefined view type")
        }
        return holder
    }

    /**
     * holder.itemViewType equals what getItemViewType returned for this position, so each holder
     * is bound with the method that matches its layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_CHOOSE -> holder.bindsViewChooseQuestion(mainHeadingData[position],viewPool, position,type)
            VIEW_RATTING -> holder.bindsViewRattingQuestion(mainHeadingData[position], position)
            else -> throw IllegalArgumentException("Undefined view type")
        }

    }

    override fun getItemCount(): Int = mainHeadingData.size

    /**
     * The option adapter also builds these holders for option rows, passing itself as the
     * listener.
     */
    class ViewHolder(view: View, itemListener: ItemListener) : RecyclerView.ViewHolder(view) {
        private var itemListener: ItemListener? = itemListener

        /**
         * A new option adapter is created on every bind, so a recycled row always lists the
         * options of the question now bound.
         */
        fun bindsViewChooseQuestion(
            questionHeaderSubEntity: QuestionHeaderSubEntity?,
            viewPool: RecyclerView.RecycledViewPool,
            position: Int,
            type: String
        ) {
            val view1 = itemView.findViewById<TextView>(R.id.tvTitleQuizionare)
            val view3 = itemView.findViewById<RecyclerView>(R.id.rvChooseOption).apply {
                adapter = ConsumerSubQuizionareAdapter(questionHeaderSubEntity,itemListener!!,type)
                setRecycledViewPool(viewPool)
            }
            view1.text = questionHeaderSubEntity?.consumerQuestionHeaderEntity?.question_desc
        }

        fun bindsViewRattingQuestion(questionHeaderSubEntity: QuestionHeaderSubEntity?, position: Int) {
            val tvLableRatingQuizionare = itemView.findViewById<TextView>(R.id.tvLableRatingQuizionare)
            val rbQuizionare = itemView.findViewById<RatingBar>(R.id.rbQuizionare)
            tvLableRatingQuizionare.text = questionHeaderSubEntity?.consumerQuestionHeaderEntity?.question_desc
            // The listener is removed before the stored rating is restored, so rebinding a
            // recycled row does not fire onRatingChanged and report the old value as a new one.
            rbQuizionare.setOnRatingBarChangeListener(null)
            rbQuizionare.rating = questionHeaderSubEntity?.consumerQuestionHeaderEntity?.total_rating?.toFloat()!!
            rbQuizionare.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener{
                override fun onRatingChanged(bar: RatingBar?, valueRating: Float, fromUser: Boolean) {
                    // The rating is kept as a string, e.g. 3.5f becomes "3.5", and is turned back
                    // into a float by toFloat on the next bind.
                    questionHeaderSubEntity?.consumerQuestionHeaderEntity!!.total_rating = valueRating.toString()
                    if (itemListener!=null){
                        itemListener!!.onSelectedRating(questionHeaderSubEntity!!.consumerQuestionHeaderEntity.question_desc,
                            valueRating,
                            questionHeaderSubEntity.consumerQuestionHeaderEntity, position)
                    }
                }
            })
        }
    }

    /**
     * Implements ItemListener so it can serve as the listener of the holders it creates; of the
     * three callbacks only onSelectedOption passes anything on.
     */
    class ConsumerSubQuizionareAdapter(val subHeadingData: QuestionHeaderSubEntity?, private var itemListener: ItemListener, var type:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListener {
        /**
         * row_index is the position of the last tapped option, or -1; is_selected records whether
         * that tap repeated the previous one. Both are shared by all rows of this list.
         */
        private var row_index = -1
        private var is_selected = false


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_optionchoose_quizioner, parent, false)
            return ViewHolder(view,this)
        }

        override fun getItemCount(): Int = subHeadingData?.consumerQuestionSubEntity!!.size


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tvOptionChooseQuizionare =
                holder.itemView.findViewById<TextView>(R.id.tvOptionChooseQuizionare)
            val etLainnya = holder.itemView.findViewById<EditText>(R.id.etLainnya)
            tvOptionChooseQuizionare.text =
                subHeadingData?.consumerQuestionSubEntity?.get(position)?.option_desc

            val bean: ConsumerQuestionSubEntity? = subHeadingData?.consumerQuestionSubEntity?.get(position)

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Example: row_index 2, tap row 2 gives is_selected true, row_index -1, option
                    // 2 cleared; tapping row 0 instead gives is_selected false, row_index 0,
                    // option 0 selected.
                    is_selected = row_index == position
                    row_index = if (is_selected) -1 else position
                    if (bean!=null){
                        // Every option, including this one, is cleared first, so a repeat tap leaves
                        // nothing selected and any other tap leaves only the tapped option selected.
                        subHeadingData?.consumerQuestionSubEntity?.forEach {
                            it.is_selected_sub = false
                        }
                        bean.is_selected_sub = !is_selected
                    }
                    // Rebinds every row so that the other options' backgrounds and detail fields
                    // follow the flags just cleared.
                    notifyDataSetChanged()
                    // The outer listener always receives "CLEARSELECTED" rather than this
                    // adapter's type, and gets the bean even when the tap has just deselected it.
                    itemListener.onSelectedOption(bean,"CLEARSELECTED")
                }
            })

            (etLainnya.getTag(R.id.etLainnya) as? TextWatcher)?.let { etLainnya.removeTextChangedListener(it) }
            // A watcher left from an earlier bind is taken from the tag and removed first, so a
            // recycled field reports only for the position it is bound to now.
            val watcher = object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Only reports the text with the option at this position; desc_other is not
                    // written here.
                    itemListener.writeDescOtherDetail(s.toString(),position,subHeadingData?.consumerQuestionSubEntity?.get(position))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            etLainnya.addTextChangedListener(watcher)
            // Tagged under the field's own id so the next bind of this view can find and remove
            // it.
            etLainnya.setTag(R.id.etLainnya, watcher)



            // condition check for change color on click
            if (subHeadingData?.consumerQuestionSubEntity?.get(position)?.is_selected_sub!!){
                // A selected option claims row_index during binding; the inner else runs when the
                // last tap was a repeat tap and resets the row and row_index.
                row_index = position
                if (position == position){
                    if (!is_selected){
                        tvOptionChooseQuizionare.setBackgroundResource(R.drawable.border_option_selected_quizionare)
                        // The detail field appears only for options with add_detail true and is
                        // filled from desc_other; the watcher is already attached, so this setText
                        // also calls writeDescOtherDetail during binding.
                        if (subHeadingData?.consumerQuestionSubEntity!![position].add_detail!!) {
                            etLainnya.visibility = VISIBLE
                            etLainnya.setText(subHeadingData?.consumerQuestionSubEntity!![position].desc_other)
                        }else{
                            // Clearing the text here also fires the watcher, which reports an
                            // empty string for this option.
                            etLainnya.visibility = GONE
                            etLainnya.setText("")
                        }
                    }else{
                        etLainnya.visibility = GONE
                        etLainnya.setText("")
                        tvOptionChooseQuizionare.setBackgroundResource(R.drawable.border_option_quizionare)
                        row_index = -1
                    }
                }else{
                    etLainnya.visibility = GONE
                    etLainnya.setText("")
                    tvOptionChooseQuizionare.setBackgroundResource(R.drawable.border_option_quizionare)
                }
            }else{
                etLainnya.visibility = GONE
                etLainnya.setText("")
                tvOptionChooseQuizionare.setBackgroundResource(R.drawable.border_option_quizionare)
            }
        }

        override fun writeDescOtherDetail(descDetailOther: String, position: Int, subData: ConsumerQuestionSubEntity?) {
        }

        override fun onSelectedRating(questionDesc: String?, valueRating: Float, questionHeaderSubEntity: ConsumerQuestionHeaderEntity?, position: Int) {
        }

        /**
         * Passes the call on to the outer listener unchanged, keeping the type string the caller
         * supplied.
         */
        override fun onSelectedOption(bean: ConsumerQuestionSubEntity?, type: String) {
            itemListener.onSelectedOption(bean,type)
        }

    }
}
