/*
 * Holds a target's actual and target values and percentage, plus a per-member breakdown.
 */
package com.zalnelin.navareport.model

data class SeeTeamTargetModel(
    var target_code: String? = "",
    var target_name: String? = "",
    var actual_value: String? = "",
    var target_value: String? = "",
    var target_uom: String? = "",
    var percentage: String? = "0",
    var member: List<Member>
) {
    /**
     * Figures are nullable strings; percentage defaults to the text "0".
     */
    data class Member(
        var user_id: String? = "",
        var name: String? = "",
        var actual: String? = "",
        var percentage: String? = "0",
        var date: String? = ""
    )
}
