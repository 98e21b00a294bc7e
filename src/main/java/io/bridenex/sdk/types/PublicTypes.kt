/*
 * Declares the SDK's public value types: enums for region, camera, microphone, call and room kind,
 * session state, track, message action and environment, plus data classes that
 * kotlinx.serialization maps from JSON. Each @SerialName binds a JSON key to a Kotlin property.
 * Enum-typed fields such as roomType and callType decode only from strings that exactly match a
 * constant name; any other value fails decoding.
 */
package io.bridenex.sdk.types

import java.net.HttpURLConnection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PublicTypes holds no state and serves only as a namespace, so callers refer to nested types as
 * PublicTypes.Room, PublicTypes.CALL_TYPE and so on.
 */
class PublicTypes {

    enum class REGION_TYPE  {
        AUTO,
        ASIA,
        EUROPE,
        OCEANIA,
        NORTH_AMERICA,
        SOUTH_AMERICA,
        AFRICA,
        DEV,
        LOCAL
    }

    enum class CAM_TYPE {
        back,
        front
    }

    enum class MIC_TYPE {
        defaultInEar,
        speaker,
        bluetooth
    }

    enum class CALL_TYPE {
        audiocall,
        videocall,
        sipcall,
        none
    }

    enum class ROOM_TYPE {
        audiocall,
        videocall,
        audioroom,
        videoroom,
        webinar,
        sipcall,
        all
    }

    /**
     * Every field is non-null and has no default, so each key must be present in the JSON. The
     * date fields are Int, so a value above Int.MAX_VALUE fails to decode.
     */
    @Serializable
    data class Room(
        @SerialName("subject") val subject: String,
        @SerialName("secret") val secret: Boolean,
        @SerialName("room_type") val roomType: ROOM_TYPE,
        @SerialName("room_id") val roomId: String,
        @SerialName("count") val count: Int,
        @SerialName("start_date") val startDate: Int,
        @SerialName("end_date") val endDate: Int,
        @SerialName("reg_date") val regDate: Int,
        @SerialName("sip_support") val sipSupport: Boolean,
        @SerialName("recording") val recording: Boolean,
        @SerialName("recording_count") val recordingCount: Int
    )

    @Serializable
    data class Publisher(
        @SerialName("session") val session: String,
        @SerialName("call_type") val callType: CALL_TYPE,
        @SerialName("user_id") val userId: String,
        @SerialName("user_name") val userName: String
    )

    @Serializable
    data class ScreenInfo(
        @SerialName("session") val session: String,
        @SerialName("call_type") val callType: CALL_TYPE,
        @SerialName("user_id") val userId: String,
        @SerialName("user_name") val userName: String
    )

    /**
     * Unlike Publisher and ScreenInfo, which have identical fields, this type carries a state in
     * place of a session string.
     */
    @Serializable
    data class SessionInfo(
        @SerialName("state") val state: SESSION_STATE,
        @SerialName("call_type") val callType: CALL_TYPE,
        @SerialName("user_id") val userId: String,
        @SerialName("user_name") val userName: String
    )

    @Serializable
    data class Participant(
        @SerialName("session") val session: String,
        @SerialName("user_id") val userId: String,
        @SerialName("user_name") val userName: String,
        @SerialName("audio_mute") val audioMute: Boolean,
        @SerialName("video_mute") val videoMute: Boolean
    )

    enum class SESSION_STATE {
        idle,
        busy
    }

    enum class TRACK_TYPE {
        audio,
        video
    }

    /**
     * code holds the numeric status. The HttpURLConnection constants supply 200, 400 and 500, and
     * the rest are literal values.
     */
    enum class RESPONSE_CODE(val code: Int) {
        OK(HttpURLConnection.HTTP_OK), // 200
        BAD_REQUEST(HttpURLConnection.HTTP_BAD_REQUEST), // 400
        TEMPORARILY_UNAVAILABLE(0x01E0), // 480
        BUSY_HERE(0x01E6), // 486
        REQUEST_TERMINATED(0x01E7), // 487
        INTERNAL_SERVER_ERROR(HttpURLConnection.HTTP_INTERNAL_ERROR), // 500
        UNWANTED(0x025F); // 607

        companion object {
            // 코드 값에 해당하는 상수를 반환하는 메서드
            fun fromCode(code: Int?): RESPONSE_CODE? {
                // Scans the constants in declaration order and returns the first whose code
                // matches. For example, fromCode(486) returns BUSY_HERE.
                for (responseCode in values()) {
                    if (code == responseCode.code) {
                        return responseCode
                    }
                }

                // A null argument or an unlisted code such as 404 reaches this line, so callers
                // must handle a null result.
                return null
            }
        }
    }

    enum class MESSAGE_ACTION {
        send,
        whisper,
        join,
        leave
    }

    enum class MSG_ENV_TYPE {
        PROD,
        DEV,
        LOCAL
    }

    /**
     * All four values are kept as strings exactly as received, and expiration is not parsed here.
     * The capitalized serial names must match the JSON keys exactly.
     */
    @Serializable
    data class ImageUploadCredential(
        @SerialName("AccessKeyId") val accessKeyId: String,
        @SerialName("SecretAccessKey") val secretAccessKey: String,
        @SerialName("SessionToken") val sessionToken: String,
        @SerialName("Expiration") val expiration: String
    )
}
