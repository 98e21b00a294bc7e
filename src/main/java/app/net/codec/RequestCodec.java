/*
 * Declares the steps of one HTTP exchange on a connection: writing request headers and body,
 * flushing and finishing the request, reading response headers and length, opening the response
 * body, and cancelling.
 */
package app.net.codec;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import java.io.IOException;

import okio.Sink;
import okio.Source;

public interface RequestCodec {
    void finishRequest();

    Source openResponseBody(Response response);

    RealConnection connection();

    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    long responseContentLength(Response response);

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest();

    Sink createRequestBody(Request request, long contentLength);
}
