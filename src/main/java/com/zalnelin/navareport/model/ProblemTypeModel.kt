/*
 * Problem type record whose string form is only its desc value.
 */
package com.zalnelin.navareport.model

data class ProblemTypeModel(
        val id: Int?,
        val desc: String,
        val code: String?
) {
    override fun toString(): String {
        return desc
    }
}
