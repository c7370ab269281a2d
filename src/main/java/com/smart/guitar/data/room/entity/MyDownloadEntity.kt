/*
 * Defines one saved download row; leaving id at 0 lets Room generate a new id on insert.
 */
package com.smart.guitar.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_download")
data class MyDownloadEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0L,

    @ColumnInfo(name = "content")
    val content: String
)
