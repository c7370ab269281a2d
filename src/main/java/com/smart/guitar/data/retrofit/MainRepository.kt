/*
 * Wraps the remote API in suspend methods that turn plain arguments into requests and return the
 * service's responses unchanged. Most methods put fields into a string-keyed map, serialize it to
 * JSON with GsonUtils and send it as an application/json body to the matching apiService method. A
 * few methods pass their arguments straight through, and the image uploads compress the file with
 * Luban before sending it as a multipart part. addGuiMusic and updateGuiMusic first rewrite the
 * sheet's nested lyric JSON into a flat cell format. downloadFileWithProgress streams a file to
 * disk through a separate download client and reports progress after each chunk. The class keeps
 * no state between calls apart from the injected service.
 */
package com.smart.guitar.data.retrofit

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.utils.NullAndEmptyAdapterFactory
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.guitar.vo.SubListBase
import com.smart.guitar.vo.SubListCg
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import top.zibin.luban.Luban

/**
 * 数据中心，从服务器获取数据
 */
class MainRepository(val apiService: NetworkService = RetrofitNetwork.networkService) {




    //---------------------------网络

    //注册账户
    suspend fun register(userName: String?, password: String?, code: String?): ResponseBody {
        // Builds the body {username, password, code}. password and code go through toString(), so
        // a null argument is sent as the text "null", while username is stored as given.
        val map = mutableMapOf<String, Any?>()
        map["username"] = userName
        map["password"] = password.toString()
        map["code"] = code.toString()
        val json = GsonUtils.toJson(map)
        // The JSON string becomes an OkHttp request body with media type application/json. The
        // other JSON-posting methods below repeat this same step.
        return apiService.register(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }


    //注册短信
    suspend fun registerSmsCode(userName: String?): ResponseBody {
        // The body carries only the username key, for example {"username":"abc"}.
        val map = mutableMapOf<String, Any?>()
        map["username"] = userName

        val json = GsonUtils.toJson(map)
        return apiService.registerSmsCode(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }


    //登录短信
    suspend fun loginSmsCode(userName: String?): ResponseBody {
        val map = mutableMapOf<String, Any?>()
        map["username"] = userName

        val json = GsonUtils.toJson(map)
        return apiService.loginSmsCode(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }



    //登陆
    suspend fun login(userName: String, password: String, code: String): LoginInfoResponse {
        // The map is non-null typed here, so all three fields are always present. The service
        // parses the reply into LoginInfoResponse instead of returning a raw body.
        val map = mutableMapOf<String, Any>()
        map["username"] = userName
        map["password"] = password
        map["code"] = code

        val json = GsonUtils.toJson(map)
        return apiService.login(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }



    //重置密码
    suspend fun resetPassword(userName: String, password: String, code: String): ResponseBody {
        val map = mutableMapOf<String, Any?>()
        map["username"] = userName
        map["password"] = password
        map["code"] = code

        val json = GsonUtils.toJson(map)
        return apiService.resetPassword(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }


    //通过字典类型查询
    suspend fun getDictType(dictType: String): ResponseInfo<List<DictInfo>> {
        // Plain pass-through: the dictionary type goes to the service as an argument, not in a
        // JSON body.
        return apiService.getDictType(dictType)
    }


    //查询所有字典
    suspend fun getDeviceDictList(): ResponseInfo<List<DeviceDictInfo>> {
        return apiService.getDeviceDictList()
    }

    /**
     * Pass-through with no arguments; the result is a list of strings.
     */
    suspend fun getBpmConfig(): ResponseInfo<List<String>> {
        return apiService.getBpmConfig()
    }

    //大家都在唱  排序:0最新，其他最热
    suspend fun getEveryoneSing(pageName: Int, type: Int): ResponseBody {
        val map = mutableMapOf<String, Any?>()
        // type 0 selects sortByTm, and any other value, negatives included, selects sortByHot, so
        // exactly one flag is sent. For example, type=2 gives {"sortByHot":"1"}.
        if (type == 0) {
            map["sortByTm"] = "1"
        } else {
            map["sortByHot"] = "1"
        }
        val json = GsonUtils.toJson(map)
        // The page number and a fixed page size of 10 go to the service as separate arguments; the
        // body holds only the sort flag.
        return apiService.getEveryoneSing(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            ), pageName, 10
        )
    }

    //我的自编   排序:0最新，其他最热
    //userId 拥有者的userId;
    suspend fun getMyMusic(pageName: Int, type: Int, userId: String? = null): ResponseBody {
        val map = mutableMapOf<String, Any?>()
        // Unlike getEveryoneSing, the paging values are written into the body as strings and are
        // also passed as arguments.
        map["pageNum"] = pageName.toString()
        map["pageSize"] = "10"
        if (type == 0) {
            map["sortByTm"] = "1"
        } else {
            map["sortByHot"] = "1"
        }
        // userId is added only when it is non-null and non-empty. Null or "" leaves the key out,
        // and the request then has no owner filter in its body.
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId
        }

        val json = GsonUtils.toJson(map)
        return apiService.getMyMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            ), pageName, 10
        )
    }


    //我的收藏
    suspend fun getMyFavorite(pageName: Int, type: Int): ResponseBody {
        // The sort flag follows the same rule as getMyMusic: 0 gives sortByTm, and anything else
        // gives sortByHot.
        val map = mutableMapOf<String, Any?>()
        map["pageNum"] = pageName.toString()
        map["pageSize"] = "1"
        if (type == 0) {
            map["sortByTm"] = "1"
        } else {
            map["sortByHot"] = "1"
        }
        val json = GsonUtils.toJson(map)
        return apiService.getMyFavorite(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            ), pageName, 10
        )
    }




    //添加自编
    suspend fun addGuiMusic(info: MusicSheetInfo): ResponseBody {
        //复制， 减少对原数据的干扰
        val newGuiMusicInfo =
            GsonUtils.fromJson(GsonUtils.toJson(info), MusicSheetInfo::class.java)

        //解析数据，解析失败时为null
        var resonseList = try {
            // sublistCg is read as a JSON array of arrays of LyricsInfo; the closure object only
            // supplies that generic Type to Gson. A null sublistCg throws at the !! inside the
            // try. That and any parse error are caught and become null, so the !! after the catch
            // surfaces every failure to the caller as a NullPointerException.
            Gson().fromJson<MutableList<MutableList<LyricsInfo>>>(
                newGuiMusicInfo.sublistCg!!,
                MainRepositoryAddGuiMusicInlinedFromJsonClosure().type
            )
        } catch (e: Exception) {
            null
        }!!

        // Each inner array becomes one SubListBase holding one SubListCg per LyricsInfo, so the
        // order of rows and of cells within them is kept.
        val listBase = mutableListOf<SubListBase>()
        for (resonse in resonseList) {
            val subListCg = mutableListOf<SubListCg>()
            for (mm in resonse) {
                // A missing chordValue gives an empty chord string.
                val cgType = if (mm.chordValue != null) {
                    mm.chordValue!!.title
                } else {
                    ""
                }
                // Null or empty content is replaced by a single space rather than "", so no cell's
                // word is empty.
                val cgWord = if (TextUtils.isEmpty(mm.content)) {
                    " "
                } else {
                    mm.content.toString()
                }

                // pitchInfo takes priority for this field: pitchInfo.middle if pitchInfo is
                // present, otherwise paragraph.middle, otherwise "".
                val hxys = if (mm.pitchInfo != null) {
                    mm.pitchInfo!!.middle
                } else {
                    mm.paragraph?.middle ?: ""
                }

                // value is turned into a string only when pitchInfo exists; otherwise the field is
                // "".
                val cgFjsr = if (mm.pitchInfo != null) {
                    mm.pitchInfo!!.value.toString()
                } else {
                    ""
                }

                val cgScrr = mm.paragraph?.transpose ?: ""

                // Worked case: a LyricsInfo with content "la", a chordValue titled "C", and null
                // pitchInfo and paragraph yields SubListCg("", "la", "C", "", "").
                subListCg.add(SubListCg(hxys, cgWord, cgType, cgFjsr, cgScrr))
            }

            listBase.add(SubListBase(subListCg))
        }

        // The converted rows are serialized back to a JSON string. That string replaces sublistCg
        // on the copy only, so the caller's info still holds its original lyric JSON.
        val sublistCg = GsonUtils.toJson(listBase)
        Log.e("TAG", "addGuiMusic: $sublistCg")
        newGuiMusicInfo.sublistCg = sublistCg

        // The whole copied sheet, carrying the rewritten sublistCg, becomes the request body.
        val json = GsonUtils.toJson(newGuiMusicInfo)

        return apiService.addGuiMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    /**
     * Performs the same copy and lyric conversion as addGuiMusic, step for step, but posts to the
     * update endpoint and returns the parsed BaseInfo. A change to the cell format has to be made
     * in both methods.
     */
    suspend fun updateGuiMusic(info: MusicSheetInfo): BaseInfo {
        //复制， 减少对原数据的干扰
        val newGuiMusicInfo =
            GsonUtils.fromJson(GsonUtils.toJson(info), MusicSheetInfo::class.java)

        // Failure handling matches addGuiMusic: a null or unparsable sublistCg ends in a
        // NullPointerException from the trailing !!.
        var resonseList = try {
            Gson().fromJson<MutableList<MutableList<LyricsInfo>>>(
                newGuiMusicInfo.sublistCg!!,
                MainRepositoryUpdateGuiMusicInlinedFromJsonClosure().type
            )
        } catch (e: Exception) {
            null
        }!!

        val listBase = mutableListOf<SubListBase>()
        for (resonse in resonseList) {
            val subListCg = mutableListOf<SubListCg>()
            for (mm in resonse) {
                val cgType = if (mm.chordValue != null) {
                    mm.chordValue!!.title
                } else {
                    ""
                }
                val cgWord = if (TextUtils.isEmpty(mm.content)) {
                    " "
                } else {
                    mm.content.toString()
                }

                val hxys = if (mm.pitchInfo != null) {
                    mm.pitchInfo!!.middle
                } else {
                    mm.paragraph?.middle ?: ""
                }

                val cgFjsr = if (mm.pitchInfo != null) {
                    mm.pitchInfo!!.value.toString()
                } else {
                    ""
                }

                val cgScrr = mm.paragraph?.transpose ?: ""

                subListCg.add(SubListCg(hxys, cgWord, cgType, cgFjsr, cgScrr))
            }

            listBase.add(SubListBase(subListCg))
        }

        val sublistCg = GsonUtils.toJson(listBase)
        Log.e("TAG", "updateGuiMusic: $sublistCg")
        newGuiMusicInfo.sublistCg = sublistCg

        val json = GsonUtils.toJson(newGuiMusicInfo)

        return apiService.updateGuiMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //查询自编列表详情
    suspend fun getGuiMusicDesc(id: String): ResponseBody {
        val map = mutableMapOf<String, Any?>()
        // The body is just {"id": id}; the raw response is returned for the caller to parse.
        map["id"] = id
        val json = GsonUtils.toJson(map)
        return apiService.getGuiMusicDesc(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //保存自编
    suspend fun saveGuiMusic(json: String): BaseInfo {
        // Sends the caller's JSON unchanged to the same endpoint as updateGuiMusic. No lyric
        // conversion is applied, so the string goes out exactly as given.
        return apiService.updateGuiMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }


    //获取用户信息(userId：空  可以用来获得当前登录用户的信息)
    suspend fun getUserInfo(userId: String? = null): ResponseInfo<UserInfo> {
        // TextUtils.isEmpty is true for both null and "", and either case calls the no-argument
        // variant. Otherwise the id is non-empty, so the !! cannot throw.
        return if (TextUtils.isEmpty(userId)) {
            apiService.getUserInfo()
        } else {
            apiService.getUserInfo(userId!!)
        }
    }

    suspend fun logout(): BaseInfo {
        // Pass-through; the result is parsed as BaseInfo.
        return apiService.logout()
    }

    suspend fun selectListOrderByRd(): ResponseBody {
        // Pass-through that returns the raw response body.
        return apiService.selectListOrderByRd()
    }

    //更新用户信息
    suspend fun updateUser(info: UpdateUserInfoRequest): BaseInfo {
        // Uses its own Gson instance built with NullAndEmptyAdapterFactory instead of GsonUtils.
        // This body's handling of null and empty values therefore follows that factory and may
        // differ from the other requests.
        val json = GsonBuilder()
            .registerTypeAdapterFactory(NullAndEmptyAdapterFactory())
            .create().toJson(info)

        return apiService.updateUser(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //更新用户头像
    suspend fun updateUserPic(file: File): BaseInfo {
        // Compresses the image synchronously with the application instance as context; images
        // within the 100 threshold given to ignoreBy are left uncompressed. When the compression
        // step yields null, the original file is uploaded.
        val compressFile = Luban.with(GuitarsApp.instance)
            .load(file)
            .ignoreBy(100)
            .get(file.absolutePath)
        val targetFile = compressFile ?: file
        val requestBody = targetFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The multipart field is named avatarfile, and the filename is taken from whichever file
        // is actually sent.
        val part = MultipartBody.Part.createFormData(
            "avatarfile",
            targetFile.name,
            requestBody
        )
        return apiService.updateUserPic(part)
    }

    //qq登陆，传递openId
    suspend fun wxLogin2(openId: String): ResponseInfo<QQLogin> {
        // Sends the value under the key openid.
        val map = mutableMapOf<String, Any?>()
        map["openid"] = openId

        val json = GsonUtils.toJson(map)
        return apiService.wxLogin2(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //微信登录，传递code
    suspend fun wxLogin(openId: String): LoginInfoResponse {
        val map = mutableMapOf<String, Any?>()
        // The parameter named openId is sent under the key code.
        map["code"] = openId

        val json = GsonUtils.toJson(map)
        return apiService.wxLogin(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //一堂课列表类型
    suspend fun getTutorialsType(): ResponseInfo<List<TutorialZoneTypeInfo>> {
        return apiService.getTutorialsType()
    }

    //一堂课列表
    suspend fun getAListOfTutorials(type: Int): ResponseInfo<List<TutorialZoneInfo>> {
        return apiService.getAListOfTutorials(type)
    }

    //开始看视频
    suspend fun tutorialStartWatch(id: String): ResponseInfo<TutorialZoneInfo> {
        // The body is {"id": id}; the reply is parsed as a single TutorialZoneInfo.
        val map = mutableMapOf<String, Any?>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        return apiService.tutorialStartWatch(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //收藏播放列表
    suspend fun collectPlayList(musicTypeId: String): BaseInfo {
        val map = mutableMapOf<String, Any?>()
        map["musicTypeId"] = musicTypeId
        val json = GsonUtils.toJson(map)
        return apiService.collectPlayList(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //收藏歌曲
    suspend fun collectMusic(musicId: String): BaseInfo {
        val map = mutableMapOf<String, Any?>()
        map["musicId"] = musicId
        val json = GsonUtils.toJson(map)
        return apiService.collectMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //我收藏的
    suspend fun myLoveMusicType(pageNum: Int, pageSize: Int = 10): ResponseBody {
        // The body is an empty JSON object {}, so results are selected only by the page number and
        // the page size, which defaults to 10.
        val map = mutableMapOf<String, Any?>()
        val json = GsonUtils.toJson(map)
        return apiService.myLoveMusicType(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            ), pageNum, pageSize
        )
    }


    //最近播放
    suspend fun recentSing(pageNum: Int, pageSize: Int = 10): PageResponseInfo<List<RecentSingInfo>> {
        // Also sends an empty {} body; the typed reply carries paging information around the list.
        val map = mutableMapOf<String, Any?>()
        val json = GsonUtils.toJson(map)
        return apiService.recentSing(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            ), pageNum, pageSize
        )
    }

    //自编列表
    suspend fun getGuiMusicList(pageNum: Int, pageSize: Int = 1000): ResponseBody {
        // Same empty-body pattern, but pageSize defaults to 1000 rather than 10.
        val map = mutableMapOf<String, Any?>()
        val json = GsonUtils.toJson(map)
        return apiService.getGuiMusicList(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            ), pageNum, pageSize
        )
    }


    //删除自编列表
    suspend fun deleteGuiMusic(id: String): BaseInfo {
        val map = mutableMapOf<String, Any?>()
        // The body is {"id": id}; the id is sent as a string.
        map["id"] = id
        val json = GsonUtils.toJson(map)
        return apiService.deleteGuiMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //获取隐私协议
    suspend fun privacyProtocol(): ResponseBody {
        // The three protocol methods are plain pass-throughs that return raw bodies.
        return apiService.privacyProtocol()
    }

    //获取用户协议
    suspend fun userProtocol(): ResponseBody {
        return apiService.userProtocol()
    }

    //获取上传协议
    suspend fun uploadProtocol(): ResponseBody {
        return apiService.uploadProtocol()
    }



    //传入拍号ID
    suspend fun getPlayConfigStyle(type: Int): ResponseInfo<List<ProductIntroductionResponse>> {
        // The type argument is passed straight to the service as an Int.
        return apiService.getPlayConfigStyle(type)
    }

    //配置节奏型
    suspend fun getPlayConfigHxys(): ResponseInfo<List<String>> {
        return apiService.getPlayConfigHxys()
    }

    //上传文件
    suspend fun uploadCoverPage(file: File): BaseInfo {
        // Same compress-then-upload flow as updateUserPic, with the multipart field named file.
        val compressFile = Luban.with(GuitarsApp.instance)
            .load(file)
            .ignoreBy(100)
            .get(file.absolutePath)
        val targetFile = compressFile ?: file
        val requestBody = targetFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData(
            "file",
            targetFile.name,
            requestBody
        )
        return apiService.uploadCoverPage(part)
    }

    //上传文件
    suspend fun genericUploadFile(file: File): BaseInfo {
        // Identical to uploadCoverPage, including the uploadCoverPage endpoint and the "file"
        // field.
        val compressFile = Luban.with(GuitarsApp.instance)
            .load(file)
            .ignoreBy(100)
            .get(file.absolutePath)
        val targetFile = compressFile ?: file
        val requestBody = targetFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData(
            "file",
            targetFile.name,
            requestBody
        )
        return apiService.uploadCoverPage(part)
    }

    //开始唱
    suspend fun startSing(musicId: Int): BaseInfo {
        val map = mutableMapOf<String, Any?>()
        // musicId is an Int here, so it is serialized as a JSON number, not a string.
        map["musicId"] = musicId
        val json = GsonUtils.toJson(map)
        return apiService.startSing(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //结束
    suspend fun stopSing(musicId: Int): BaseInfo {
        val map = mutableMapOf<String, Any?>()
        map["musicId"] = musicId
        // userId comes from the current login info held by the application. If nobody is logged
        // in, or the userId is null, 0 is sent instead.
        val userInfo = GuitarsApp.instance.sLoginInfo.value
        map["userId"] = userInfo?.userId ?: 0
        val json = GsonUtils.toJson(map)
        return apiService.endSing(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //查询自编类型
    suspend fun getGuiTypzList(): ResponseInfo<List<GenericConfigResponse>> {
        // Sends an empty {} body.
        val map = mutableMapOf<String, Any?>()
        val json = GsonUtils.toJson(map)
        return apiService.getGuiTypzList(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //查询自编展示配置详情
    suspend fun getZspzInfo(musicId: Int): ResponseInfo<ZspzInfo> {
        val map = mutableMapOf<String, Any?>()
        map["musicId"] = musicId
        val json = GsonUtils.toJson(map)
        return apiService.getZspzInfo(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //更新自编展示配置
    suspend fun updateGuiZspz(musicId: Int, qpzs: Qpzs, isAdd: Boolean = false): BaseInfo {
        // The body has musicId plus nine configuration fields copied from qpzs. qpzs.id is added
        // only when isAdd is true; with isAdd false, no id key is sent.
        val map = mutableMapOf<String, Any?>()
        map["musicId"] = musicId

        map["xys"] = qpzs.xys
        map["xysId"] = qpzs.xysId
        map["ydId"] = qpzs.ydId
        map["yd"] = qpzs.yd
        map["bpm"] = qpzs.bpm
        map["style"] = qpzs.style
        map["styleId"] = qpzs.styleId
        map["styleType"] = qpzs.styleType
        map["name"] = qpzs.name

        if (isAdd) {
            map["id"] = qpzs.id
        }

        val json = GsonUtils.toJson(map)
        return apiService.updateGuiZspz(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //保存展示配置
    suspend fun saveGuiZspz(musicId: Int, qpzs: Qpzs): BaseInfo {
        // Unlike updateGuiZspz, this posts to the sheet update endpoint. musicId goes in under id,
        // name is not sent, and isPreserve is fixed at 0.
        val map = mutableMapOf<String, Any?>()
        map["xys"] = qpzs.xys
        map["xysId"] = qpzs.xysId
        map["ydId"] = qpzs.ydId
        map["yd"] = qpzs.yd
        map["bpm"] = qpzs.bpm
        map["style"] = qpzs.style
        map["styleId"] = qpzs.styleId
        map["styleType"] = qpzs.styleType
        map["id"] = musicId
        map["isPreserve"] = 0

        val json = GsonUtils.toJson(map)
        return apiService.updateGuiMusic(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //切换展示配置
    suspend fun switchMyGuiZspz(musicId: Int, qpzs: Qpzs): BaseInfo {
        // The configuration's own id is sent as pzId, with musicId separate. qpzs.type is included
        // here, and neither updateGuiZspz nor saveGuiZspz sends it.
        val map = mutableMapOf<String, Any?>()
        map["musicId"] = musicId
        map["xys"] = qpzs.xys
        map["xysId"] = qpzs.xysId
        map["ydId"] = qpzs.ydId
        map["yd"] = qpzs.yd
        map["bpm"] = qpzs.bpm
        map["style"] = qpzs.style
        map["styleId"] = qpzs.styleId
        map["styleType"] = qpzs.styleType
        map["name"] = qpzs.name
        map["pzId"] = qpzs.id
        map["type"] = qpzs.type
        val json = GsonUtils.toJson(map)
        return apiService.switchMyGuiZspz(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //删除展示配置
    suspend fun deleteGuiZspz(musicId: Int, id: String): BaseInfo {
        val map = mutableMapOf<String, Any?>()
        // The configuration id is a String while musicId is an Int, so one is serialized as a
        // string and the other as a number.
        map["id"] = id  // 展示配置ID
        map["musicId"] = musicId  // 自编ID
        val json = GsonUtils.toJson(map)
        return apiService.deleteGuiZspz(
            json.toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
    }

    //根据分类查询歌曲
    suspend fun getMusicByType(musicType: Int, pageNum: Int, pageSize: Int = 20): PageResponseInfo<List<SelectedSongsResponse>> {
        // The category goes in the body, and paging goes as arguments with a default page size of
        // 20.
        val map = mutableMapOf<String, Any?>()
        map["musicType"] = musicType
        val json = GsonUtils.toJson(map)
        return apiService.getMusicByType(
            json.toRequestBody("application/json".toMediaTypeOrNull()),
            pageNum,
            pageSize
        )
    }

    //查找自编列表
    suspend fun findGuiMusicList(searchValue: String): ResponseInfo<List<SearchResultInfo>> {
        val map = mutableMapOf<String, Any?>()
        // The search text is sent under the key search.
        map["search"] = searchValue
        val json = GsonUtils.toJson(map)
        return apiService.findGuiMusicList(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    //生成二维码
    suspend fun generateQR(musicId: String): BaseInfo {
        // Pass-through; the id goes to the service as a String argument.
        return apiService.generateQR(musicId)
    }

    //获取最新APK升级信息
    suspend fun getNewestApkOtaInfo(): ResponseInfo<ApkOtaInfo> {
        // Reads the installed app's version code at call time and sends it as the argument.
        val versionCode = AppUtils.getAppVersionCode()
        return apiService.getNewestApkOtaInfo(versionCode)
    }

    //下载文件
    suspend fun downloadFile(fileUrl: String): ResponseBody {
        // Uses the regular apiService client. downloadFileWithProgress below uses a separate
        // download client instead.
        return apiService.downloadFile(fileUrl)
    }




    //下载文件并回调进度，失败返回false
    suspend fun downloadFileWithProgress(
        fileUrl: String,
        destFile: File,
        progressListener: ProgressListener
    ): Boolean {
        // This request runs outside the try, so if it fails the exception reaches the caller
        // instead of producing false.
        val responseBody = RetrofitNetwork.createRetrofitDownload().downloadFile(fileUrl)
        // contentLength() is -1 when the length is unknown. In that case the done flag passed to
        // the listener is never true.
        val fileSize: Long = responseBody.contentLength()
        var downloadedSize: Long = 0
        // Data is copied through a 4096-byte buffer. For example, a 10000-byte body might arrive
        // as reads of 4096, 4096 and 1808 bytes, reporting progress 4096, 8192 and 10000, with
        // done true only on the last call.
        val data = ByteArray(4096)
        var bytesRead: Int
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(destFile)

            while (inputStream.read(data).also { bytesRead = it } != -1) {
                // Cancellation is checked before each chunk is written. The thrown exception is
                // caught by the catch below like any other, so a cancelled download returns false
                // rather than propagating the cancellation.
                if (!coroutineContext.isActive) {
                    throw CancellationException("Download cancelled")
                }
                outputStream.write(data, 0, bytesRead)
                downloadedSize += bytesRead
                // done is an exact equality check, so it becomes true only when the byte count
                // matches the declared length.
                progressListener.onProgress(downloadedSize, fileSize, downloadedSize == fileSize)
            }
            outputStream.flush()
            true
        } catch (e: Exception) {
            // Any read, write or cancellation failure is logged and reported as false.
            Log.e("TAG", "downloadFileWithProgress: $e",)
            false
        } finally {
            // Both streams are closed whether the copy succeeded or failed. The safe calls skip
            // any stream that was never opened.
            inputStream?.close()
            outputStream?.close()
        }
    }


    //节奏型类型
    suspend fun getRhythmStyle(): ResponseInfo<List<RhythmStyleResponse>> {
        return apiService.getRhythmStyle()
    }

    //关于我们
    suspend fun aboutUs(): ResponseInfo<AboutUsInfo> {
        return apiService.aboutUs()
    }

    //获取歌曲报错类型
    suspend fun getSongReportType(): ResponseInfo<List<SongReportTypeResponse>> {
        return apiService.getSongReportType()
    }

    //获取歌曲问题类型
    suspend fun getSongProblemType(): ResponseInfo<List<SongReportTypeResponse>> {
        return apiService.getSongProblemType()
    }

    //提交歌曲报错
    suspend fun postSongReport(data: SongReportRequest): BaseInfo {
        // Serializes the request object directly, with no map step.
        val json = GsonUtils.toJson(data)
        return apiService.postSongReport(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    //提交歌曲问题
    suspend fun postSongProblem(data: SongReportRequest): BaseInfo {
        // Uses the same request type as postSongReport but posts to a different endpoint.
        val json = GsonUtils.toJson(data)
        return apiService.postSongProblem(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    //上报使用设备
    suspend fun addDevice(request: UseDeviceRequest): BaseInfo {
        // The device request object is serialized as is.
        val json = GsonUtils.toJson(request)
        return apiService.addDevice(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    //固件检测
    suspend fun firmwareCheckApp(entity: GuitarDeviceInfoEntity): ResponseInfo<FirmwareCheckResponse> {
        val map = mutableMapOf<String, Any?>()
        // Maps entity fields to server keys: deviceName to deviceType, softVer to MCUFirmwareVer,
        // musicVer to MusicBinVer, userVer to UserMusinBinVer and uiVer to PictureBinVer. The keys
        // are case-sensitive and spelled exactly as shown.
        map["deviceType"] = entity.deviceName
        map["MCUFirmwareVer"] = entity.softVer
        map["MusicBinVer"] = entity.musicVer
        map["UserMusinBinVer"] = entity.userVer
        map["PictureBinVer"] = entity.uiVer
        
        val json = GsonUtils.toJson(map)
        return apiService.firmwareCheckApp(
            json.toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    // 用户拥有的资源
    suspend fun getUserZy(): ResponseInfo<List<MusicResourcesResponse>> {
        // Pass-through with no body.
        return apiService.getUserZy()
    }


    // 删除用户
    suspend fun deleteUser(): ResponseInfo<Any> {
        // Pass-through; the reply's data is typed as Any.
        return apiService.deleteUser()
    }

}
