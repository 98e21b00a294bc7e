/*
 * Wraps whatever response converter Retrofit would pick next for the same type and annotations,
 * and turns an empty body into null instead of passing it to that converter.
 */
package com.zenvavo.android.data.network.converter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class NullOrEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // Passing this factory makes Retrofit skip it and return the next matching converter, so
        // the wrapper never delegates back to itself. An unknown length (-1) still reaches the
        // delegate.
        val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)

        // A body with content length 0 converts to null instead of reaching the delegate
        return Converter<ResponseBody, Any?> { responseBody ->
            if (responseBody.contentLength() != 0L) delegate.convert(responseBody) else null
        }
    }
}
