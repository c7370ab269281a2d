/*
 * Turns Android layout resource ids and view tags into concrete data-binding classes for 123
 * layouts of this app module. A layout id first passes through a static table that turns it into a
 * small local number from 1 to 123. A switch on that number picks the binding class, and the
 * view's tag must equal that layout's "layout/<name>_0" string before the binding is built. A
 * second, lazily built table maps tag strings back to layout ids, a third maps binding variable
 * ids to names, and the class also hands out four other mapper instances.
 */
package com.smart.guitar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.guitar.databinding.ActivityAgreementBindingImpl;
import com.smart.guitar.databinding.ActivityChrodMappingBindingImpl;
import com.smart.guitar.databinding.ActivityDeviceSettingBindingImpl;
import com.smart.guitar.databinding.ActivityGraphicBindingImpl;
import com.smart.guitar.databinding.ActivityHitSongBindingImpl;
import com.smart.guitar.databinding.ActivityLoginBindingImpl;
import com.smart.guitar.databinding.ActivityMainBindingImpl;
import com.smart.guitar.databinding.ActivityMyCollectionBindingImpl;
import com.smart.guitar.databinding.ActivityMyDownloadBindingImpl;
import com.smart.guitar.databinding.ActivityOutsidersBindingImpl;
import com.smart.guitar.databinding.ActivityPersonalInfoBindingImpl;
import com.smart.guitar.databinding.ActivityPlayBindingImpl;
import com.smart.guitar.databinding.ActivityPlaySingRecordBindingImpl;
import com.smart.guitar.databinding.ActivityQrScanBindingImpl;
import com.smart.guitar.databinding.ActivitySearchBindingImpl;
import com.smart.guitar.databinding.ActivitySettingBindingImpl;
import com.smart.guitar.databinding.ActivitySheetMusicBindingImpl;
import com.smart.guitar.databinding.ActivitySongListBindingImpl;
import com.smart.guitar.databinding.ActivitySongReportBindingImpl;
import com.smart.guitar.databinding.ActivitySplashBindingImpl;
import com.smart.guitar.databinding.ActivityStartCreateBindingImpl;
import com.smart.guitar.databinding.ActivityTestBindingImpl;
import com.smart.guitar.databinding.ActivityTutorialBindingImpl;
import com.smart.guitar.databinding.ActivityVideoDetailsBindingImpl;
import com.smart.guitar.databinding.DialogAgreementBindingImpl;
import com.smart.guitar.databinding.DialogBpmBindingImpl;
import com.smart.guitar.databinding.DialogChrodMappingBindingImpl;
import com.smart.guitar.databinding.DialogCollectSongListBindingImpl;
import com.smart.guitar.databinding.DialogDedicatedConfigBindingImpl;
import com.smart.guitar.databinding.DialogDeleteTrackBindingImpl;
import com.smart.guitar.databinding.DialogEditConfigBindingImpl;
import com.smart.guitar.databinding.DialogFinishedPlayBindingImpl;
import com.smart.guitar.databinding.DialogGenericConfigBindingImpl;
import com.smart.guitar.databinding.DialogHotSongBindingImpl;
import com.smart.guitar.databinding.DialogInputLyricsBindingImpl;
import com.smart.guitar.databinding.DialogLanguageBindingImpl;
import com.smart.guitar.databinding.DialogMusicScoreProtocolBindingImpl;
import com.smart.guitar.databinding.DialogMyCollectSongBindingImpl;
import com.smart.guitar.databinding.DialogPermissionHintBindingImpl;
import com.smart.guitar.databinding.DialogProductIntroductionBindingImpl;
import com.smart.guitar.databinding.DialogResetPwdSuccessBindingImpl;
import com.smart.guitar.databinding.DialogRhythmStyleBindingImpl;
import com.smart.guitar.databinding.DialogSaveConfigBindingImpl;
import com.smart.guitar.databinding.DialogSexBindingImpl;
import com.smart.guitar.databinding.DialogShareBindingImpl;
import com.smart.guitar.databinding.DialogSheetBindingImpl;
import com.smart.guitar.databinding.DialogSongSettingBindingImpl;
import com.smart.guitar.databinding.DialogStyleConfigBindingImpl;
import com.smart.guitar.databinding.DialogTimeWheelBindingImpl;
import com.smart.guitar.databinding.DialogUpgradeBindingImpl;
import com.smart.guitar.databinding.DialogUserEditBindingImpl;
import com.smart.guitar.databinding.DialogVersionUpdateBindingImpl;
import com.smart.guitar.databinding.FragmentBasicInfoBindingImpl;
import com.smart.guitar.databinding.FragmentChoreographyBindingImpl;
import com.smart.guitar.databinding.FragmentCollectSongsBindingImpl;
import com.smart.guitar.databinding.FragmentCollectSongsListBindingImpl;
import com.smart.guitar.databinding.FragmentCustomizeMappingBindingImpl;
import com.smart.guitar.databinding.FragmentDeviceSettingBindingImpl;
import com.smart.guitar.databinding.FragmentDrawerBindingImpl;
import com.smart.guitar.databinding.FragmentForgetPwdBindingImpl;
import com.smart.guitar.databinding.FragmentHomeBindingImpl;
import com.smart.guitar.databinding.FragmentLoginPhoneBindingImpl;
import com.smart.guitar.databinding.FragmentLoginPwdBindingImpl;
import com.smart.guitar.databinding.FragmentMineBindingImpl;
import com.smart.guitar.databinding.FragmentMusicBindingImpl;
import com.smart.guitar.databinding.FragmentMusicResourceUpgradeBindingImpl;
import com.smart.guitar.databinding.FragmentOtaBindingImpl;
import com.smart.guitar.databinding.FragmentPerforInspectionBindingImpl;
import com.smart.guitar.databinding.FragmentPerformancePracticeBindingImpl;
import com.smart.guitar.databinding.FragmentPlaySingRecordBindingImpl;
import com.smart.guitar.databinding.FragmentRegisterBindingImpl;
import com.smart.guitar.databinding.FragmentSelectedSongBindingImpl;
import com.smart.guitar.databinding.FragmentSheetMusicBindingImpl;
import com.smart.guitar.databinding.FragmentSheetSaveBindingImpl;
import com.smart.guitar.databinding.FragmentSongErrorBindingImpl;
import com.smart.guitar.databinding.FragmentSongReportBindingImpl;
import com.smart.guitar.databinding.FragmentSystemBindingImpl;
import com.smart.guitar.databinding.FragmentTutorialBindingImpl;
import com.smart.guitar.databinding.FragmentUserBindingImpl;
import com.smart.guitar.databinding.FragmentVerifyBindingImpl;
import com.smart.guitar.databinding.ItemAutoOffTimeBindingImpl;
import com.smart.guitar.databinding.ItemBluetoothBindingImpl;
import com.smart.guitar.databinding.ItemCatalogBindingImpl;
import com.smart.guitar.databinding.ItemChordBindingImpl;
import com.smart.guitar.databinding.ItemChordMappingBindingImpl;
import com.smart.guitar.databinding.ItemChordMappingCustomBindingImpl;
import com.smart.guitar.databinding.ItemCollectSongBindingImpl;
import com.smart.guitar.databinding.ItemCollectSongListBindingImpl;
import com.smart.guitar.databinding.ItemEditLyricsBindingImpl;
import com.smart.guitar.databinding.ItemErrorTypeBindingImpl;
import com.smart.guitar.databinding.ItemExclusiveConfigBindingImpl;
import com.smart.guitar.databinding.ItemFirmwareBindingImpl;
import com.smart.guitar.databinding.ItemGraphicBindingImpl;
import com.smart.guitar.databinding.ItemHotRecommendationBindingImpl;
import com.smart.guitar.databinding.ItemHotSongBindingImpl;
import com.smart.guitar.databinding.ItemLyricsBindingImpl;
import com.smart.guitar.databinding.ItemLyricsNewBindingImpl;
import com.smart.guitar.databinding.ItemLyricsOuterLayerBindingImpl;
import com.smart.guitar.databinding.ItemMusicBindingImpl;
import com.smart.guitar.databinding.ItemMusicResourcesBindingImpl;
import com.smart.guitar.databinding.ItemMyDownloadBindingImpl;
import com.smart.guitar.databinding.ItemOutsidersMusicBindingImpl;
import com.smart.guitar.databinding.ItemParagraphBindingImpl;
import com.smart.guitar.databinding.ItemPerformanceBindingImpl;
import com.smart.guitar.databinding.ItemPerformanceInternalBindingImpl;
import com.smart.guitar.databinding.ItemPitchBindingImpl;
import com.smart.guitar.databinding.ItemProductBindingImpl;
import com.smart.guitar.databinding.ItemRecentlyPlaySingBindingImpl;
import com.smart.guitar.databinding.ItemReportPicVideoBindingImpl;
import com.smart.guitar.databinding.ItemReportPicVideoTailBindingImpl;
import com.smart.guitar.databinding.ItemReportTypeBindingImpl;
import com.smart.guitar.databinding.ItemRhythmStyleBindingImpl;
import com.smart.guitar.databinding.ItemRhythmStyleByUserBindingImpl;
import com.smart.guitar.databinding.ItemScaleBindingImpl;
import com.smart.guitar.databinding.ItemSearchHistoryBindingImpl;
import com.smart.guitar.databinding.ItemSelectedSongsBindingImpl;
import com.smart.guitar.databinding.ItemSheetMusicBindingImpl;
import com.smart.guitar.databinding.ItemStringTimbreBindingImpl;
import com.smart.guitar.databinding.ItemTailBindingImpl;
import com.smart.guitar.databinding.ItemTutorialBindingImpl;
import com.smart.guitar.databinding.LayoutCustomPagerDrawerBindingImpl;
import com.smart.guitar.databinding.LayoutDrawerBindingImpl;
import com.smart.guitar.databinding.WheelItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five of its methods. All lookup state lives
 * in static tables filled once per class load, so every instance gives the same answers and
 * instances carry no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense and start at 1 so that 0 stays free: SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder reads 0 as "not a layout of this module". Activity layouts take
   * 1 through 24, in the same alphabetical order as their R.layout names. The values are private
   * and only link the table below to the switch cases, so renumbering is harmless as long as each
   * constant stays unique and positive.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

  /**
   * Keeps the spelling "chrod" exactly as in its R.layout name; the tag literal checked for this
   * layout uses the same spelling, so renaming the layout file means changing both the put and the
   * case string together.
   */
  private static final int LAYOUT_ACTIVITYCHRODMAPPING = 2;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 3;

  private static final int LAYOUT_ACTIVITYGRAPHIC = 4;

  private static final int LAYOUT_ACTIVITYHITSONG = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  /**
   * LAYOUT_ACTIVITYMAIN, value 7, serves as the worked example below: R.layout.activity_main maps
   * to 7, case 7 checks for "layout/activity_main_0", and only then builds
   * ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 8;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 9;

  private static final int LAYOUT_ACTIVITYOUTSIDERS = 10;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 11;

  /**
   * LAYOUT_ACTIVITYPLAY (12) and LAYOUT_ACTIVITYPLAYSINGRECORD (13) share a name prefix but are
   * unrelated entries; the tag check compares whole strings, so "layout/activity_play_0" can never
   * satisfy the play_sing_record case or the other way round.
   */
  private static final int LAYOUT_ACTIVITYPLAY = 12;

  private static final int LAYOUT_ACTIVITYPLAYSINGRECORD = 13;

  private static final int LAYOUT_ACTIVITYQRSCAN = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSHEETMUSIC = 17;

  private static final int LAYOUT_ACTIVITYSONGLIST = 18;

  private static final int LAYOUT_ACTIVITYSONGREPORT = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSTARTCREATE = 21;

  private static final int LAYOUT_ACTIVITYTEST = 22;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 23;

  /**
   * Last activity id, 24; the dialog block continues the count without a gap.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 24;

  /**
   * Dialog layouts take 25 through 52. Two constants with the same value would stop the switch in
   * getDataBinder from compiling, because Java forbids duplicate case labels; a skipped number
   * would only leave an unused value.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 25;

  private static final int LAYOUT_DIALOGBPM = 26;

  /**
   * dialog_chrod_mapping is a separate layout from activity_chrod_mapping (2); each has its own
   * local id, tag string and binding class, and the two never resolve to each other.
   */
  private static final int LAYOUT_DIALOGCHRODMAPPING = 27;

  private static final int LAYOUT_DIALOGCOLLECTSONGLIST = 28;

  private static final int LAYOUT_DIALOGDEDICATEDCONFIG = 29;

  private static final int LAYOUT_DIALOGDELETETRACK = 30;

  private static final int LAYOUT_DIALOGEDITCONFIG = 31;

  private static final int LAYOUT_DIALOGFINISHEDPLAY = 32;

  private static final int LAYOUT_DIALOGGENERICCONFIG = 33;

  private static final int LAYOUT_DIALOGHOTSONG = 34;

  private static final int LAYOUT_DIALOGINPUTLYRICS = 35;

  private static final int LAYOUT_DIALOGLANGUAGE = 36;

  private static final int LAYOUT_DIALOGMUSICSCOREPROTOCOL = 37;

  private static final int LAYOUT_DIALOGMYCOLLECTSONG = 38;

  private static final int LAYOUT_DIALOGPERMISSIONHINT = 39;

  private static final int LAYOUT_DIALOGPRODUCTINTRODUCTION = 40;

  private static final int LAYOUT_DIALOGRESETPWDSUCCESS = 41;

  private static final int LAYOUT_DIALOGRHYTHMSTYLE = 42;

  private static final int LAYOUT_DIALOGSAVECONFIG = 43;

  private static final int LAYOUT_DIALOGSEX = 44;

  private static final int LAYOUT_DIALOGSHARE = 45;

  private static final int LAYOUT_DIALOGSHEET = 46;

  private static final int LAYOUT_DIALOGSONGSETTING = 47;

  private static final int LAYOUT_DIALOGSTYLECONFIG = 48;

  private static final int LAYOUT_DIALOGTIMEWHEEL = 49;

  private static final int LAYOUT_DIALOGUPGRADE = 50;

  private static final int LAYOUT_DIALOGUSEREDIT = 51;

  /**
   * Last dialog id, 52.
   */
  private static final int LAYOUT_DIALOGVERSIONUPDATE = 52;

  /**
   * Fragment layouts take 53 through 80, 28 entries in all.
   */
  private static final int LAYOUT_FRAGMENTBASICINFO = 53;

  private static final int LAYOUT_FRAGMENTCHOREOGRAPHY = 54;

  private static final int LAYOUT_FRAGMENTCOLLECTSONGS = 55;

  /**
   * fragment_collect_songs (55) and fragment_collect_songs_list (56) are separate entries; the
   * exact-string tag comparison keeps a view of one from being bound as the other.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTSONGSLIST = 56;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEMAPPING = 57;

  private static final int LAYOUT_FRAGMENTDEVICESETTING = 58;

  private static final int LAYOUT_FRAGMENTDRAWER = 59;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 60;

  private static final int LAYOUT_FRAGMENTHOME = 61;

  /**
   * The two login fragments, fragment_login_phone (62) and fragment_login_pwd (63), resolve to two
   * different binding classes.
   */
  private static final int LAYOUT_FRAGMENTLOGINPHONE = 62;

  private static final int LAYOUT_FRAGMENTLOGINPWD = 63;

  private static final int LAYOUT_FRAGMENTMINE = 64;

  private static final int LAYOUT_FRAGMENTMUSIC = 65;

  private static final int LAYOUT_FRAGMENTMUSICRESOURCEUPGRADE = 66;

  private static final int LAYOUT_FRAGMENTOTA = 67;

  /**
   * fragment_perfor_inspection (68) and fragment_performance_practice (69) are distinct entries;
   * the first keeps the spelling "perfor" exactly as it appears in R.layout and in its tag string.
   */
  private static final int LAYOUT_FRAGMENTPERFORINSPECTION = 68;

  private static final int LAYOUT_FRAGMENTPERFORMANCEPRACTICE = 69;

  private static final int LAYOUT_FRAGMENTPLAYSINGRECORD = 70;

  private static final int LAYOUT_FRAGMENTREGISTER = 71;

  private static final int LAYOUT_FRAGMENTSELECTEDSONG = 72;

  private static final int LAYOUT_FRAGMENTSHEETMUSIC = 73;

  private static final int LAYOUT_FRAGMENTSHEETSAVE = 74;

  private static final int LAYOUT_FRAGMENTSONGERROR = 75;

  private static final int LAYOUT_FRAGMENTSONGREPORT = 76;

  private static final int LAYOUT_FRAGMENTSYSTEM = 77;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 78;

  private static final int LAYOUT_FRAGMENTUSER = 79;

  /**
   * Last fragment id, 80.
   */
  private static final int LAYOUT_FRAGMENTVERIFY = 80;

  /**
   * Item layouts take 81 through 120, the largest block at 40 entries.
   */
  private static final int LAYOUT_ITEMAUTOOFFTIME = 81;

  private static final int LAYOUT_ITEMBLUETOOTH = 82;

  private static final int LAYOUT_ITEMCATALOG = 83;

  private static final int LAYOUT_ITEMCHORD = 84;

  /**
   * item_chord_mapping (85) and item_chord_mapping_custom (86) each have their own case, so a view
   * inflated from one cannot be bound through the other.
   */
  private static final int LAYOUT_ITEMCHORDMAPPING = 85;

  private static final int LAYOUT_ITEMCHORDMAPPINGCUSTOM = 86;

  private static final int LAYOUT_ITEMCOLLECTSONG = 87;

  private static final int LAYOUT_ITEMCOLLECTSONGLIST = 88;

  private static final int LAYOUT_ITEMEDITLYRICS = 89;

  private static final int LAYOUT_ITEMERRORTYPE = 90;

  private static final int LAYOUT_ITEMEXCLUSIVECONFIG = 91;

  private static final int LAYOUT_ITEMFIRMWARE = 92;

  private static final int LAYOUT_ITEMGRAPHIC = 93;

  private static final int LAYOUT_ITEMHOTRECOMMENDATION = 94;

  private static final int LAYOUT_ITEMHOTSONG = 95;

  /**
   * The three lyrics item layouts, item_lyrics (96), item_lyrics_new (97) and
   * item_lyrics_outer_layer (98), each resolve to their own binding class; a view inflated from
   * one carries a tag that fails the other two cases.
   */
  private static final int LAYOUT_ITEMLYRICS = 96;

  private static final int LAYOUT_ITEMLYRICSNEW = 97;

  private static final int LAYOUT_ITEMLYRICSOUTERLAYER = 98;

  private static final int LAYOUT_ITEMMUSIC = 99;

  private static final int LAYOUT_ITEMMUSICRESOURCES = 100;

  private static final int LAYOUT_ITEMMYDOWNLOAD = 101;

  private static final int LAYOUT_ITEMOUTSIDERSMUSIC = 102;

  private static final int LAYOUT_ITEMPARAGRAPH = 103;

  private static final int LAYOUT_ITEMPERFORMANCE = 104;

  private static final int LAYOUT_ITEMPERFORMANCEINTERNAL = 105;

  private static final int LAYOUT_ITEMPITCH = 106;

  private static final int LAYOUT_ITEMPRODUCT = 107;

  private static final int LAYOUT_ITEMRECENTLYPLAYSING = 108;

  /**
   * item_report_pic_video (109) and item_report_pic_video_tail (110) are separate layouts with
   * separate binding classes, despite the shared prefix.
   */
  private static final int LAYOUT_ITEMREPORTPICVIDEO = 109;

  private static final int LAYOUT_ITEMREPORTPICVIDEOTAIL = 110;

  private static final int LAYOUT_ITEMREPORTTYPE = 111;

  /**
   * item_rhythm_style (112) and item_rhythm_style_by_user (113) are likewise kept apart by their
   * full tag strings.
   */
  private static final int LAYOUT_ITEMRHYTHMSTYLE = 112;

  private static final int LAYOUT_ITEMRHYTHMSTYLEBYUSER = 113;

  private static final int LAYOUT_ITEMSCALE = 114;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 115;

  private static final int LAYOUT_ITEMSELECTEDSONGS = 116;

  private static final int LAYOUT_ITEMSHEETMUSIC = 117;

  private static final int LAYOUT_ITEMSTRINGTIMBRE = 118;

  private static final int LAYOUT_ITEMTAIL = 119;

  /**
   * Last item id, 120.
   */
  private static final int LAYOUT_ITEMTUTORIAL = 120;

  /**
   * The two layout_* files take 121 and 122.
   */
  private static final int LAYOUT_LAYOUTCUSTOMPAGERDRAWER = 121;

  private static final int LAYOUT_LAYOUTDRAWER = 122;

  /**
   * 123 is both the highest id and the number of layouts, and also the initial capacity given to
   * both lookup tables. Adding a layout means a new constant 124, a put in the static block below,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WHEELITEM = 123;

  /**
   * Maps R.layout resource ids (keys) to the local ids above (values). A SparseIntArray keeps both
   * keys and values as unboxed ints, and its get returns 0 for a missing key, which is why no
   * local id is 0. The capacity 123 is a starting size that matches the 123 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // This static block runs once when the class is initialized, before any method can read the
    // table. The keys are the app's R.layout ids, whose numeric values come from the resource
    // build and never appear here; only the pairing matters. SparseIntArray keeps keys sorted and
    // searches them by bisection, so the order of these puts does not affect lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chrod_mapping, LAYOUT_ACTIVITYCHRODMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic, LAYOUT_ACTIVITYGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hit_song, LAYOUT_ACTIVITYHITSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outsiders, LAYOUT_ACTIVITYOUTSIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_sing_record, LAYOUT_ACTIVITYPLAYSINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sheet_music, LAYOUT_ACTIVITYSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_list, LAYOUT_ACTIVITYSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_report, LAYOUT_ACTIVITYSONGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_create, LAYOUT_ACTIVITYSTARTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    // Dialog entries, local ids 25 to 52, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bpm, LAYOUT_DIALOGBPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chrod_mapping, LAYOUT_DIALOGCHRODMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_song_list, LAYOUT_DIALOGCOLLECTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dedicated_config, LAYOUT_DIALOGDEDICATEDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_track, LAYOUT_DIALOGDELETETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_config, LAYOUT_DIALOGEDITCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finished_play, LAYOUT_DIALOGFINISHEDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_config, LAYOUT_DIALOGGENERICCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hot_song, LAYOUT_DIALOGHOTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_lyrics, LAYOUT_DIALOGINPUTLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_score_protocol, LAYOUT_DIALOGMUSICSCOREPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_collect_song, LAYOUT_DIALOGMYCOLLECTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_hint, LAYOUT_DIALOGPERMISSIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_introduction, LAYOUT_DIALOGPRODUCTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_pwd_success, LAYOUT_DIALOGRESETPWDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rhythm_style, LAYOUT_DIALOGRHYTHMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_config, LAYOUT_DIALOGSAVECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet, LAYOUT_DIALOGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_song_setting, LAYOUT_DIALOGSONGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_style_config, LAYOUT_DIALOGSTYLECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_wheel, LAYOUT_DIALOGTIMEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_edit, LAYOUT_DIALOGUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    // Fragment entries, local ids 53 to 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choreography, LAYOUT_FRAGMENTCHOREOGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_songs, LAYOUT_FRAGMENTCOLLECTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_songs_list, LAYOUT_FRAGMENTCOLLECTSONGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_mapping, LAYOUT_FRAGMENTCUSTOMIZEMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setting, LAYOUT_FRAGMENTDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_pwd, LAYOUT_FRAGMENTLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_resource_upgrade, LAYOUT_FRAGMENTMUSICRESOURCEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ota, LAYOUT_FRAGMENTOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfor_inspection, LAYOUT_FRAGMENTPERFORINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_practice, LAYOUT_FRAGMENTPERFORMANCEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_sing_record, LAYOUT_FRAGMENTPLAYSINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_song, LAYOUT_FRAGMENTSELECTEDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_music, LAYOUT_FRAGMENTSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sheet_save, LAYOUT_FRAGMENTSHEETSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_error, LAYOUT_FRAGMENTSONGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_report, LAYOUT_FRAGMENTSONGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    // Item entries, local ids 81 to 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_off_time, LAYOUT_ITEMAUTOOFFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth, LAYOUT_ITEMBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chord, LAYOUT_ITEMCHORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chord_mapping, LAYOUT_ITEMCHORDMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chord_mapping_custom, LAYOUT_ITEMCHORDMAPPINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_song, LAYOUT_ITEMCOLLECTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_song_list, LAYOUT_ITEMCOLLECTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_lyrics, LAYOUT_ITEMEDITLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_type, LAYOUT_ITEMERRORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exclusive_config, LAYOUT_ITEMEXCLUSIVECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firmware, LAYOUT_ITEMFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graphic, LAYOUT_ITEMGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_recommendation, LAYOUT_ITEMHOTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_song, LAYOUT_ITEMHOTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyrics, LAYOUT_ITEMLYRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyrics_new, LAYOUT_ITEMLYRICSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lyrics_outer_layer, LAYOUT_ITEMLYRICSOUTERLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_resources, LAYOUT_ITEMMUSICRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_download, LAYOUT_ITEMMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outsiders_music, LAYOUT_ITEMOUTSIDERSMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paragraph, LAYOUT_ITEMPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance, LAYOUT_ITEMPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_internal, LAYOUT_ITEMPERFORMANCEINTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pitch, LAYOUT_ITEMPITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_play_sing, LAYOUT_ITEMRECENTLYPLAYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_pic_video, LAYOUT_ITEMREPORTPICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_pic_video_tail, LAYOUT_ITEMREPORTPICVIDEOTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_type, LAYOUT_ITEMREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rhythm_style, LAYOUT_ITEMRHYTHMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rhythm_style_by_user, LAYOUT_ITEMRHYTHMSTYLEBYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale, LAYOUT_ITEMSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_songs, LAYOUT_ITEMSELECTEDSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sheet_music, LAYOUT_ITEMSHEETMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_string_timbre, LAYOUT_ITEMSTRINGTIMBRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tail, LAYOUT_ITEMTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    // The layout_* and wheel_item entries close the table, which then holds 123 keys, one for each
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_pager_drawer, LAYOUT_LAYOUTCUSTOMPAGERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, LAYOUT_LAYOUTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_item, LAYOUT_WHEELITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is narrowed to a local id;
   * an id not in the table returns null without the view being touched, while a known id needs a
   * non-null tag that equals that layout's expected tag string exactly. On a match it constructs
   * the matching binding class with the given component and view; any other tag throws. A caller
   * thus gets a binding of the right class, null, or an exception, never a binding built for a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_main yields 7; passing any id that was not put into the
    // table, including an id from another module or 0, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come out of the table, so this test doubles as the membership check;
    // ids outside this module fall through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts may carry any tag, or none, without an error from this mapper.
      final Object tag = view.getTag();
      // A tagged root is required for every layout in the table; a null tag throws before the
      // switch, so no case ever compares against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 123 has a case and each case either returns or throws, so an id
      // that passed the check above never leaves the switch normally. There is no default branch;
      // a value with no case would fall through to return null.
      switch(localizedLayoutId) {
        // Each case follows the same two steps: compare the expected tag literal with equals,
        // called on the literal so a non-String tag simply fails the test, then either construct
        // the binding or throw.
        case  LAYOUT_ACTIVITYAGREEMENT: {
          // Worked example: R.layout.activity_agreement maps to 1; a view tagged
          // "layout/activity_agreement_0" gets a new ActivityAgreementBindingImpl, while a view
          // tagged "layout/activity_agreement_1" or carrying an Integer tag reaches the throw
          // below.
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          // A wrong tag raises IllegalArgumentException, unlike the plain RuntimeException for a
          // missing tag; the message appends the received tag through string concatenation, which
          // calls its toString.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHRODMAPPING: {
          if ("layout/activity_chrod_mapping_0".equals(tag)) {
            return new ActivityChrodMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chrod_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new ActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAPHIC: {
          if ("layout/activity_graphic_0".equals(tag)) {
            return new ActivityGraphicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_graphic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHITSONG: {
          if ("layout/activity_hit_song_0".equals(tag)) {
            return new ActivityHitSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hit_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Traced: getDataBinder(component, view, R.layout.activity_main) looks up 7, reads the
        // tag, lands here, and returns new ActivityMainBindingImpl(component, view) only when the
        // tag is exactly "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if ("layout/activity_my_download_0".equals(tag)) {
            return new ActivityMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTSIDERS: {
          if ("layout/activity_outsiders_0".equals(tag)) {
            return new ActivityOutsidersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outsiders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        // activity_play and activity_play_sing_record are separate cases; "layout/activity_play_0"
        // is matched in full, so a view tagged for the longer name is rejected here.
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYSINGRECORD: {
          if ("layout/activity_play_sing_record_0".equals(tag)) {
            return new ActivityPlaySingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_sing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCAN: {
          if ("layout/activity_qr_scan_0".equals(tag)) {
            return new ActivityQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHEETMUSIC: {
          if ("layout/activity_sheet_music_0".equals(tag)) {
            return new ActivitySheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGLIST: {
          if ("layout/activity_song_list_0".equals(tag)) {
            return new ActivitySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGREPORT: {
          if ("layout/activity_song_report_0".equals(tag)) {
            return new ActivitySongReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTCREATE: {
          if ("layout/activity_start_create_0".equals(tag)) {
            return new ActivityStartCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        // Dialog cases, local ids 25 to 52, follow the same compare-then-construct pattern; the
        // name in each error message is the layout name without the "layout/" prefix and "_0"
        // suffix.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBPM: {
          if ("layout/dialog_bpm_0".equals(tag)) {
            return new DialogBpmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bpm is invalid. Received: " + tag);
        }
        // This case builds DialogChrodMappingBindingImpl, not ActivityChrodMappingBindingImpl; the
        // two layouts share a base name but have separate tags and cases.
        case  LAYOUT_DIALOGCHRODMAPPING: {
          if ("layout/dialog_chrod_mapping_0".equals(tag)) {
            return new DialogChrodMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chrod_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTSONGLIST: {
          if ("layout/dialog_collect_song_list_0".equals(tag)) {
            return new DialogCollectSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collect_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEDICATEDCONFIG: {
          if ("layout/dialog_dedicated_config_0".equals(tag)) {
            return new DialogDedicatedConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dedicated_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETRACK: {
          if ("layout/dialog_delete_track_0".equals(tag)) {
            return new DialogDeleteTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_track is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCONFIG: {
          if ("layout/dialog_edit_config_0".equals(tag)) {
            return new DialogEditConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINISHEDPLAY: {
          if ("layout/dialog_finished_play_0".equals(tag)) {
            return new DialogFinishedPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finished_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERICCONFIG: {
          if ("layout/dialog_generic_config_0".equals(tag)) {
            return new DialogGenericConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOTSONG: {
          if ("layout/dialog_hot_song_0".equals(tag)) {
            return new DialogHotSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hot_song is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTLYRICS: {
          if ("layout/dialog_input_lyrics_0".equals(tag)) {
            return new DialogInputLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGE: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICSCOREPROTOCOL: {
          if ("layout/dialog_music_score_protocol_0".equals(tag)) {
            return new DialogMusicScoreProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_score_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYCOLLECTSONG: {
          if ("layout/dialog_my_collect_song_0".equals(tag)) {
            return new DialogMyCollectSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_collect_song is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONHINT: {
          if ("layout/dialog_permission_hint_0".equals(tag)) {
            return new DialogPermissionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTINTRODUCTION: {
          if ("layout/dialog_product_introduction_0".equals(tag)) {
            return new DialogProductIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPWDSUCCESS: {
          if ("layout/dialog_reset_pwd_success_0".equals(tag)) {
            return new DialogResetPwdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_pwd_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRHYTHMSTYLE: {
          if ("layout/dialog_rhythm_style_0".equals(tag)) {
            return new DialogRhythmStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rhythm_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVECONFIG: {
          if ("layout/dialog_save_config_0".equals(tag)) {
            return new DialogSaveConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEX: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHEET: {
          if ("layout/dialog_sheet_0".equals(tag)) {
            return new DialogSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSONGSETTING: {
          if ("layout/dialog_song_setting_0".equals(tag)) {
            return new DialogSongSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_song_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTYLECONFIG: {
          if ("layout/dialog_style_config_0".equals(tag)) {
            return new DialogStyleConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_style_config is invalid. Received: " + tag);
        }
        // dialog_time_wheel and the later wheel_item case are unrelated entries; each is matched
        // only by its own full tag.
        case  LAYOUT_DIALOGTIMEWHEEL: {
          if ("layout/dialog_time_wheel_0".equals(tag)) {
            return new DialogTimeWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEREDIT: {
          if ("layout/dialog_user_edit_0".equals(tag)) {
            return new DialogUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONUPDATE: {
          if ("layout/dialog_version_update_0".equals(tag)) {
            return new DialogVersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
        }
        // Fragment cases, local ids 53 to 80, follow the same pattern.
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOREOGRAPHY: {
          if ("layout/fragment_choreography_0".equals(tag)) {
            return new FragmentChoreographyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choreography is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTSONGS: {
          if ("layout/fragment_collect_songs_0".equals(tag)) {
            return new FragmentCollectSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTSONGSLIST: {
          if ("layout/fragment_collect_songs_list_0".equals(tag)) {
            return new FragmentCollectSongsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_songs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEMAPPING: {
          if ("layout/fragment_customize_mapping_0".equals(tag)) {
            return new FragmentCustomizeMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTING: {
          if ("layout/fragment_device_setting_0".equals(tag)) {
            return new FragmentDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWER: {
          if ("layout/fragment_drawer_0".equals(tag)) {
            return new FragmentDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPWD: {
          if ("layout/fragment_forget_pwd_0".equals(tag)) {
            return new FragmentForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPWD: {
          if ("layout/fragment_login_pwd_0".equals(tag)) {
            return new FragmentLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICRESOURCEUPGRADE: {
          if ("layout/fragment_music_resource_upgrade_0".equals(tag)) {
            return new FragmentMusicResourceUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_resource_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTA: {
          if ("layout/fragment_ota_0".equals(tag)) {
            return new FragmentOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORINSPECTION: {
          if ("layout/fragment_perfor_inspection_0".equals(tag)) {
            return new FragmentPerforInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfor_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEPRACTICE: {
          if ("layout/fragment_performance_practice_0".equals(tag)) {
            return new FragmentPerformancePracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYSINGRECORD: {
          if ("layout/fragment_play_sing_record_0".equals(tag)) {
            return new FragmentPlaySingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_sing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDSONG: {
          if ("layout/fragment_selected_song_0".equals(tag)) {
            return new FragmentSelectedSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEETMUSIC: {
          if ("layout/fragment_sheet_music_0".equals(tag)) {
            return new FragmentSheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEETSAVE: {
          if ("layout/fragment_sheet_save_0".equals(tag)) {
            return new FragmentSheetSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheet_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGERROR: {
          if ("layout/fragment_song_error_0".equals(tag)) {
            return new FragmentSongErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGREPORT: {
          if ("layout/fragment_song_report_0".equals(tag)) {
            return new FragmentSongReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEM: {
          if ("layout/fragment_system_0".equals(tag)) {
            return new FragmentSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFY: {
          if ("layout/fragment_verify_0".equals(tag)) {
            return new FragmentVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
        }
        // Item cases, local ids 81 to 120, follow the same pattern.
        case  LAYOUT_ITEMAUTOOFFTIME: {
          if ("layout/item_auto_off_time_0".equals(tag)) {
            return new ItemAutoOffTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_off_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUETOOTH: {
          if ("layout/item_bluetooth_0".equals(tag)) {
            return new ItemBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOG: {
          if ("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHORD: {
          if ("layout/item_chord_0".equals(tag)) {
            return new ItemChordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chord is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHORDMAPPING: {
          if ("layout/item_chord_mapping_0".equals(tag)) {
            return new ItemChordMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chord_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHORDMAPPINGCUSTOM: {
          if ("layout/item_chord_mapping_custom_0".equals(tag)) {
            return new ItemChordMappingCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chord_mapping_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTSONG: {
          if ("layout/item_collect_song_0".equals(tag)) {
            return new ItemCollectSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTSONGLIST: {
          if ("layout/item_collect_song_list_0".equals(tag)) {
            return new ItemCollectSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITLYRICS: {
          if ("layout/item_edit_lyrics_0".equals(tag)) {
            return new ItemEditLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORTYPE: {
          if ("layout/item_error_type_0".equals(tag)) {
            return new ItemErrorTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCLUSIVECONFIG: {
          if ("layout/item_exclusive_config_0".equals(tag)) {
            return new ItemExclusiveConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exclusive_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRMWARE: {
          if ("layout/item_firmware_0".equals(tag)) {
            return new ItemFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRAPHIC: {
          if ("layout/item_graphic_0".equals(tag)) {
            return new ItemGraphicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_graphic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTRECOMMENDATION: {
          if ("layout/item_hot_recommendation_0".equals(tag)) {
            return new ItemHotRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSONG: {
          if ("layout/item_hot_song_0".equals(tag)) {
            return new ItemHotSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_song is invalid. Received: " + tag);
        }
        // The three lyrics cases compare full strings, so "layout/item_lyrics_0" matches only this
        // case even though the next two tags also begin with "layout/item_lyrics_".
        case  LAYOUT_ITEMLYRICS: {
          if ("layout/item_lyrics_0".equals(tag)) {
            return new ItemLyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lyrics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLYRICSNEW: {
          if ("layout/item_lyrics_new_0".equals(tag)) {
            return new ItemLyricsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lyrics_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLYRICSOUTERLAYER: {
          if ("layout/item_lyrics_outer_layer_0".equals(tag)) {
            return new ItemLyricsOuterLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lyrics_outer_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new ItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICRESOURCES: {
          if ("layout/item_music_resources_0".equals(tag)) {
            return new ItemMusicResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOAD: {
          if ("layout/item_my_download_0".equals(tag)) {
            return new ItemMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTSIDERSMUSIC: {
          if ("layout/item_outsiders_music_0".equals(tag)) {
            return new ItemOutsidersMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outsiders_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARAGRAPH: {
          if ("layout/item_paragraph_0".equals(tag)) {
            return new ItemParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paragraph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMANCE: {
          if ("layout/item_performance_0".equals(tag)) {
            return new ItemPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMANCEINTERNAL: {
          if ("layout/item_performance_internal_0".equals(tag)) {
            return new ItemPerformanceInternalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance_internal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPITCH: {
          if ("layout/item_pitch_0".equals(tag)) {
            return new ItemPitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pitch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYPLAYSING: {
          if ("layout/item_recently_play_sing_0".equals(tag)) {
            return new ItemRecentlyPlaySingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_play_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPICVIDEO: {
          if ("layout/item_report_pic_video_0".equals(tag)) {
            return new ItemReportPicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_pic_video is invalid. Received: " + tag);
        }
        // The tail variant needs "layout/item_report_pic_video_tail_0"; a view tagged for
        // item_report_pic_video is rejected here and accepted only in the case above.
        case  LAYOUT_ITEMREPORTPICVIDEOTAIL: {
          if ("layout/item_report_pic_video_tail_0".equals(tag)) {
            return new ItemReportPicVideoTailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_pic_video_tail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTTYPE: {
          if ("layout/item_report_type_0".equals(tag)) {
            return new ItemReportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRHYTHMSTYLE: {
          if ("layout/item_rhythm_style_0".equals(tag)) {
            return new ItemRhythmStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rhythm_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRHYTHMSTYLEBYUSER: {
          if ("layout/item_rhythm_style_by_user_0".equals(tag)) {
            return new ItemRhythmStyleByUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rhythm_style_by_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCALE: {
          if ("layout/item_scale_0".equals(tag)) {
            return new ItemScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDSONGS: {
          if ("layout/item_selected_songs_0".equals(tag)) {
            return new ItemSelectedSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHEETMUSIC: {
          if ("layout/item_sheet_music_0".equals(tag)) {
            return new ItemSheetMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sheet_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRINGTIMBRE: {
          if ("layout/item_string_timbre_0".equals(tag)) {
            return new ItemStringTimbreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_timbre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAIL: {
          if ("layout/item_tail_0".equals(tag)) {
            return new ItemTailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        // The two layout_* cases, local ids 121 and 122.
        case  LAYOUT_LAYOUTCUSTOMPAGERDRAWER: {
          if ("layout/layout_custom_pager_drawer_0".equals(tag)) {
            return new LayoutCustomPagerDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_pager_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWER: {
          if ("layout/layout_drawer_0".equals(tag)) {
            return new LayoutDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
        }
        // Last case, local id 123. A layout added to the table without its own case here would
        // pass the membership check, miss every case and end at return null instead of throwing.
        case  LAYOUT_WHEELITEM: {
          if ("layout/wheel_item_0".equals(tag)) {
            return new WheelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wheel_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every listed case returns or
    // throws; null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and for a layout id not in the table. For a known id it checks only that the first view
   * carries a tag, throwing if not; there is no switch here, so every call that gets past that
   * check also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot index an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 for ids outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view method uses for an untagged root.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. A null tag returns 0 without touching
   * InnerLayoutIdLookup, so that class is not initialized by a null call; any other tag causes its
   * map to be built on first use, and a tag not in the map also returns 0. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // 123-entry map costs nothing until some caller asks for a layout by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing the Integer avoids a NullPointerException for unknown
    // tags, and 0 is the same "not found" value the rest of the class uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: ids 0, 1 and 2 give "_all",
   * "device" and "position", and any other id gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup, so the three-entry array is built on
    // demand, independently of the layout tables.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers kept beside this one: the androidx baseAdapters mapper, the mappers
   * in the com.bigkoo.pickerview and com.contrarywind packages, and the one in com.smart.lib_base.
   * Each call creates a new list holding new mapper instances, so a caller may keep or change the
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Entries are added in a fixed order, which is the order a caller iterating the list will see
    // them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.contrarywind.DataBinderMapperImpl());
    result.add(new com.smart.lib_base.DataBinderMapperImpl());
    // The list is returned as is, not wrapped, so the caller receives a mutable ArrayList.
    return result;
  }

  /**
   * Holder for binding variable names. As a nested static class it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the small variable ids and values their names; the capacity 3 equals the three puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", so every id from 0 to 2 resolves to a name and only higher ids give
      // null.
      sKeys.put(0, "_all");
      // Ids 1 and 2 follow directly; another variable would take the next free id and need its own
      // put here.
      sKeys.put(1, "device");
      sKeys.put(2, "position");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup it is initialized
   * lazily, and Java runs a class's static initializer once under the class-initialization lock,
   * so concurrent first callers all see the completely filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder's cases and values the R.layout ids,
     * so the map runs the opposite way from the switch. The 123 is an initial capacity, not a
     * bound; a HashMap grows once its load factor is passed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key must match character for character the literal in the corresponding switch case,
      // since both describe the same tag; a difference would let getLayoutId find a layout whose
      // binding then throws, or the reverse. Example: getLayoutId("layout/activity_agreement_0")
      // returns R.layout.activity_agreement, which getDataBinder maps to local id 1.
      sKeys.put("layout/activity_agreement_0", com.smart.guitar.R.layout.activity_agreement);
      sKeys.put("layout/activity_chrod_mapping_0", com.smart.guitar.R.layout.activity_chrod_mapping);
      sKeys.put("layout/activity_device_setting_0", com.smart.guitar.R.layout.activity_device_setting);
      sKeys.put("layout/activity_graphic_0", com.smart.guitar.R.layout.activity_graphic);
      sKeys.put("layout/activity_hit_song_0", com.smart.guitar.R.layout.activity_hit_song);
      sKeys.put("layout/activity_login_0", com.smart.guitar.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.smart.guitar.R.layout.activity_main);
      sKeys.put("layout/activity_my_collection_0", com.smart.guitar.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_download_0", com.smart.guitar.R.layout.activity_my_download);
      sKeys.put("layout/activity_outsiders_0", com.smart.guitar.R.layout.activity_outsiders);
      sKeys.put("layout/activity_personal_info_0", com.smart.guitar.R.layout.activity_personal_info);
      sKeys.put("layout/activity_play_0", com.smart.guitar.R.layout.activity_play);
      sKeys.put("layout/activity_play_sing_record_0", com.smart.guitar.R.layout.activity_play_sing_record);
      sKeys.put("layout/activity_qr_scan_0", com.smart.guitar.R.layout.activity_qr_scan);
      sKeys.put("layout/activity_search_0", com.smart.guitar.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.smart.guitar.R.layout.activity_setting);
      sKeys.put("layout/activity_sheet_music_0", com.smart.guitar.R.layout.activity_sheet_music);
      sKeys.put("layout/activity_song_list_0", com.smart.guitar.R.layout.activity_song_list);
      sKeys.put("layout/activity_song_report_0", com.smart.guitar.R.layout.activity_song_report);
      sKeys.put("layout/activity_splash_0", com.smart.guitar.R.layout.activity_splash);
      sKeys.put("layout/activity_start_create_0", com.smart.guitar.R.layout.activity_start_create);
      sKeys.put("layout/activity_test_0", com.smart.guitar.R.layout.activity_test);
      sKeys.put("layout/activity_tutorial_0", com.smart.guitar.R.layout.activity_tutorial);
      sKeys.put("layout/activity_video_details_0", com.smart.guitar.R.layout.activity_video_details);
      // Dialog tags, the same 28 layouts as local ids 25 to 52.
      sKeys.put("layout/dialog_agreement_0", com.smart.guitar.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_bpm_0", com.smart.guitar.R.layout.dialog_bpm);
      sKeys.put("layout/dialog_chrod_mapping_0", com.smart.guitar.R.layout.dialog_chrod_mapping);
      sKeys.put("layout/dialog_collect_song_list_0", com.smart.guitar.R.layout.dialog_collect_song_list);
      sKeys.put("layout/dialog_dedicated_config_0", com.smart.guitar.R.layout.dialog_dedicated_config);
      sKeys.put("layout/dialog_delete_track_0", com.smart.guitar.R.layout.dialog_delete_track);
      sKeys.put("layout/dialog_edit_config_0", com.smart.guitar.R.layout.dialog_edit_config);
      sKeys.put("layout/dialog_finished_play_0", com.smart.guitar.R.layout.dialog_finished_play);
      sKeys.put("layout/dialog_generic_config_0", com.smart.guitar.R.layout.dialog_generic_config);
      sKeys.put("layout/dialog_hot_song_0", com.smart.guitar.R.layout.dialog_hot_song);
      sKeys.put("layout/dialog_input_lyrics_0", com.smart.guitar.R.layout.dialog_input_lyrics);
      sKeys.put("layout/dialog_language_0", com.smart.guitar.R.layout.dialog_language);
      sKeys.put("layout/dialog_music_score_protocol_0", com.smart.guitar.R.layout.dialog_music_score_protocol);
      sKeys.put("layout/dialog_my_collect_song_0", com.smart.guitar.R.layout.dialog_my_collect_song);
      sKeys.put("layout/dialog_permission_hint_0", com.smart.guitar.R.layout.dialog_permission_hint);
      sKeys.put("layout/dialog_product_introduction_0", com.smart.guitar.R.layout.dialog_product_introduction);
      sKeys.put("layout/dialog_reset_pwd_success_0", com.smart.guitar.R.layout.dialog_reset_pwd_success);
      sKeys.put("layout/dialog_rhythm_style_0", com.smart.guitar.R.layout.dialog_rhythm_style);
      sKeys.put("layout/dialog_save_config_0", com.smart.guitar.R.layout.dialog_save_config);
      sKeys.put("layout/dialog_sex_0", com.smart.guitar.R.layout.dialog_sex);
      sKeys.put("layout/dialog_share_0", com.smart.guitar.R.layout.dialog_share);
      sKeys.put("layout/dialog_sheet_0", com.smart.guitar.R.layout.dialog_sheet);
      sKeys.put("layout/dialog_song_setting_0", com.smart.guitar.R.layout.dialog_song_setting);
      sKeys.put("layout/dialog_style_config_0", com.smart.guitar.R.layout.dialog_style_config);
      sKeys.put("layout/dialog_time_wheel_0", com.smart.guitar.R.layout.dialog_time_wheel);
      sKeys.put("layout/dialog_upgrade_0", com.smart.guitar.R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_user_edit_0", com.smart.guitar.R.layout.dialog_user_edit);
      sKeys.put("layout/dialog_version_update_0", com.smart.guitar.R.layout.dialog_version_update);
      // Fragment tags, the same 28 layouts as local ids 53 to 80.
      sKeys.put("layout/fragment_basic_info_0", com.smart.guitar.R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_choreography_0", com.smart.guitar.R.layout.fragment_choreography);
      sKeys.put("layout/fragment_collect_songs_0", com.smart.guitar.R.layout.fragment_collect_songs);
      sKeys.put("layout/fragment_collect_songs_list_0", com.smart.guitar.R.layout.fragment_collect_songs_list);
      sKeys.put("layout/fragment_customize_mapping_0", com.smart.guitar.R.layout.fragment_customize_mapping);
      sKeys.put("layout/fragment_device_setting_0", com.smart.guitar.R.layout.fragment_device_setting);
      sKeys.put("layout/fragment_drawer_0", com.smart.guitar.R.layout.fragment_drawer);
      sKeys.put("layout/fragment_forget_pwd_0", com.smart.guitar.R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_home_0", com.smart.guitar.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_phone_0", com.smart.guitar.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_pwd_0", com.smart.guitar.R.layout.fragment_login_pwd);
      sKeys.put("layout/fragment_mine_0", com.smart.guitar.R.layout.fragment_mine);
      sKeys.put("layout/fragment_music_0", com.smart.guitar.R.layout.fragment_music);
      sKeys.put("layout/fragment_music_resource_upgrade_0", com.smart.guitar.R.layout.fragment_music_resource_upgrade);
      sKeys.put("layout/fragment_ota_0", com.smart.guitar.R.layout.fragment_ota);
      sKeys.put("layout/fragment_perfor_inspection_0", com.smart.guitar.R.layout.fragment_perfor_inspection);
      sKeys.put("layout/fragment_performance_practice_0", com.smart.guitar.R.layout.fragment_performance_practice);
      sKeys.put("layout/fragment_play_sing_record_0", com.smart.guitar.R.layout.fragment_play_sing_record);
      sKeys.put("layout/fragment_register_0", com.smart.guitar.R.layout.fragment_register);
      sKeys.put("layout/fragment_selected_song_0", com.smart.guitar.R.layout.fragment_selected_song);
      sKeys.put("layout/fragment_sheet_music_0", com.smart.guitar.R.layout.fragment_sheet_music);
      sKeys.put("layout/fragment_sheet_save_0", com.smart.guitar.R.layout.fragment_sheet_save);
      sKeys.put("layout/fragment_song_error_0", com.smart.guitar.R.layout.fragment_song_error);
      sKeys.put("layout/fragment_song_report_0", com.smart.guitar.R.layout.fragment_song_report);
      sKeys.put("layout/fragment_system_0", com.smart.guitar.R.layout.fragment_system);
      sKeys.put("layout/fragment_tutorial_0", com.smart.guitar.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_user_0", com.smart.guitar.R.layout.fragment_user);
      sKeys.put("layout/fragment_verify_0", com.smart.guitar.R.layout.fragment_verify);
      // Item tags, the same 40 layouts as local ids 81 to 120.
      sKeys.put("layout/item_auto_off_time_0", com.smart.guitar.R.layout.item_auto_off_time);
      sKeys.put("layout/item_bluetooth_0", com.smart.guitar.R.layout.item_bluetooth);
      sKeys.put("layout/item_catalog_0", com.smart.guitar.R.layout.item_catalog);
      sKeys.put("layout/item_chord_0", com.smart.guitar.R.layout.item_chord);
      sKeys.put("layout/item_chord_mapping_0", com.smart.guitar.R.layout.item_chord_mapping);
      sKeys.put("layout/item_chord_mapping_custom_0", com.smart.guitar.R.layout.item_chord_mapping_custom);
      sKeys.put("layout/item_collect_song_0", com.smart.guitar.R.layout.item_collect_song);
      sKeys.put("layout/item_collect_song_list_0", com.smart.guitar.R.layout.item_collect_song_list);
      sKeys.put("layout/item_edit_lyrics_0", com.smart.guitar.R.layout.item_edit_lyrics);
      sKeys.put("layout/item_error_type_0", com.smart.guitar.R.layout.item_error_type);
      sKeys.put("layout/item_exclusive_config_0", com.smart.guitar.R.layout.item_exclusive_config);
      sKeys.put("layout/item_firmware_0", com.smart.guitar.R.layout.item_firmware);
      sKeys.put("layout/item_graphic_0", com.smart.guitar.R.layout.item_graphic);
      sKeys.put("layout/item_hot_recommendation_0", com.smart.guitar.R.layout.item_hot_recommendation);
      sKeys.put("layout/item_hot_song_0", com.smart.guitar.R.layout.item_hot_song);
      sKeys.put("layout/item_lyrics_0", com.smart.guitar.R.layout.item_lyrics);
      sKeys.put("layout/item_lyrics_new_0", com.smart.guitar.R.layout.item_lyrics_new);
      sKeys.put("layout/item_lyrics_outer_layer_0", com.smart.guitar.R.layout.item_lyrics_outer_layer);
      sKeys.put("layout/item_music_0", com.smart.guitar.R.layout.item_music);
      sKeys.put("layout/item_music_resources_0", com.smart.guitar.R.layout.item_music_resources);
      sKeys.put("layout/item_my_download_0", com.smart.guitar.R.layout.item_my_download);
      sKeys.put("layout/item_outsiders_music_0", com.smart.guitar.R.layout.item_outsiders_music);
      sKeys.put("layout/item_paragraph_0", com.smart.guitar.R.layout.item_paragraph);
      sKeys.put("layout/item_performance_0", com.smart.guitar.R.layout.item_performance);
      sKeys.put("layout/item_performance_internal_0", com.smart.guitar.R.layout.item_performance_internal);
      sKeys.put("layout/item_pitch_0", com.smart.guitar.R.layout.item_pitch);
      sKeys.put("layout/item_product_0", com.smart.guitar.R.layout.item_product);
      sKeys.put("layout/item_recently_play_sing_0", com.smart.guitar.R.layout.item_recently_play_sing);
      sKeys.put("layout/item_report_pic_video_0", com.smart.guitar.R.layout.item_report_pic_video);
      sKeys.put("layout/item_report_pic_video_tail_0", com.smart.guitar.R.layout.item_report_pic_video_tail);
      sKeys.put("layout/item_report_type_0", com.smart.guitar.R.layout.item_report_type);
      sKeys.put("layout/item_rhythm_style_0", com.smart.guitar.R.layout.item_rhythm_style);
      sKeys.put("layout/item_rhythm_style_by_user_0", com.smart.guitar.R.layout.item_rhythm_style_by_user);
      sKeys.put("layout/item_scale_0", com.smart.guitar.R.layout.item_scale);
      sKeys.put("layout/item_search_history_0", com.smart.guitar.R.layout.item_search_history);
      sKeys.put("layout/item_selected_songs_0", com.smart.guitar.R.layout.item_selected_songs);
      sKeys.put("layout/item_sheet_music_0", com.smart.guitar.R.layout.item_sheet_music);
      sKeys.put("layout/item_string_timbre_0", com.smart.guitar.R.layout.item_string_timbre);
      sKeys.put("layout/item_tail_0", com.smart.guitar.R.layout.item_tail);
      sKeys.put("layout/item_tutorial_0", com.smart.guitar.R.layout.item_tutorial);
      // The two layout_* tags, matching local ids 121 and 122.
      sKeys.put("layout/layout_custom_pager_drawer_0", com.smart.guitar.R.layout.layout_custom_pager_drawer);
      sKeys.put("layout/layout_drawer_0", com.smart.guitar.R.layout.layout_drawer);
      // Last entry; the map then holds 123 keys, one for each local id, and no two layouts share a
      // tag.
      sKeys.put("layout/wheel_item_0", com.smart.guitar.R.layout.wheel_item);
    }
  }
}
