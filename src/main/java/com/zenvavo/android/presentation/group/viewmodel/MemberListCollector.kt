package com.zenvavo.android.presentation.group.viewmodel

import T8.j_2

import com.zenvavo.android.data.persistence.entity.OrgMember

class MemberListCollector(
    private val model: GroupViewModel
) : j_2<List<OrgMember>> {
    /**
     * Each emitted list replaces _memberList outright, with no merging.
     */
    override suspend fun emit(value: List<OrgMember>) {
        model._memberList.value = value
    }
}
