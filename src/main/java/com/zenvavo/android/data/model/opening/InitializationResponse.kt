package com.zenvavo.android.data.model.opening

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InitializationResponse(
    @SerializedName("time_stamp") val timeStamp: Long,

    @SerializedName("ios_min_ver") val iosMinVer: String,
    @SerializedName("android_min_ver") val androidMinVer: String,

    // 무료회원이 1:1 통화하면 지정한 시간 만큼만 통화가 됨
    @SerializedName("free_call_limit_time_per_seconds") val freeCallLimitTimePerSeconds: Int,
    // 무료회원이 하루 최대 가능한 1:1 통화 횟수
    @SerializedName("free_member_daily_call_max_count") val freeMemberDailyCallMaxCount: Int,

    // 무료회원이 그룹콜 시 참여 가능한 그룹멤버의 제한 인원 수
    @SerializedName("free_group_call_max_participants_count") val freeGroupCallMaxParticipantsCount: Int,
    // 무료회원이 그룹콜하면 지정된 시간동안만 가능
    @SerializedName("free_group_call_limit_time_per_seconds") val freeGroupCallLimitTimePerSeconds: Int,
    // 무료회원이 하루 최대 가능한 그룹콜 횟수
    @SerializedName("free_group_call_daily_max_count") val freeGroupCallDailyMaxCount: Int,

    // 그룹콜 시 참여 가능한 그룹멤버의 인원 수
    @SerializedName("group_call_max_participants_count") val groupCallMaxParticipantsCount: Int,

    @SerializedName("free_group_member_max_count") val freeGroupMemberMaxCount: Int,

    // 회원이 로그인 최대 가능한 세션 수
    @SerializedName("login_session_max_count") val loginSessionMaxCount: Int,

    // 조직 최대 개설 가능한 수
    @SerializedName("org_max_count") val orgMaxCount: Int,

    // 무료회원 주소록에 업로드 가능한 최대 연락처 수
    @SerializedName("free_member_contact_max_count") val freeMemberContactMaxCount: Int,
    // 프리미엄회원 주소록에 업로드 가능한 최대 연락처 수
    @SerializedName("premium_member_contact_max_count") val premiumMemberContactMaxCount: Int,

    // STT 변환 위해 AWS 접근 위한 Key & Secret
    @SerializedName("aws_stt_key") val awsSttKey: String,
    @SerializedName("aws_stt_secret") val awsSttSecret: String,

    @SerializedName("turn_on_google_admob") val turnOnGoogleAdmob: Boolean,
    @SerializedName("banner_url") val bannerUrl: String
) : Parcelable {
    class Creator : Parcelable.Creator<InitializationResponse> {
        override fun createFromParcel(source: Parcel): InitializationResponse {
            // Arguments are positional, so the read order must match writeToParcel exactly.
            // Swapping two Int fields on one side would silently mix up limits instead of failing.
            return InitializationResponse(source.readLong(),
                source.readString()!!, source.readString()!!, source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt(),
                source.readString()!!, source.readString()!!, source.readInt() != 0, source.readString()!!)
        }

        /**
         * Slots start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<InitializationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitializationResponse> = Creator()
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must be changed the same way in createFromParcel,
     * or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(timeStamp)
            writeString(iosMinVer)
            writeString(androidMinVer)
            writeInt(freeCallLimitTimePerSeconds)
            writeInt(freeMemberDailyCallMaxCount)
            writeInt(freeGroupCallMaxParticipantsCount)
            writeInt(freeGroupCallLimitTimePerSeconds)
            writeInt(freeGroupCallDailyMaxCount)
            writeInt(groupCallMaxParticipantsCount)
            writeInt(freeGroupMemberMaxCount)
            writeInt(loginSessionMaxCount)
            writeInt(orgMaxCount)
            writeInt(freeMemberContactMaxCount)
            writeInt(premiumMemberContactMaxCount)
            writeString(awsSttKey)
            writeString(awsSttSecret)
            // Parcel has no Boolean write here, so true becomes 1 and false 0. The reader treats
            // any nonzero value as true.
            writeInt(if (turnOnGoogleAdmob) 1 else 0)
            writeString(bannerUrl)
        }
    }
}
