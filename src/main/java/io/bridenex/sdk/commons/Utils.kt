/*
 * Builds WebSocket URLs for the LBS and message servers from a region or environment value. Each
 * lookup first checks a JVM system property and returns it unchanged if set. Otherwise it wraps a
 * host constant in a scheme and a "/ws" path.
 */
package io.bridenex.sdk.commons

import io.bridenex.sdk.types.PublicTypes.MSG_ENV_TYPE
import io.bridenex.sdk.types.PublicTypes.REGION_TYPE

class Utils {
     val LBS_AUTO = "lbs.voice-platform.example"
     val LBS_ASIA = "lbs-asia.voice-platform.example"
     val LBS_EUROPE = "lbs-eu.voice-platform.example"

     val LBS_AFRICA = "lbs-af.voice-platform.example"

     val LBS_NORTH_AMERICA = "lbs-na.voice-platform.example"
     val LBS_SOUTH_AMERICA = "lbs-sa.voice-platform.example"
     val LBS_OCEANIA = "lbs-oce.voice-platform.example"


     val LBS_DEV = "lbs-dev.voice-platform.example"
     val LBS_LOCAL = "192.168.1.146:8888"


     val MSG_PROD = "msg.chat-service.example"
     val MSG_DEV = "msg-tempdev.mail-service.example"
     val MSG_LOCAL = "192.168.1.147:9099"

 fun getLbsEndpoint(region: REGION_TYPE?): String {
  // A set property wins over any region, even null, and gets no scheme or path added.
  System.getProperty("zenvavo.lbs.url")?.let { return it }
  return when (region) {
   REGION_TYPE.ASIA -> "wss://$LBS_ASIA/ws"
   REGION_TYPE.EUROPE -> "wss://$LBS_EUROPE/ws"
   REGION_TYPE.OCEANIA -> "wss://$LBS_OCEANIA/ws"
   REGION_TYPE.NORTH_AMERICA -> "wss://$LBS_NORTH_AMERICA/ws"
   REGION_TYPE.SOUTH_AMERICA -> "wss://$LBS_SOUTH_AMERICA/ws"
   REGION_TYPE.AFRICA -> "wss://$LBS_AFRICA/ws"
   REGION_TYPE.DEV -> "wss://$LBS_DEV/ws"
   REGION_TYPE.LOCAL -> "ws://$LBS_LOCAL/ws"
   REGION_TYPE.AUTO -> "wss://$LBS_AUTO/ws"
   else -> "wss://$LBS_AUTO/ws"
  }
 }

 fun getMsgEndpoint(region: MSG_ENV_TYPE?): String {
  System.getProperty("zenvavo.msg.url")?.let { return it }
  // A null environment falls to else and yields the DEV URL, not PROD.
  return when (region) {
   MSG_ENV_TYPE.PROD -> {
    "wss://$MSG_PROD/ws"
   }
   MSG_ENV_TYPE.DEV -> {
    "wss://$MSG_DEV/ws"
   }
   MSG_ENV_TYPE.LOCAL -> {
    "ws://$MSG_LOCAL/ws"
   }
   else -> {
    "wss://$MSG_DEV/ws"
   }
  }
 }
}
