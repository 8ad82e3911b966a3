/*
 * Walks a sampling's consumer-interaction jobs: manual counters, a new consumer's questionnaire,
 * selling with stock limits and a camera photo, the consent-gated consumer data form, a brand's
 * web form, and a later submission merged into the same consumer. Every test reaches the Consumer
 * Interaction screen through consumerHub, which first records a check-in and can stock product 1
 * on the server. Results are read from the server's "consumers", "media" and "visits" stores, from
 * Room tables by SQL, and from toasts, dialogs and the consumer screen's tick marks. Refusals are
 * checked by idling the main looper for a second and finding nothing sent.
 */
package com.zalnelin.navareport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnelin.navareport.activity.ConsumerDataActivity
import com.zalnelin.navareport.activity.ConsumerDataFormActivity
import com.zalnelin.navareport.activity.ConsumerInteractionActivity
import com.zalnelin.navareport.activity.FieldActivity
import com.zalnelin.navareport.activity.NewConsumerActivity
import com.zalnelin.navareport.activity.QuestionActivity
import com.zalnelin.navareport.activity.SellingActivity
import com.zalnelin.navareport.activity.WebviewConsumerDataActivity
import com.zalnelin.navareport.adapter.ConsumerQuizionareAdapter
import com.zalnelin.navareport.room.entity.ConsumerEntity
import com.zalnelin.navareport.sharedpref.ConsumerInteractionStorage
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class ConsumerJobsTest : AppTest() {

    /** A row of these screens' long lists, laid out tall enough to bind them all. */
    private fun RecyclerView.row(i: Int): View = row(i, 20000)

    /** The consumers the server holds, as it stores them. */
    private fun consumers() = held<List<Map<String, Any?>>>("consumers")

    private fun media() = held<List<Map<String, Any?>>>("media")

    /**
     * The !! fails the test when the server has no visit for user 1 at sampling 101.
     */
    private fun visit() = held<Map<String, Map<String, Any?>>>("visits")["1|101"]!!

    /**
     * Login → Sampling tab row [position] → its hub, the user already checked in there (the sent check-in record
     * the app keeps) and, with [stockIn], 10 of product 1 stocked in on the server → Consumer Interaction.
     */
    private fun consumerHub(position: Int = 0, sampling: String = "101", stockIn: Boolean = false): ActivityController<ConsumerInteractionActivity> {
        // The list is taken from Home before the check-in record is set up and before any row is
        // tapped.
        val list = login().findViewById<RecyclerView>(R.id.rcSampling)
        // The check-in record exists before the hub opens, so the hub shows check-in as done.
        checkedInEarlier(sampling)
        // JSONObject accepts the unquoted keys, and toString sends strict JSON: 10 units of
        // product 1 stocked in, with stock_out null.
        if (stockIn) api("sampling/submit_sampling", JSONObject("{user_id:1, sampling_id:101, stock:[{id:1, stock_in:10, stock_out:null}]}").toString())
        settle("samplings") { list.count() > position }
        list.row(position).performClick()
        val field = follow(FieldActivity::class.java)
        settle("checked in") { isDone(field, R.string.checkin) }
        // Selling reads the local stock, so the 10 units must be cached before the hub is left.
        if (stockIn) settle("stock cached") { value("SELECT current_qty FROM t_stock_in_out WHERE id_product = 1") == "10" }
        tapStep(field, R.string.consumerinteraction)
        // A controller is returned so tests can drive the hub's lifecycle, as the merge test does.
        return followController(ConsumerInteractionActivity::class.java)
    }

    private fun newConsumer(hub: ActivityController<ConsumerInteractionActivity>): NewConsumerActivity {
        hub.get().findViewById<View>(R.id.btnNewConsumer).performClick()
        val consumer = follow(NewConsumerActivity::class.java)
        // A nonzero CONSUMER_ID shows that the app has stored the new consumer's header.
        settle("consumer header stored") { ConsumerInteractionStorage(context).getValuePref("CONSUMER_ID") != 0 }
        return consumer
    }

    /** Taps option [optionId] of question [code] in the questionnaire list [rv]. */
    private fun choose(rv: RecyclerView, code: String, optionId: Int) {
        val questions = (rv.adapter as ConsumerQuizionareAdapter).mainHeadingData
        val q = questions.indexOfFirst { it.consumerQuestionHeaderEntity.question_code == code }
        // The row of the question is bound first because its options live in a nested list inside
        // it. Options are matched by option_id, not by position.
        val options = rv.row(q).findViewById<RecyclerView>(R.id.rvChooseOption)
        options.row(questions[q].consumerQuestionSubEntity.indexOfFirst { it.option_id == optionId }).performClick()
    }

    private fun rate(rv: RecyclerView, code: String, stars: Float) {
        val q = (rv.adapter as ConsumerQuizionareAdapter).mainHeadingData.indexOfFirst { it.consumerQuestionHeaderEntity.question_code == code }
        // The rating is set directly on the bar rather than by a drag.
        rv.row(q).findViewById<RatingBar>(R.id.rbQuizionare).rating = stars
    }

    /**
     * The safe cast yields an empty list until the adapter is set, so settle can poll before the
     * list is ready.
     */
    private fun questions(rv: RecyclerView) = (rv.adapter as? ConsumerQuizionareAdapter)?.mainHeadingData?.map { it.consumerQuestionHeaderEntity.question_code } ?: emptyList()

    /** Opens the questionnaire of [consumer], once its questions are shown. */
    private fun questionnaire(consumer: NewConsumerActivity): QuestionActivity {
        consumer.findViewById<View>(R.id.cvQuizioner).performClick()
        val quiz = follow(QuestionActivity::class.java)
        settle("questions") { questions(quiz.findViewById(R.id.rvConsumerInteraction)).isNotEmpty() }
        return quiz
    }

    /** An existing consumer who [wantsToBuy], named Budi, rated 5/4/3. */
    private fun answer(quiz: QuestionActivity, wantsToBuy: Boolean) {
        val main = quiz.findViewById<RecyclerView>(R.id.rvConsumerInteraction)
        choose(main, "CON_TYPE", 3)
        choose(main, "CON_AGE", 6)
        rate(main, "RATE1", 5f)
        rate(main, "RATE2", 4f)
        rate(main, "RATE3", 3f)
        val answers = quiz.findViewById<RecyclerView>(R.id.rvConsumerInteractionAnswer)
        // The follow-up list fills only after the main answers, and the wait requires exactly
        // these two codes in order.
        settle("follow-up questions") { questions(answers) == listOf("PRO_BUY", "WANT_BUY") }
        choose(answers, "PRO_BUY", 11)
        // Option 24 or 25 decides whether the consumer wants to buy; 24 makes Save continue to
        // selling.
        choose(answers, "WANT_BUY", if (wantsToBuy) 24 else 25)
        quiz.findViewById<EditText>(R.id.etNamaKonsumen).setText("Budi")
        quiz.findViewById<View>(R.id.btnSaveNextQuizionare).performClick()
    }

    /** Opens the consumer-data card of [consumer], ticks the consent and agrees, giving the form. */
    private fun consumerDataForm(consumer: NewConsumerActivity): ConsumerDataFormActivity {
        consumer.findViewById<View>(R.id.cvConsumerData).performClick()
        val consent = follow(ConsumerDataActivity::class.java)
        // Without the tick, agreeing only shows a toast, as the consent test checks.
        consent.findViewById<CheckBox>(R.id.chckAgreeNotAgree).isChecked = true
        consent.findViewById<View>(R.id.btnSetuju).performClick()
        return follow(ConsumerDataFormActivity::class.java)
    }

    private fun fill(form: ConsumerDataFormActivity, email: String) {
        form.findViewById<EditText>(R.id.etNama).setText("Sari")
        form.findViewById<EditText>(R.id.etNoHp).setText("08123456789")
        form.findViewById<EditText>(R.id.etEmail).setText(email)
        form.findViewById<View>(R.id.btnSaveConsumerDataForm).performClick()
    }

    /**
     * Returns the questionnaire, selling and data ticks, in that order, as visible or not.
     */
    private fun done(consumer: NewConsumerActivity) = listOf(R.id.ivCheckListQuiz, R.id.ivCheckListSelling, R.id.ivCheckListData)
        .map { consumer.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun manualCountersAreEditedInTheDialogAndSent() {
        val hub = consumerHub().get()
        val manual = hub.findViewById<RecyclerView>(R.id.rvManual)
        settle("four counters") { manual.count() == 4 }
        assertEquals("Approach : 0", manual.row(0).findViewById<TextView>(R.id.tvTitleManualConsumer).text.toString())
        manual.row(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Total Approach", dialog.findViewById<TextView>(R.id.tvTitleDialog).text.toString())
        // Three plus taps raise the approach counter from 0 to 3.
        repeat(3) { dialog.findViewById<View>(R.id.ivPlusQty).performClick() }
        dialog.findViewById<View>(R.id.btnSubmitAddPhoto).performClick()
        // is_submit '1' on the row shows that the new total was sent.
        settle("sent") { value("SELECT total FROM t_consumer_manual WHERE id_manual = 1 AND is_submit = '1'") == "3" }
        // Values are converted to Double so JSON integers and floating numbers compare alike.
        assertEquals(mapOf("approach" to 3.0, "booth" to 0.0, "mobile" to 0.0, "data" to 0.0), (visit()["manual_target"] as Map<*, *>).mapValues { (it.value as Number).toDouble() })
        settle("row") { manual.row(0).findViewById<TextView>(R.id.tvTitleManualConsumer).text.toString() == "Approach : 3" }
    }

    @Test
    fun questionnaireSendsAnswersAndRatingsThenOpensSelling() {
        val consumer = newConsumer(consumerHub())
        answer(questionnaire(consumer), wantsToBuy = true)
        val selling = nextStarted(SellingActivity::class.java)
        val held = consumers().single()
        assertEquals("Budi", held["name"])
        assertEquals(listOf(5, 4, 3), listOf("rating_rasa", "rating_harga", "rating_jumlah").map { (held[it] as Number).toInt() })
        assertEquals(listOf("CON_TYPE" to 3, "CON_AGE" to 6, "PRO_BUY" to 11, "WANT_BUY" to 24),
            (held["quiz"] as List<*>).map { it as Map<*, *>; it["question_code"] to (it["option_id"] as Number).toInt() })
        val id = (held["id"] as Number).toInt()
        // The selling screen receives the header under the server's consumer id.
        assertEquals(id, selling.getParcelableExtra<ConsumerEntity>("consumerHeader")!!.id_consumer)
        settle("header saved") { value("SELECT id_consumer FROM t_consumer_header WHERE is_submit_questioner = '1'") == id.toString() }
        settle("answers kept") { value("SELECT COUNT(*) FROM t_consumer_question_sub WHERE is_selected_sub = 1 AND option_id = 24") == "1" }
        // RATE1's stars are stored locally as its total_rating.
        assertEquals("5", value("SELECT total_rating FROM t_consumer_question_header WHERE question_code = 'RATE1'"))
    }

    @Test
    fun theQuestionnaireAsksForTheNameAndTheDetailOfAnOtherAnswer() {
        val quiz = questionnaire(newConsumer(consumerHub()))
        quiz.findViewById<View>(R.id.btnSaveNextQuizionare).performClick()
        // With no name the first Save is refused.
        assertEquals("Mohon isi nama konsumen", lastToast())
        val main = quiz.findViewById<RecyclerView>(R.id.rvConsumerInteraction)
        choose(main, "CON_TYPE", 3)
        val answers = quiz.findViewById<RecyclerView>(R.id.rvConsumerInteractionAnswer)
        settle("follow-up questions") { questions(answers).isNotEmpty() }
        // Option 13 also needs a written reason, which the second refusal asks for.
        choose(answers, "PRO_BUY", 13)
        quiz.findViewById<EditText>(R.id.etNamaKonsumen).setText("Budi")
        quiz.findViewById<View>(R.id.btnSaveNextQuizionare).performClick()
        assertEquals("Mohon isi keterangan alasan lainnya", lastToast())
        // Idling a second lets any send that had started reach the server before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(consumers().isEmpty())
    }

    @Test
    fun sellingSendsQuantityReasonAndPhotoOnceUnderTheConsumersId() {
        answer(questionnaire(newConsumer(consumerHub(stockIn = true))), wantsToBuy = true)
        val selling = follow(SellingActivity::class.java)
        val items = selling.findViewById<RecyclerView>(R.id.rvItemSelling)
        settle("products") { items.count() > 0 }
        assertEquals("Nava Milk 200ml", items.row(0).findViewById<TextView>(R.id.tvItemNameSelling).text.toString())
        items.row(0).findViewById<EditText>(R.id.etQtyItemSelling).setText("2")
        // Example: 2 × 5000 gives "Rp. 10.000", using a dot to group thousands.
        assertEquals("Rp. 10.000", selling.findViewById<TextView>(R.id.tvTotalItemSelling).text.toString())
        val reasons = selling.findViewById<RecyclerView>(R.id.rvQuizonareSelling)
        settle("buy reasons") { questions(reasons) == listOf("REASON_BUY") }
        choose(reasons, "REASON_BUY", 29)

        // A camera app must be installed for the capture intent to resolve.
        installCameraApp()
        selling.findViewById<View>(R.id.ivFotoKonsumen).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivTakePhoto).performClick()
        // The request for the result is taken from the activity; the intent's action is checked on
        // the application's record.
        val capture = shadowOf(selling).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(context as Application).nextStartedActivity.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The test writes a JPEG into the cache file named by the output Uri's last segment,
        // standing in for the camera's output.
        jpeg(File(context.cacheDir, output.lastPathSegment!!).outputStream())
        shadowOf(selling).receiveResult(capture.intent, Activity.RESULT_OK, Intent())

        val save = selling.findViewById<View>(R.id.btnSaveSelling)
        save.performClick()
        // A second tap while the sale is on its way reaches the button only if it is still enabled.
        if (save.isEnabled) save.performClick()
        val consumer = follow(NewConsumerActivity::class.java)
        val held = consumers().single()
        assertEquals(listOf(mapOf("id_item" to 1, "qty" to 2, "price" to 5000, "buy_reason" to "Taste")),
            (held["sell"] as List<*>).map { (it as Map<*, *>).mapValues { (_, v) -> if (v is Number) v.toInt() else v } })
        // Exactly one media item carries a consumer id: type 7 under this consumer's id.
        assertEquals(listOf(7 to held["id"]), media().filter { it["consumer_id"] != null }.map { it["image_type"] to it["consumer_id"] })
        settle("done marks") { done(consumer) == listOf(true, true, false) }
        // Selling 2 takes the cached stock from 10 to 8.
        settle("stock taken") { value("SELECT current_qty FROM t_stock_in_out WHERE id_product = 1") == "8" }
    }

    @Test
    fun aQuantityAboveTheStockOrAWithdrawnReasonIsRefused() {
        answer(questionnaire(newConsumer(consumerHub(stockIn = true))), wantsToBuy = true)
        val selling = follow(SellingActivity::class.java)
        val items = selling.findViewById<RecyclerView>(R.id.rvItemSelling)
        settle("products") { items.count() > 0 }
        // 11 exceeds the 10 in stock, so the limit dialog reports the remainder.
        items.row(0).findViewById<EditText>(R.id.etQtyItemSelling).setText("11")
        settle("limit dialog") { dialogMessage(selling) == "Melebihi jumlah stock, saat ini tersisa 10" }
        selling.findViewById<View>(R.id.btnSaveSelling).performClick()
        // After the refusal, Save finds no quantity entered.
        assertEquals("Anda Belum memasukan item qty", lastToast())
        items.row(0).findViewById<EditText>(R.id.etQtyItemSelling).setText("2")
        val reasons = selling.findViewById<RecyclerView>(R.id.rvQuizonareSelling)
        settle("buy reasons") { questions(reasons) == listOf("REASON_BUY") }
        // Tapping the same reason twice deselects it.
        repeat(2) { choose(reasons, "REASON_BUY", 29) }
        selling.findViewById<View>(R.id.btnSaveSelling).performClick()
        assertEquals("Mohon isi alasan membeli produk kami", lastToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The consumer exists from the questionnaire, but its sell list stays empty.
        assertTrue((consumers().single()["sell"] as List<*>).isEmpty())
    }

    @Test
    fun consumerDataFormSendsNameEmailAndPhone() {
        val form = consumerDataForm(newConsumer(consumerHub()))
        // The form comes prefilled with the sampling's event name.
        assertEquals("Sampling Grand Mall", form.findViewById<EditText>(R.id.etNamaEvent).text.toString())
        fill(form, "sari@example.com")
        val consumer = follow(NewConsumerActivity::class.java)
        assertEquals(mapOf("name" to "Sari", "email" to "sari@example.com", "telp" to "08123456789"), consumers().single()["data"])
        settle("done mark") { done(consumer) == listOf(false, false, true) }
        assertEquals("sari@example.com", value("SELECT email FROM t_consumer_data"))
    }

    @Test
    fun consentMustBeGivenAndTheEmailValid() {
        val consumer = newConsumer(consumerHub())
        consumer.findViewById<View>(R.id.cvConsumerData).performClick()
        val consent = follow(ConsumerDataActivity::class.java)
        consent.findViewById<View>(R.id.btnSetuju).performClick()
        assertEquals("Mohon checklist term and condition terlebih dahulu", lastToast())
        consent.findViewById<View>(R.id.btnTidakSetuju).performClick()
        // Disagreeing finishes the consent screen without starting anything.
        assertTrue(consent.isFinishing)
        assertNull(shadowOf(context as Application).nextStartedActivity)

        val form = consumerDataForm(consumer)
        // An address without a dot after the @ is refused.
        fill(form, "sari@example")
        assertEquals("Mohon isi email yang valid", lastToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(consumers().isEmpty())
    }

    @Test
    fun aBrandLinkOpensTheBrandsFormInAWebView() {
        // The third row, sampling 103, leads from its consumer data card to a brand web form.
        val consumer = newConsumer(consumerHub(position = 2, sampling = "103"))
        assertEquals("103", consumer.intent.getStringExtra("eventid"))
        consumer.findViewById<View>(R.id.cvConsumerData).performClick()
        val web = follow(WebviewConsumerDataActivity::class.java)
        assertEquals("https://brand.example/consumer-form", shadowOf(web.findViewById<WebView>(R.id.wvConsumerData)).lastLoadedUrl)
    }

    @Test
    fun aLaterSubmissionForTheSameConsumerCarriesItsIdAndIsMerged() {
        val hub = consumerHub()
        val quiz = questionnaire(newConsumer(hub))
        answer(quiz, wantsToBuy = false)
        settle("back from the questionnaire") { quiz.isFinishing }
        val id = consumers().single()["id"]

        // Cycling the lifecycle makes the hub list the consumer saved earlier.
        hub.pause().stop().restart().resume()
        val listed = hub.get().findViewById<RecyclerView>(R.id.rvConsumerInteraction)
        settle("consumer listed") { listed.count() == 1 }
        assertEquals("Budi", listed.row(0).findViewById<TextView>(R.id.tvNameConsumer).text.toString())
        listed.row(0).performClick()
        val consumer = follow(NewConsumerActivity::class.java)
        settle("questionnaire done") { done(consumer) == listOf(true, false, false) }
        fill(consumerDataForm(consumer), "budi@example.com")
        nextStarted(NewConsumerActivity::class.java)
        val held = consumers().single()
        // The server merges the second submission into the same consumer: same id, the new email,
        // and the four earlier quiz answers kept.
        assertEquals(id, held["id"])
        assertEquals("budi@example.com", (held["data"] as Map<*, *>)["email"])
        assertEquals(4, (held["quiz"] as List<*>).size)
    }
}
