/*
 * Builds and caches the Retrofit instance that creates the app's API services, and also offers a
 * separate bare client for downloads. The main OkHttp client chains five interceptors. One adds
 * the token and language headers and one is a logger set to log nothing. The other three read each
 * response as JSON: they clear the saved login on code 401, expand lyric and chord data in song
 * responses, and turn network failures into a synthetic JSON reply. The cached Retrofit is shared
 * state: getService reuses it unless a base URL is passed, and that call or setBaseUrl replaces it
 * for all later callers.
 */
package com.smart.guitar.data.retrofit

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.smart.guitar.GuitarsApp
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.ChordInfo
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.PitchInfo
import com.smart.guitar.vo.SubListBase
import com.yunpeng.lib_base.utils.LanguageHelper
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitNetwork {
    /**
     * Timeout in seconds, applied to connect, read and write on both clients.
     */
    private val DEFAULT_TIMEOUT: Long = 15
    const val BASE_URL = "http://203.0.113.10:9090/"
    const val BASE_URL1 = "http://media.example"

    /**
     * Shared cached instance; null until the first getService or setBaseUrl call.
     */
    private var retrofit: Retrofit? = null

    /**
     * Adjusts a copy of the matched pitch template from the lyric's sharps string. Empty clears
     * both upper and lower and sets value 1, and "0" clears only upper. "2" clears only lower,
     * while "1", other numbers and non-numeric text all clear both and give value 1.
     */
    private fun pitchInstanceForLyrics(template: PitchInfo, pitchSharps: String): PitchInfo {
        // 用 toIntOrNull 避免 toInt 在非法串上抛错
        if (pitchSharps.isEmpty()) {
            return template.copy(upper = "", lower = "", value = 1)
        }
        // Example: "2" keeps the template's upper and sets value 2, while "x" parses to null and
        // takes the else branch with value 1.
        return when (pitchSharps.toIntOrNull()) {
            0 -> template.copy(upper = "", value = 0)
            2 -> template.copy(lower = "", value = 2)
            1 -> template.copy(upper = "", lower = "", value = 1)
            else -> template.copy(upper = "", lower = "", value = 1)
        }
    }

     /**
      * Drops the cached instance and rebuilds it immediately, so every later getService call
      * without a URL uses this base URL.
      */
     fun setBaseUrl(baseUrl: String) {
        retrofit = null
        createRetrofit(baseUrl)
    }

    /**
     * Each read calls getService, so it returns a fresh service proxy from whatever Retrofit is
     * cached at that moment.
     */
    val networkService: NetworkService
        get() = getService(NetworkService::class.java)

    /**
     * Rebuilds when nothing is cached or a base URL is given. A passed URL therefore replaces the
     * shared instance, and later calls without a URL keep using it rather than BASE_URL.
     */
    fun <T> getService(service: Class<T>, baseUrl: String? = null): T {
        if (retrofit == null || baseUrl != null) {
            createRetrofit(baseUrl ?: BASE_URL)
        }
        // The assertion holds because createRetrofit always assigns the field before this point.
        return retrofit!!.create(service)
    }

    private fun createRetrofit(baseUrl: String) {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Builds a new, uncached Retrofit on each call over a client with no interceptors, so these
     * requests carry no Authorization or language header and their responses are not rewritten.
     */
    fun createRetrofitDownload():NetworkService {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(createOkHttpClientNoLogging())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(NetworkService::class.java)
    }

    /**
     * Interceptors run in the order added for requests and in reverse for responses. The error
     * interceptor therefore sees the raw response first, then the song-data rewriter, then the 401
     * checker. Connection failures are caught innermost, so the outer ones receive the synthetic
     * reply.
     */
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(createHeadersInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(createResponseInterceptor())
            .addInterceptor(createResponseInterceptorToMusicDesc())
            .addInterceptor(createErrorInterceptor())
            .build()
    }

    private fun createOkHttpClientNoLogging(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .build()
    }

    private fun createHeadersInterceptor(): Interceptor {
        // Uses header(), which replaces any value the request already set for these names rather
        // than adding a second one.
        return Interceptor { chain: Interceptor.Chain ->
            val request: Request = chain.request().newBuilder()
                .header("Authorization", DataStoreUtils.getToken())
                .apply {
                    // 根据应用语言设置请求头
                    val language = LanguageHelper.getSavedLanguage(GuitarsApp.instance)
                    // Only an exact "zh" gives Chinese; any other saved value, including null,
                    // falls to en-US.
                    if (TextUtils.equals("zh", language)) {
                        header("Accept-Language", "zh-CN")
                    } else {
                        header("Accept-Language", "en-US")
                    }
                }
                .build()
            chain.proceed(request)
        }
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()

        // At level NONE this interceptor passes traffic through without logging anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    private fun createResponseInterceptor(): Interceptor {
        // Checks every response for a JSON body with code 401 and clears the stored login, then
        // hands back a copy of the body.
        return Interceptor { chain: Interceptor.Chain ->
            var response = chain.proceed(chain.request())
            val responseBody: ResponseBody? = response.body
            if (responseBody != null) {
                try {
                    // peekBody buffers the whole body as a copy, so the original stays readable
                    // for later consumers.
                    val responseString = response.peekBody(Long.MAX_VALUE).string()
                    val jsonElement = JsonParser.parseString(responseString)

                    // 仅在 JsonObject 且含 code 时判断 401，避免 JsonArray 等顶层类型误走分支
                    if (jsonElement.isJsonObject) {
                        val jsonObject = jsonElement.asJsonObject
                        // A code value that is not numeric makes asInt throw, which the catch
                        // below absorbs, leaving the response untouched.
                        if (jsonObject.has("code") && jsonObject.get("code").asInt == 401) {
                            clearUserLoginInfo()
                        }
                    }

                    // The rebuilt body has the same text and content type, so downstream parsing
                    // sees identical data.
                    val modifiedResponseBody = responseString.toResponseBody(responseBody.contentType())
                    response = response.newBuilder().body(modifiedResponseBody).build()

                } catch (e: Exception) {
                    // 如果解析失败，不要抛出异常，直接返回响应（避免崩溃）
                }
            }
            response
        }
    }

    /**
     * 清除用户登录信息
     */
    private fun clearUserLoginInfo() {
        // Steps run in order, so an exception in clearToken skips clearing the user info and the
        // in-memory user.
        try {
            DataStoreUtils.clearToken()
            DataStoreUtils.clearUserInfo()
            GuitarsApp.instance.userInfo = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createResponseInterceptorToMusicDesc(): Interceptor {
        // Rewrites only song-detail responses. It turns the lyric lists stored as JSON strings
        // into lists of LyricsInfo with their pitch, chord and paragraph data resolved from asset
        // files.
        return Interceptor { chain: Interceptor.Chain ->
            val originalRequest = chain.request()
            val response = chain.proceed(originalRequest)

            val url = originalRequest.url.toString()
            // A substring match, so any URL containing this path, including with query parameters,
            // is processed.
            if (url.contains("/getGuiMusic")) {
                try {
                    val responseBody = response.body
                    if (responseBody != null) {
                        val responseString = response.peekBody(Long.MAX_VALUE).string()
                        // 检查 HTTP 体是否合法 JSON（非 JsonObject 时 asJsonObject 会 ClassCastException）
                        val jsonElement = JsonParser.parseString(responseString)
                        if (!jsonElement.isJsonObject) {
                            return@Interceptor response
                        }
                        val jsonObject = jsonElement.asJsonObject

                        if (jsonObject.has("code") && jsonObject.get("code").asInt == 200 && jsonObject.has("data")) {
                            // If data is not an object, getAsJsonObject throws and the catch
                            // returns the original response. The three asset lists below are read
                            // and parsed on every matching response, and a failed parse yields an
                            // empty list, so lookups find nothing.
                            val data = jsonObject.getAsJsonObject("data")

                            // 获取ChordInfo和PitchInfo数据
                            val chordInfos = ViewModelUtils.fromJson<List<ChordInfo>>(ResourceUtils.readAssets2String("chord.json")) ?: emptyList()
                            val pitchInfos = ViewModelUtils.fromJson<List<PitchInfo>>(ResourceUtils.readAssets2String("pitch.json")) ?: emptyList()
                            val paragraphInfos = ViewModelUtils.fromJson<List<PitchInfo>>(ResourceUtils.readAssets2String("paragraph.json")) ?: emptyList()

                            // 处理sublistCg和sublist字段
                            listOf("sublistCg", "sublist").forEach { field ->
                                if (data.has(field)) {
                                    // asString requires a string primitive: the field holds the
                                    // list as JSON text, not as a nested array.
                                    val jsonStr = data.get(field).asString
                                    if (!TextUtils.isEmpty(jsonStr)) {
                                        val subLists = ViewModelUtils.fromJson<List<SubListBase>>(jsonStr)
                                        if (subLists != null) {
                                            // 一次性处理所有歌词信息
                                            val processedLyrics = subLists.map { subListBase ->
                                                subListBase.sublistCg.map { lyricsInfo ->
                                                    val paragraphInfo = if (!TextUtils.isEmpty(lyricsInfo.chords)) {
                                                        // A paragraph entry whose middle equals the chord
                                                        // text wins. Failing that, a transpose of "1="
                                                        // borrows the position-9 paragraph, renamed to this
                                                        // chord text.
                                                        paragraphInfos.find { it.middle == lyricsInfo.chords }
                                                            ?: if (lyricsInfo.transpose == "1=") {
                                                                paragraphInfos.find { it.position == 9 }?.copy(
                                                                    middle = lyricsInfo.chords,
                                                                    transpose = "1="
                                                                )
                                                            } else null
                                                    } else null

                                                    // Pitch is looked up only when no paragraph matched,
                                                    // so a lyric carries at most one of the two.
                                                    val pitch = if (paragraphInfo == null && !TextUtils.isEmpty(lyricsInfo.chords)) {
                                                        pitchInfos.find { it.middle == lyricsInfo.chords }?.let {
                                                            pitchInstanceForLyrics(it, lyricsInfo.pitchSharps)
                                                        }
                                                    } else null

                                                    // Example: chords "C" with no paragraph match, a
                                                    // pitch entry whose middle is "C" and pitchSharps
                                                    // "0" gives pitchInfo with upper cleared, value 0
                                                    // and paragraph null.
                                                    LyricsInfo(
                                                        content = lyricsInfo.character,
                                                        pitchInfo = pitch,
                                                        chordValue = if (!TextUtils.isEmpty(lyricsInfo.pitch)) {
                                                            // The chord is matched by title against the lyric's
                                                            // pitch text, not its chords text.
                                                            chordInfos.find { it.title == lyricsInfo.pitch }
                                                        } else null,
                                                        paragraph = paragraphInfo
                                                    )
                                                }
                                            }
                                            // The result, a list of lists, is stored back as a
                                            // JSON string, so clients still decode the field from
                                            // text. The data object fetched here is the same one
                                            // held in data, so the edit shows through both.
                                            jsonObject.get("data").asJsonObject.addProperty(field, Gson().toJson(processedLyrics))
                                        }
                                    }
                                }
                            }

                            // 确保 data 字段正确更新到 jsonObject 中
                            jsonObject.add("data", data)
                        }

                        // 创建新的ResponseBody
                        val newResponseString = Gson().toJson(jsonObject)
                        // Reached for any JSON object from this URL, even when code is not 200, in
                        // which case the object is serialized back unchanged.
                        val newResponseBody = newResponseString.toResponseBody(responseBody.contentType())

                        return@Interceptor response.newBuilder().body(newResponseBody).build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            response
        }
    }
    /**
     * Runs innermost, so it is the only interceptor that can catch connection failures thrown by
     * the call itself.
     */
    private fun createErrorInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            try {
                val originalResponse = chain.proceed(chain.request()) 
                
                // 只处理成功的响应，避免处理 HTML 错误页面
                if (originalResponse.isSuccessful) {
                    // Only 2xx responses are examined; 502 or HTML error pages pass through
                    // untouched.
                    val responseBody: ResponseBody? = originalResponse.body
                    if (responseBody != null) {
                        try {
                             val jsonElement = JsonParser.parseString(originalResponse.peekBody(Long.MAX_VALUE).string())
                             
                             // 验证响应是 JSON 对象
                             if (jsonElement.isJsonObject) {
                                 val body = jsonElement.asJsonObject

                                 // 检查401错误，清理用户登录信息
                                 if (body.has("code") && body.get("code").asInt == 401) {
                                     // After clearing the login, the message is overwritten so
                                     // callers see a fixed expired-login text whatever the server
                                     // sent.
                                     clearUserLoginInfo()
                                     // 确保返回一个合理的错误消息
                                     body.addProperty("msg", "登录失效")
                                 }

                                 // 确保响应体不为空
                                 val newBody = Gson().toJson(body)
                                 // Every JSON-object body is re-serialized, even without a 401;
                                 // non-object bodies fall through and the original response is
                                 // returned.
                                 val newResponseBody: ResponseBody = newBody.toResponseBody(responseBody.contentType())
                                 return@Interceptor originalResponse.newBuilder().body(newResponseBody).build()
                             }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // 解析失败时，不要修改响应
                        }
                    }
                }
                
                // 对于失败的响应（如 502、504），直接返回
                originalResponse
            } catch (e: Exception) {
                // Catches failures from proceeding with the request, such as refused connections,
                // timeouts or unknown hosts, which would otherwise propagate to the caller.
                e.printStackTrace()
                Log.e("TAG", "createErrorInterceptor: $e")
                // 网络请求异常（如连接超时、无网络等）
                val errorMessage = when (e) {
                    is java.net.ConnectException -> "无法连接服务器"
                    is java.net.SocketTimeoutException -> "连接超时"
                    is java.net.UnknownHostException -> "无法解析服务器地址"
                    else -> "网络异常"
                }
                // 创建一个带错误消息的模拟响应，避免在拦截器中抛出未捕获的异常
                val errorResponse = BaseInfo(errorMessage, -1)

                // The body is the chosen message paired with -1 in BaseInfo.
                val jsonString = Gson().toJson(errorResponse)
                val responseBody = jsonString.toResponseBody("application/json".toMediaTypeOrNull())
                
                // The builder needs a request, protocol, code and message to build. Callers
                // receive a normal HTTP response whose JSON carries the failure instead of an
                // exception.
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200) // 仍返回 200，但包含错误码和消息
                    .message("OK")
                    .body(responseBody)
                    .build()
            }
        }
    }
}
