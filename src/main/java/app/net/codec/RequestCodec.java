package app.net.codec;

import connection.HttpConnection;

import http.HttpRequest;

import java.io.IOException;

import response.HttpResponse;
import response.ResponseBuilder;

import stream.ByteSink;
import stream.ByteSource;

/**
 * Encodes one HTTP exchange over the connection returned by connection(); the methods cover
 * request writing and response reading.
 */
public interface RequestCodec {
    void finishRequest();

    ByteSource openResponseBody(HttpResponse response);

    HttpConnection connection();

    void cancel();

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long responseContentLength(HttpResponse response);

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest();

    ByteSink createRequestBody(HttpRequest request, long contentLength);
}
