/*
 * Turns the display off while something is close to the proximity sensor, for as long as the given
 * activity lives. Construction subscribes it to that activity's lifecycle: ON_CREATE starts a
 * sensor listener whose readings acquire or release a proximity wake lock, and ON_DESTROY releases
 * the lock, stops observing and unregisters the listener.
 */
package com.zenvavo.android.data.service.fcm.incomingcall.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SensorScreenManager(
    context: ComponentActivity
) : LifecycleEventObserver {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Sensor to sense proximity of user & device
     * */
    private val proximitySensor by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) }

    /**
     * Wakelock to turn off/on screen on proximity of user & device
     * */
    private val wakeLock by lazy {
        powerManager.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
            "XPhone::ProximityWakeLock"
        )
    }

    init {
        context.lifecycle.addObserver(this)
    }

    /**
     * Captures the activity in order to remove this observer; it is cleared after its one use on
     * ON_DESTROY, so the activity is no longer referenced.
     */
    private var deactivate: (() -> Unit)? = {
        context.lifecycle.removeObserver(this)
    }

    /**
     * Callback to listen sensor data
     * */
    private var sensorEventListener: SensorEventListener? = null

    /**
     * Initialize SensorEventListener to listen sensor updates
     * */
    private fun registerListener() {
        sensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {

                if (proximitySensor == null || event == null || event.sensor == null) return

                if (event.sensor.type != Sensor.TYPE_PROXIMITY) return

                val distanceFromPhone = event.values[0]
                // A reading below the sensor's maximum range counts as near: with a 5 cm range, a
                // reading of 0 turns the screen off and a reading of 5 turns it back on.
                if (distanceFromPhone < proximitySensor!!.maximumRange) {
                    // near
                    turnOffScreen()
                } else {
                    // far
                    turnOnScreen()
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

            }
        }

        sensorManager.registerListener(
            sensorEventListener,
            proximitySensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    @Suppress("DEPRECATION")
    private fun turnOffScreen() {
        // Wake locks are reference-counted by default, so the held check keeps repeated near
        // readings from stacking acquires that one release could not undo; the one-hour timeout
        // lets the lock lapse even without a far reading.
        if (wakeLock.isHeld.not()) {
            wakeLock.acquire(60 * 60 * 1000L /*60 minutes*/)
        }
    }

    @Suppress("DEPRECATION")
    private fun turnOnScreen() {
        // Releasing an unheld lock would throw, so far readings and ON_DESTROY return early when
        // nothing is held.
        if (wakeLock.isHeld.not()) return
        wakeLock.release()
    }

    private fun unregisterListener() {
        sensorManager.unregisterListener(sensorEventListener)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> registerListener()
            Lifecycle.Event.ON_DESTROY -> {
                // Releases the lock first so the screen is not left off once the activity is gone.
                turnOnScreen()
                deactivate?.invoke()
                unregisterListener()
                sensorEventListener = null
                deactivate = null
            }
            else -> {
            }
        }
    }

}
