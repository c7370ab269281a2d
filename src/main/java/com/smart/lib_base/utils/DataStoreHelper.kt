package com.smart.lib_base.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Preferences DataStore 读写
 */
object DataStoreHelper {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

    suspend fun putBoolean(context: Context, key: String, value: Boolean) {
        context.dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    suspend fun putInt(context: Context, key: String, value: Int) {
        context.dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    suspend fun putFloat(context: Context, key: String, value: Float) {
        context.dataStore.edit { it[floatPreferencesKey(key)] = value }
    }

    suspend fun putString(context: Context, key: String, value: String) {
        context.dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    fun putStringSync(context: Context, key: String, value: String) = runBlocking { putString(context, key, value) }

    suspend fun clearString(context: Context, key: Preferences.Key<String>) {
        context.dataStore.edit { it.remove(key) }
    }

    fun getInt(context: Context, key: String, default: Int = 0): Flow<Int> =
        context.dataStore.data.map { it[intPreferencesKey(key)] ?: default }

    fun getBooleanSync(context: Context, key: String, default: Boolean = false): Boolean =
        runBlocking { context.dataStore.data.first()[booleanPreferencesKey(key)] ?: default }

    fun getIntSync(context: Context, key: String, default: Int = 0): Int = runBlocking { getInt(context, key, default).first() }

    fun getFloatSync(context: Context, key: String, default: Float = 0f): Float =
        runBlocking { context.dataStore.data.first()[floatPreferencesKey(key)] ?: default }

    fun getStringSync(context: Context, key: String, default: String = ""): String =
        runBlocking { context.dataStore.data.first()[stringPreferencesKey(key)] ?: default }
}
