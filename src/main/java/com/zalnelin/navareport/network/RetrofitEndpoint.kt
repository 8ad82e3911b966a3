/*
 * Declares the server API as a Retrofit interface whose relative paths resolve under the api/ base
 * URL, so every call passes through the shared client's token header and 401 handling. Most
 * methods send form fields or multipart parts, and the two submit calls take a prebuilt JSON body.
 * Methods returning Deferred go through the coroutine adapter and are awaited, while methods
 * returning Call are enqueued or executed by the caller; Moshi decodes each reply into its
 * response class.
 */
package com.zalnelin.navareport.network

import com.zalnelin.navareport.network.response.AccountResponse
import com.zalnelin.navareport.network.response.ActDetailResponse
import com.zalnelin.navareport.network.response.AttendanceAbsentResponse
import com.zalnelin.navareport.network.response.AttendanceCheckInResponse
import com.zalnelin.navareport.network.response.AttendanceCheckOutResponse
import com.zalnelin.navareport.network.response.AttendanceInResponse
import com.zalnelin.navareport.network.response.EventResponse
import com.zalnelin.navareport.network.response.ForgotPasswordResponse
import com.zalnelin.navareport.network.response.GalleryUploadImageResponse
import com.zalnelin.navareport.network.response.GetSupportingItemResponse
import com.zalnelin.navareport.network.response.HistoryListResponse
import com.zalnelin.navareport.network.response.IssueEditResponse
import com.zalnelin.navareport.network.response.IssueGetResponse
import com.zalnelin.navareport.network.response.IssueGetTypeResponse
import com.zalnelin.navareport.network.response.IssueSaveResponse
import com.zalnelin.navareport.network.response.LoginResponse
import com.zalnelin.navareport.network.response.MediaHistoryResponse
import com.zalnelin.navareport.network.response.ResetPasswordResponse
import com.zalnelin.navareport.network.response.SamplingListResponse
import com.zalnelin.navareport.network.response.SearchItemResponse
import com.zalnelin.navareport.network.response.SubmitSamplingResponse
import com.zalnelin.navareport.network.response.SubmitSupportingItemResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RetrofitEndpoint {

    /**
     * The api_key query parameter is appended to the URL, and this path also resolves beneath api/
     * rather than at the server root.
     */
    @GET("movie/popular")
    fun getMovies(
        @Query("api_key") type: String
    ): Deferred<EventResponse>

    /**
     * Retrofit leaves null field values out of the form, so a null username or password is simply
     * missing from the body; fcm_token must be non-null.
     */
    @FormUrlEncoded
    @POST("account/login")
    fun userLogin(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("fcm_token") fcm_token: String
    ): Deferred<LoginResponse>

    /**
     * Takes only the username, while resetPassword below also needs the verification code and the
     * new password.
     */
    @FormUrlEncoded
    @POST("account/forgot_password")
    fun forgotPassword(
        @Field("username") username: String?
    ): Deferred<ForgotPasswordResponse>

    /**
     * Each of the three nullable fields is dropped from the form when null, so the server sees a
     * missing field rather than an empty one.
     */
    @FormUrlEncoded
    @POST("account/reset_password")
    fun resetPassword(
        @Field("username") username: String?,
        @Field("verification_code") verification_code: String?,
        @Field("new_password") new_password: String?
    ): Deferred<ResetPasswordResponse>

    /**
     * Both dates go as plain strings, so their format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("attendance/get")
    fun getAttendaceIn(
        @Field("user_id") user_id: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String
    ): Deferred<AttendanceInResponse>

    /**
     * Shares its path and fields with historyList, and the two differ only in the class the JSON
     * reply is decoded into; page and page_limit travel as strings.
     */
    @FormUrlEncoded
    @POST("sampling/get_act")
    fun samplingList(
        @Field("user_id") user_id: String,
        @Field("type") type: String,
        @Field("page") page: String,
        @Field("page_limit") page_limit: String
    ): Call<SamplingListResponse>

    /**
     * Returns Call, so the caller decides whether to enqueue or execute it, unlike the Deferred
     * methods above.
     */
    @FormUrlEncoded
    @POST("sampling/get_act")
    fun historyList(
        @Field("user_id") user_id: String,
        @Field("type") type: String,
        @Field("page") page: String,
        @Field("page_limit") page_limit: String
    ): Call<HistoryListResponse>

    /**
     * The detail, media and supporting-item lookups all post the same user_id and sampling_id
     * pair, and a null id is left out of the form.
     */
    @FormUrlEncoded
    @POST("sampling/get_act_detail")
    fun actDetail(
        @Field("user_id") user_id: String?,
        @Field("sampling_id") sampling_id: String?
    ): Call<ActDetailResponse>

    @FormUrlEncoded
    @POST("sampling/get_act_media")
    fun getMedia(
        @Field("user_id") user_id: String?,
        @Field("sampling_id") sampling_id: String?
    ): Call<MediaHistoryResponse>

    @FormUrlEncoded
    @POST("sampling/get_supporting_item")
    fun getSupportingItem(
        @Field("user_id") user_id: String?,
        @Field("sampling_id") sampling_id: String?
    ): Call<GetSupportingItemResponse>

    @FormUrlEncoded
    @POST("profile/get")
    fun profileGet(
        @Field("user_id") user_id: String
    ): Call<AccountResponse>

    /**
     * The body must already hold serialized JSON, because a RequestBody bypasses the Moshi
     * converter; the annotation sets its Content-Type.
     */
    @Headers("Content-Type: application/json")
    @POST("sampling/submit_sampling")
    fun submitSampling(@Body requestBody: RequestBody): Call<SubmitSamplingResponse>

    /**
     * Uses the same pattern as submitSampling, with the caller building the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("sampling/submit_supporting_item")
    fun submitSupportingItem(@Body requestBody: RequestBody): Call<SubmitSupportingItemResponse>

    /**
     * The Kotlin parameter is named search, but the form field sent is name.
     */
    @FormUrlEncoded
    @POST("item/search")
    fun searchItem(
        @Field("name") search: String?
    ): Call<SearchItemResponse>

    //attendace

    @Multipart
    @POST("attendance/in")
    fun attendaceCheckIn(
        @Part("user_id") user_id: RequestBody?,
        @Part("latlong") latlong: RequestBody?,
        @Part("loc") loc: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Deferred<AttendanceCheckInResponse>

    /**
     * Check-in and check-out send the same four parts; the caller wraps text values in
     * RequestBody, and a null photo or field leaves that part out.
     */
    @Multipart
    @POST("attendance/out")
    fun attendaceCheckOut(
        @Part("user_id") user_id: RequestBody?,
        @Part("latlong") latlong: RequestBody?,
        @Part("loc") loc: RequestBody?,
        @Part photo: MultipartBody.Part?
    ): Deferred<AttendanceCheckOutResponse>

    /**
     * loc_absent is sent under the field name loc.
     */
    @FormUrlEncoded
    @POST("attendance/absent")
    fun attendaceAbsent(
        @Field("user_id") user_id: String?,
        @Field("latlong") latlong: String?,
        @Field("loc") loc_absent: String?,
        @Field("remark") remark: String?
    ): Deferred<AttendanceAbsentResponse>

    //issue
    @POST("issue/get_type")
    fun issueGetType(): Deferred<IssueGetTypeResponse>

    /**
     * user_id is non-null here, so it is always posted.
     */
    @FormUrlEncoded
    @POST("issue/get")
    fun issueGet(
        @Field("user_id") user_id: String): Deferred<IssueGetResponse>

    /**
     * status is posted as a raw string, with no mapping of values done here.
     */
    @FormUrlEncoded
    @POST("issue/edit")
    fun issueEdit(
        @Field("user_id") user_id: String,
        @Field("issue_id") issue_id: String,
        @Field("status") status: String
    ): Deferred<IssueEditResponse>

    /**
     * Each element of image becomes its own part, so one request can carry several files; an empty
     * list sends only the text parts.
     */
    @Multipart
    @POST("issue/save")
    fun issueSave(
        @Part("sampling_id") sampling_id: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("type_id") type_id: RequestBody?,
        @Part("type_desc") type_desc: RequestBody?,
        @Part("remark") remark: RequestBody?,
        @Part("status") status: RequestBody?,
        @Part image: List<MultipartBody.Part>
    ): Deferred<IssueSaveResponse>

    /**
     * All three upload methods post to sampling/upload_image: this one takes a list of image
     * parts, galleryUploadImage takes one required part, and sellingUploadImage adds consumer_id.
     */
    @Multipart
    @POST("sampling/upload_image")
    fun uploadImageOtherInformation(
        @Part("image_type") image_type: RequestBody?,
        @Part("title") title: RequestBody?,
        @Part("desc") desc: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("sampling_id") sampling_id: RequestBody?,
        @Part image: List<MultipartBody.Part>
    ): Call<GalleryUploadImageResponse>

    @Multipart
    @POST("sampling/upload_image")
    fun galleryUploadImage(
        @Part("image_type") image_type: RequestBody?,
        @Part("title") title: RequestBody?,
        @Part("desc") desc: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("sampling_id") sampling_id: RequestBody?,
        @Part image: MultipartBody.Part
    ): Call<GalleryUploadImageResponse>

    /**
     * consumer_id is the only part that galleryUploadImage does not send.
     */
    @Multipart
    @POST("sampling/upload_image")
    fun sellingUploadImage(
        @Part("image_type") image_type: RequestBody?,
        @Part("consumer_id") consumer_id: RequestBody?,
        @Part("title") title: RequestBody?,
        @Part("desc") desc: RequestBody?,
        @Part("user_id") user_id: RequestBody?,
        @Part("sampling_id") sampling_id: RequestBody?,
        @Part image: MultipartBody.Part
    ): Call<GalleryUploadImageResponse>

}
