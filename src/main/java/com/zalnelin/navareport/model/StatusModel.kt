/*
 * Pairs an id with a name; toString yields only the name.
 */
package com.zalnelin.navareport.model

data class StatusModel(
    val id: Int,
    val name: String
) {
    override fun toString(): String = name
}
