/*
 * Holds the result of a group call invitation, split into invited members and failures, and writes
 * itself to a Parcel by hand. writeToParcel stores each list as a count followed by its elements,
 * success list first. The private Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package com.zenvavo.android.data.model.organization.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreateGroupCallInvitationRes(
    val success: List<GroupCallInvitedMember>,
    val failure: List<GroupCallInvitationFailure>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateGroupCallInvitationRes> =
            object : Parcelable.Creator<CreateGroupCallInvitationRes> {
                override fun createFromParcel(source: Parcel) = CreateGroupCallInvitationRes(
                    source,
                )

                override fun newArray(size: Int): Array<CreateGroupCallInvitationRes?> =
                    arrayOfNulls(
                        size,
                    )
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With 2 successes and 1 failure, the parcel holds 2, then two member records, then 1,
        // then one failure record. Elements carry no type tag, so the reader must know which
        // creator to use.
        dest.writeInt(this.success.size)
        this.success.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(this.failure.size)
        this.failure.forEach { it.writeToParcel(dest, flags) }
    }

    private constructor(source: Parcel) : this(
        mutableListOf<GroupCallInvitedMember>().let {
            val count = source.readInt()
            // parcelableCreator finds the member class's CREATOR. Failures use
            // GroupCallInvitationFailure.CREATOR directly.
            repeat(count) { _ -> it.add(parcelableCreator<GroupCallInvitedMember>().createFromParcel(source)) }
            it
        }.toList(),
        mutableListOf<GroupCallInvitationFailure>().let {
            val count = source.readInt()
            repeat(count) { _ -> it.add(GroupCallInvitationFailure.CREATOR.createFromParcel(source)) }
            it
        }.toList(),
    )
}
