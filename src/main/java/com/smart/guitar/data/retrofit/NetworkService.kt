/*
 * Declares the Retrofit HTTP API the app calls for accounts and login, profile edits, play
 * settings, song lists and edits, uploads, file downloads, firmware and app updates, tutorials,
 * reports and dictionary lookups. Retrofit generates the implementation, and every method is a
 * suspend function, so each call makes one request from inside a coroutine. Methods returning
 * ResponseBody hand back the raw body for the caller to parse, while the rest are decoded into
 * wrapper classes by the converter registered on the Retrofit instance. Paths start with a slash,
 * so Retrofit resolves them against the host of the base URL and drops any path the base URL
 * carries.
 */
package com.smart.guitar.data.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface NetworkService {

    /**
     * Because these methods return the body directly, a non-2xx status is thrown as an
     * HttpException rather than returned, so callers need to catch it around every call here.
     */
    @POST("/captcha")
    suspend fun registerSmsCode(@Body requestBody: RequestBody): ResponseBody

    @POST("/loginCaptcha")
    suspend fun loginSmsCode(@Body requestBody: RequestBody): ResponseBody

    @POST("/register")
    suspend fun register(@Body requestBody: RequestBody): ResponseBody

    @POST("/login")
    suspend fun login(@Body requestBody: RequestBody): LoginInfoResponse

    @POST("/wxLoginAz")
    suspend fun wxLogin(@Body requestBody: RequestBody): LoginInfoResponse

    /**
     * Note the paths: wxLogin2 posts to /wxLogin, whereas wxLogin posts to /wxLoginAz and decodes
     * a different response type.
     */
    @POST("/wxLogin")
    suspend fun wxLogin2(@Body requestBody: RequestBody): ResponseInfo<QQLogin>

    @GET("/userProtocol")
    suspend fun userProtocol(): ResponseBody

    @GET("/privacyProtocol")
    suspend fun privacyProtocol(): ResponseBody

    @GET("/logout")
    suspend fun logout(): BaseInfo

    @GET("/getUserInfo")
    suspend fun getUserInfo(): ResponseInfo<UserInfo>

    /**
     * Overload of the call above on the same path; passing userId appends it as ?userId=<value>,
     * while the no-argument form sends the bare path.
     */
    @GET("/getUserInfo")
    suspend fun getUserInfo(@Query("userId") userId:String): ResponseInfo<UserInfo>


    @POST("/updateUser")
    suspend fun updateUser(@Body requestBody: RequestBody): BaseInfo

    @GET("/getPlayConfigStyle")
    suspend fun getPlayConfigStyle(@Query("type") type: Int): ResponseInfo<List<ProductIntroductionResponse>>

    @GET("/getPlayConfigHxys")
    suspend fun getPlayConfigHxys(): ResponseInfo<List<String>>

    @GET("/getPlayConfigBpm")
    suspend fun getBpmConfig(): ResponseInfo<List<String>>

    /**
     * pageNum and pageSize go into the query string, not the body: pageNum=2 and pageSize=10 give
     * /getMusicByType?pageNum=2&pageSize=10, with requestBody sent unchanged. PageResponseInfo
     * takes the list from either a data or a rows key.
     */
    @POST("/getMusicByType")
    suspend fun getMusicByType(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): PageResponseInfo<List<SelectedSongsResponse>>

    @POST("/getGuiMusic")
    suspend fun getGuiMusicDesc(@Body requestBody: RequestBody): ResponseBody

    @POST("/getGuiTypzList")
    suspend fun getGuiTypzList(@Body requestBody: RequestBody): ResponseInfo<List<GenericConfigResponse>>

    @GET("/system/yyzy/getUserZy")
    suspend fun getUserZy(): ResponseInfo<List<MusicResourcesResponse>>

    /**
     * Uses the same paging query as getMusicByType but returns the raw body, so the caller parses
     * the page itself; the other paged calls below that return ResponseBody work the same way.
     */
    @POST("/getGuiMusicList")
    suspend fun getGuiMusicList(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBody

    @POST("/updateGuiMusic")
    suspend fun updateGuiMusic(@Body requestBody: RequestBody): BaseInfo


    @Multipart
    @POST("/system/user/profile/avatar")
    suspend fun updateUserPic(@Part file: MultipartBody.Part): BaseInfo


    @Multipart
    @POST("/common/upload")
    suspend fun uploadCoverPage(@Part file: MultipartBody.Part): BaseInfo

    @POST("/deleteGuiMusic")
    suspend fun deleteGuiMusic(@Body requestBody: RequestBody): BaseInfo

    @POST("/deleteGuiZspz")
    suspend fun deleteGuiZspz(@Body requestBody: RequestBody): BaseInfo

    @POST("/updateGuiZspz")
    suspend fun updateGuiZspz(@Body requestBody: RequestBody): BaseInfo

    @POST("/getZspzInfo")
    suspend fun getZspzInfo(@Body requestBody: RequestBody): ResponseInfo<ZspzInfo>

    @POST("/addGuiMusic")
    suspend fun addGuiMusic(@Body requestBody: RequestBody): ResponseBody

    @POST("/findGuiMusicList")
    suspend fun findGuiMusicList(
        @Body requestBody: RequestBody
    ): ResponseInfo<List<SearchResultInfo>>

    @POST("/switchMyGuiZspz")
    suspend fun switchMyGuiZspz(
        @Body requestBody: RequestBody
    ): BaseInfo

    @POST("/addDevice")
    suspend fun addDevice(
        @Body requestBody: RequestBody
    ): BaseInfo

    @POST("/startSing")
    suspend fun startSing(
        @Body requestBody: RequestBody
    ): BaseInfo

    @POST("/endSing")
    suspend fun endSing(
        @Body requestBody: RequestBody
    ): BaseInfo

    @POST("/myFavorite")
    suspend fun getMyFavorite(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBody

    @POST("/recentSing")
    suspend fun recentSing(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): PageResponseInfo<List<RecentSingInfo>>

    @POST("/everyoneSing")
    suspend fun getEveryoneSing(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBody

    @POST("/myMusic")
    suspend fun getMyMusic(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBody

    @POST("/system/type/myLoveMusicType")
    suspend fun myLoveMusicType(
        @Body requestBody: RequestBody,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBody

    @POST("/collectPlayList")
    suspend fun collectPlayList(
        @Body requestBody: RequestBody
    ): BaseInfo

    @POST("/collectMusic")
    suspend fun collectMusic(@Body requestBody: RequestBody): BaseInfo

    /**
     * musicId travels as a query value, which Retrofit URL-encodes.
     */
    @GET("/generateQR")
    suspend fun generateQR(@Query("musicId") musicId:String): BaseInfo

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String):ResponseBody
    @POST("/system/ota/firmwareCheckApp")
    suspend fun firmwareCheckApp(
        @Body requestBody: RequestBody
    ):ResponseInfo<FirmwareCheckResponse>


    @POST("/resetPassword")
    suspend fun resetPassword(@Body requestBody: RequestBody): ResponseBody

    /**
     * The id 1 is fixed in the path, so this always requests that one entry.
     */
    @GET("/system/about/1")
    suspend fun aboutUs(): ResponseInfo<AboutUsInfo>

    @POST("/system/type/selectListOrderByRd")
    suspend fun selectListOrderByRd(): ResponseBody

    @GET("/system/xtfg/listAll")
    suspend fun getRhythmStyle(): ResponseInfo<List<RhythmStyleResponse>>

    /**
     * getSongReportType and getSongProblemType issue the identical GET with the same response
     * type, so both return the same list; getDictType("qpjb") makes this same request too.
     */
    @GET("/system/dict/data/getGuitarConfig/qpjb")
    suspend fun getSongReportType(): ResponseInfo<List<SongReportTypeResponse>>
    @GET("/system/dict/data/getGuitarConfig/qpjb")
    suspend fun getSongProblemType(): ResponseInfo<List<SongReportTypeResponse>>

    @POST("/system/jb")
    suspend fun postSongReport(
        @Body requestBody: RequestBody): BaseInfo

    @POST("/system/message")
    suspend fun postSongProblem(
        @Body requestBody: RequestBody): BaseInfo

    @GET("/system/tutorial/list")
    suspend fun getAListOfTutorials(@Query("type") type: Int): ResponseInfo<List<TutorialZoneInfo>>

    @GET("/system/dict/data/getGuitarConfig/jc_type")
    suspend fun getTutorialsType(): ResponseInfo<List<TutorialZoneTypeInfo>>

    @POST("/system/tutorial/startWatch")
    suspend fun tutorialStartWatch(
        @Body requestBody: RequestBody): ResponseInfo<TutorialZoneInfo>


    @GET("/system/apk/getNewestOtaInfo")
    suspend fun getNewestApkOtaInfo(
        @Query("versionNum") versionNum: Int
    ):ResponseInfo<ApkOtaInfo>

    @GET("/system/deviceDict/list")
    suspend fun getDeviceDictList():ResponseInfo<List<DeviceDictInfo>>

    @GET("/uploadProtocol")
    suspend fun uploadProtocol(): ResponseBody


    /**
     * Sends the same GET /userProtocol as userProtocol() above.
     */
    @GET("/userProtocol")
    suspend fun getUserProtocol(
    ): ResponseBody

    /**
     * dictType is URL-encoded into the path: "jc_type" gives
     * /system/dict/data/getGuitarConfig/jc_type, the request getTutorialsType makes, and a slash
     * inside the value is escaped rather than adding a path segment.
     */
    @GET("/system/dict/data/getGuitarConfig/{dictType}")
    suspend fun getDictType(
        @Path("dictType") dictType: String
    ): ResponseInfo<List<DictInfo>>

    @GET("/system/user/deleteUser")
    suspend fun deleteUser(): ResponseInfo<Any>
}
