/*
 * Flow collector that writes each emitted member list straight into the view model's member list
 * value, replacing the previous list.
 */
package com.zenvavo.android.presentation.group.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import com.zenvavo.android.data.persistence.entity.OrgMember

class MemberListCollector(
    private val model: GroupViewModel
) : FlowCollector<List<OrgMember>> {
    override suspend fun emit(value: List<OrgMember>) {
        model._memberList.value = value
    }
}
