/*
 * Checks and formats user input: email addresses, mobile numbers starting with 01, hyphens in
 * those numbers, an index key for grouping names, and contact lookup by email substring.
 */
package com.zenvavo.android.presentation.utils

import com.zenvavo.android.data.persistence.entity.Contact
import java.util.regex.Pattern

//이메일 유효성 검사
fun isValidEmail(email: String): Boolean {
    val trimmedEmail = email.trim()  // 공백 제거 후 검사
    val emailPattern = "^(?!.*\\.\\.)[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$" // 중복된 점(..) 방지
    val pattern = Pattern.compile(emailPattern)
    return trimmedEmail.length <= 64 && pattern.matcher(trimmedEmail).matches()
}

fun isValidEmail1(email: String): Boolean {
    val emailPattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"
    val pattern = Pattern.compile(emailPattern)
    return pattern.matcher(email).matches()
}

//휴대폰번호 유효성검사
fun isValidPhoneNumber(phoneNumber: String): Boolean {
    // Digits only, 10 or 11 in all: 01, then 0, 1 or 6 to 9, then 3 or 4 digits, then 4;
    // "01012345678" passes, "010-1234-5678" does not.
    val phoneNumberPattern = "^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$"
    val pattern = Pattern.compile(phoneNumberPattern)
    return pattern.matcher(phoneNumber).matches()
}

//휴대폰번호 '-' 삭제
fun removeHyphensFromPhoneNumber(phoneNumber: String): String {
    return phoneNumber.replace("-", "")
}


//휴대폰번호 '-' 추가
fun formatPhoneNumberWithHyphens(phoneNumber: String): String {
    var formattedNumber = phoneNumber

    // Only 11-digit input is split 3-4-4, e.g. "01012345678" to "010-1234-5678"; any other length
    // comes back unchanged.
    if (phoneNumber.length == 11) {
        formattedNumber = phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(
            3,
            7
        ) + "-" + phoneNumber.substring(7)
    }
    return formattedNumber
}


//이름에 따른 통신리스트 그룹핑
fun getGroupKey(name: String): String {
    if (name.isNotEmpty()) {
        val firstChar = name.first()

        // 한글 초성 추출
        if (firstChar.code in 0xAC00..0xD7A3) {
            val chosung = arrayOf(
                'ㄱ',
                'ㄲ',
                'ㄴ',
                'ㄷ',
                'ㄸ',
                'ㄹ',
                'ㅁ',
                'ㅂ',
                'ㅃ',
                'ㅅ',
                'ㅆ',
                'ㅇ',
                'ㅈ',
                'ㅉ',
                'ㅊ',
                'ㅋ',
                'ㅌ',
                'ㅍ',
                'ㅎ'
            )
            // Each initial consonant spans 21 vowels times 28 finals, 588 syllables: '나' is
            // 0xB098, 1176 past 0xAC00, giving index 2, 'ㄴ'.
            val chosungIndex = (firstChar.code - 0xAC00) / (21 * 28)
            return chosung[chosungIndex].toString()  // 초성 반환
        }

        // 영문 처리 (A, B, C ...)
        if (firstChar.isLetter()) {
            // isLetter holds for any Unicode letter, not only Latin ones, so standalone jamo
            // outside the syllable range also land here.
            return firstChar.uppercaseChar().toString()  // 대문자 영문으로 반환
        }
    }

    return "#"  // 그 외 문자는 # 그룹
}

//입력값이 이메일에 포함된 연락처만 필터링
fun findMatchingContacts(inputText: String, contacts: List<Contact>): List<Contact> {
    // Matching ignores case, and an empty input matches every contact.
    return contacts.filter { contact ->
        contact.targetEmail!!.contains(inputText, ignoreCase = true)
    }
}
