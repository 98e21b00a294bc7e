package com.zenvavo.android.presentation.message.viewmodel

import android.util.Log
import com.zenvavo.android.data.persistence.repository.RoomChatRoomRepository
import com.zenvavo.android.data.persistence.repository.RoomMessageRepository
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.bridenex.sdk.types.PublicTypes
import java.io.File
import java.net.URI
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import software.amazon.awssdk.http.ContentStreamProvider
import software.amazon.awssdk.http.SdkHttpMethod
import software.amazon.awssdk.http.SdkHttpRequest
import software.amazon.awssdk.http.auth.aws.signer.AwsV4HttpSigner
import software.amazon.awssdk.identity.spi.AwsSessionCredentialsIdentity

suspend fun MessageViewModel.sendTextMessage(text: String) {
    Log.d("Message", "+sendMessage: $text")

    // Sent only after the room check, so nothing goes out while no room is current.
    val room = _currentChatRoom.value ?: return
    val sdkMessage = sdk.msgSendMessage(text)
    val msg = makeMessageFromSdkEvent(room.sid, sdkMessage)

    Log.d("Message", "-sendMessage Success, $sdkMessage")
    val user = _activeUser.value ?: return
    Log.d("Message", "try upsertMessageForAccount")
    RoomMessageRepository.upsertMessageForAccount(user.email, msg)
    // Runs only after the upsert, using the offset of the message just stored.
    RoomChatRoomRepository.updateLastOffsetByChatRoomId(user.email, room.sid, msg.offset)
}

/**
 * Sends a picked image into the current room. An image already on a server (an http(s) uri) goes
 * out as it is; any other is scaled to fit maxSize, written as JPEG to the cache and PUT to the
 * storage address under chat/<room>/<name>, signed (AWS Signature V4, service s3) with the upload
 * credential of the room's session. Its address then goes out as an IMAGE message, stored like a
 * text message.
 */
internal fun sendImageMessageLaunch(
    context: Context,
    uri: Uri,
    maxSize: Int,
    file: File,
    path: String,
    imageName: String,
    viewModel: MessageViewModel,
    isFromServer: Boolean,
    storageSvrAddr: String,
    imagePath: String?,
): suspend CoroutineScope.() -> Unit = launch@{
    var file = file
    var path = path
    var imageName = imageName
    var isFromServer = isFromServer
    var imagePath = imagePath
    try {
        val room = viewModel._currentChatRoom.value ?: return@launch
        isFromServer = uri.scheme == "http" || uri.scheme == "https"
        if (isFromServer) {
            imagePath = uri.toString()
        } else {
            val credential = viewModel._imageUploadCredential.value ?: throw IllegalStateException("no upload credential")
            file = resizeToJpeg(context, uri, maxSize)
            path = "chat/${room.sid}"
            imageName = "${System.currentTimeMillis()}.jpg"
            val base = if (storageSvrAddr.contains("://")) storageSvrAddr.trimEnd('/') else "https://$storageSvrAddr"
            imagePath = "$base/$path/$imageName"
            try { uploadImage(imagePath, file.readBytes(), credential) } finally { file.delete() }
        }
        val sdkMessage = viewModel.sdk.msgSendImageMessage(imagePath)
        val message = viewModel.makeImageMessageFromSdkEvent(room.sid, sdkMessage)
        val user = viewModel._activeUser.value ?: return@launch
        RoomMessageRepository.upsertMessageForAccount(user.email, message)
        RoomChatRoomRepository.updateLastOffsetByChatRoomId(user.email, room.sid, message.offset)
    } catch (e: Exception) {
        Log.e("ImageUpload", "image message failed, ${e.stackTraceToString()}")
    }
}

/** The image scaled to fit a maxSize square, as JPEG (quality 85) in a cache file. */
private fun resizeToJpeg(context: Context, uri: Uri, maxSize: Int): File {
    val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        ?: throw IllegalArgumentException("not an image: $uri")
    val ratio = minOf(maxSize / bitmap.width.toFloat(), maxSize / bitmap.height.toFloat())
    val resized = Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).roundToInt(), (bitmap.height * ratio).roundToInt(), true)
    return File.createTempFile("chat_image", ".jpg", context.cacheDir).apply {
        outputStream().use { resized.compress(Bitmap.CompressFormat.JPEG, 85, it) }
    }
}

private fun uploadImage(url: String, bytes: ByteArray, credential: PublicTypes.ImageUploadCredential) {
    val unsigned = SdkHttpRequest.builder().method(SdkHttpMethod.PUT).uri(URI.create(url)).putHeader("Content-Type", "image/jpeg").build()
    val signed = AwsV4HttpSigner.create().sign { r ->
        r.request(unsigned).payload(ContentStreamProvider.fromByteArray(bytes))
            .identity(AwsSessionCredentialsIdentity.create(credential.accessKeyId, credential.secretAccessKey, credential.sessionToken))
            .putProperty(AwsV4HttpSigner.SERVICE_SIGNING_NAME, "s3").putProperty(AwsV4HttpSigner.REGION_NAME, "us-east-1")
    }.request()
    val request = Request.Builder().url(url).apply { signed.forEachHeader { name, values -> values.forEach { addHeader(name, it) } } }
        .put(bytes.toRequestBody()).build()
    OkHttpClient().newCall(request).execute().use { if (!it.isSuccessful) throw IllegalStateException("upload failed: ${it.code}") }
}
