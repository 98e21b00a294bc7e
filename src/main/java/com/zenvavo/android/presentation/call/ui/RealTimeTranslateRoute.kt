/*
 * Shows the live speech-to-text transcript of a call, with controls to end it, mute and change the
 * audio route. RealTimeTranslateRoute collects call state from CallViewModel and from CallManager,
 * starts speech recognition once, and leaves the screen when the view model emits an EndCall side
 * effect. RealTimeTranslateScreen holds no call state of its own, only scroll state, and renders
 * what it is given. Recognised lines are drawn as chat bubbles, split into the account's own lines
 * and the other party's, with the other party's name and avatar at the start of each run of their
 * lines.
 */
package com.zenvavo.android.presentation.call.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zenvavo.android.R
import com.zenvavo.android.data.audiocall.CallManager
import com.zenvavo.android.data.audiocall.CallState
import com.zenvavo.android.data.audiocall.SttResultMsg
import com.zenvavo.android.data.model.call.common.DialingInfo
import com.zenvavo.android.data.model.enumerator.telecom.AudioState
import com.zenvavo.android.data.model.user.response.User
import com.zenvavo.android.presentation.call.viewmodel.CallViewModel
import com.zenvavo.android.presentation.call.viewmodel.DialingSideEffect
import com.zenvavo.android.presentation.message.ui.MemberChatBubble
import com.zenvavo.android.presentation.message.ui.MyChatBubble
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ChevronBack
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.ProfileAvatar
import com.zenvavo.android.presentation.ui.icon.XphoneIcon.XphoneIcon
import com.zenvavo.android.presentation.ui.theme.XPhoneTheme
import com.zenvavo.android.presentation.ui.widget.XPhonePreview
import com.zenvavo.android.presentation.ui.widget.XPhoneCenterTopAppBar
import com.zenvavo.android.presentation.ui.widget.textfield.TranslateField
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the view model and CallManager flows to the screen; all flow collection and call
 * actions live here, so the screen needs only its arguments and callbacks.
 */
@Composable
fun RealTimeTranslateRoute(
    callViewModel: CallViewModel,
    endCallPopBackStack: () -> Unit,
    popBackStack: () -> Unit,
) {
    val dialingInfo by callViewModel.currentDialingInfo.collectAsState()
    val account by callViewModel.currentAccount.collectAsState()
    val sttResultList by callViewModel.sttMessageList.collectAsState()
    // isSupport, isMuted and the audio route are read from CallManager directly rather than
    // through the view model.
    val isSupport by CallManager.othersSttIsAllowed.collectAsState()
    val isMuted by CallManager.isAudioMute.collectAsState()
    val currentAudioType by CallManager.currentAudioRoute.collectAsState()

    // Only elapsedTime uses the lifecycle-aware collector, so it stops updating while the screen
    // is below STARTED; the other flows keep collecting as long as the route is in composition.
    val elapsedTime by callViewModel.elapsedTime.collectAsStateWithLifecycle()

    // Keyed on Unit, so speech recognition starts once when the route enters composition, not on
    // each recomposition; the logged dialingInfo is the value at that first run.
    LaunchedEffect(Unit) {
        Log.d("echo", "RealTimeTranslateRoute: dialingInfo: $dialingInfo")
        callViewModel.startSpeechRecognition()
    }

    // Runs again whenever the collected list changes to a non-equal value, logging each change to
    // the transcript.
    LaunchedEffect(sttResultList) {
        Log.d("STT", "sttResultList: size: ${sttResultList.size} $sttResultList")
    }
    // Only EndCall is handled: any EndCall from the view model, including one that follows
    // callViewModel.endCall(), closes the screen. Every other side effect is ignored here.
    callViewModel.collectSideEffect { sideEffect ->
        when(sideEffect){
            is DialingSideEffect.EndCall -> {
                endCallPopBackStack()
            }

            else -> Unit
        }
    }


    // For onEndCall, an IDLE CallManager means there is no call left to end, so the screen closes
    // at once; otherwise endCall() is requested, and leaving the screen waits for the EndCall side
    // effect collected above.
    RealTimeTranslateScreen(
        activeAccount =  account,
        dialingInfo = dialingInfo,
        sttList = sttResultList,
        isSupport = isSupport,
        elapsedTime = elapsedTime,
        isMuted = isMuted,
        currentAudioType = currentAudioType,
        onEndCall = {
            if(CallManager.callState == CallState.IDLE) endCallPopBackStack() else callViewModel.endCall()
        },
        onSwitchMute = {
            CallManager.setAudioMute(!isMuted)
        },
        onSwitchAudioDevice = { newType ->
            callViewModel.switchAudioDevice(newType)
        },
        popBackStack = popBackStack
    )
}

/**
 * isSupport defaults to true, so callers that omit it get the message list rather than the
 * unsupported item.
 */
@Composable
fun RealTimeTranslateScreen(
    activeAccount: User?,
    dialingInfo: DialingInfo?,
    sttList: List<SttResultMsg>,
    isSupport: Boolean = true,
    elapsedTime: Long,
    isMuted: Boolean,
    currentAudioType: AudioState,
    onEndCall: () -> Unit,
    onSwitchMute: () -> Unit,
    onSwitchAudioDevice: (AudioState) -> Unit,
    popBackStack: () -> Unit
) {

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // isBottom records whether the list showed the last messages when the transcript last changed;
    // isMovedToBottom marks that the first jump to the newest message has happened. Both survive
    // recomposition but reset when the screen leaves composition.
    var isBottom by remember { mutableStateOf(false) }
    var isMovedToBottom by remember { mutableStateOf(false) }

    // Keyed on size, so it reruns only when the message count changes, not when a message's text
    // changes while the count stays the same.
    LaunchedEffect(sttList.size) {
        Log.d("echo", "LaunchedEffect sttList size: ${sttList.size}")
        // Jump to the newest message on the first load, afterwards only while already at the bottom
        coroutineScope.launch {
            // An empty list has no index to scroll to, so nothing scrolls until the first message
            // arrives.
            if (sttList.isNotEmpty()) {
                val lastIndex = sttList.size - 1
                // The first non-empty list always jumps to its last item, so the screen opens on
                // the newest message.
                if (!isMovedToBottom) {
                    isMovedToBottom = true
                    listState.scrollToItem(lastIndex)
                } else if(isBottom) {
                    listState.scrollToItem(lastIndex)
                }
            }
        }

        // isBottom is read once from the current layout, not observed. It is true when the last
        // visible index is at least size minus 2, which allows for the item just appended.
        // Example: the list grows from 5 to 6 while index 4 is the last one visible; 4 >= 6 - 2,
        // so isBottom is true. No visible items gives -1, which passes only when size is at most
        // 1.
        isBottom = derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            (lastVisibleItem?.index ?: -1) >= sttList.size -2
        }.value
    }

    // The top bar holds the title and back icon, and the bottom bar holds the call controls. The
    // transcript list is padded by innerPadding so it is not drawn under either bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                XPhoneCenterTopAppBar(
                    title = stringResource(R.string.common_translate),
                    backgroundColor = XPhoneTheme.colors.backgroundElevated,
                    navigationIcon = {
                        Icon(
                            XphoneIcon.ChevronBack,
                            contentDescription = "",
                            modifier = androidx.compose.ui.Modifier.clickable { popBackStack() },
                            tint = XPhoneTheme.colors.iconDefault
                        )
                    }
                )
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                TranslateField(
                    modifier = Modifier,
                    elapsedTime = elapsedTime,
                    isMuted = isMuted,
                    currentAudioType = currentAudioType,
                    onEndCall = onEndCall,
                    onSwitchMute = onSwitchMute,
                    onSwitchAudioDevice = onSwitchAudioDevice
                )

                Spacer(modifier = Modifier.height(50.dp))
            }
        },
        containerColor = XPhoneTheme.colors.backgroundElevated
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(16.dp),
            state = listState
        ) {
            // When the other side's speech-to-text is not allowed, a single
            // unsupportedLanguageItem replaces the transcript, so no messages are drawn even if
            // sttList holds some.
            if(!isSupport) item(content = ComposableSingletonsRealTimeTranslateRouteKt.unsupportedLanguageItem)
            else {

                // contentType returns null for every row, so all rows share one content type for
                // reuse.
                items(
                    count = sttList.size,
                    contentType = {
                        null
                    }
                ) {index ->
                    val currentMessage = sttList[index]
                    // The first item has no predecessor and compares against an empty email, so it
                    // counts as a new speaker unless its own email is empty too.
                    val prevEmail = if(index == 0) "" else sttList[index - 1].email
                    // Consecutive lines are grouped by sender email. Example: emails peer, me,
                    // peer, peer give a header at index 0 and 2 but not 3.
                    val isSameUser = prevEmail == currentMessage.email
                    // A null activeAccount makes this false for any non-null email, so every such
                    // message is drawn as the other party's.
                    val isMyMessage = currentMessage.email == activeAccount?.email

                    if(isMyMessage) MyChatBubble(currentMessage.message, 0)
                    else {

                        // The avatar and name header is drawn only at the start of each run of the
                        // other party's lines; own bubbles never get one.
                        if(!isSameUser) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Headers take their image and name from dialingInfo, not from the
                                // message, so every non-own line is labelled as the dialed party.
                                // A non-blank profileUrl loads the image with the default avatar
                                // as placeholder and on error; a null or blank URL draws the
                                // avatar icon in a circular box instead.
                                if(!dialingInfo?.profileUrl.isNullOrBlank()) AsyncImage(
                                    model = dialingInfo?.profileUrl,
                                    contentDescription = null,
                                    modifier = androidx.compose.ui.Modifier
                                        .clickable { }
                                        .size(35.dp)
                                        .clip(RoundedCornerShape(50)),
                                    placeholder = rememberVectorPainter(XphoneIcon.ProfileAvatar),
                                    error = rememberVectorPainter(XphoneIcon.ProfileAvatar)
                                ) else Box(
                                    modifier = androidx.compose.ui.Modifier
                                        .background(XPhoneTheme.colors.profile, CircleShape)
                                        .size(40.dp)
                                ) {
                                    Icon(
                                        XphoneIcon.ProfileAvatar,
                                        contentDescription = "",
                                        modifier = androidx.compose.ui.Modifier
                                            .size(90.dp),
                                        tint = XPhoneTheme.colors.profile
                                    )

                                }
                                Spacer(modifier = Modifier.width(8.dp))

                                // The name falls back from alias to email to the unknown-user
                                // string: a null or blank alias shows the email, and a null
                                // dialingInfo or null email shows the string resource.
                                Text(
                                    text = (if (!dialingInfo?.alias.isNullOrBlank()) dialingInfo?.alias else dialingInfo?.email)
                                        ?: stringResource(R.string.common_unknown_user),
                                    color = XPhoneTheme.colors.textSecondary,
                                    style = XPhoneTheme.typography.detailSmall,
                                )
                            }
                            Spacer(modifier = Modifier.height(6.dp))
                        }

                        MemberChatBubble(currentMessage.message, 0)

                    }


                }


            }
        }
    }

}

@Composable
@XPhonePreview
fun RealTimeTranslateScreenPreview() {
    // isSupport is false here, so the preview shows the unsupported-language item instead of the
    // sample conversation.
    XPhoneTheme {
        RealTimeTranslateScreen (
            activeAccount = User(
                id = 0, createdAt = "", modifiedAt = "", localeCode = "", devicePlatform = "", qrcodeUrl = "", callPolicy = "",
                role = null, socialType = null, countryCode = null, phoneNumber = null, statusMessage = null, profileUrl = null, orgIds = emptyList(),
                email = "me@mail.example",
                name = "나"
            ),
            dialingInfo = DialingInfo(
                profileUrl = "",
                groupOfferOrgId = null,
                alias = "상대방",
                email = "peer@mail.example"
            ),
            sttList = listOf(
                SttResultMsg(message = "아이고 이건 또 얼마만이야", type = "", action = "", language = "", email = "peer@mail.example"),
                SttResultMsg(message = "네 그러니깐요. 잘 지내셨어요?", type = "", action = "", language = "", email = "me@mail.example"),
                SttResultMsg(message = "나야 뭐 늘 이지 항상 똑같지", type = "", action = "", language = "", email = "peer@mail.example"),
                SttResultMsg(message = "뭐가 똑같아", type = "", action = "", language = "", email = "peer@mail.example"),
                SttResultMsg(message = "아유~~ ㅎㅎㅎ 웃자고 해본 소리죠", type = "", action = "", language = "", email = "me@mail.example"),
                SttResultMsg(message = "ㅎㅎㅎㅎㅎ", type = "", action = "", language = "", email = "peer@mail.example"),
                SttResultMsg(message = "자꾸 웃지 마세요 ㅋ", type = "", action = "", language = "", email = "me@mail.example"),
            ),
            elapsedTime = 100L,
            isSupport = false,
            isMuted = true,
            currentAudioType = AudioState.BLUETOOTH,
            onEndCall = {
                        },
            onSwitchMute = {},
            onSwitchAudioDevice = {},
            popBackStack = {},
        )
    }
}
