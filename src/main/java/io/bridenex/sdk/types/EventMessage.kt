/*
 * Records a user's message action in a session, with a timestamp and nullable message text.
 */
package io.bridenex.sdk.types

import io.bridenex.sdk.types.PublicTypes.MESSAGE_ACTION

data class EventMessage(
    val cmd: OmniEvent,
    val session:String,
    val timestamp:Int,
    val action:MESSAGE_ACTION,
    val userId:String,
    val userName:String,
    val message:String?

    )
