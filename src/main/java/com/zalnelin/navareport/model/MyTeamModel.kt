/*
 * Holds one user's target list for a date; every target figure, including percentage, is a
 * nullable string.
 */
package com.zalnelin.navareport.model

data class MyTeamModel (
    val user_id: String? = null,
    val user_name: String? = null,
    val date: String? = null,
    val target: List<Target>
) {
    /**
     * Every field defaults to null.
     */
    data class Target(
        val target_code: String? = null,
        val target_name: String? = null,
        val actual_value: String? = null,
        val target_value: String? = null,
        val target_uom: String? = null,
        val percentage: String? = null,
        val member: String? = null
    )
}
