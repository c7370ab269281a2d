/*
 * Saves a language tag in private shared preferences and builds a Context whose configuration uses
 * that locale. attachBaseContext reads the saved tag on every call and falls back to the device's
 * default language when none has been saved.
 */
package com.yunpeng.lib_base.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageHelper {
    private const val SP_NAME = "language"
    private const val KEY_LANGUAGE = "key_language"

    fun getSavedLanguage(context: Context): String {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language
    }

    fun saveLanguage(context: Context, language: String) {
        // apply writes in the background, but later reads in this process already see the new
        // value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).apply()
    }

    fun attachBaseContext(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        // The configuration is copied first, so the context's own resources are left unchanged.
        configuration.setLocale(Locale.forLanguageTag(getSavedLanguage(context)))
        return context.createConfigurationContext(configuration)
    }
}
