package com.zenvavo.android.presentation.home.viewmodel

import com.zenvavo.android.data.persistence.repository.RoomContactRepository

/**
 * 북마크 상태인 연락처 리스트를 조회하는 클래스 입니다.
 * @param activeAccountEmail 북마크 연락처를 조회할 사용자 이메일
 * @param viewModel 내부 상태를 업데이트할 HomeViewModel 인스턴스
 */
class BookmarkContactsLoader(
    private val activeAccountEmail: String,
    private val viewModel: HomeViewModel
)  {
    suspend operator fun invoke(){
        // collect suspends until the flow ends and handles every emission in order, without
        // dropping older ones.
        RoomContactRepository.getBookmarkedContactsForAccount(activeAccountEmail).collect(
            BookmarkListCollector(
                viewModel
            ))
    }
}
