/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its rows. A
 * group position indexes titleList, and that title is the key into dataList for the group's rows,
 * so the two collections must stay in step. A row is inflated only when the list passes no
 * recycled view, and every field is then set again on each call.
 */
package com.zalnelin.navareport.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zalnelin.navareport.R
import com.zalnelin.navareport.model.ListFieldModel

class ExpandableListAdapter(
    private val context: Context,
    private val titleList: List<String>,
    private val dataList: HashMap<String, ArrayList<ListFieldModel>>
) : BaseExpandableListAdapter() {

    /**
     * Throws NullPointerException if the group's title has no entry in dataList, and
     * IndexOutOfBoundsException for a child position past that entry's size.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return dataList[titleList[listPosition]]!![expandedListPosition]
    }

    /**
     * Ids are plain positions, so a child id is unique only inside its own group; hasStableIds
     * returns false to match.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View? {
        var _convertView = convertView

        val expandedListText = getChild(listPosition, expandedListPosition) as ListFieldModel
        // A recycled row arrives as convertView still showing its old title, icon and check state,
        // so only a null one is inflated and every field below is set again.
        if (_convertView == null) {
            val layoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            _convertView = layoutInflater.inflate(R.layout.list_item_expandable, null)
        }
        val tv_expandedListItem = _convertView!!.findViewById<TextView>(R.id.tv_titlechild_expandable)
        val iv_expandedListItem = _convertView.findViewById<ImageView>(R.id.iv_child_expandable)
        val checkImage = _convertView.findViewById<ImageView>(R.id.ivCheckExpandable)
        tv_expandedListItem.setText(expandedListText.title)
        iv_expandedListItem.setImageResource(expandedListText.image)
        // Both branches are needed: a recycled row that showed the check for a filled item must
        // hide it again for an unfilled one.
        if (expandedListText.isFilled) {
            checkImage.visibility = View.VISIBLE
        } else {
            checkImage.visibility = View.GONE
        }
        return _convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // Uses the same lookup as getChild, so a title missing from dataList throws here as well.
        return this.dataList[this.titleList[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return this.titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View? {
        var _convertView = convertView
        val listTitle = getGroup(listPosition) as String
        if (_convertView == null) {
            val layoutInflater = this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            _convertView = layoutInflater.inflate(R.layout.list_group_expandable, null)
        }
        val tv_listTitle = _convertView!!.findViewById<TextView>(R.id.tv_titlegroup_expandable)
        tv_listTitle.setTypeface(null, Typeface.BOLD)
        tv_listTitle.setText(listTitle)
        return _convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
