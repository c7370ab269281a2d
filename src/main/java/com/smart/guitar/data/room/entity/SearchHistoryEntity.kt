/*
 * Defines one search history row keyed by its text, so inserting the same text again replaces the
 * row and refreshes its time.
 */
package com.smart.guitar.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
data class SearchHistoryEntity(
    @ColumnInfo(name = "time")
    var time: Long = System.currentTimeMillis(),

    @PrimaryKey
    @ColumnInfo(name = "search_name")
    var searchName: String
)
