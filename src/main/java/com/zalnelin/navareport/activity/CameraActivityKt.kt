/*
 * Holds the broadcast keys, the immersive delay in milliseconds and mutable top-level values that
 * CameraActivity fills from its intent.
 */
@file:JvmName("CameraActivityKt")

package com.zalnelin.navareport.activity

import com.zalnelin.navareport.model.SamplingModel

const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
internal const val IMMERSIVE_FLAG_TIMEOUT = 500L
var PARAM_ACTIVITY = ""
var KEY_SCREEN = ""
var EVENT_ID: String? = ""
var EVENT_NAME: String? = ""
var USER_ID: String? = ""
var CAM_SET_SDK_33: String? = ""


var SAMPLING_MODEL : SamplingModel? = null
