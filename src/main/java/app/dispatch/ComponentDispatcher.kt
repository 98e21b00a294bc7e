/*
 * Lets one object serve as a signal action, a payload transformer, a component factory and a value
 * mapper, with the constructor's kind choosing the branch in applyTo and create. apply ignores
 * kind and turns an EventPayload into UTF-8 bytes. toWorkInfos also ignores kind and converts
 * stored work records into snapshot objects. The only field is the read-only kind, so every call
 * on an instance takes the same branch.
 */
package app.dispatch

import androidx.work.A_2
import androidx.work.B_2
import androidx.work.h_2
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentFactory
import components.DependencyContainer
import components.QualifiedType
import encoding.EventEncoding
import events.EventPayload
import mapping.ValueMapper
import platform.LibraryVersion
import platform.UserAgentPublisher
import platform.VersionRegistrar
import schedule.NextRunTime
import signal.Signal
import signal.SignalAction
import signal.SignalReceiver
import transport.PayloadTransformer
import workmodel.WorkInfoRecord
import java.nio.charset.Charset
import java.util.UUID

/**
 * Shared implementation of several callbacks; [kind] selects which behaviour is used.
 */
class ComponentDispatcher(val kind: Int) : PayloadTransformer, SignalAction, ComponentFactory, ValueMapper {

    /**
     * Only kinds 3, 4 and 5 pass message on, through accept, update and deliver. Kind 6 clears the
     * receiver. Every other value, including negatives and anything above 8, calls notifyChanged
     * and ignores message.
     */
    override fun applyTo(consumer: SignalReceiver, message: Signal) {
        when (kind) {
            0 -> consumer.notifyChanged()
            1 -> consumer.notifyChanged()
            2 -> consumer.notifyChanged()
            3 -> consumer.accept(message)
            4 -> consumer.update(message)
            5 -> consumer.deliver(message)
            6 -> consumer.clear()
            7 -> consumer.notifyChanged()
            8 -> consumer.notifyChanged()
            else -> consumer.notifyChanged()
        }
    }

    /**
     * A p1 of any other type, or a null p1, fails this cast with an exception before anything is
     * encoded.
     */
    override fun apply(p1: Any?): Any? {
        val data = p1 as EventPayload
        
        // Converting with an explicit UTF-8 charset keeps the bytes the same whatever the platform
        // default charset is.
        return EventEncoding.ENCODER.encode(data).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Most kinds, and any unlisted value, use FirebaseSessionsRegistrar.b. Only 9 to 11, 19, 21
     * and 24 to 28 take a different factory. For example, kind 10 calls TransportRegistrar.b and
     * kind 25 calls FirebaseSessionsRegistrar.e.
     */
    override fun create(container: DependencyContainer): Any? {
        return when (kind) {
            0 -> FirebaseSessionsRegistrar.b(container)
            1 -> FirebaseSessionsRegistrar.b(container)
            2 -> FirebaseSessionsRegistrar.b(container)
            3 -> FirebaseSessionsRegistrar.b(container)
            4 -> FirebaseSessionsRegistrar.b(container)
            5 -> FirebaseSessionsRegistrar.b(container)
            6 -> FirebaseSessionsRegistrar.b(container)
            7 -> FirebaseSessionsRegistrar.b(container)
            8 -> FirebaseSessionsRegistrar.b(container)
            9 -> TransportRegistrar.c(container)
            10 -> TransportRegistrar.b(container)
            11 -> TransportRegistrar.a(container)
            12 -> FirebaseSessionsRegistrar.b(container)
            13 -> FirebaseSessionsRegistrar.b(container)
            14 -> FirebaseSessionsRegistrar.b(container)
            15 -> FirebaseSessionsRegistrar.b(container)
            16 -> FirebaseSessionsRegistrar.b(container)
            17 -> FirebaseSessionsRegistrar.b(container)
            18 -> FirebaseSessionsRegistrar.b(container)
            19 -> FirebaseInstallationsRegistrar.a(container)
            20 -> FirebaseSessionsRegistrar.b(container)
            21 -> {
                // Collects every LibraryVersion component registered in the container, and hands
                // the collection to the publisher built below.
                val schedulers = container.getAll(QualifiedType.of(LibraryVersion::class.java))
                // Lazily creates the shared registrar with double-checked locking.
                var registrar = VersionRegistrar.instance
                // The first read is outside the lock, so once an instance exists no lock is taken.
                // The second read inside synchronized stops two threads that both saw null from
                // each creating a registrar.
                if (registrar == null) {
                    synchronized(VersionRegistrar::class.java) {
                        registrar = VersionRegistrar.instance
                        if (registrar == null) {
                            registrar = VersionRegistrar(0)
                            VersionRegistrar.instance = registrar
                        }
                    }
                }
                // registrar is non-null here, because each path either reads an existing instance
                // or assigns a new one.
                UserAgentPublisher(schedulers, registrar)
            }
            22 -> FirebaseSessionsRegistrar.b(container)
            23 -> FirebaseSessionsRegistrar.b(container)
            24 -> FirebaseSessionsRegistrar.f(container)
            25 -> FirebaseSessionsRegistrar.e(container)
            26 -> FirebaseSessionsRegistrar.d(container)
            27 -> FirebaseSessionsRegistrar.c(container)
            28 -> FirebaseSessionsRegistrar.a(container)
            else -> FirebaseSessionsRegistrar.b(container)
        }
    }

    /**
     * Maps stored work records to work info snapshots; returns null for a null list.
     */
    fun toWorkInfos(o: Any?): ArrayList<B_2>? {
        // A null argument yields null rather than an empty list. Each record becomes one entry, in
        // the same order as the input.
        val workSpecs = o as List<WorkInfoRecord>? ?: return null
        return workSpecs.mapTo(ArrayList()) { workSpec ->
            val progress = if (workSpec.progress.isEmpty()) h_2.c else workSpec.progress.first() as h_2
            // UUID.fromString throws IllegalArgumentException for a malformed id, which aborts the
            // whole mapping. Tags are copied into a new HashSet. A nonzero intervalDuration adds
            // an A_2 built from interval and flex, and zero gives null.
            B_2(
                UUID.fromString(workSpec.id),
                workSpec.state,
                HashSet(workSpec.tags),
                workSpec.output,
                progress,
                workSpec.runAttemptCount,
                workSpec.generation,
                workSpec.constraints,
                workSpec.initialDelay,
                if (workSpec.intervalDuration != 0L) A_2(workSpec.intervalDuration, workSpec.flexDuration) else null,
                if (workSpec.state == 1) {
                    // Only records in state 1 get a computed time. The first flag is
                    // runAttemptCount > 0 and the periodic flag is intervalDuration != 0. For
                    // example, runAttemptCount 2 with interval 0 passes true, 2, … and then false.
                    NextRunTime.calculate(workSpec.runAttemptCount > 0, workSpec.runAttemptCount, workSpec.backoffPolicy, workSpec.backoffDelayDuration, workSpec.lastEnqueueTime, workSpec.periodCount, workSpec.intervalDuration != 0L, workSpec.initialDelay, workSpec.flexDuration, workSpec.intervalDuration, workSpec.nextScheduleTimeOverride)
                } else {
                    // Records in any other state report Long.MAX_VALUE as their next run time.
                    Long.MAX_VALUE
                },
                workSpec.stopReason
            )
        }
    }
}
