package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.data.persistence.entity.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * 북마크 연락처 리스트 flow 의 각 리스트를 처리하는 핸들러 클래스 입니다.

 * 람다 대신 이 클래스의 emit 메서드가 호출되며, 받은 연락처 리스트 정보를 사용해
 * ViewModel 의 _bookmarkList 업데이트합니다.

 * @param viewModel 내부 상태를 업데이트할 HomeViewModel 인스턴스
 */
class BookmarkListCollector(
    private val viewModel: HomeViewModel
): FlowCollector<List<Contact>> {
    override suspend fun emit(value: List<Contact>) {
        // Each emission replaces the whole list. An empty list clears the bookmarks.
        viewModel._bookmarkList.value = value
    }
}
