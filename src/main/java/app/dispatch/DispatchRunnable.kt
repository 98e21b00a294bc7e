/*
 * Packages one deferred action as a Runnable: kind picks a branch, and that branch casts target
 * and payload to the types it expects, so a wrong pairing fails with ClassCastException only when
 * run executes. Branches cover an upload guarded by a latch, work-processor callbacks, future
 * chaining, serial-queue hand-off, task completion, one-time provider registration, thread setup
 * before a task, delayed main-thread posting, and forwarding to AWS SDK listener and Netty HTTP/2
 * handler helpers. Each instance keeps only its three constructor values, so it repeats the same
 * action every time it runs.
 */
package app.dispatch

import activity.BackDispatcher
import activity.HostActivity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.LongSparseArray
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import com.zenvavo.android.di.MailringXApplication
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.q_2
import components.DeferredProvider
import components.LazySetHolder
import concurrent.PendingResult
import executors.SettableResult
import executors.ThreadSettings
import futures.Cancellation
import futures.CompletableResult
import handlers.HandlerFactory
import holders.ResultHolder
import inject.ProviderHandler
import inject.ValueProvider
import launch.StopTask
import listeners.StateListener
import loading.StateTracker
import processing.WorkProcessor
import processing.WorkRunner
import processing.WorkToken
import profile.DelayedContextTask
import runtime.DeliveryContext
import runtime.DeliveryRuntime
import software.amazon.awssdk.core.async.SdkPublisher
import software.amazon.awssdk.core.async.listener.AsyncRequestBodyListener
import software.amazon.awssdk.core.async.listener.AsyncResponseTransformerListener
import software.amazon.awssdk.core.async.listener.PublisherListener
import software.amazon.awssdk.core.async.listener.SubscriberListener
import software.amazon.awssdk.http.SdkHttpRequest
import software.amazon.awssdk.http.auth.aws.internal.signer.FlexibleChecksummer
import software.amazon.awssdk.http.nio.netty.internal.http2.Http2PingHandler
import software.amazon.awssdk.http.nio.netty.internal.http2.Http2SettingsFrameHandler
import sparse.SparseArrayOwner
import sparse.SparseArrays
import streams.StreamSubscriber
import tasks.ForegroundUpdate
import tasks.SerialQueue
import transport.DeliveryPriority
import workmodel.WorkId
import workmodel.WorkLauncher
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several actions on [target] and [payload], selected by [kind].
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val request = target as UploadJob
                val state = payload as CountDownLatch
                // An Exception from building or uploading the event is swallowed. countDown below
                // still runs, so a thread waiting on the latch is released even when the upload
                // fails.
                try {
                    val event = (request.source.context as DeliveryContext).withPriority(DeliveryPriority.HIGHEST)
                    DeliveryRuntime.getInstance().uploader.upload(event, 1)
                } catch (e: Exception) {
                    // Ignore
                }
                state.countDown()
            }
            1 -> {
                val settings = target as WorkProcessor
                val payloadSettings = payload as WorkId
                // Listeners are iterated while holding the processor's lock, so code that takes
                // the same lock cannot change the list mid-loop. Each listener gets the work id
                // with false.
                synchronized(settings.lock) {
                    settings.listeners.forEach { remoteFlagOwner ->
                        remoteFlagOwner.onExecuted(payloadSettings, false)
                    }
                }
            }
            2 -> {
                val cancellation = target as WorkRunner
                val barrier = payload as CompletableResult
                // Only cancellation is propagated here. If the runner's future holds a
                // Cancellation, barrier is cancelled with interruption allowed; otherwise nothing
                // happens.
                if (cancellation.future.value is Cancellation) {
                    barrier.cancel(true)
                }
            }
            3 -> {
                val runnable = target as StopTask
                // The launcher stops the token's work with 3 as the second argument.
                val listener = payload as WorkToken
                (runnable.launcher as WorkLauncher).stopWork(listener, 3)
            }
            4 -> {
                val listeners = target as List<StateListener>
                val loadState = payload as StateTracker
                // currentState is read again for each listener, so a change during the loop
                // reaches only the later listeners.
                for (listener in listeners) {
                    listener.onStateChanged(loadState.currentState)
                }
            }
            5 -> {
                val work = target as ForegroundUpdate
                val result = payload as CompletableResult
                // If the work was not cancelled, result follows the worker's foreground-info
                // future; otherwise result is cancelled, so it does not stay pending.
                if (work.future.value !is Cancellation) {
                    result.setFuture(work.worker.getForegroundInfoAsync())
                } else {
                    result.cancel(true)
                }
            }
            6 -> {
                val scope = target as ConstraintTrackingWorker
                val result = payload as PendingResult
                // Under scope.b, a true scope.c completes d at once with a new n_2; otherwise d
                // follows result.
                synchronized(scope.b) {
                    if (scope.c) {
                        scope.d.set(n_2())
                    } else {
                        scope.d.setFuture(result)
                    }
                }
            }
            7 -> {
                val command = target as Runnable
                val queue = payload as SerialQueue
                // Because of the finally, the queue schedules its next task even if command
                // throws, so one failing task does not stall the tasks after it. The exception
                // still propagates.
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            8 -> {
                val handler = target as Handler
                val appInstance = payload as MailringXApplication
                MailringXApplication.runOnHandler(handler, appInstance)
            }
            9 -> {
                val runnable = target as FirebaseMessaging
                val tcs = payload as TaskCompletionSource<Any>
                // An Exception from a() completes tcs exceptionally instead of escaping, so the
                // task gets an outcome either way.
                try {
                    tcs.setResult(runnable.a())
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }
            10 -> {
                val runnable = target as q_2
                val tcs = payload as TaskCompletionSource<Any>
                try {
                    // Same completion pattern as kind 9, using c() on the q_2 target.
                    tcs.setResult(runnable.c())
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }
            11 -> {
                val appCompatDelegate = target as HostActivity
                val backCallback = payload as BackDispatcher
                appCompatDelegate.addObserverForBackInvoker(backCallback)
            }
            12 -> {
                val owner = target as SparseArrayOwner
                val array = payload as LongSparseArray<*>
                SparseArrays.update(owner, array)
            }
            13 -> {
                val command = payload as Runnable
                val queue = target as SerialQueue
                // Same as kind 7, with the roles of target and payload swapped.
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            14 -> {
                val holder = target as DeferredProvider
                val provider = payload as ValueProvider
                // A provider can be set only once. Any delegate other than EMPTY_PROVIDER makes a
                // second call throw before the lock is taken.
                if (holder.delegate !== DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val registrations: ProviderHandler?
                synchronized(holder) {
                    // Taking the pending handler, clearing it and setting the delegate all happen
                    // under the holder's lock, so other code synchronized on the holder sees
                    // either the old state or the new one.
                    registrations = holder.pendingHandler
                    holder.pendingHandler = null
                    holder.delegate = provider
                }
                // The handler runs outside the lock. The !! throws NullPointerException if no
                // handler was pending.
                registrations!!.handle(provider)
            }
            15 -> {
                val initializer = target as LazySetHolder
                val provider = payload as ValueProvider
                synchronized(initializer) {
                    // While values is null, the provider is queued in providers. Once values
                    // exists, get() is called right away and its result is added. Both paths run
                    // under the holder's lock.
                    if (initializer.values == null) {
                        initializer.providers.add(provider)
                    } else {
                        initializer.values.add(provider.get())
                    }
                }
            }
            16 -> {
                val runnable = target as ThreadSettings
                // The thread priority, and the StrictMode policy if one is set, are applied to the
                // current thread before payload runs. This code does not restore them afterwards.
                android.os.Process.setThreadPriority(runnable.priority)
                val policy = runnable.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            17 -> {
                val callable = target as Callable<Any?>
                val promise = payload as ResultHolder
                // Both a value from call() and an Exception it throws complete the holder's
                // SettableResult, so waiters are released either way.
                val result = promise.result as SettableResult
                try {
                    result.set(callable.call())
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            18 -> {
                val context = payload as Context
                // On API 28 (P) and above, the main-looper handler comes from
                // HandlerFactory.createAsync; older versions use a plain Handler. target is unused
                // by this kind.
                val handler = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    HandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // The delay is 5000 plus nextInt(1000), giving 5000 to 5999 ms. maxOf(1000, 1)
                // always evaluates to 1000.
                handler.postDelayed(DelayedContextTask(context, 1), Random().nextInt(maxOf(1000, 1)) + 5000L)
            }
            19 -> {
                // Kinds 19 to 28, and the fallback, only cast their arguments and pass them to a
                // static helper on the listener or handler class. Kinds 20 and 25 pass payload
                // without a cast.
                val body = target as AsyncRequestBodyListener.NotifyingAsyncRequestBody
                val subscriber = payload as StreamSubscriber
                AsyncRequestBodyListener.NotifyingAsyncRequestBody.a(body, subscriber)
            }
            20 -> {
                val transformer = target as AsyncResponseTransformerListener.NotifyingAsyncResponseTransformer
                val subscriber = payload
                AsyncResponseTransformerListener.NotifyingAsyncResponseTransformer.d(transformer, subscriber)
            }
            21 -> {
                val transformer = target as AsyncResponseTransformerListener.NotifyingAsyncResponseTransformer
                val throwable = payload as Throwable
                AsyncResponseTransformerListener.NotifyingAsyncResponseTransformer.b(transformer, throwable)
            }
            22 -> {
                val transformer = target as AsyncResponseTransformerListener.NotifyingAsyncResponseTransformer
                val publisher = payload as SdkPublisher<*>
                AsyncResponseTransformerListener.NotifyingAsyncResponseTransformer.a(transformer, publisher)
            }
            23 -> {
                val publisher = target as PublisherListener.NotifyingPublisher
                val subscriber = payload as StreamSubscriber
                PublisherListener.NotifyingPublisher.a(publisher, subscriber)
            }
            24 -> {
                val subscriber = target as SubscriberListener.NotifyingSubscriber
                val throwable = payload as Throwable
                SubscriberListener.NotifyingSubscriber.c(subscriber, throwable)
            }
            25 -> {
                val subscriber = target as SubscriberListener.NotifyingSubscriber
                val sub = payload
                SubscriberListener.NotifyingSubscriber.b(subscriber, sub)
            }
            26 -> {
                val checksummer = target as FlexibleChecksummer
                val builder = payload as SdkHttpRequest.Builder
                FlexibleChecksummer.c(checksummer, builder)
            }
            27 -> {
                // The two ping-handler kinds differ only in their second argument: a Channel for
                // 27, a ChannelHandlerContext for 28.
                val handler = target as Http2PingHandler
                val channel = payload as Channel
                Http2PingHandler.V(handler, channel)
            }
            28 -> {
                val handler = target as Http2PingHandler
                val context = payload as ChannelHandlerContext
                Http2PingHandler.W(handler, context)
            }
            else -> {
                // Any kind not matched above, including negatives and values over 28, ends up here
                // and must carry a settings-frame handler and a Channel.
                val handler = target as Http2SettingsFrameHandler
                val channel = payload as Channel
                Http2SettingsFrameHandler.T(handler, channel)
            }
        }
    }
}
