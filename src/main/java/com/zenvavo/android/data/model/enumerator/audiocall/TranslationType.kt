/*
 * Pairs each lowercase language-code constant with a readable display name.
 */
package com.zenvavo.android.data.model.enumerator.audiocall

enum class TranslationType(val displayName: String) {
    en("English(US)"),
    ko("Korean"),
    ja("Japanese"),
    zh("Chinese"),
    de("German");
}
