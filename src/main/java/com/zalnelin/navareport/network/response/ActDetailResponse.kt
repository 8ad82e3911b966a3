/*
 * Carries an activity detail reply whose payload bundles one sampling record with lists of team
 * members, targets, products and questions.
 */
package com.zalnelin.navareport.network.response

import com.zalnelin.navareport.model.MyTeamModel
import com.zalnelin.navareport.model.QuestionModel
import com.zalnelin.navareport.model.SamplingModel
import com.zalnelin.navareport.model.SeeTeamTargetModel
import com.zalnelin.navareport.model.StockInOutModel

data class ActDetailResponse(
    val status: Int,
    val message: String,
    val data: Data
) {
    /**
     * Every field here is a var and each list is mutable, so the payload can be edited in place.
     */
    data class Data(
        var sampling_act : SamplingModel,
        var team: MutableList<MyTeamModel>,
        var target: MutableList<SeeTeamTargetModel>,
        var product: MutableList<StockInOutModel>,
        var questions: MutableList<QuestionModel>

    )
}
