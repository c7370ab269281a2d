/*
 * Lists the string keys that label values such as IDs, song details and flags; each value is its
 * constant name in lower case, so no two keys clash.
 */
package com.smart.guitar.constant

object KeyConstant {

    /**
     * ID
     */
    const val KEY_ID = "key_id"

    /**
     * 数据更新flag
     */
    const val KEY_IS_UPDATE = "key_is_update"

    /**
     * 标题
     */
    const val KEY_SONG_NAME = "key_song_name"

    /**
     * This is a separate key from KEY_SONG_NAME, though that one is commented as the title.
     */
    const val KEY_TITLE = "key_title"

    /**
     * 歌手
     */
    const val KEY_SINGER = "key_singer"

    /**
     * 手机号
     */
    const val KEY_PHONE = "key_phone"

    /**
     * 文字
     */
    const val KEY_CONTENT = "key_content"

    /**
     * 音乐Id
     */
    const val KEY_MUSIC_ID = "key_music_id"

    /**
     * 调性 G
     */
    const val KEY_TUNE = "key_tune"

    /**
     * 音乐地址
     */
    const val KEY_URL = "key_url"

    /**
     * 歌曲类型
     */
    const val KEY_SONG_TYPE = "key_song_type"

    /**
     * This is not the same key as KEY_SONG_TYPE.
     */
    const val KEY_TYPE = "key_type"

    const val KEY_POSITION = "key_position"

    const val KEY_DEFAULT_VALUE = "key_default_value"

    const val KEY_NEEDS_REFRESH_MY_MUSIC = "key_needs_refresh_my_music"

    const val KEY_IS_MYSELF_EDIT = "key_is_myself_edit"

    //频谱公式
    const val KEY_SPECTRAL_FORMULA = "key_spectral_formula"
}
