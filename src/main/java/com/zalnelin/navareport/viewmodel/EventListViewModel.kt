/*
 * View model exposing an event list as read-only LiveData, backed by a MutableLiveData that starts
 * with no value.
 */
package com.zalnelin.navareport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnelin.navareport.network.response.Event

class EventListViewModel : ViewModel() {
    val events: LiveData<List<Event>> = MutableLiveData()
}
