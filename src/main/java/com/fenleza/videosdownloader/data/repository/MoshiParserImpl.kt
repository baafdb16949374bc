/*
 * Converts between JSON text and objects with Moshi adapters looked up by a reflective Type. Text
 * is staged in an okio Buffer in both directions: it is written in and read by a JsonReader, or
 * written by a JsonWriter and read back out.
 */
package com.fenleza.videosdownloader.data.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type
import okio.Buffer
import repository.JsonParser

class MoshiParserImpl(
    private val moshi: Moshi
) : JsonParser {

    override fun<T> fromJson(json: String, type: Type): T? {
        val adapter: JsonAdapter<T?> = moshi.adapter(type)
        val buffer = Buffer().apply {
            writeUtf8(json, 0, json.length)
        }

        val reader = JsonReader.of(buffer)

        val t = adapter.fromJson(reader)
        // After one value is read, any token other than end of document makes this throw
        // JsonDataException, so trailing content after the first value is rejected instead of
        // ignored.
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
            throw JsonDataException("JSON document was not fully consumed.")
        }

        return t
    }

    override fun<T> toJson(obj: T?, type: Type): String {
        val adapter: JsonAdapter<T?> = moshi.adapter(type)
        val buffer = Buffer()
        try {
            adapter.toJson(JsonWriter.of(buffer), obj)
        } catch (e: IOException) {
            // Writing to Buffer should never throw an IOException
            throw AssertionError(e)
        }
        // The whole buffer, from byte 0 to its size, is decoded as UTF-8.
        return buffer.readString(buffer.size, Charsets.UTF_8)
    }
}
