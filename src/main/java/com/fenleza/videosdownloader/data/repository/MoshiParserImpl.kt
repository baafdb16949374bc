package com.fenleza.videosdownloader.data.repository

import java.io.IOException
import java.lang.reflect.Type
import qe.a_2
import repository.SettingsRepository
import xa.k_2
import xa.m_2
import xa.q
import xa.r_2
import xa.w_2

/**
 * Every conversion goes through the injected moshi instance; both directions look up an adapter
 * for the given type on each call.
 */
class MoshiParserImpl(
    private val moshi: w_2
) : SettingsRepository {

    override fun<T> fromJson(json: String, type: Type): T? {
        val adapter: k_2<T?> = moshi.a(type)
        val buffer = a_2().apply {
            L(json, 0, json.length)
        }

        val reader = q(buffer)

        // Only one top-level JSON value is accepted. Anything left after it makes fromJson throw
        // instead of returning the part it read.
        val t = adapter.a(reader)
        // 10 marks the end of the JSON document
        if (reader.V() != 10) {
            throw m_2("JSON document was not fully consumed.")
        }

        return t
    }

    override fun<T> toJson(obj: T?, type: Type): String {
        val adapter: k_2<T?> = moshi.a(type)
        val buffer = a_2()
        try {
            adapter.c(r_2(buffer), obj)
        } catch (e: IOException) {
            // Writing to Buffer should never throw an IOException
            throw AssertionError(e)
        }
        return buffer.C(buffer.m, ie.a_2.a)
    }
}
