package com.zalnelin.navareport

/** The build flavour's server choice; this build is the dev flavour. */
object FlavorsConstant {
    enum class Type { DEV, STAGING, PRODUCTION }

    val TYPE = Type.DEV
}
