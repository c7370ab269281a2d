package com.smart.guitar;

/**
 * 资源类
 */
public final class R {
    private R() {
    }

    /**
     * 动画资源类
     */
    public static final class anim {
        private anim() {
        }

        public static int anl_push_bottom_in = 2130837516;
        public static int anl_push_bottom_out = 2130837517;
        public static int anl_push_up_in = 2130837518;
        public static int anl_push_up_out = 2130837519;
        public static int from_left = 2130837537;
        public static int from_right = 2130837538;
        public static int to_left = 2130837562;
        public static int to_right = 2130837563;
    }

    /**
     * 数组资源类
     */
    public static final class array {
        private array() {
        }

        /**
         * 和弦数组
         */
        public static int array_chord = 0x7f030000;

        public static int array_chrod_mapping_left_1 = 0x7f030001;
        public static int array_chrod_mapping_left_2 = 0x7f030002;
        public static int array_chrod_mapping_left_3 = 0x7f030003;
        public static int array_chrod_mapping_left_4 = 0x7f030004;
        public static int array_chrod_mapping_left_5 = 0x7f030005;
        public static int array_chrod_mapping_left_6 = 0x7f030006;
        public static int array_chrod_mapping_left_7 = 0x7f030007;
        public static int array_firmware_type = 0x7f030008;
        public static int array_play_sing = 0x7f030009;

        /**
         * 数组常量，举报类型数组设置
         */
        public static int array_report_type = 0x7f03000a;

        public static int chrod_mapping_default = 0x7f03000d;
        public static int my_collection = 0x7f03000f;

        /**
         * tab的数组
         */
        public static int tabLayout_item = 0x7f030010;
    }

    /**
     * 颜色的资源类
     */
    public static final class color {
        private color() {
        }

        public static int COLOR_005EFF = 2131099648;

        /**
         * 16161D
         */
        public static int COLOR_16161D = 2131099649;

        public static int COLOR_3DA5FF = 2131099650;

        /**
         * 3E3E44
         */
        public static int COLOR_3E3E44 = 2131099651;

        /**
         * 666666
         */
        public static int COLOR_666666 = 2131099652;

        /**
         * 66FFFFFF
         */
        public static int COLOR_66FFFFFF = 2131099653;

        /**
         * 80FFFFFF
         */
        public static int COLOR_80FFFFFF = 2131099654;

        /**
         * 999999
         */
        public static int COLOR_999999 = 2131099655;

        /**
         * 9E9E9E
         */
        public static int COLOR_9e9e9e = 2131099656;

        /**
         * D9D9D9
         */
        public static int COLOR_D9D9D9 = 2131099657;

        /**
         * EC696A
         */
        public static int COLOR_EC696A = 2131099658;

        /**
         * FF121218
         */
        public static int COLOR_FF121218 = 2131099659;

        /**
         * FF2070FA
         */
        public static int COLOR_FF2070FA = 2131099660;

        public static int COLOR_FF5F52 = 2131099661;
        public static int black = 2131099702;
        public static int t = 2131100480;
        public static int white = 2131100485;
    }

    /**
     * drawable资源类
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * 添加
         */
        public static int baseline_add_24 = 2131230844;

        /**
         * 音频文件
         */
        public static int baseline_audio_file_24 = 2131230845;

        /**
         * 进入全屏
         */
        public static int baseline_fullscreen_24 = 2131230846;

        public static int baseline_photo_size_select_actual_24 = 2131230847;

        /**
         * 二维码扫描
         */
        public static int baseline_qr_code_scanner_24 = 2131230848;

        /**
         * 刷新
         */
        public static int baseline_refresh_24 = 2131230849;

        /**
         * 扫码框的border样式
         */
        public static int border_scan_frame = 2131230850;

        /**
         * 倒三角样式
         */
        public static int ic_inverted_triangle = 2131231067;

        /**
         * ic_launcher背景
         */
        public static int ic_launcher_background = 2131231069;

        /**
         * ic_launcher前景
         */
        public static int ic_launcher_foreground = 2131231070;

        public static int ic_logo_background = 2131231071;

        public static int icon_bg_r12 = 2131231224;

        public static int icon_black_r12 = 2131231225;

        public static int icon_blue_r12 = 2131231226;

        public static int icon_bottom_bg = 2131231227;

        public static int icon_home_bg1_2 = 2131231228;

        public static int icon_home_bg2_2 = 2131231229;

        public static int icon_r12 = 2131231230;

        public static int icon_time_bg = 2131231231;

        /**
         * 进度条背景
         */
        public static int progress_bar_bg = 2131231343;

        /**
         * 选择性别的selector
         */
        public static int select_sex_ffffff_999999_text = 2131231385;

        /**
         * selector_blue_black_r12
         */
        public static int selector_blue_black_r12 = 2131231386;

        /**
         * 眼睛的selector
         */
        public static int selector_eye = 2131231387;

        /**
         * selector_radio_button_bg
         */
        public static int selector_radio_button_bg = 2131231389;

        /**
         * 复选框
         */
        public static int selector_ring_check_box = 2131231390;

        /**
         * shape_
         */
        public static int shape_ = 2131231391;

        /**
         * shape_g144daf_2070fa_r6
         */
        public static int shape_g144daf_2070fa_r6 = 2131231392;

        /**
         * shape_performance_practice
         */
        public static int shape_performance_practice = 2131231393;

        /**
         * shape_ring_c333333
         */
        public static int shape_ring_c333333 = 2131231394;

        /**
         * shape_scale
         */
        public static int shape_scale = 2131231395;

        /**
         * shape_soild_16161d_r6
         */
        public static int shape_soild_16161d_r6 = 2131231396;

        /**
         * shape_soild_2070fa_r10
         */
        public static int shape_soild_2070fa_r10 = 2131231397;

        /**
         * shape_soild_3e3e44_r10
         */
        public static int shape_soild_3e3e44_r10 = 2131231398;

        /**
         * shape_soild_3e3e44_r18
         */
        public static int shape_soild_3e3e44_r18 = 2131231399;

        /**
         * shape_soild_3e3e44_r30
         */
        public static int shape_soild_3e3e44_r30 = 2131231400;

        /**
         * shape_soild_999_r6
         */
        public static int shape_soild_999_r6 = 2131231401;

        /**
         * shape_soild_c121218_r32
         */
        public static int shape_soild_c121218_r32 = 2131231402;

        /**
         * shape_soild_c2070fa_r3
         */
        public static int shape_soild_c2070fa_r3 = 2131231403;

        /**
         * shape_soild_c2071fa_r50
         */
        public static int shape_soild_c2071fa_r50 = 2131231404;

        /**
         * shape_soild_c3c3c3c_tbr20
         */
        public static int shape_soild_c3c3c3c_tbr20 = 2131231405;

        /**
         * shape_soild_c3e3e44_r30
         */
        public static int shape_soild_c3e3e44_r30 = 2131231406;

        /**
         * shape_soild_c404040_tbl20
         */
        public static int shape_soild_c404040_tbl20 = 2131231407;

        /**
         * shape_soild_c4c4c51_r12
         */
        public static int shape_soild_c4c4c51_r12 = 2131231408;

        /**
         * shape_soild_c666_r50
         */
        public static int shape_soild_c666_r50 = 2131231409;

        /**
         * shape_soild_d9d9d9_r10
         */
        public static int shape_soild_d9d9d9_r10 = 2131231410;

        /**
         * shape_solid_c3d3d43_r20
         */
        public static int shape_solid_c3d3d43_r20 = 2131231411;

        /**
         * shape_tlr18_c121218
         */
        public static int shape_tlr18_c121218 = 2131231412;

        /**
         * shape_tlr32_c121218
         */
        public static int shape_tlr32_c121218 = 2131231413;

        /**
         * 调的背景
         */
        public static int shape_tune_bg = 2131231414;

        /**
         * 边框
         */
        public static int shape_white_stroke_w1_r6 = 2131231415;

        public static int snap_indicator_bg = 2131231416;

        /**
         * 添加
         */
        public static int svg_add = 2131231417;

        /**
         * 添加-左
         */
        public static int svg_add_left = 2131231418;

        /**
         * 添加行
         */
        public static int svg_add_line = 2131231419;

        /**
         * 添加-右
         */
        public static int svg_add_right = 2131231420;

        /**
         * 蓝牙
         */
        public static int svg_bluetooth = 2131231421;

        public static int svg_check_n = 2131231422;

        public static int svg_check_p = 2131231423;

        public static int svg_checkbox_p = 2131231424;

        /**
         * 关闭
         */
        public static int svg_close = 2131231425;

        public static int svg_delete = 2131231426;

        /**
         * 删除1
         */
        public static int svg_delete_1 = 2131231427;

        public static int svg_delete_lyrics = 2131231428;

        /**
         * 向下箭头
         */
        public static int svg_down_arrow = 2131231429;

        public static int svg_edit_lyrics = 2131231430;

        public static int svg_eye_n = 2131231431;

        public static int svg_eye_p = 2131231432;

        /**
         * 向左箭头
         */
        public static int svg_left_arrow = 2131231433;

        public static int svg_line_break = 2131231434;

        /**
         * 锁
         */
        public static int svg_lock = 2131231435;

        /**
         * 登录输入框的背景
         */
        public static int svg_login_input_bg = 2131231436;

        public static int svg_love_n = 2131231437;

        /**
         * 男
         */
        public static int svg_man = 2131231438;

        public static int svg_menu = 2131231439;

        public static int svg_option = 2131231440;

        /**
         * 手机
         */
        public static int svg_phone = 2131231441;

        public static int svg_propel = 2131231442;

        /**
         * 向右箭头
         */
        public static int svg_right_arrow = 2131231443;

        public static int svg_save_pic = 2131231444;

        public static int svg_search = 2131231445;

        /**
         * 设置
         */
        public static int svg_setting = 2131231446;

        /**
         * 乐谱空态svg
         */
        public static int svg_sheet_empty = 2131231447;

        /**
         * 收藏
         */
        public static int svg_stars_n = 2131231448;

        /**
         * 点击收藏
         */
        public static int svg_stars_p = 2131231449;

        public static int svg_success = 2131231450;

        public static int svg_time = 2131231451;

        /**
         * 向上
         */
        public static int svg_up_arrow = 2131231452;

        public static int svg_verify = 2131231453;

        public static int svg_white_close = 2131231454;

        /**
         * 女
         */
        public static int svg_woman = 2131231455;

        public static int test2 = 2131231456;
    }

    /**
     * id资源类
     */
    public static final class id {
        private id() {
        }

        public static int action_basicInfoFragment_to_choreographyFragment = 2131361863;

        public static int action_choreographyFragment_to_performanceInspectionFragment = 2131361864;

        /**
         * 动作_设备设置Fragment
         */
        public static int action_deviceSettingFragment_to_musicResourceUpgradeFragment = 2131361867;

        /**
         * 动作_设备设置Fragment
         */
        public static int action_deviceSettingFragment_to_otaFragment = 2131361868;

        /**
         * 动作_设备设置Fragment
         */
        public static int action_deviceSettingFragment_to_versionUpdateDialogFragment = 2131361869;

        public static int action_global_otaFragment = 2131361871;

        public static int action_loginPhoneFragment_to_verifyCodeFragment = 2131361873;

        /**
         * 动作_登录PWD片段忘记PWDF
         */
        public static int action_loginPwdFragment_to_forgetPwdFragment = 2131361874;

        /**
         * 动作_登录PWD片段登录PhoneFragment
         */
        public static int action_loginPwdFragment_to_loginPhoneFragment = 2131361875;

        /**
         * loginPwd片段注册f
         */
        public static int action_loginPwdFragment_to_registerFragment = 2131361876;

        public static int action_performanceInspectionFragment_to_sheetSaveFragment = 2131361882;

        public static int action_sheetMusicFragment_to_basicInfoFragment = 2131361883;

        public static int action_sheetMusicFragment_to_choreographyFragment = 2131361884;

        public static int basicInfoFragment = 2131361930;

        public static int blurView = 2131361935;

        public static int btn = 2131361944;

        public static int btn_back = 2131361947;

        /**
         * id_按钮_定制
         */
        public static int btn_customize = 2131361948;

        /**
         * id_btn_默认
         */
        public static int btn_default = 2131361949;

        /**
         * id_btn_完成
         */
        public static int btn_finish_authoring = 2131361950;

        /**
         * id_btn_登录
         */
        public static int btn_login = 2131361951;

        public static int btn_phone_login = 2131361952;

        /**
         * id_btn_popularity
         */
        public static int btn_popularity = 2131361953;

        public static int btn_setting = 2131361954;

        /**
         * id_提交
         */
        public static int btn_submit = 2131361955;

        public static int btn_upgrade = 2131361956;

        /**
         * id_选中
         */
        public static int cb_check = 2131361994;

        public static int cb_eye = 2131361995;

        /**
         * 原创或非
         */
        public static int cb_original_or_not = 2131361996;

        /**
         * id_复选框
         */
        public static int cb_sheet_is_open = 2131361997;

        /**
         * id_片段编舞_
         */
        public static int choreographyFragment = 2131362010;

        public static int cl = 2131362013;

        public static int cl_b = 2131362014;

        /**
         * id_底栏
         */
        public static int cl_bottom = 2131362015;

        public static int cl_bpm = 2131362016;

        /**
         * id_当前连接设备
         */
        public static int cl_current_connect = 2131362017;

        /**
         * id_简介
         */
        public static int cl_desc = 2131362018;

        /**
         * id_热门歌曲
         */
        public static int cl_hot_song = 2131362019;

        public static int cl_jzfg = 2131362020;

        /**
         * id_图片
         */
        public static int cl_pic = 2131362021;

        /**
         * id_教程
         */
        public static int cl_product_tutorial = 2131362022;

        /**
         * id_进度条区域
         */
        public static int cl_progress_area = 2131362023;

        /**
         * id_进度条内容
         */
        public static int cl_progress_content = 2131362024;

        /**
         * id_乐谱合成
         */
        public static int cl_sheet_music_composition = 2131362025;

        public static int cl_song_info = 2131362026;

        /**
         * id_顶栏
         */
        public static int cl_top_bar = 2131362027;

        public static int cl_user = 2131362028;

        public static int cl_xys = 2131362029;

        public static int cl_yd = 2131362030;

        /**
         * id_关闭_按钮
         */
        public static int close_button = 2131362035;

        /**
         * id_容器
         */
        public static int container = 2131362046;

        /**
         * id_日
         */
        public static int day = 2131362067;

        /**
         * id_设备设置片段_
         */
        public static int deviceSettingFragment = 2131362079;

        /**
         * id_抽屉
         */
        public static int drawer = 2131362098;

        /**
         * id_抽屉版式
         */
        public static int drawerLayout = 2131362100;

        /**
         * id_抽屉_状态_
         */
        public static int drawer_state_layout = 2131362101;

        public static int et = 2131362121;

        /**
         * id_et1
         */
        public static int et1 = 2131362122;

        /**
         * id_et2
         */
        public static int et2 = 2131362123;

        /**
         * id_et3
         */
        public static int et3 = 2131362124;

        /**
         * id_et4
         */
        public static int et4 = 2131362125;

        /**
         * id_et5
         */
        public static int et5 = 2131362126;

        /**
         * id_et6
         */
        public static int et6 = 2131362127;

        /**
         * id_et_设备_名字
         */
        public static int et_device_name = 2131362128;

        public static int et_input = 2131362129;

        /**
         * id_et_入力_名字
         */
        public static int et_input_name = 2131362130;

        /**
         * id_et_入力_个人_信息
         */
        public static int et_input_personal_info = 2131362131;

        /**
         * id_et_作词人
         */
        public static int et_lyricist = 2131362132;

        /**
         * id_et_歌词
         */
        public static int et_lyrics = 2131362133;

        public static int et_new_pwd = 2131362134;

        public static int et_phone = 2131362135;

        public static int et_pwd = 2131362136;

        /**
         * id_ET_sing_
         */
        public static int et_singer = 2131362137;

        /**
         * id_et_歌
         */
        public static int et_song = 2131362138;

        /**
         * id_et_歌曲名称
         */
        public static int et_song_name = 2131362139;

        /**
         * id_et_song_作者
         */
        public static int et_song_writer = 2131362140;

        public static int et_sure_pwd = 2131362141;

        /**
         * id_et_核实
         */
        public static int et_verify = 2131362142;

        public static int f_nav_login_function = 2131362196;

        public static int f_nav_setting = 2131362197;

        public static int f_nav_start_create = 2131362198;

        public static int fl = 2131362216;

        /**
         * id_fl_add
         */
        public static int fl_add = 2131362217;

        /**
         * id_fl_bg
         */
        public static int fl_bg = 2131362218;

        /**
         * id_fl_内容
         */
        public static int fl_content = 2131362219;

        public static int fl_id = 2131362220;

        /**
         * id_fl_指示器
         */
        public static int fl_indicator = 2131362221;

        /**
         * id_fl_person
         */
        public static int fl_person = 2131362222;

        /**
         * id_fl_风格
         */
        public static int fl_style = 2131362223;

        /**
         * id_fl_时间
         */
        public static int fl_time = 2131362224;

        /**
         * id_fl_视频
         */
        public static int fl_video = 2131362225;

        /**
         * 片段_忘记密码
         */
        public static int forgetPwdFragment = 2131362232;

        /**
         * id_gp_连接
         */
        public static int gp_connected = 2131362243;

        /**
         * id_gp_登录信息
         */
        public static int gp_login_info = 2131362244;

        /**
         * id_gp_no_connect
         */
        public static int gp_no_connect = 2131362245;

        public static int group = 2131362248;

        /**
         * id_gp_空
         */
        public static int group_empty = 2131362250;

        /**
         * id_gp_歌曲_动作
         */
        public static int group_song_actions = 2131362251;

        /**
         * id_时
         */
        public static int hour = 2131362262;

        /**
         * 项目_文本
         */
        public static int itemText = 2131362281;

        public static int iv = 2131362283;

        public static int ivPractice = 2131362284;

        /**
         * id_iv_acc_bg
         */
        public static int iv_acc_bg = 2131362285;

        /**
         * id_iv_添加_左
         */
        public static int iv_add_left = 2131362286;

        /**
         * id_iv_添加_右
         */
        public static int iv_add_right = 2131362287;

        /**
         * 返回
         */
        public static int iv_back = 2131362288;

        /**
         * id_iv_背景
         */
        public static int iv_bg = 2131362289;

        public static int iv_bg1 = 2131362290;

        /**
         * 蓝牙
         */
        public static int iv_bluetooth = 2131362291;

        /**
         * id_iv_底部_bg
         */
        public static int iv_bottom_bg = 2131362292;

        /**
         * id_iv_BPM
         */
        public static int iv_bpm = 2131362293;

        /**
         * id_iv_bpm_bg
         */
        public static int iv_bpm_bg = 2131362294;

        /**
         * 和弦_映射
         */
        public static int iv_chord_mapping = 2131362295;

        /**
         * 和弦_映射_bg
         */
        public static int iv_chord_mapping_bg = 2131362296;

        /**
         * id_iv_关闭
         */
        public static int iv_close = 2131362297;

        /**
         * 收藏
         */
        public static int iv_collect = 2131362298;

        /**
         * id_iv_收藏_乐谱_背景
         */
        public static int iv_collect_sheet_music_bg = 2131362299;

        /**
         * 删除
         */
        public static int iv_delete = 2131362301;

        /**
         * 刪除_s
         */
        public static int iv_delete_s = 2131362302;

        /**
         * 删除
         */
        public static int iv_delete_track = 2131362303;

        /**
         * 设备_信息
         */
        public static int iv_device_info = 2131362304;

        /**
         * id_iv下载
         */
        public static int iv_download = 2131362305;

        /**
         * id_iv_编辑
         */
        public static int iv_edit = 2131362306;

        /**
         * 编辑
         */
        public static int iv_edit_track = 2131362307;

        /**
         * id_iv_空
         */
        public static int iv_empty = 2131362308;

        /**
         * id_iv_guitar
         */
        public static int iv_guitar = 2131362310;

        /**
         * id_iv_历史
         */
        public static int iv_history = 2131362311;

        public static int iv_home = 2131362312;

        /**
         * id_iv_info
         */
        public static int iv_info = 2131362314;

        /**
         * id_iv_线_添加
         */
        public static int iv_line_add = 2131362315;

        /**
         * id_iv_换行
         */
        public static int iv_line_break = 2131362316;

        public static int iv_lock = 2131362317;

        /**
         * id_iv_标识
         */
        public static int iv_logo = 2131362318;

        public static int iv_love = 2131362319;

        /**
         * id_iv_菜单
         */
        public static int iv_menu = 2131362320;

        /**
         * id_iv_mine
         */
        public static int iv_mine = 2131362321;

        /**
         * id_iv_音乐
         */
        public static int iv_music = 2131362322;

        /**
         * id_iv_my_download_bg
         */
        public static int iv_my_download_bg = 2131362323;

        /**
         * id_iv_新建_pwd_bg
         */
        public static int iv_new_pwd_bg = 2131362324;

        /**
         * id_iv_新建_pwd_锁
         */
        public static int iv_new_pwd_lock = 2131362325;

        /**
         * id_iv_选件
         */
        public static int iv_option = 2131362326;

        public static int iv_phone = 2131362327;

        /**
         * id_iv_图片
         */
        public static int iv_pic = 2131362328;

        /**
         * id_iv_个人资料_picture
         */
        public static int iv_profile_picture = 2131362329;

        /**
         * id_iv_pwd_bg
         */
        public static int iv_pwd_bg = 2131362330;

        /**
         * id_iv_qq
         */
        public static int iv_qq = 2131362331;

        /**
         * id_iv_qr
         */
        public static int iv_qr = 2131362332;

        /**
         * id_iv_question_标记
         */
        public static int iv_question_mark = 2131362333;

        /**
         * 记录_唱歌_播放_bg
         */
        public static int iv_record_singing_playing_bg = 2131362334;

        /**
         * id_iv_刷新
         */
        public static int iv_refresh = 2131362335;

        public static int iv_res_pic = 2131362336;

        /**
         * id_iv_节奏_风格
         */
        public static int iv_rhythmic_style = 2131362337;

        /**
         * id_iv_节奏_风格_bg
         */
        public static int iv_rhythmic_style_bg = 2131362338;

        /**
         * id_iv_保存
         */
        public static int iv_save = 2131362339;

        /**
         * id_iv_扫描_qr
         */
        public static int iv_scan_qr = 2131362340;

        /**
         * 搜索
         */
        public static int iv_search = 2131362341;

        /**
         * id_iv_search_bg
         */
        public static int iv_search_bg = 2131362342;

        /**
         * id_iv_选择_图片
         */
        public static int iv_select_pic = 2131362343;

        public static int iv_setting = 2131362344;

        public static int iv_sex = 2131362345;

        /**
         * 分享
         */
        public static int iv_share = 2131362346;

        public static int iv_string_timbre = 2131362347;

        public static int iv_success = 2131362348;

        /**
         * id_iv_sure_pwd_bg
         */
        public static int iv_sure_pwd_bg = 2131362349;

        /**
         * id_iv_确定_pwd_锁
         */
        public static int iv_sure_pwd_lock = 2131362350;

        public static int iv_time = 2131362351;

        public static int iv_to_lefe = 2131362352;

        public static int iv_to_right = 2131362353;

        /**
         * id_iv_顶部_bg
         */
        public static int iv_top_bg = 2131362354;

        /**
         * id_iv_移调
         */
        public static int iv_transposition = 2131362355;

        /**
         * id_iv_移调_bg
         */
        public static int iv_transposition_bg = 2131362356;

        /**
         * id_iv_up_箭头
         */
        public static int iv_up_arrow = 2131362357;

        /**
         * id_iv_user_pic
         */
        public static int iv_user_pic = 2131362358;

        /**
         * id_iv_verification_bg
         */
        public static int iv_verification_bg = 2131362359;

        /**
         * id_iv_验证_锁
         */
        public static int iv_verify_lock = 2131362360;

        /**
         * 视频
         */
        public static int iv_video = 2131362361;

        /**
         * id_iv_微信
         */
        public static int iv_wechat = 2131362362;

        public static int ll = 2131362389;

        /**
         * id_ll_添加
         */
        public static int ll_add = 2131362390;

        /**
         * id_ll_错误
         */
        public static int ll_error = 2131362391;

        /**
         * id_ll_指示器
         */
        public static int ll_indicator = 2131362392;

        /**
         * id_ll_信息
         */
        public static int ll_info = 2131362393;

        /**
         * id_ll_作词人
         */
        public static int ll_lyricist = 2131362394;

        public static int ll_report = 2131362395;

        public static int ll_root = 2131362396;

        public static int ll_scale = 2131362397;

        /**
         * id_ll_歌手
         */
        public static int ll_singer = 2131362398;

        /**
         * id_ll_歌曲_名字
         */
        public static int ll_song_name = 2131362399;

        /**
         * id_ll_歌曲_writer
         */
        public static int ll_song_writer = 2131362400;

        /**
         * id_ll_开始_创建
         */
        public static int ll_start_create = 2131362401;

        /**
         * 样式配置
         */
        public static int ll_style_config = 2131362402;

        /**
         * id_ll_升级
         */
        public static int ll_upgrade = 2131362403;

        /**
         * id_ll_user_信息
         */
        public static int ll_user_info = 2131362404;

        /**
         * 片段_登录电话
         */
        public static int loginPhoneFragment = 2131362418;

        /**
         * 片段_登录PWD
         */
        public static int loginPwdFragment = 2131362419;

        /**
         * id_主要
         */
        public static int main = 2131362422;

        /**
         * id_分钟
         */
        public static int min = 2131362452;

        /**
         * id_月
         */
        public static int month = 2131362454;

        /**
         * 片段_音乐_资源_
         */
        public static int musicResourceUpgradeFragment = 2131362539;

        /**
         * id_导航_登录
         */
        public static int nav_login = 2131362542;

        public static int nav_setting = 2131362543;

        /**
         * id_nav_开始_创建
         */
        public static int nav_start_create = 2131362544;

        /**
         * id_导航视图
         */
        public static int nv = 2131362564;

        /**
         * 片段_ota
         */
        public static int otaFragment = 2131362589;

        /**
         * id_片段效能
         */
        public static int performanceInspectionFragment = 2131362607;

        /**
         * id_预览_视图
         */
        public static int preview_view = 2131362617;

        public static int progressBar2 = 2131362620;

        public static int progressBar3 = 2131362621;

        public static int progressBar4 = 2131362622;

        public static int progressBar5 = 2131362623;

        /**
         * id_qq
         */
        public static int qq = 2131362629;

        /**
         * id_评分_bar
         */
        public static int ratingBar = 2131362631;

        /**
         * id_rb_英文
         */
        public static int rb_en = 2131362633;

        /**
         * id_RB_男
         */
        public static int rb_man = 2131362634;

        public static int rb_woman = 2131362635;

        public static int rb_zh = 2131362636;

        /**
         * id_recyclerView
         */
        public static int recyclerView = 2131362638;

        /**
         * 片段_登记
         */
        public static int registerFragment = 2131362639;

        public static int rg = 2131362642;

        /**
         * id_rg_语言
         */
        public static int rg_language = 2131362643;

        /**
         * id_RG_性别
         */
        public static int rg_sex = 2131362644;

        public static int root = 2131362649;

        /**
         * id_rv_top_progress
         */
        public static int rvTopProgress = 2131362655;

        /**
         * id_rv_目录
         */
        public static int rv_catalog = 2131362656;

        /**
         * id_rv_和弦
         */
        public static int rv_chord = 2131362657;

        /**
         * id_rv_编辑
         */
        public static int rv_edit = 2131362658;

        /**
         * 错误类型
         */
        public static int rv_error_type = 2131362659;

        /**
         * id_rv_专用_配置
         */
        public static int rv_exclusive_config = 2131362660;

        /**
         * id_rv_通用_配置
         */
        public static int rv_generic_config = 2131362661;

        /**
         * RV_热门推荐
         */
        public static int rv_hot_recommendation = 2131362662;

        /**
         * id_rv_内部
         */
        public static int rv_interior = 2131362663;

        /**
         * id_rv_段落
         */
        public static int rv_paragraph = 2131362664;

        /**
         * id_rv_图片
         */
        public static int rv_pic = 2131362665;

        /**
         * id_rv_音高
         */
        public static int rv_pitch = 2131362666;

        /**
         * id_rv_最近的_播放
         */
        public static int rv_recently_play_sing = 2131362667;

        /**
         * id_rv_音阶
         */
        public static int rv_scale = 2131362668;

        /**
         * id_rv_search_history
         */
        public static int rv_search_history = 2131362669;

        /**
         * id_rv_已选_歌曲
         */
        public static int rv_selected_songs = 2131362670;

        /**
         * RV_sheet_歌曲_列表
         */
        public static int rv_sheet_music = 2131362671;

        /**
         * id_rv_歌曲列表
         */
        public static int rv_song = 2131362672;

        /**
         * id_rv_弦乐_timbre
         */
        public static int rv_string_timbre = 2131362673;

        /**
         * id_rv_视频
         */
        public static int rv_video = 2131362675;

        /**
         * id__rv_查看
         */
        public static int rv_view = 2131362676;

        /**
         * scan_框架
         */
        public static int scan_frame = 2131362681;

        /**
         * id_ScrollView
         */
        public static int scrollView = 2131362686;

        /**
         * id_秒
         */
        public static int second = 2131362698;

        /**
         * id_seekBar
         */
        public static int seekBar = 2131362699;

        /**
         * id_片段_乐谱_
         */
        public static int sheetMusicFragment = 2131362707;

        /**
         * id_sheetSaveFragment
         */
        public static int sheetSaveFragment = 2131362708;

        /**
         * id_smar
         */
        public static int smar = 2131362721;

        /**
         * id_smart
         */
        public static int smart = 2131362722;

        /**
         * id_状态_布局
         */
        public static int state_layout = 2131362754;

        /**
         * id_tabLayout
         */
        public static int tabLayout = 2131362767;

        /**
         * id_时间选择器
         */
        public static int timepicker = 2131362805;

        /**
         * id_toolbar
         */
        public static int toolbar = 2131362811;

        public static int tv = 2131362826;

        /**
         * id_TV1
         */
        public static int tv1 = 2131362827;

        /**
         * id_TV2
         */
        public static int tv2 = 2131362828;

        /**
         * id_tvChord
         */
        public static int tvChord = 2131362829;

        /**
         * id_TV_CreateUser_姓名
         */
        public static int tvCreateUserName = 2131362830;

        /**
         * id_TV_点赞数
         */
        public static int tvLikeNum = 2131362831;

        /**
         * id_tvLyric
         */
        public static int tvLyric = 2131362832;

        /**
         * id_tv_SongLyrics
         */
        public static int tvSongLyrics = 2131362833;

        public static int tv_0 = 2131362835;

        /**
         * id_tv_关于_我们
         */
        public static int tv_about_us = 2131362836;

        /**
         * id_tv_帐户_注册
         */
        public static int tv_account_registration = 2131362837;

        /**
         * id_tv_添加_尺寸
         */
        public static int tv_add_size = 2131362838;

        /**
         * id_tv_agreement
         */
        public static int tv_agreement = 2131362839;

        /**
         * id_tv_allow：允许
         */
        public static int tv_allowed = 2131362840;

        /**
         * id_tv_著者
         */
        public static int tv_author = 2131362841;

        /**
         * id_tv_bpm
         */
        public static int tv_bpm = 2131362842;

        /**
         * id_tv_bpm_value
         */
        public static int tv_bpm_value = 2131362843;

        /**
         * id_tv_取消
         */
        public static int tv_cancel = 2131362844;

        /**
         * id_tv_取消_收藏
         */
        public static int tv_cancel_collect = 2131362845;

        /**
         * id_tv_目录
         */
        public static int tv_catalog = 2131362846;

        /**
         * id_tv_和弦_映射
         */
        public static int tv_chord_mapping = 2131362847;

        /**
         * id_tv_和弦_映射_值
         */
        public static int tv_chord_mapping_value = 2131362848;

        /**
         * 收藏乐谱
         */
        public static int tv_collect_sheet_music = 2131362849;

        /**
         * id_tv_收藏_计数
         */
        public static int tv_collection_count = 2131362850;

        /**
         * id_tv_收藏_号
         */
        public static int tv_collection_num = 2131362851;

        /**
         * id_tv_兼容_型号
         */
        public static int tv_compatible_models = 2131362852;

        public static int tv_connect = 2131362854;

        /**
         * id_tvconnect状态
         */
        public static int tv_connect_state = 2131362855;

        /**
         * id_tv_连接
         */
        public static int tv_connected = 2131362856;

        /**
         * id_tv_内容
         */
        public static int tv_content = 2131362857;

        /**
         * id_tv_创建_user_姓名
         */
        public static int tv_creator_username = 2131362858;

        /**
         * id_tv当前连接
         */
        public static int tv_current_connect = 2131362860;

        /**
         * id_tv当前设备_未连接
         */
        public static int tv_current_device_no_connect = 2131362861;

        public static int tv_date_of_birth = 2131362863;

        /**
         * id_tv_减小_大小
         */
        public static int tv_decrease_size = 2131362864;

        /**
         * id_tv_删除_配置
         */
        public static int tv_delete_config = 2131362865;

        /**
         * id_tv_删除_user
         */
        public static int tv_delete_user = 2131362866;

        /**
         * id_tv_演示
         */
        public static int tv_demo = 2131362867;

        public static int tv_desc = 2131362868;

        /**
         * id_tv_设备_名字
         */
        public static int tv_device_name = 2131362869;

        /**
         * id_tv_设备_类型
         */
        public static int tv_device_type = 2131362870;

        /**
         * id_tv_免责声明
         */
        public static int tv_disclaimers = 2131362871;

        /**
         * id_tv_download
         */
        public static int tv_download = 2131362872;

        /**
         * id_tv_download_count
         */
        public static int tv_download_count = 2131362873;

        /**
         * id_tv_鼓机_volume
         */
        public static int tv_drum_machine_volume = 2131362874;

        /**
         * id_tv_鼓机_volume_值
         */
        public static int tv_drum_machine_volume_value = 2131362875;

        /**
         * id_tvEdit名字
         */
        public static int tv_edit_name = 2131362877;

        /**
         * id_tv_空_内容
         */
        public static int tv_empty_content = 2131362878;

        /**
         * id_tv_error_desc
         */
        public static int tv_error_desc = 2131362880;

        /**
         * id_tv_错误_类型
         */
        public static int tv_error_type = 2131362881;

        /**
         * id_tv_font_尺寸
         */
        public static int tv_font_size = 2131362882;

        /**
         * id_tv_忘记_pwd
         */
        public static int tv_forget_pwd = 2131362883;

        /**
         * id_tv_通用_配置
         */
        public static int tv_generic_config = 2131362884;

        /**
         * id_tv_获取_验证_码
         */
        public static int tv_get_verify_code = 2131362885;

        /**
         * id_tv_去_登录_
         */
        public static int tv_go_login = 2131362886;

        /**
         * id_tv_吉他_信息
         */
        public static int tv_guitar_info = 2131362887;

        /**
         * id_tv_提示
         */
        public static int tv_hint = 2131362888;

        /**
         * id_tv_热门推荐
         */
        public static int tv_hot_recommendation = 2131362889;

        /**
         * id_tv_热门歌曲_en
         */
        public static int tv_hot_song_en = 2131362890;

        /**
         * id_tv_热门歌曲_zh
         */
        public static int tv_hot_song_zh = 2131362891;

        /**
         * id_tv_导入
         */
        public static int tv_import = 2131362892;

        /**
         * id_tv_插入
         */
        public static int tv_insert = 2131362893;

        public static int tv_jzfg = 2131362894;

        public static int tv_jzfg_value = 2131362895;

        /**
         * id_tv_语言
         */
        public static int tv_language = 2131362896;

        public static int tv_left = 2131362897;

        /**
         * id_tv_点赞数
         */
        public static int tv_like_num = 2131362898;

        /**
         * id_tv_登录
         */
        public static int tv_login = 2131362899;

        /**
         * id_tv_login_内容
         */
        public static int tv_login_content = 2131362900;

        /**
         * id_tv_注销
         */
        public static int tv_logout = 2131362901;

        /**
         * id_tv_看
         */
        public static int tv_look = 2131362902;

        /**
         * id_tv_喜欢数
         */
        public static int tv_love_num = 2131362903;

        /**
         * id_tv_较低的
         */
        public static int tv_lower = 2131362904;

        /**
         * id_tv_歌词
         */
        public static int tv_lyrics = 2131362905;

        /**
         * id_tv_中
         */
        public static int tv_middle = 2131362906;

        /**
         * id_tv_模式
         */
        public static int tv_mode = 2131362907;

        /**
         * id_tv_音乐_资源_升级
         */
        public static int tv_music_resource_upgrade = 2131362908;

        /**
         * id_tv_my下载
         */
        public static int tv_my_download = 2131362909;

        /**
         * id_tv_my_sheet_音乐
         */
        public static int tv_my_sheet_music = 2131362910;

        public static int tv_n_a = 2131362911;

        /**
         * id_tv_姓名
         */
        public static int tv_name = 2131362912;

        /**
         * id_tv_新建_pwd
         */
        public static int tv_new_pwd = 2131362913;

        /**
         * id_tv_下一个
         */
        public static int tv_next = 2131362914;

        /**
         * id_tv_昵称
         */
        public static int tv_nick_name = 2131362915;

        /**
         * id_tv_nickname
         */
        public static int tv_nickname = 2131362916;

        /**
         * id_tv_not_allow：不允许
         */
        public static int tv_not_allowed = 2131362917;

        /**
         * id_tv_ota_升级
         */
        public static int tv_ota_upgrade = 2131362918;

        /**
         * id_tv_其他_设备
         */
        public static int tv_other_device = 2131362919;

        /**
         * id_tv_演奏_配置
         */
        public static int tv_performance_config = 2131362921;

        /**
         * id_tv_个人_简介
         */
        public static int tv_personal_profile = 2131362922;

        /**
         * id_tv_personally_原创
         */
        public static int tv_personally_original = 2131362923;

        public static int tv_phone = 2131362924;

        /**
         * id_tv_选择_名字
         */
        public static int tv_pickName = 2131362925;

        public static int tv_position = 2131362926;

        /**
         * id_tv_隐私_政策
         */
        public static int tv_privacy_policy = 2131362927;

        /**
         * id_tv_progress
         */
        public static int tv_progress = 2131362928;

        /**
         * id_tv_PWD_标题
         */
        public static int tv_pwd_title = 2131362929;

        /**
         * id_tv_最近的_播放
         */
        public static int tv_recently_play_sing = 2131362930;

        /**
         * 记录_唱歌_播放
         */
        public static int tv_record_singing_playing = 2131362931;

        /**
         * 记录_唱歌_播放_计数
         */
        public static int tv_record_singing_playing_count = 2131362932;

        public static int tv_report_desc = 2131362933;

        /**
         * id_tv_图片视频
         */
        public static int tv_report_pic_video = 2131362934;

        /**
         * id_tv_举报
         */
        public static int tv_report_type = 2131362935;

        /**
         * id_tv_资源_类型
         */
        public static int tv_resource_type = 2131362936;

        public static int tv_right = 2131362937;

        /**
         * id_tv保存
         */
        public static int tv_save = 2131362938;

        /**
         * id_tv_乐谱_或_改编
         */
        public static int tv_score_or_adaptation = 2131362939;

        /**
         * id_tv_搜索
         */
        public static int tv_search = 2131362940;

        /**
         * id_tv_search_history
         */
        public static int tv_search_history = 2131362941;

        /**
         * id_tv_search_结果
         */
        public static int tv_search_result = 2131362942;

        /**
         * id_tv_选择_歌曲
         */
        public static int tv_selected_songs = 2131362943;

        /**
         * id_tv_性别
         */
        public static int tv_sex = 2131362944;

        /**
         * id_tv共享
         */
        public static int tv_share = 2131362945;

        /**
         * id_tv_sheet_音乐_合成_en
         */
        public static int tv_sheet_music_composition_en = 2131362946;

        /**
         * id_tv_乐谱_合成_zh
         */
        public static int tv_sheet_music_composition_zh = 2131362947;

        /**
         * id_tv_singer
         */
        public static int tv_singer = 2131362948;

        /**
         * id_tv_song_计数
         */
        public static int tv_song_count = 2131362949;

        /**
         * id_tv_歌曲_列表_名字
         */
        public static int tv_song_list_name = 2131362950;

        /**
         * id_tv_歌曲_名字
         */
        public static int tv_song_name = 2131362951;

        /**
         * id_tv_歌曲_名字_卡
         */
        public static int tv_song_name_card = 2131362952;

        /**
         * id_tv_state_升级
         */
        public static int tv_state_upgrade = 2131362953;

        public static int tv_status = 2131362954;

        public static int tv_stop = 2131362955;

        /**
         * id_tv_弦乐_timbre
         */
        public static int tv_string_timbre = 2131362956;

        public static int tv_style = 2131362957;

        /**
         * id_tv_子_标题
         */
        public static int tv_sub_title = 2131362958;

        /**
         * id/TV_sure_PWD
         */
        public static int tv_sure_pwd = 2131362959;

        /**
         * id_tv_切换_乐谱
         */
        public static int tv_switch_score = 2131362960;

        /**
         * id_tv系统
         */
        public static int tv_system = 2131362961;

        public static int tv_tag = 2131362962;

        /**
         * id_tv_tag_子
         */
        public static int tv_tag_sub = 2131362963;

        /**
         * id_tv_时间
         */
        public static int tv_time = 2131362965;

        /**
         * id_tv_标题
         */
        public static int tv_title = 2131362966;

        /**
         * id_tv_top
         */
        public static int tv_top = 2131362967;

        /**
         * id_tv_移调_值
         */
        public static int tv_transposition_value = 2131362968;

        /**
         * id_tv_调
         */
        public static int tv_tune = 2131362969;

        /**
         * id_tv_教程_en
         */
        public static int tv_tutorial_en = 2131362970;

        /**
         * id_tv_教程_zh
         */
        public static int tv_tutorial_zh = 2131362971;

        /**
         * id_tv_类型
         */
        public static int tv_type = 2131362972;

        /**
         * id_tv_update_配置
         */
        public static int tv_update_config = 2131362973;

        /**
         * id_tv_上传_时间
         */
        public static int tv_upload_time = 2131362974;

        /**
         * id_tv_uploader
         */
        public static int tv_uploader = 2131362975;

        /**
         * id_tv_上
         */
        public static int tv_upper = 2131362976;

        /**
         * id_tv_user
         */
        public static int tv_user = 2131362977;

        /**
         * id_tv_user_agreement
         */
        public static int tv_user_agreement = 2131362978;

        /**
         * id_tv_用户_姓名
         */
        public static int tv_user_name = 2131362979;

        /**
         * id_tv_值
         */
        public static int tv_value = 2131362980;

        /**
         * id_tv_验证
         */
        public static int tv_verification = 2131362981;

        /**
         * id_tv_版本
         */
        public static int tv_version = 2131362982;

        /**
         * id_tv_版本_升级
         */
        public static int tv_version_update = 2131362983;

        public static int tv_xys = 2131362984;

        public static int tv_yd = 2131362985;

        /**
         * 歌词指示器
         */
        public static int vLyricIndicator = 2131362995;

        public static int v_15 = 2131362996;

        public static int v_blue = 2131362997;

        /**
         * id_v_底部
         */
        public static int v_bottom = 2131362998;

        /**
         * id_v_线1
         */
        public static int v_line1 = 2131362999;

        /**
         * id_v_线2
         */
        public static int v_line2 = 2131363000;

        /**
         * id_v_环
         */
        public static int v_ring = 2131363001;

        public static int v_s = 2131363002;

        /**
         * id_v_顶部
         */
        public static int v_top = 2131363003;

        /**
         * 片段_验证码
         */
        public static int verifyCodeFragment = 2131363004;

        /**
         * id_ versionUpdateDialogFragment
         */
        public static int versionUpdateDialogFragment = 2131363005;

        /**
         * id_视频播放器
         */
        public static int video_player = 2131363008;

        /**
         * id_查看
         */
        public static int view = 2131363009;

        /**
         * id_查看PlayIndicator
         */
        public static int viewPlayIndicator = 2131363010;

        /**
         * id_view_pager
         */
        public static int view_pager = 2131363012;

        /**
         * id_view_pager2
         */
        public static int view_pager2 = 2131363013;

        /**
         * id_webview
         */
        public static int webView = 2131363026;

        /**
         * id_轮
         */
        public static int wheelView = 2131363028;

        public static int wv_left = 2131363040;

        public static int wv_right = 2131363041;

        /**
         * id_年
         */
        public static int year = 2131363047;
    }

    /**
     * 页面资源类
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_agreement = 2131558445;

        /**
         * 和弦_映射
         */
        public static int activity_chrod_mapping = 2131558446;

        /**
         * 设备设置活动_
         */
        public static int activity_device_setting = 2131558447;

        public static int activity_graphic = 2131558448;

        public static int activity_hit_song = 2131558449;

        public static int activity_login = 2131558450;

        public static int activity_main = 2131558451;

        /**
         * 音乐_资源_升级活动
         */
        public static int activity_music_resource_upgrade = 2131558452;

        /**
         * mycollection集活动
         */
        public static int activity_my_collection = 2131558453;

        /**
         * 我的下载活动
         */
        public static int activity_my_download = 2131558454;

        public static int activity_outsiders = 2131558455;

        public static int activity_personal_info = 2131558456;

        public static int activity_play = 2131558457;

        /**
         * play_已唱_歌
         */
        public static int activity_play_sing_record = 2131558458;

        public static int activity_qq_entry = 2131558459;

        public static int activity_qr_scan = 2131558460;

        /**
         * 搜索-活动
         */
        public static int activity_search = 2131558461;

        /**
         * 设置
         */
        public static int activity_setting = 2131558462;

        public static int activity_sheet_music = 2131558463;

        /**
         * 歌曲列表-活动
         */
        public static int activity_song_list = 2131558464;

        public static int activity_song_report = 2131558465;

        public static int activity_splash = 2131558466;

        /**
         * 启动作成活动
         */
        public static int activity_start_create = 2131558467;

        public static int activity_test = 2131558468;

        public static int activity_tutorial = 2131558469;

        public static int activity_video_details = 2131558470;

        /**
         * 协议对话
         */
        public static int dialog_agreement = 2131558496;

        public static int dialog_bpm = 2131558497;

        /**
         * 和弦_映射-对话
         */
        public static int dialog_chrod_mapping = 2131558498;

        /**
         * 收藏歌曲列表-对话
         */
        public static int dialog_collect_song_list = 2131558499;

        /**
         * 专用_配置-对话
         */
        public static int dialog_dedicated_config = 2131558500;

        /**
         * 删除轨道对话
         */
        public static int dialog_delete_track = 2131558501;

        /**
         * 编辑配置对话
         */
        public static int dialog_edit_config = 2131558502;

        /**
         * 播放完成
         */
        public static int dialog_finished_play = 2131558503;

        /**
         * 通用配置对话
         */
        public static int dialog_generic_config = 2131558504;

        /**
         * 热门歌曲对话
         */
        public static int dialog_hot_song = 2131558505;

        /**
         * input_lyrics--对话
         */
        public static int dialog_input_lyrics = 2131558506;

        /**
         * 语言-对话
         */
        public static int dialog_language = 2131558507;

        /**
         * 乐谱_协议-对话
         */
        public static int dialog_music_score_protocol = 2131558508;

        public static int dialog_my_collect_song = 2131558509;

        /**
         * 权限提示对话
         */
        public static int dialog_permission_hint = 2131558510;

        /**
         * 产品介绍对话
         */
        public static int dialog_product_introduction = 2131558511;

        /**
         * 重置密码成功
         */
        public static int dialog_reset_pwd_success = 2131558512;

        /**
         * 节奏风格对话
         */
        public static int dialog_rhythm_style = 2131558513;

        /**
         * 保存配置-对话
         */
        public static int dialog_save_config = 2131558514;

        /**
         * 设置性别-对话
         */
        public static int dialog_sex = 2131558515;

        /**
         * 分享对话
         */
        public static int dialog_share = 2131558516;

        /**
         * panel_乐谱
         */
        public static int dialog_sheet = 2131558517;

        /**
         * 歌曲_设置-对话
         */
        public static int dialog_song_setting = 2131558518;

        /**
         * 样式_配置-对话
         */
        public static int dialog_style_config = 2131558519;

        public static int dialog_time_wheel = 2131558520;

        public static int dialog_upgrade = 2131558521;

        /**
         * userEdit-对话
         */
        public static int dialog_user_edit = 2131558522;

        /**
         * 更新版本_Fragment
         */
        public static int dialog_version_update = 2131558523;

        /**
         * fragmentBasic info
         */
        public static int fragment_basic_info = 2131558535;

        /**
         * 编舞碎片
         */
        public static int fragment_choreography = 2131558536;

        /**
         * collectSongsFragment
         */
        public static int fragment_collect_songs = 2131558537;

        public static int fragment_collect_songs_list = 2131558538;

        /**
         * 和弦_映射_自定义_碎片
         */
        public static int fragment_customize_mapping = 2131558539;

        public static int fragment_device_setting = 2131558540;

        /**
         * 抽屉的fragment
         */
        public static int fragment_drawer = 2131558541;

        /**
         * ForgetPasswordFragment
         */
        public static int fragment_forget_pwd = 2131558542;

        /**
         * 首页片段
         */
        public static int fragment_home = 2131558543;

        /**
         * 登录_手机_碎片
         */
        public static int fragment_login_phone = 2131558544;

        /**
         * 登录PWD片段
         */
        public static int fragment_login_pwd = 2131558545;

        public static int fragment_mine = 2131558546;

        public static int fragment_music = 2131558547;

        /**
         * 音乐_资源_升级碎片
         */
        public static int fragment_music_resource_upgrade = 2131558548;

        /**
         * otafragment
         */
        public static int fragment_ota = 2131558549;

        /**
         * 演奏_检查碎片
         */
        public static int fragment_perfor_inspection = 2131558550;

        /**
         * 演奏练习碎片
         */
        public static int fragment_performance_practice = 2131558551;

        public static int fragment_play_sing_record = 2131558552;

        /**
         * RegisterFragment
         */
        public static int fragment_register = 2131558553;

        /**
         * 选择歌曲碎片
         */
        public static int fragment_selected_song = 2131558554;

        public static int fragment_sheet_music = 2131558555;

        /**
         * sheetSaveFragment
         */
        public static int fragment_sheet_save = 2131558556;

        /**
         * 歌曲_错误碎片
         */
        public static int fragment_song_error = 2131558557;

        /**
         * 歌曲_举报_碎片
         */
        public static int fragment_song_report = 2131558558;

        public static int fragment_system = 2131558559;

        public static int fragment_tutorial = 2131558560;

        /**
         * 用户碎片
         */
        public static int fragment_user = 2131558561;

        /**
         * VerifyFragment
         */
        public static int fragment_verify = 2131558562;

        /**
         * 自动_关闭_时间-项目
         */
        public static int item_auto_off_time = 2131558566;

        public static int item_bluetooth = 2131558567;

        public static int item_catalog = 2131558568;

        public static int item_chord = 2131558569;

        /**
         * 和弦_映射_项目
         */
        public static int item_chord_mapping = 2131558570;

        /**
         * 自定义和弦_映射_项目
         */
        public static int item_chord_mapping_custom = 2131558571;

        /**
         * 收藏歌曲-项目
         */
        public static int item_collect_song = 2131558572;

        /**
         * 收藏歌曲_列表_项目
         */
        public static int item_collect_song_list = 2131558573;

        /**
         * 编辑歌词-项目
         */
        public static int item_edit_lyrics = 2131558574;

        /**
         * 错误类型项目
         */
        public static int item_error_type = 2131558575;

        public static int item_exclusive_config = 2131558576;

        public static int item_firmware = 2131558577;

        public static int item_graphic = 2131558578;

        /**
         * 热门推荐项目
         */
        public static int item_hot_recommendation = 2131558579;

        public static int item_hot_song = 2131558580;

        /**
         * lyrics-项目
         */
        public static int item_lyrics = 2131558581;

        /**
         * item_歌词_新
         */
        public static int item_lyrics_new = 2131558582;

        /**
         * item_lyrics_outer_层
         */
        public static int item_lyrics_outer_layer = 2131558583;

        public static int item_music = 2131558584;

        /**
         * 音乐资源项目
         */
        public static int item_music_resources = 2131558585;

        /**
         * 我的下载项目信息
         */
        public static int item_my_download = 2131558586;

        /**
         * 外部音乐-项目
         */
        public static int item_outsiders_music = 2131558587;

        /**
         * 段落-项目
         */
        public static int item_paragraph = 2131558588;

        /**
         * 演奏项目
         */
        public static int item_performance = 2131558589;

        public static int item_performance_internal = 2131558590;

        /**
         * 音高项目
         */
        public static int item_pitch = 2131558591;

        public static int item_product = 2131558592;

        /**
         * ItemProgressCell
         */
        public static int item_progress_cell = 2131558593;

        /**
         * 最近弹唱项目
         */
        public static int item_recently_play_sing = 2131558594;

        public static int item_report_pic_video = 2131558595;

        public static int item_report_pic_video_tail = 2131558596;

        public static int item_report_type = 2131558597;

        /**
         * 节奏_style_项目
         */
        public static int item_rhythm_style = 2131558598;

        /**
         * 根据_用户
         */
        public static int item_rhythm_style_by_user = 2131558599;

        public static int item_scale = 2131558600;

        /**
         * item_search_历史
         */
        public static int item_search_history = 2131558601;

        /**
         * item_selected_歌曲
         */
        public static int item_selected_songs = 2131558602;

        /**
         * 项目_乐谱
         */
        public static int item_sheet_music = 2131558603;

        /**
         * item_string_音色
         */
        public static int item_string_timbre = 2131558604;

        public static int item_tail = 2131558605;

        /**
         * item_top_progress_cell
         */
        public static int item_top_progress_cell = 2131558606;

        /**
         * 教程_rv_item
         */
        public static int item_tutorial = 2131558607;

        /**
         * layout_custom_pager_drawer
         */
        public static int layout_custom_pager_drawer = 2131558610;

        /**
         * 布局抽屉
         */
        public static int layout_drawer = 2131558611;

        /**
         * 布局工具栏
          */
        public static int layout_toolbar = 2131558616;

        /**
         * wheelitem
          */
        public static int wheel_item = 2131558714;
    }

    /**
     * 图片资源类
     */
    public static final class mipmap {
        private mipmap() {
        }

        /**
         * ic_logo
         */
        public static int ic_logo = 2131689472;

        /**
         * ic_logo_foreground
         */
        public static int ic_logo_foreground = 2131689473;

        /**
         * ic_logo_round
         */
        public static int ic_logo_round = 2131689474;

        public static int ic_performance_practice_1 = 2131689475;

        public static int icon_a_bg = 2131689476;

        /**
         * id_添加_bg
         */
        public static int icon_add_bg = 2131689477;

        /**
         * id_b_bg
         */
        public static int icon_b_bg = 2131689478;

        public static int icon_bg_r12_chang = 2131689479;

        /**
         * 黑色r_左侧
         */
        public static int icon_black_r_left = 2131689480;

        /**
         * 黑色r_右侧
         */
        public static int icon_black_r_right = 2131689481;

        public static int icon_blue_r12_small = 2131689482;

        public static int icon_blue_r_left = 2131689483;

        public static int icon_blue_r_right = 2131689484;

        /**
         * id_底部_bg
         */
        public static int icon_bottom_bg = 2131689485;

        /**
         * id_bpm
         */
        public static int icon_bpm = 2131689486;

        /**
         * 对话框_bg
         */
        public static int icon_bpm_dialog_bg = 2131689487;

        /**
         * id_btn_bg
         */
        public static int icon_btn_bg = 2131689488;

        /**
         * id_c_bg
         */
        public static int icon_c_bg = 2131689489;

        /**
         * id_取消
         */
        public static int icon_cancel_bg = 2131689490;

        /**
         * 和弦_bg
         */
        public static int icon_chord_bg = 2131689491;

        /**
         * id_弦_映射
         */
        public static int icon_chord_mapping = 2131689492;

        /**
         * 映射_bg
         */
        public static int icon_chord_mapping_bg = 2131689493;

        /**
         * id_收藏_乐谱_bg
         */
        public static int icon_collect_sheet_music_bg = 2131689494;

        /**
         * id_收藏
         */
        public static int icon_collection = 2131689495;

        /**
         * id_config
         */
        public static int icon_config = 2131689496;

        /**
         * id_config_bg_n
         */
        public static int icon_config_bg_n = 2131689497;

        /**
         * id_config_bg_p
         */
        public static int icon_config_bg_p = 2131689498;

        /**
         * id_creator_username
         */
        public static int icon_creator_username = 2131689499;

        /**
         * ICON_D_bg
         */
        public static int icon_d_bg = 2131689500;

        /**
         * 删除_bg
         */
        public static int icon_delete_bg = 2131689501;

        /**
         * 删除
         */
        public static int icon_delete_track = 2131689502;

        /**
         * id_对话框_bg
         */
        public static int icon_dialog_bg = 2131689503;

        /**
         * id_下载
         */
        public static int icon_download = 2131689504;

        /**
         * id_download_my
         */
        public static int icon_download_my = 2131689505;

        /**
         * 图标_下载_小
         */
        public static int icon_download_small = 2131689506;

        /**
         * 图标_草稿
         */
        public static int icon_draft = 2131689507;

        /**
         * id_e_bg
         */
        public static int icon_e_bg = 2131689508;

        /**
         * 编辑
         */
        public static int icon_edit_track = 2131689509;

        /**
         * id空
         */
        public static int icon_empty = 2131689510;

        /**
         * id空_1
         */
        public static int icon_empty_1 = 2131689511;

        /**
         * id_f_bg
         */
        public static int icon_f_bg = 2131689512;

        /**
         * icon_fq
         */
        public static int icon_fq = 2131689513;

        /**
         * id_g_bg
         */
        public static int icon_g_bg = 2131689514;

        /**
         * 吉他
         */
        public static int icon_guitar = 2131689515;

        /**
         * icon_guitar1
         */
        public static int icon_guitar1 = 2131689516;

        /**
         * id_历史
         */
        public static int icon_history = 2131689517;

        /**
         * 图标_热_歌曲
         */
        public static int icon_hit_song = 2131689518;

        public static int icon_hit_song_bg = 2131689519;

        /**
         * id_home_bg
         */
        public static int icon_home_bg = 2131689520;

        /**
         * id_首页_bg_1
         */
        public static int icon_home_bg_1 = 2131689521;

        /**
         * id_首页_bg_2
         */
        public static int icon_home_bg_2 = 2131689522;

        /**
         * id_首页_bg_3
         */
        public static int icon_home_bg_3 = 2131689523;

        /**
         * id_首页_n
         */
        public static int icon_home_n = 2131689524;

        /**
         * id_首页
         */
        public static int icon_home_p = 2131689525;

        /**
         * id_热门歌曲_bg
         */
        public static int icon_hot_song_bg = 2131689526;

        /**
         * icon_hot_song_bg_1
         */
        public static int icon_hot_song_bg_1 = 2131689527;

        /**
         * icon_指示器_n
         */
        public static int icon_indicator_n = 2131689528;

        /**
         * icon_指示器_p
         */
        public static int icon_indicator_p = 2131689529;

        /**
         * id_input_bg
         */
        public static int icon_input_bg = 2131689530;

        /**
         * id_输入_歌词_bg
         */
        public static int icon_input_lyrics_bg = 2131689531;

        public static int icon_love_n = 2131689532;

        /**
         * id_loveP
         */
        public static int icon_love_p = 2131689533;

        public static int icon_lyrics_select = 2131689534;

        /**
         * id_mine_bg_2
         */
        public static int icon_mine_bg_2 = 2131689535;

        public static int icon_mine_n = 2131689536;

        public static int icon_mine_p = 2131689537;

        /**
         * id_mine_测试_bg
         */
        public static int icon_mine_test_bg = 2131689538;

        /**
         * id_音乐
         */
        public static int icon_music_n = 2131689539;

        /**
         * id的音乐
         */
        public static int icon_music_p = 2131689540;

        /**
         * id_my_音乐
         */
        public static int icon_my_sheet_music = 2131689541;

        /**
         * icon_ota_bg
         */
        public static int icon_ota_bg = 2131689542;

        /**
         * id_演奏_检查
         */
        public static int icon_performance_inspection = 2131689543;

        /**
         * id_演奏_设置
         */
        public static int icon_performance_setting = 2131689544;

        /**
         * id_play
         */
        public static int icon_play = 2131689545;

        /**
         * icon_product_introduction
         */
        public static int icon_product_introduction = 2131689546;

        /**
         * id_qq
         */
        public static int icon_qq = 2131689547;

        /**
         * icon_question_标记
         */
        public static int icon_question_mark = 2131689548;

        /**
         * 图标_刷新
         */
        public static int icon_refresh = 2131689549;

        public static int icon_save = 2131689550;

        /**
         * id_扫描_qr
         */
        public static int icon_scan_qr = 2131689551;

        /**
         * icon_setting_device_bg
         */
        public static int icon_setting_device_bg = 2131689552;

        /**
         * icon_sex_bg
         */
        public static int icon_sex_bg = 2131689553;

        /**
         * id_share
         */
        public static int icon_share = 2131689554;

        /**
         * id_乐谱
         */
        public static int icon_sheet_music = 2131689555;

        /**
         * id_sheet_save_成功
         */
        public static int icon_sheet_save_success = 2131689556;

        /**
         * id_splash_bg
         */
        public static int icon_splash_bg = 2131689557;

        /**
         * id_开始创建
         */
        public static int icon_start_creating = 2131689558;

        /**
         * id_style_配置_bg
         */
        public static int icon_style_config_bg = 2131689559;

        /**
         * icon_time_bg
         */
        public static int icon_time_bg = 2131689560;

        /**
         * icon_time_small_bg
         */
        public static int icon_time_small_bg = 2131689561;

        public static int icon_to_left = 2131689562;

        public static int icon_to_right = 2131689563;

        /**
         * id移调
         */
        public static int icon_transposition = 2131689564;

        /**
         * icon_tutorial
         */
        public static int icon_tutorial = 2131689565;

        /**
         * icon_教程_视频_bg
         */
        public static int icon_tutorial_video_bg = 2131689566;

        /**
         * id_升级
         */
        public static int icon_upgrade = 2131689567;

        /**
         * 用户_编辑_1
         */
        public static int icon_user_edit_1 = 2131689568;

        /**
         * id_user_编辑_bg
         */
        public static int icon_user_edit_bg = 2131689569;

        /**
         * icon_user_编辑_输入_bg
         */
        public static int icon_user_edit_input_bg = 2131689570;

        /**
         * icon_user_personal_info_bg
         */
        public static int icon_user_personal_info_bg = 2131689571;

        /**
         * icon_verify_code_bg
         */
        public static int icon_verify_code_bg = 2131689572;

        /**
         * id_微信
         */
        public static int icon_wechat = 2131689573;

        /**
         * rhythmic_风格
         */
        public static int rhythmic_style = 2131689574;
    }

    /**
     * 导航资源类
     */
    public static final class navigation {
        private navigation() {
        }

        /**
         * 导航登录
         */
        public static int nav_login = 2131755008;

        /**
         * 导航设置
         */
        public static int nav_setting = 2131755009;

        /**
         * 开始创建导航
         */
        public static int nav_start_create = 2131755010;
    }

    /**
     * 字符串的资源类
     */
    public static final class string {
        private string() {
        }

        /**
         * app_name
         */
        public static int app_name = 2131951644;

        /**
         * 蓝牙_异常
         */
        public static int bluetooth_anomalies = 2131951647;

        /**
         * 删除配置
         */
        public static int delete_configuration = 2131951744;

        /**
         * 下载_乐谱
         */
        public static int download_the_sheet_music = 2131951746;

        /**
         * 没有升级固件
         */
        public static int firmware_no_upgrade = 2131951806;

        /**
         * 下载固件升级
         */
        public static int firmware_upgrade_downloading = 2131951807;

        /**
         * 固件升级失败
         */
        public static int firmware_upgrade_failed = 2131951808;

        /**
         * 固件升级成功
         */
        public static int firmware_upgrade_success = 2131951809;

        /**
         * 固件升级中
         */
        public static int firmware_upgrade_upgrading = 2131951810;

        /**
         * 固件升级_等待
         */
        public static int firmware_upgrade_waiting = 2131951811;

        /**
         * 温馨_提醒
         */
        public static int kind_reminder = 2131951822;

        /**
         * 段落中断
         */
        public static int paragraph_break = 2131951964;

        /**
         * 段落间奏
         */
        public static int paragraph_interlude = 2131951965;

        /**
         * 段落前奏
         */
        public static int paragraph_intro = 2131951966;

        /**
         * 段落_转调
         */
        public static int paragraph_key_change = 2131951967;

        /**
         * 段落尾奏
         */
        public static int paragraph_outro = 2131951968;

        /**
         * 段落段_a
         */
        public static int paragraph_section_a = 2131951969;

        /**
         * 段落段_b
         */
        public static int paragraph_section_b = 2131951970;

        /**
         * 段落段_c
         */
        public static int paragraph_section_c = 2131951971;

        /**
         * 段落段_d
         */
        public static int paragraph_section_d = 2131951972;

        /**
         * 关于我们
         */
        public static int text_about_us = 2131952010;

        /**
         * 账号注册
         */
        public static int text_account_registration = 2131952011;

        /**
         * 添加
         */
        public static int text_add = 2131952012;

        /**
         * 高级
         */
        public static int text_advanced = 2131952013;

        /**
         * 同意
         */
        public static int text_agree = 2131952014;

        /**
         * 同意打开
         */
        public static int text_agree_and_open = 2131952015;

        /**
         * 协议内容
         */
        public static int text_agreement_content = 2131952016;

        /**
         * 协议内容1
         */
        public static int text_agreement_content1 = 2131952017;

        /**
         * 协议内容2
         */
        public static int text_agreement_content2 = 2131952018;

        /**
         * 已是最新版本
         */
        public static int text_already_latest_version = 2131952019;

        /**
         * 编排_歌词_和弦
         */
        public static int text_arrange_lyrics_chords = 2131952020;

        /**
         * 自动_关闭_时间_分钟
         */
        public static int text_auto_off_time_min = 2131952021;

        /**
         * 基本信息
         */
        public static int text_basic_info = 2131952022;

        /**
         * 基本信息_确定
         */
        public static int text_basic_info_sure = 2131952023;

        /**
         * 大调
         */
        public static int text_big_tune = 2131952024;

        /**
         * 蓝牙_连接_失败
         */
        public static int text_bluetooth_connect_fail = 2131952025;

        /**
         * 蓝牙_没有打开
         */
        public static int text_bluetooth_no_open = 2131952026;

        /**
         * 蓝牙_权限_描述
         */
        public static int text_bluetooth_permission_desc = 2131952027;

        /**
         * 蓝牙_权限_缺失
         */
        public static int text_bluetooth_permission_missing = 2131952028;

        /**
         * 蓝牙_权限
         */
        public static int text_bluetooth_permission_title = 2131952029;

        /**
         * 蓝牙_turned_on
         */
        public static int text_bluetooth_turned_on = 2131952030;

        /**
         * 节拍
         */
        public static int text_bpm = 2131952031;

        /**
         * 取消
         */
        public static int text_cancel = 2131952032;

        /**
         * 取消_收藏
         */
        public static int text_cancel_collect = 2131952033;

        /**
         * 取消收藏成功
         */
        public static int text_cancel_collection_success = 2131952034;

        /**
         * 相机_权限_描述
         */
        public static int text_canmera_permission_desc = 2131952035;

        /**
         * 相机_权限
         */
        public static int text_canmera_permission_title = 2131952036;

        /**
         * 和弦_映射
         */
        public static int text_chord_mapping = 2131952037;

        /**
         * 点击输入
         */
        public static int text_click_input = 2131952038;

        /**
         * 收藏
         */
        public static int text_collection = 2131952039;

        /**
         * 收藏成功
         */
        public static int text_collection_success = 2131952040;

        /**
         * 兼容型号
         */
        public static int text_compatible_models = 2131952041;

        /**
         * 确认_保存_配置_提示
         */
        public static int text_confirm_save_config_hint = 2131952042;

        /**
         * 连接
         */
        public static int text_connect = 2131952043;

        /**
         * 连接_设备_成功
         */
        public static int text_connect_device_success = 2131952044;

        /**
         * 已连接
         */
        public static int text_connected = 2131952045;

        /**
         * creator_username
         */
        public static int text_creator_username = 2131952046;

        /**
         * 当前_连接
         */
        public static int text_current_connect = 2131952047;

        /**
         * 当前设备名称标签
         */
        public static int text_current_device_name_label = 2131952048;

        /**
         * 当前设备_未连接
         */
        public static int text_current_device_no_connect = 2131952049;

        /**
         * 当前_firmware_ver
         */
        public static int text_current_firmware_ver = 2131952050;

        /**
         * 定制
         */
        public static int text_customize = 2131952051;

        /**
         * date_of_birth
         */
        public static int text_date_of_birth = 2131952052;

        /**
         * 专用_歌曲_配置
         */
        public static int text_dedicated_song_config = 2131952053;

        /**
         * 默认设置
         */
        public static int text_default = 2131952054;

        /**
         * 默认_介绍
         */
        public static int text_default_introduction = 2131952055;

        /**
         * 删除
         */
        public static int text_delete = 2131952056;

        /**
         * 删除配置
         */
        public static int text_delete_config = 2131952057;

        /**
         * 删除歌词内容
         */
        public static int text_delete_lyrics_content = 2131952058;

        /**
         * 删除歌词标题
         */
        public static int text_delete_lyrics_title = 2131952059;

        /**
         * 删除_成功
         */
        public static int text_delete_success = 2131952060;

        /**
         * 删除_轨道
         */
        public static int text_delete_track = 2131952061;

        /**
         * 删除轨道_hint
         */
        public static int text_delete_track_hint = 2131952062;

        /**
         * delete_user
         */
        public static int text_delete_user = 2131952063;

        /**
         * device_型号_c1
         */
        public static int text_device_model_c1 = 2131952064;

        /**
         * 设备名称
         */
        public static int text_device_name = 2131952065;

        /**
         * 设备设置
         */
        public static int text_device_setting = 2131952066;

        /**
         * 不同意
         */
        public static int text_disagree = 2131952067;

        /**
         * 免责声明
         */
        public static int text_disclaimers = 2131952068;

        /**
         * 断开
         */
        public static int text_disconnect = 2131952069;

        /**
         * do_not_switch_screen_upgrade_hint
         */
        public static int text_do_not_switch_screen_upgrade_hint = 2131952070;

        /**
         * 下载_失败
         */
        public static int text_download_fail = 2131952071;

        /**
         * 下载_本地
         */
        public static int text_download_local = 2131952072;

        /**
         * 下载_成功
         */
        public static int text_download_success = 2131952073;

        /**
         * 草稿
         */
        public static int text_draft = 2131952074;

        /**
         * 鼓机_音量
         */
        public static int text_drum_machine_volume = 2131952075;

        /**
         * 编辑_设备_名字
         */
        public static int text_edit_device_name = 2131952076;

        /**
         * 编辑名称
         */
        public static int text_edit_name = 2131952077;

        /**
         * 昵称_编辑
         */
        public static int text_edit_nick_name = 2131952078;

        /**
         * 编辑个人信息
         */
        public static int text_edit_personal_info = 2131952079;

        /**
         * 编辑_轨道
         */
        public static int text_edit_track = 2131952080;

        /**
         * error_desc
         */
        public static int text_error_desc = 2131952081;

        /**
         * 错误_类型
         */
        public static int text_error_type = 2131952082;

        /**
         * 完成创作
         */
        public static int text_finish_authoring = 2131952083;

        /**
         * 完成演奏
         */
        public static int text_finish_play = 2131952084;

        /**
         * mcu类型
         */
        public static int text_firmware_type_mcu_item = 2131952085;

        /**
         * 字体_大小
         */
        public static int text_font_size = 2131952086;

        /**
         * 忘记_pwd
         */
        public static int text_forget_pwd = 2131952087;

        /**
         * 基础
         */
        public static int text_foundation = 2131952088;

        /**
         * 通用_配置_通用
         */
        public static int text_generic_config_common = 2131952089;

        /**
         * 风格_民谣_展示
         */
        public static int text_genre_folk_display = 2131952090;

        /**
         * get_验证_码
         */
        public static int text_get_verification_code = 2131952091;

        /**
         * 入门
         */
        public static int text_getting_started = 2131952092;

        /**
         * 去_登录
         */
        public static int text_go_login = 2131952093;

        /**
         * guitar_固件_版本
         */
        public static int text_guitar_firmware_version = 2131952094;

        /**
         * 吉他_音乐_包_版本
         */
        public static int text_guitar_music_package_version = 2131952095;

        /**
         * guitar_soft_版本
         */
        public static int text_guitar_soft_version = 2131952096;

        /**
         * guitar_soft_版本号
         */
        public static int text_guitar_soft_version_name = 2131952097;

        /**
         * 吉他_ui_包_版本
         */
        public static int text_guitar_ui_package_version = 2131952098;

        /**
         * guitar_版本_旧
         */
        public static int text_guitar_version_old = 2131952099;

        /**
         * 提示_自定义_设备名称
         */
        public static int text_hint_custom_device_name = 2131952100;

        /**
         * 提示输入配置名称
         */
        public static int text_hint_input_config_name = 2131952101;

        /**
         * 热门歌曲
         */
        public static int text_hit_song_en = 2131952102;

        /**
         * 首页
         */
        public static int text_home = 2131952103;

        /**
         * 热门推荐
         */
        public static int text_hot_recommendation = 2131952104;

        /**
         * 热门歌曲
         */
        public static int text_hot_song = 2131952105;

        /**
         * how_几个_歌曲
         */
        public static int text_how_many_songs = 2131952106;

        /**
         * 导入 吉他
         */
        public static int text_import_guitar = 2131952107;

        /**
         * 输入设备名称
         */
        public static int text_input_device_name = 2131952108;

        /**
         * 输入设备名称为空
         */
        public static int text_input_device_name_is_empty = 2131952109;

        /**
         * 输入歌词
         */
        public static int text_input_lyrics = 2131952110;

        /**
         * 输入昵称
         */
        public static int text_input_nick_name = 2131952111;

        /**
         * 输入昵称为空
         */
        public static int text_input_nick_name_is_empty = 2131952112;

        /**
         * 输入个人信息
         */
        public static int text_input_personal_info = 2131952113;

        /**
         * 输入个人信息为空
         */
        public static int text_input_personal_info_is_empty = 2131952114;

        /**
         * 输入电话
         */
        public static int text_input_phone = 2131952115;

        /**
         * 输入电话邮箱
         */
        public static int text_input_phone_email = 2131952116;

        /**
         * 输入_pwd
         */
        public static int text_input_pwd = 2131952117;

        /**
         * 输入_验证码
         */
        public static int text_input_verify_code = 2131952118;

        /**
         * 插入_间奏
         */
        public static int text_insert_interlude = 2131952119;

        /**
         * insert_lyrics
         */
        public static int text_insert_lyrics = 2131952120;

        /**
         * label_album_名字
         */
        public static int text_label_album_name = 2131952121;

        /**
         * 语言
         */
        public static int text_language = 2131952122;

        /**
         * 语言_en
         */
        public static int text_language_en = 2131952123;

        /**
         * language_zh
         */
        public static int text_language_zh = 2131952124;

        /**
         * 登录
         */
        public static int text_login = 2131952125;

        /**
         * 登录_内容
         */
        public static int text_login_content = 2131952126;

        /**
         * 登录失败
         */
        public static int text_login_fail = 2131952127;

        /**
         * 登录_pwd
         */
        public static int text_login_pwd = 2131952128;

        /**
         * 登录成功
         */
        public static int text_login_success = 2131952129;

        /**
         * 注销
         */
        public static int text_logout = 2131952130;

        /**
         * lyricist
         */
        public static int text_lyricist = 2131952131;

        /**
         * lyricist_空
         */
        public static int text_lyricist_is_empty = 2131952132;

        /**
         * 歌词_错误_提示
         */
        public static int text_lyrics_error_hint = 2131952133;

        /**
         * lyrics_错误_hint1
         */
        public static int text_lyrics_error_hint1 = 2131952134;

        /**
         * 歌词短
         */
        public static int text_lyrics_short = 2131952135;

        /**
         * man_男
         */
        public static int text_man = 2131952136;

        /**
         * 修改配置
         */
        public static int text_modify_config = 2131952137;

        /**
         * music_资源_升级
         */
        public static int text_music_resource_upgrade = 2131952138;

        /**
         * music_score_info_错误
         */
        public static int text_music_score_info_error = 2131952139;

        /**
         * music_score_info_错误_hint
         */
        public static int text_music_score_info_error_hint = 2131952140;

        /**
         * music_score_info_报告_hint
         */
        public static int text_music_score_info_report_hint = 2131952141;

        /**
         * music_score_protocol_desc
         */
        public static int text_music_score_protocol_desc = 2131952142;

        /**
         * music_score_报告
         */
        public static int text_music_score_report = 2131952143;

        /**
         * 我的_收藏
         */
        public static int text_my_collect = 2131952144;

        /**
         * 我的下载
         */
        public static int text_my_download = 2131952145;

        /**
         * my_sheet_音乐
         */
        public static int text_my_sheet_music = 2131952146;

        /**
         * 新建_pwd
         */
        public static int text_new_pwd = 2131952147;

        /**
         * 下一个
         */
        public static int text_next = 2131952148;

        /**
         * 昵称
         */
        public static int text_nick_name = 2131952149;

        /**
         * 没有_连接_设备
         */
        public static int text_no_connect_device = 2131952150;

        /**
         * 没有开放
         */
        public static int text_no_open = 2131952151;

        /**
         * 没有扫描到设备
         */
        public static int text_no_scan_device = 2131952152;

        /**
         * 无_设置
         */
        public static int text_no_setting = 2131952153;

        /**
         * 没有_sheet_音乐
         */
        public static int text_no_sheet_music_yet = 2131952154;

        /**
         * 无更新
         */
        public static int text_no_update = 2131952155;

        /**
         * 官方徽章
         */
        public static int text_official_badge = 2131952156;

        /**
         * op_失败
         */
        public static int text_op_fail = 2131952157;

        /**
         * op_失败_hint
         */
        public static int text_op_fail_hint = 2131952158;

        /**
         * op_成功
         */
        public static int text_op_success = 2131952159;

        /**
         * 打开_应用程序_扫描
         */
        public static int text_open_app_scan = 2131952160;

        /**
         * 是否原创
         */
        public static int text_original_or_not = 2131952161;

        /**
         * ota_升级
         */
        public static int text_ota_upgrade = 2131952162;

        /**
         * other_设备
         */
        public static int text_other_device = 2131952163;

        /**
         * 演奏_配置
         */
        public static int text_performance_config = 2131952164;

        /**
         * 演奏_巡检
         */
        public static int text_performance_inspection = 2131952165;

        /**
         * 权限_允许
         */
        public static int text_permission_allow = 2131952166;

        /**
         * 权限_不允许
         */
        public static int text_permission_disallow = 2131952167;

        /**
         * 个人的样子
         */
        public static int text_personal_look = 2131952168;

        /**
         * 个人_简介
         */
        public static int text_personal_profile = 2131952169;

        /**
         * 个人原创
         */
        public static int text_personally_original = 2131952170;

        /**
         * 电话
         */
        public static int text_phone = 2131952171;

        /**
         * 电话_邮箱
         */
        public static int text_phone_email = 2131952172;

        /**
         * 电话登录
         */
        public static int text_phone_login = 2131952173;

        /**
         * 占位_固件_版本
         */
        public static int text_placeholder_firmware_version = 2131952174;

        /**
         * 占位_喜欢_万
         */
        public static int text_placeholder_like_wan = 2131952175;

        /**
         * 占位_新_固件_描述
         */
        public static int text_placeholder_new_firmware_desc = 2131952176;

        /**
         * 占位_昵称
         */
        public static int text_placeholder_nickname = 2131952177;

        /**
         * 占位_乐谱_时代
         */
        public static int text_placeholder_sheet_era = 2131952178;

        /**
         * 占位_歌曲_艺术家
         */
        public static int text_placeholder_song_artist_jay = 2131952179;

        /**
         * 占位_歌曲_后来
         */
        public static int text_placeholder_song_later = 2131952180;

        /**
         * 占位_歌曲_北方
         */
        public static int text_placeholder_song_northward = 2131952181;

        /**
         * 占位_歌曲_秘密
         */
        public static int text_placeholder_song_secret = 2131952182;

        /**
         * 平台协议
         */
        public static int text_platform_agreement = 2131952183;

        /**
         * play_动画
         */
        public static int text_play_animation = 2131952184;

        /**
         * play_已唱_歌
         */
        public static int text_play_sing_record = 2131952185;

        public static int text_plus_connect_device = 2131952186;

        public static int text_plus_input_personal_info = 2131952187;

        public static int text_plus_input_phone = 2131952188;

        public static int text_plus_input_pwd = 2131952189;

        public static int text_plus_input_singer_name = 2131952190;

        /**
         * plus_input_song_名字
         */
        public static int text_plus_input_song_name = 2131952191;

        /**
         * plus_input_验证_电话
         */
        public static int text_plus_input_verify_phone = 2131952192;

        public static int text_plus_select_error_desc = 2131952193;

        /**
         * plus_select_error_desc_len
         */
        public static int text_plus_select_error_desc_len = 2131952194;

        /**
         * plus_select_错误_类型
         */
        public static int text_plus_select_error_type = 2131952195;

        /**
         * plus_select_报告_描述
         */
        public static int text_plus_select_report_desc = 2131952196;

        /**
         * plus_select_报告_描述_len
         */
        public static int text_plus_select_report_desc_len = 2131952197;

        public static int text_plus_upload_cover = 2131952198;

        /**
         * 流行音乐配置
         */
        public static int text_pop_generic_config = 2131952199;

        /**
         * 流行_
         */
        public static int text_popularity = 2131952200;

        /**
         * 赞扬
         */
        public static int text_praised = 2131952201;

        /**
         * 隐私_政策
         */
        public static int text_privacy_policy = 2131952202;

        /**
         * qq
         */
        public static int text_qq = 2131952203;

        /**
         * 最近_弹唱
         */
        public static int text_recently_play_sing = 2131952204;

        /**
         * 记录_唱歌_播放
         */
        public static int text_record_singing_playing = 2131952205;

        /**
         * 注册
         */
        public static int text_register = 2131952206;

        /**
         * 注册失败
         */
        public static int text_register_fail = 2131952207;

        /**
         * 注册成功
         */
        public static int text_register_success = 2131952208;

        /**
         * 报告_描述
         */
        public static int text_report_desc = 2131952209;

        /**
         * 图片视频报告
         */
        public static int text_report_pic_video = 2131952210;

        /**
         * 报告_类型
         */
        public static int text_report_type = 2131952211;

        /**
         * Reset_pwd_fail
         */
        public static int text_reset_pwd_fail = 2131952212;

        /**
         * 重置密码成功
         */
        public static int text_reset_pwd_success = 2131952213;

        /**
         * 资源类型
         */
        public static int text_resource_type = 2131952214;

        /**
         * 找回密码
         */
        public static int text_retrieve_password = 2131952215;

        /**
         * retrieve_password_content
         */
        public static int text_retrieve_password_content = 2131952216;

        /**
         * return_to_sheet_音乐
         */
        public static int text_return_to_sheet_music = 2131952217;

        /**
         * 节奏风格
         */
        public static int text_rhythmic_style = 2131952218;

        /**
         * sample_collect_playlist_title
         */
        public static int text_sample_collect_playlist_title = 2131952219;

        /**
         * sample_device_显示_名字
         */
        public static int text_sample_device_display_name = 2131952220;

        /**
         * sample_device_spec_线条
         */
        public static int text_sample_device_spec_lines = 2131952221;

        /**
         * sample_热门_功能_desc
         */
        public static int text_sample_hit_feature_desc = 2131952222;

        /**
         * sample_热门_功能_标题
         */
        public static int text_sample_hit_feature_title = 2131952223;

        /**
         * 示例_节奏_系统_测试
         */
        public static int text_sample_rhythm_system_test = 2131952224;

        /**
         * 示例_技能_级别_新手
         */
        public static int text_sample_skill_level_beginner = 2131952225;

        /**
         * 样式_自由
         */
        public static int text_sample_style_free = 2131952226;

        /**
         * 示例_样式_inn
         */
        public static int text_sample_style_inn = 2131952227;

        /**
         * 示例_教程_liberlive_desc
         */
        public static int text_sample_tutorial_liberlive_desc = 2131952228;

        /**
         * 示例_教程_liberlive_标题
         */
        public static int text_sample_tutorial_liberlive_title = 2131952229;

        /**
         * 示例_版本_版本说明
         */
        public static int text_sample_version_release_notes = 2131952230;

        /**
         * 示例_视频_时长
         */
        public static int text_sample_video_duration = 2131952231;

        /**
         * 示例_查看_计数_万
         */
        public static int text_sample_view_count_wan = 2131952232;

        /**
         * 保存
         */
        public static int text_save = 2131952233;

        /**
         * 保存_失败
         */
        public static int text_save_fail = 2131952234;

        /**
         * 保存_pic
         */
        public static int text_save_pic = 2131952235;

        /**
         * 保存_成功
         */
        public static int text_save_success = 2131952236;

        /**
         * 扫描_qr
         */
        public static int text_scan_qr = 2131952237;

        /**
         * 谱曲或改编
         */
        public static int text_score_or_adaptation = 2131952238;

        /**
         * 搜索
         */
        public static int text_search = 2131952239;

        /**
         * 搜索历史
         */
        public static int text_search_history = 2131952240;

        /**
         * 选择大小_调
         */
        public static int text_select_big_small_tune = 2131952241;

        /**
         * 选择语言
         */
        public static int text_select_language = 2131952242;

        /**
         * 选择_性别
         */
        public static int text_select_sex = 2131952243;

        /**
         * 选择移调
         */
        public static int text_select_transposition = 2131952244;

        /**
         * 选择_歌曲
         */
        public static int text_selected_songs = 2131952245;

        /**
         * set_自动_关闭_时间_错误
         */
        public static int text_set_auto_off_time_fail = 2131952246;

        /**
         * 设置失败
         */
        public static int text_setting_fail = 2131952247;

        /**
         * 性别
         */
        public static int text_sex = 2131952248;

        /**
         * 分享
         */
        public static int text_share = 2131952249;

        /**
         * sheet_是_打开
         */
        public static int text_sheet_is_open = 2131952250;

        /**
         * sheet音乐
         */
        public static int text_sheet_music = 2131952251;

        /**
         * sheet_音乐_合成
         */
        public static int text_sheet_music_composition = 2131952252;

        /**
         * sheet_音乐_合成_en
         */
        public static int text_sheet_music_composition_en = 2131952253;

        /**
         * sign_now
         */
        public static int text_sign_in_now = 2131952254;

        /**
         * 唱一起_模式
         */
        public static int text_sing_along_mode = 2131952255;

        /**
         * 歌手的名字
         */
        public static int text_singer_name = 2131952256;

        /**
         * 歌手名是空的
         */
        public static int text_singer_name_is_empty = 2131952257;

        /**
         * 小调
         */
        public static int text_small_tune = 2131952258;

        /**
         * 短信_码_发送_失败
         */
        public static int text_sms_code_send_fail = 2131952259;

        /**
         * 短信_码_发送_成功
         */
        public static int text_sms_code_send_success = 2131952260;

        /**
         * 歌曲名
         */
        public static int text_song_name = 2131952261;

        /**
         * 歌曲名称和作者
         */
        public static int text_song_name_and_author = 2131952262;

        /**
         * 歌曲名为空
         */
        public static int text_song_name_is_empty = 2131952263;

        /**
         * 歌曲_作家
         */
        public static int text_song_writer = 2131952264;

        /**
         * 歌曲_编剧_是空的
         */
        public static int text_song_writer_is_empty = 2131952265;

        /**
         * spectral_配方
         */
        public static int text_spectral_formula = 2131952266;

        /**
         * start_创建
         */
        public static int text_start_create = 2131952267;

        /**
         * 开始_播放
         */
        public static int text_start_playback = 2131952268;

        /**
         * 停
         */
        public static int text_stop = 2131952269;

        /**
         * 弦乐_音色
         */
        public static int text_string_timbre = 2131952270;

        /**
         * 弦乐_音色_样本_钢
         */
        public static int text_string_timbre_sample_steel = 2131952271;

        /**
         * 样式配置
         */
        public static int text_style_config = 2131952272;

        /**
         * 样式不一致
         */
        public static int text_style_inconsistent = 2131952273;

        /**
         * 提交
         */
        public static int text_submit = 2131952274;

        /**
         * 确定
         */
        public static int text_sure = 2131952275;

        /**
         * 确认密码
         */
        public static int text_sure_pwd = 2131952276;

        /**
         * 切换得分乐谱
         */
        public static int text_switch_score_sheet = 2131952277;

        /**
         * 系统
         */
        public static int text_system = 2131952278;

        /**
         * text_取回_PWD_内容
         */
        public static int text_text_retrieve_password_content = 2131952279;

        /**
         * 提示
         */
        public static int text_tips = 2131952280;

        /**
         * TOOLS_编目_全部
         */
        public static int text_tools_catalog_all = 2131952281;

        /**
         * TOOLS_权限_摄像头_样品
         */
        public static int text_tools_permission_camera_sample = 2131952282;

        /**
         * TOOLS_sample_歌词_你
         */
        public static int text_tools_sample_lyric_you = 2131952283;

        /**
         * 移调
         */
        public static int text_transposition = 2131952284;

        /**
         * 教程
         */
        public static int text_tutorial = 2131952285;

        /**
         * 教程_en
         */
        public static int text_tutorial_en = 2131952286;

        /**
         * 两次密码不一致
         */
        public static int text_two_pwd_inconsistent = 2131952287;

        /**
         * 升级_内容
         */
        public static int text_upgrade_content = 2131952288;

        /**
         * 升级_hint
         */
        public static int text_upgrade_hint = 2131952289;

        /**
         * 稍后升级
         */
        public static int text_upgrade_later = 2131952290;

        /**
         * 立即升级
         */
        public static int text_upgrade_now = 2131952291;

        /**
         * 上传_时间
         */
        public static int text_upload_time = 2131952292;

        /**
         * 上传者
         */
        public static int text_uploader = 2131952293;

        /**
         * 使用者
         */
        public static int text_user = 2131952294;

        /**
         * 用户协议
         */
        public static int text_user_agreement = 2131952295;

        /**
         * 用户昵称标签
         */
        public static int text_user_nickname_label = 2131952296;

        /**
         * 验证码
         */
        public static int text_verification_code = 2131952297;

        /**
         * 短信验证码已发送手机
         */
        public static int text_verification_code_send = 2131952298;

        /**
         * 版本名称
         */
        public static int text_version_name = 2131952299;

        /**
         * 版本更新
         */
        public static int text_version_update = 2131952300;

        /**
         * 视图
         */
        public static int text_view = 2131952301;

        /**
         * 微信
         */
        public static int text_wechat = 2131952302;

        /**
         * 欢迎_登记
         */
        public static int text_welcome_register = 2131952303;

        /**
         * 什么_是_样式_配置
         */
        public static int text_what_is_style_config = 2131952304;

        /**
         * 女人
         */
        public static int text_woman = 2131952305;

        /**
         * 乐谱收藏
         */
        public static int textt_collect_sheet_music = 2131952306;

        /**
         * toast_蓝牙_无_支持
         */
        public static int toast_bluetooth_not_supported = 2131952310;

        /**
         * toast_否_删除_参考_配置
         */
        public static int toast_cannot_delete_referenced_config = 2131952311;

        /**
         * toast_否_删除_已选_配置
         */
        public static int toast_cannot_delete_selected_config = 2131952312;

        /**
         * toast_config_否_空
         */
        public static int toast_config_cannot_empty = 2131952313;

        /**
         * toast_下载_取消
         */
        public static int toast_download_cancelled = 2131952314;

        /**
         * 吐司下载_错误
         */
        public static int toast_download_error = 2131952315;

        /**
         * toast_下载停止
         */
        public static int toast_download_stopped = 2131952316;

        /**
         * toast_使能_蓝牙_失败
         */
        public static int toast_enable_bluetooth_failed = 2131952317;

        /**
         * 反馈成功
         */
        public static int toast_feedback_success = 2131952318;

        /**
         * toast_firmware_升级_在_进度
         */
        public static int toast_firmware_upgrade_in_progress = 2131952319;

        /**
         * 请先授予蓝牙权限
         */
        public static int toast_grant_bluetooth_permission_first = 2131952320;

        /**
         * toast_导入_成功
         */
        public static int toast_import_success = 2131952321;

        /**
         * toast_输入_配置_名字
         */
        public static int toast_input_config_name = 2131952322;

        /**
         * toast_歌词_数据_空
         */
        public static int toast_lyrics_data_empty = 2131952323;

        /**
         * toast_歌词线长度极限
         */
        public static int toast_lyrics_line_length_limit = 2131952324;

        /**
         * toast_音乐_导入_在_进度
         */
        public static int toast_music_import_in_progress = 2131952325;

        /**
         * toast_请_设置_配置
         */
        public static int toast_please_set_config = 2131952326;

        /**
         * toast_举报_成功
         */
        public static int toast_report_success = 2131952327;

        /**
         * 先选择和弦
         */
        public static int toast_select_chord_first = 2131952328;

        /**
         * toast_选择_举报_类型
         */
        public static int toast_select_report_type = 2131952329;

        /**
         * toast_样式_内容_缺失
         */
        public static int toast_style_content_missing = 2131952330;

        /**
         * toast_音色_内容_缺失
         */
        public static int toast_timbre_content_missing = 2131952331;

        /**
         * toast_升级_成功
         */
        public static int toast_upgrade_success = 2131952332;

        public static int text_wechat_not_installed = 0x7f130360;

        public static int text_qq_not_installed = 0x7f130361;
    }

    /**
     * 样式资源类
     */
    public static final class style {
        private style() {
        }

        /**
         * 透明
         */
        public static int AppTheme_Transparent = 2132017164;

        /**
         * 基本的样式
         */
        public static int Base_Theme_FingertipTranslate = 2132017243;

        /**
         * 自定义评分条
         */
        public static int CustomRatingBar = 2132017450;

        /**
         * 主题
         */
        public static int Theme_FingertipTranslate = 2132017778;

        /**
         *  splash活动的样式
         */
        public static int Theme_Splash = 2132017858;
    }

    /**
     * xml资源类
     */
    public static final class xml {
        private xml() {
        }

        /**
         * 备份_规则
         */
        public static int backup_rules = 2132148224;

        /**
         * 数据提取规则
         */
        public static int data_extraction_rules = 2132148225;

        /**
         * 文件_路径
         */
        public static int file_paths = 2132148226;

        /**
         * 网络_安全_配置
         */
        public static int network_security_config = 2132148227;
    }
}
