/*
 * Wraps the SDK's async streaming client so that one outer future covers every attempt. Each
 * failure is unwrapped. A retryable SdkException schedules a new attempt after a delay; any other
 * error fails the outer future. The outer future completes normally as soon as an attempt
 * succeeds.
 */
package com.zenvavo.android.data.audiocall.lib;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.core.exception.SdkException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.transcribestreaming.TranscribeStreamingAsyncClient;
import software.amazon.awssdk.services.transcribestreaming.model.AudioStream;
import software.amazon.awssdk.services.transcribestreaming.model.StartStreamTranscriptionRequest;
import software.amazon.awssdk.services.transcribestreaming.model.StartStreamTranscriptionResponseHandler;

/**
 * Transcribe streaming client that starts a failed stream again, on the same audio publisher, when
 * the error is retryable: up to MAX_RETRIES times, RETRY_DELAY_MS apart. The sdk's own per-request
 * retries are turned off, since a stream cannot be replayed by them.
 */
public class TranscribeStreamingRetryClient implements AutoCloseable {
    private static final String TAG = "STT";
    private static final int MAX_RETRIES = 10;
    private static final long RETRY_DELAY_MS = 100;

    private final TranscribeStreamingAsyncClient client;

    public TranscribeStreamingRetryClient(AwsCredentialsProvider credentials, Region region) {
        client = TranscribeStreamingAsyncClient.builder()
                .credentialsProvider(credentials)
                .region(region)
                .overrideConfiguration(TranscribeStreamingRetryClient::applyOverrideConfiguration)
                .build();
    }

    public static void applyOverrideConfiguration(ClientOverrideConfiguration.Builder builder) {
        // maxAttempts(1) means each call makes one attempt and the SDK itself retries nothing.
        builder.retryStrategy(strategy -> strategy.maxAttempts(1));
    }

    public static void handleError(Throwable error) {
        Log.w(TAG, "transcription stream failed, starting it again: " + error);
    }

    public static void runTask() {
        Log.d(TAG, "transcription stream ended");
    }

    public CompletableFuture<Void> startStreamTranscription(StartStreamTranscriptionRequest request,
            Publisher<AudioStream> publisher, StartStreamTranscriptionResponseHandler responseHandler) {
        CompletableFuture<Void> result = new CompletableFuture<>();
        start(request, publisher, responseHandler, result, 0);
        // Attached to the outer future, so the log runs once, after the successful attempt, and
        // not on failure.
        result.thenRun(TranscribeStreamingRetryClient::runTask);
        return result;
    }

    private void start(StartStreamTranscriptionRequest request, Publisher<AudioStream> publisher,
            StartStreamTranscriptionResponseHandler responseHandler, CompletableFuture<Void> result, int attempt) {
        client.startStreamTranscription(request, publisher, responseHandler).whenComplete((ignored, error) -> {
            if (error == null) {
                result.complete(null);
                return;
            }
            // Errors from chained stages may come wrapped in CompletionException. The cause is
            // what gets checked, so a wrapped retryable SdkException still retries.
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            // With MAX_RETRIES 10, attempts 0 through 9 may retry, so at most 11 streams start
            // before the error is passed on.
            if (attempt < MAX_RETRIES && cause instanceof SdkException && ((SdkException) cause).retryable()) {
                handleError(cause);
                // The next attempt is scheduled 100 ms later on the default async pool, without
                // blocking this callback's thread.
                CompletableFuture.delayedExecutor(RETRY_DELAY_MS, TimeUnit.MILLISECONDS)
                        .execute(() -> start(request, publisher, responseHandler, result, attempt + 1));
            } else {
                // A non-retryable error, or the failure of the last attempt, completes the outer
                // future with the unwrapped cause.
                result.completeExceptionally(cause);
            }
        });
    }

    @Override
    public void close() {
        client.close();
    }
}
