/*
 * Shows the signed-in user's profile and lets them change their nickname, introduction, sex, birth
 * date and avatar, log out, or delete their account. initData observes
 * GuitarsApp.instance.sLoginInfo to fill the views. Each edit opens a dialog, picker or photo
 * picker, then sends a PersonalIntents value to PersonalInfoViewModel. observeViewModel receives
 * the matching PersonalStatus, checks for code 200, and either copies the changed field into the
 * stored UserInfo and assigns it to GuitarsApp.instance.userInfo, or, for logout and deletion,
 * disconnects MIDI and moves to LoginActivity. pickMedia is assigned in initData, and the avatar
 * click handler set in initView relies on that.
 */
package com.smart.guitar.ui.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.mvi.PersonalIntents
import com.smart.guitar.data.mvi.PersonalStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UpdateUserInfoRequest
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.databinding.ActivityPersonalInfoBinding
import com.smart.guitar.databinding.DialogSexBinding
import com.smart.guitar.dialog.DeleteUserDialogFragment
import com.smart.guitar.dialog.LogoutDialogFragment
import com.smart.guitar.dialog.UserEditDialogFragment
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingVmActivity
import com.smart.lib_base.IUiState

import java.text.SimpleDateFormat
import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class PersonalInfoActivity : BaseDataBindingVmActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>() {
    /**
     * Photo-picker launcher. It is registered in initData and launched by the avatar click, so it
     * must be assigned before the first tap.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * TYPE_SEX, TYPE_BIRTH, TYPE_PICK_NAME and TYPE_INTRODUCTION are sent with each
     * UpdateUserInfoIntent and come back as state.type. That lets observeViewModel know which
     * single field of the stored user to overwrite.
     */
    companion object {
        const val TYPE_SEX = 1
        const val TYPE_BIRTH = 2
        const val TYPE_PICK_NAME = 3
        const val TYPE_INTRODUCTION = 4
        const val TYPE_PIC = 5
    }

    override fun onBindViewModel(): Class<PersonalInfoViewModel> {
        return PersonalInfoViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any> {
        return arrayOf()
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_personal_info
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.ivUserPic.setOnClickListener {
            // Launch the photo picker and allow the user to choose only images.
            pickMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }

        mBinding.tvLogout.setOnClickListener {
            // The logout confirmation dialog gets a callback object built around this activity,
            // and the result comes back as PersonalStatus.LogoutState.
            LogoutDialogFragment.getInstance(PersonalInfoActivityInitViewClosure1x3x1(this))
                .show(supportFragmentManager)
        }

        mBinding.tvDeleteUser.setOnClickListener {
            // Deletion goes through its own confirmation dialog, and the outcome arrives as
            // PersonalStatus.DeleteUser.
            DeleteUserDialogFragment.getInstance(PersonalInfoActivityInitViewClosure1x4x1(this))
                .show(supportFragmentManager)
        }

        mBinding.tvSex.setOnClickListener {
            showSexDialog()
        }

        mBinding.tvDateOfBirth.setOnClickListener {
            showDate()
        }

        // Opens the shared edit dialog in mode 2 with the stored introduction as its starting
        // text. These numbers are the dialog's own modes and are separate from the TYPE_
        // constants.
        mBinding.tvPersonalProfile.setOnClickListener {
            val userInfo = DataStoreUtils.getUserInfo()
            UserEditDialogFragment.getInstance(2,userInfo?.introduction.toString(),PersonalInfoActivityInitViewClosure1x7x1(this)).show(
                supportFragmentManager
            )

        }
        mBinding.tvNickName.setOnClickListener {
            val userInfo = DataStoreUtils.getUserInfo()
            // Same dialog in mode 1, seeded with the stored nickname.
            UserEditDialogFragment.getInstance(1,userInfo?.nickName.toString(),PersonalInfoActivityInitViewClosure1x8x1(this)).show(
                supportFragmentManager
            )

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observer body. A null UserInfo leaves every view as it was, so an emission after logout
        // does not blank the screen.
        val function: (UserInfo?) -> Unit = { userInfo ->
            if (userInfo != null) {
                mBinding.tvPickName.text = userInfo.nickName
                mBinding.tvNickName.text = userInfo.nickName
                // An empty or null introduction shows the default introduction text instead.
                mBinding.tvPersonalProfile.text = if(TextUtils.isEmpty(userInfo.introduction))getString(R.string.text_default_introduction) else userInfo.introduction
                // Sex is stored as text. Empty shows "not set", exactly "0" shows man, and any
                // other non-empty value shows woman.
                mBinding.tvSex.text = if(TextUtils.isEmpty(userInfo.sex))getString(R.string.text_no_setting) else if(TextUtils.equals(userInfo.sex,"0")) getString(R.string.text_man) else getString(R.string.text_woman)
                mBinding.tvDateOfBirth.text = if(TextUtils.isEmpty(userInfo.birthDate)) getString(R.string.text_no_setting) else userInfo.birthDate
                mBinding.tvPickName.text = userInfo.nickName
                // Avatar path is appended to the media host. CenterCrop runs first, then
                // RoundedCorners with a 120 dp radius converted to pixels, which is about 360 px
                // on a density 3.0 screen. That radius is large enough to make the image appear
                // circular.
                Glide.with(this).load("http://media.example"+userInfo.avatar).transform(CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(120f))).into(mBinding.ivUserPic)
                // The same avatar is loaded again as a blurred background. BlurTransformation(20,
                // 5) uses blur radius 20 after shrinking the image by a factor of 5.
                Glide.with(this)
                    .load("http://media.example" + userInfo.avatar)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 5)))
                    .into(mBinding.blurView)
            }
        }
        // Observing with this activity as lifecycle owner means updates arrive only while it is
        // started, and the observer is removed when it is destroyed.
        GuitarsApp.instance.sLoginInfo.observe(this, PersonalInfoActivitySamAndroidxLifecycleObserverClosure0(function))

        // registerForActivityResult is called during setup so the launcher exists before the
        // activity starts. The picker result is handled asynchronously in this lambda.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                val file = UriUtils.uri2File(uri)
                // The chosen image is converted to a File and sent for upload. The result returns
                // as PersonalStatus.UpdateUserPicState.
                mViewModel.sendUiIntent(PersonalIntents.UpdateUserPicIntent(file))


            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }
    }

    /**
     * Every return inside this when leaves the whole method, so a failed response skips all later
     * steps for that state.
     */
    override fun observeViewModel(state: IUiState) {
        when (state) {

            is PersonalStatus.Loading -> {
                // The loading view is shown only when the state asks for it. Each result branch
                // below hides it first, whether the call succeeded or not.
                if (state.isShow) mBinding.stateLayout.showLoadingView()
            }


            is PersonalStatus.UpdateUserInfoState -> {
                mBinding.stateLayout.hideLoadingView()
                val utils = ViewModelUtils
                val info =  state.userInfo
                try{
                    var userInfo: UserInfo? = null
                    when (info) {
                        is BaseInfo -> {
                            // Any code other than 200 shows the server message and returns,
                            // leaving the stored user untouched.
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }
                            ToastUtils.showShort(getString(R.string.text_op_success))
                            userInfo = DataStoreUtils.getUserInfo()
                            // Only the field named by state.type is copied from the request. The
                            // else arm covers TYPE_INTRODUCTION and any other type value. For
                            // example, with TYPE_BIRTH only birthDate changes and the nickname,
                            // sex and introduction are left alone.
                            userInfo?.apply {
                                when(state.type){
                                    TYPE_SEX ->{
                                        userInfo.sex = state.info.sex.toString()
                                    }
                                    TYPE_BIRTH ->{
                                        userInfo.birthDate = state.info.birthDate.toString()
                                    }
                                    TYPE_PICK_NAME ->{
                                        userInfo.nickName = state.info.nickName.toString()
                                    }
                                    else ->{
                                        userInfo.introduction = state.info.introduction.toString()
                                    }
                                }
                            }?: return
                            // Writes the patched user back to the application-wide holder.
                            GuitarsApp.instance.userInfo = userInfo
                        }

                        is ResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }
                            ToastUtils.showShort(getString(R.string.text_op_success))
                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {
                                when(state.type){
                                    TYPE_SEX ->{
                                        userInfo.sex = state.info.sex.toString()
                                    }
                                    TYPE_BIRTH ->{
                                        userInfo.birthDate = state.info.birthDate.toString()
                                    }
                                    TYPE_PICK_NAME ->{
                                        userInfo.nickName = state.info.nickName.toString()
                                    }
                                    else ->{
                                        userInfo.introduction = state.info.introduction.toString()
                                    }
                                }
                            }?: return
                            GuitarsApp.instance.userInfo = userInfo
                        }
                        is PageResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }
                            ToastUtils.showShort(getString(R.string.text_op_success))
                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {
                                when(state.type){
                                    TYPE_SEX ->{
                                        userInfo.sex = state.info.sex.toString()
                                    }
                                    TYPE_BIRTH ->{
                                        userInfo.birthDate = state.info.birthDate.toString()
                                    }
                                    TYPE_PICK_NAME ->{
                                        userInfo.nickName = state.info.nickName.toString()
                                    }
                                    else ->{
                                        userInfo.introduction = state.info.introduction.toString()
                                    }
                                }
                            }?: return
                            GuitarsApp.instance.userInfo = userInfo
                        }

                        is ResponseBody -> {
                            // string() reads the whole body, so the body is consumed here.
                            val resultJson = info.string()
                            var responseInfo: Any? = null
                            try{
                                // The closure supplies the generic type Gson needs to build a
                                // ResponseInfo. A parse failure is swallowed and leaves
                                // responseInfo null.
                                responseInfo = Gson().fromJson(resultJson,PersonalInfoActivityObserveViewModelInlinedResponseResultDefaultClosure2().type)
                            }catch (e : Exception){

                            }
                            // A null parse result and a non-200 code both take this branch. When
                            // the message is missing, the toast text is empty.
                            if ((responseInfo as ResponseInfo<*>?)?.code != 200) {
                                ToastUtils.showShort(responseInfo?.msg ?: "")
                                return
                            }
                            // Reaching here means the body parsed and its code was 200.
                            val data = responseInfo.data
                            ToastUtils.showShort(getString(R.string.text_op_success))

                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {
                                when(state.type){
                                    TYPE_SEX ->{
                                        userInfo.sex = state.info.sex.toString()
                                    }
                                    TYPE_BIRTH ->{
                                        userInfo.birthDate = state.info.birthDate.toString()
                                    }
                                    TYPE_PICK_NAME ->{
                                        userInfo.nickName = state.info.nickName.toString()
                                    }
                                    else ->{
                                        userInfo.introduction = state.info.introduction.toString()
                                    }
                                }
                            }?: return
                            GuitarsApp.instance.userInfo = userInfo

                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
            is PersonalStatus.UpdateUserPicState -> {
                mBinding.stateLayout.hideLoadingView()
                val utils = ViewModelUtils
                val info =  state.info
                try{
                    var userInfo: UserInfo? = null
                    when (info) {
                        is BaseInfo -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }
                            ToastUtils.showShort(getString(R.string.text_op_success))
                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {

                                this.avatar = info.imgUrl.toString()

                            }?: return
                            GuitarsApp.instance.userInfo = userInfo
                        }

                        is ResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                            // The reply's data is cast to BaseInfo before the success toast. If it
                            // is another type, the cast throws, the outer catch prints it, and no
                            // toast is shown.
                            val errorInfo : BaseInfo = info.data as BaseInfo
                            ToastUtils.showShort(getString(R.string.text_op_success))
                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {
                                this.avatar = errorInfo.imgUrl.toString()
                            }?: return
                            GuitarsApp.instance.userInfo = userInfo
                        }
                        is PageResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }
                            ToastUtils.showShort(getString(R.string.text_op_success))
                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {

                                this.avatar = info.imgUrl.toString()

                            }?: return
                            GuitarsApp.instance.userInfo = userInfo
                        }

                        is ResponseBody -> {
                            val resultJson = info.string()
                            var responseInfo: Any? = null
                            try{
                                // Body parsing works as in the profile update branch, using this
                                // closure's target type.
                                responseInfo = Gson().fromJson(resultJson,PersonalInfoActivityObserveViewModelInlinedResponseResultDefaultClosure().type)
                            }catch (e : Exception){

                            }
                            if ((responseInfo as ResponseInfo<*>?)?.code != 200) {
                                ToastUtils.showShort(responseInfo?.msg ?: "")
                                return
                            }
                            val data = responseInfo.data as BaseInfo?
                            ToastUtils.showShort(getString(R.string.text_op_success))

                            userInfo = DataStoreUtils.getUserInfo()
                            userInfo?.apply {

                                // The avatar is replaced with the imgUrl from the parsed data.
                                this.avatar = data!!.imgUrl.toString()

                            }?: return
                            GuitarsApp.instance.userInfo = userInfo

                        }
                    }
                }catch (e : Exception){
                    // Any exception in this branch is printed and then dropped. The loading view
                    // was already hidden above.
                    e.printStackTrace()
                }
            }
            is PersonalStatus.LogoutState -> {
                mBinding.stateLayout.hideLoadingView()
                val utils = ViewModelUtils
                val info =  state.info

                try{
                    when (info) {
                        is BaseInfo -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                        }

                        is ResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                        }
                        is PageResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                        }

                        is ResponseBody -> {
                            val resultJson = info.string()
                            var responseInfo: Any? = null
                            try{
                                responseInfo = Gson().fromJson(resultJson,PersonalInfoActivityObserveViewModelInlinedResponseResultDefaultClosure3().type)
                            }catch (e : Exception){

                            }
                            if ((responseInfo as ResponseInfo<*>?)?.code != 200) {
                                ToastUtils.showShort(responseInfo?.msg ?: "")
                                return
                            }
                            val data = responseInfo.data

                        }
                        else -> return
                    }
                    // The steps run in order: disconnect the MIDI device, clear the app-wide user,
                    // open LoginActivity, then finish this screen so it is removed from the back
                    // stack. Running inside lifecycleScope ties the coroutine to this activity's
                    // lifetime.
                    lifecycleScope.launch {
                        HighPerformanceMidiManager.getInstance().disconnect()
                        GuitarsApp.instance.userInfo =  null
                        startActivity(Intent(this@PersonalInfoActivity,LoginActivity::class.java))
                        finish()
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
            is PersonalStatus.DeleteUser -> {
                mBinding.stateLayout.hideLoadingView()
                val utils = ViewModelUtils
                val info =  state.info

                try{
                    when (info) {
                        is BaseInfo -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                        }

                        is ResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                        }
                        is PageResponseInfo<*> -> {
                            if (info.code != 200) {
                                ToastUtils.showShort(info.msg)
                                return
                            }

                        }

                        is ResponseBody -> {
                            val resultJson = info.string()
                            var responseInfo: Any? = null
                            try{
                                responseInfo = Gson().fromJson(resultJson,PersonalInfoActivityObserveViewModelInlinedResponseResultDefaultClosure4().type)
                            }catch (e : Exception){

                            }
                            if ((responseInfo as ResponseInfo<*>?)?.code != 200) {
                                ToastUtils.showShort(responseInfo?.msg ?: "")
                                return
                            }
                            val data = responseInfo.data

                        }
                        else -> return
                    }
                    // The same MIDI disconnect, user clearing and navigation to login as logout.
                    lifecycleScope.launch {
                        HighPerformanceMidiManager.getInstance().disconnect()
                        GuitarsApp.instance.userInfo =  null
                        startActivity(Intent(this@PersonalInfoActivity,LoginActivity::class.java))
                        finish()
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Kept as a field because the custom layout's buttons, wired inside the builder, dismiss the
     * picker. Those listeners run after build() has assigned it here.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Bottom sheet for choosing sex. Its content is inflated with a null parent and then given to
     * the dialog.
     */
    private fun showSexDialog(){
        val dialog = BottomSheetDialog(this)
        //绑定布局
        val mDialogSexBinding: DialogSexBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_sex,null,false )
        dialog.setContentView(mDialogSexBinding.root)

        // Reads the current LiveData value directly. It may be null when no user is logged in.
        val userInfo = GuitarsApp.instance.sLoginInfo.value

        // The man button is pre-selected only when the stored sex is exactly "0". Null, empty and
        // any other value pre-select woman.
        mDialogSexBinding.rgSex.check(if(userInfo!=null && userInfo.sex =="0") R.id.rb_man else R.id.rb_woman)
        // The left button cancels without sending anything.
        mDialogSexBinding.tvLeft.setOnClickListener {
            dialog.dismiss()
        }

        mDialogSexBinding.tvRight.setOnClickListener {
            dialog.dismiss()
            // "1" is sent only when woman is checked and man is not. Every other combination sends
            // "0", which matches the "0" for man read in initData.
            val sex = if(!mDialogSexBinding.rbMan.isChecked && mDialogSexBinding.rbWoman.isChecked) "1" else "0"
            // The dialog closes before the request is sent. The result returns as
            // UpdateUserInfoState with TYPE_SEX.
            mViewModel.sendUiIntent(PersonalIntents.UpdateUserInfoIntent(UpdateUserInfoRequest(sex = sex),TYPE_SEX))
        }
        dialog.show()
    }
    /**
     * Builds a new wheel picker on each call and replaces any earlier one held in pvTime.
     */
    private fun showDate(){
        pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                if (date!=null) {
                    // Date formatted with zero-padded month and day, so day 5 of month 3 becomes
                    // yyyy-03-05. The default locale is used for the format.
                    val birth = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    mViewModel.sendUiIntent(PersonalIntents.UpdateUserInfoIntent(
                        UpdateUserInfoRequest(birthDate = birth),
                        TYPE_BIRTH
                    ))
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLayoutRes(R.layout.dialog_time_wheel) {v ->
                val tvLeft: AppCompatTextView? = v?.findViewById<AppCompatTextView>(R.id.tv_left)
                // The left button only dismisses, so no date is sent.
                tvLeft?.setOnClickListener { v1: View? -> pvTime?.dismiss() }
                val tvRight: AppCompatTextView? = v?.findViewById<AppCompatTextView>(R.id.tv_right)
                // The right button calls returnData(), which makes the library fire the select
                // listener above with the current wheel values, and then dismisses the picker.
                tvRight?.setOnClickListener { v12: View? ->
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
            }
            .setBgColor(Color.TRANSPARENT)
            .setDividerColor(Color.TRANSPARENT)
            .setTextColorCenter(Color.WHITE) //设置选中项文字颜色
            .isCenterLabel(true)
            .setGravity(Gravity.CENTER)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setOutSideCancelable(false)
            .build()
        // The type array shows only year, month and day wheels, and setOutSideCancelable(false)
        // means tapping outside does not close the picker.
        pvTime?.show()
    }

    private fun setTime() {
    }

}
