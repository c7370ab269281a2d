package com.smart.guitar.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * 序列化时去掉 null 和空字符串字段
 */
class NullAndEmptyAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != String::class.java) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null || (value as String).isEmpty()) out.nullValue() else delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? = delegate.read(reader)
        }
    }
}
