/*
 * Time and date formatting helpers that turn epoch milliseconds or ISO-8601 instant strings into
 * display text: relative "ago" labels, remaining or running durations, and local-zone dates and
 * clock times. Each function computes its text from the device clock (System.currentTimeMillis)
 * and/or ZoneId.systemDefault, so the same input gives different output on different devices or at
 * different moments. Failures are caught and mapped to a fixed fallback string or value instead of
 * being thrown. Wording is chosen by comparing locale.language with "ko" (Korean text, otherwise
 * English), while a few labels instead come from string resources through
 * MailringXApplication.getInstance().
 */
package com.zenvavo.android.presentation.utils

import android.util.Log

import com.zenvavo.android.R
import com.zenvavo.android.di.MailringXApplication

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

fun getTimeAgoFromTimestamp(timestamp: String, locale: Locale = Locale.getDefault()): String {
    return try {
        // The timestamp must be an epoch-millisecond number written as text; anything non-numeric
        // returns the invalid text straight away without reaching the catch block.
        val formattedTime = timestamp.toLongOrNull() ?: return if (locale.language == "ko") "잘못된 시간" else "Invalid timestamp"
        val now = System.currentTimeMillis()
        val diff = now - formattedTime

        when {
            diff < TimeUnit.MINUTES.toMillis(1) -> {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                if (locale.language == "ko") "$seconds" + "초 전" else "$seconds seconds ago"
            }
            diff < TimeUnit.HOURS.toMillis(1) -> {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                if (locale.language == "ko") "$minutes" + "분 전" else "$minutes minutes ago"
            }
            // Branches are checked from the smallest threshold up, so each diff lands in the first
            // unit whose limit it is below; every count is truncated by whole-unit division.
            diff < TimeUnit.DAYS.toMillis(1) -> {
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                if (locale.language == "ko") "$hours" + "시간 전" else "$hours hours ago"
            }
            diff < TimeUnit.DAYS.toMillis(7) -> {
                val days = TimeUnit.MILLISECONDS.toDays(diff)
                if (locale.language == "ko") "$days" + "일 전" else "$days days ago"
            }
            diff < TimeUnit.DAYS.toMillis(30) -> {
                // Weeks are counted only between 7 and 30 days, e.g. a diff of 20 days gives 20 /
                // 7 = 2 weeks.
                val weeks = diff / TimeUnit.DAYS.toMillis(7)
                if (locale.language == "ko") "$weeks" + "주 전" else "$weeks weeks ago"
            }
            diff < TimeUnit.DAYS.toMillis(365) -> {
                // Months are fixed 30-day blocks, e.g. 100 days gives 3 months; the year branch
                // uses 365-day blocks, so 800 days gives 2 years.
                val months = diff / TimeUnit.DAYS.toMillis(30)
                if (locale.language == "ko") "$months" + "달 전" else "$months months ago"
            }
            else -> {
                val years = diff / TimeUnit.DAYS.toMillis(365)
                if (locale.language == "ko") "$years" + "년 전" else "$years years ago"
            }
        }
    } catch (e: Exception) {
        if (locale.language == "ko") "잘못된 시간" else "Invalid timestamp"
    }
}

/**
 * Returns 0 for null, blank or unparseable input, so callers get 0 rather than an exception;
 * Instant.parse needs an ISO-8601 instant with a zone offset such as a trailing Z.
 */
fun convertStringToUtcLong(timeString: String?): Long {
    return if (timeString.isNullOrBlank()) {
        0L
    } else {
        try {
            val instant = Instant.parse(timeString)
            instant.toEpochMilli()
        } catch (e: DateTimeParseException) {
            0L
        }
    }
}


/**
 * Returns whole elapsed hours and the leftover minutes within the last hour, e.g. 125 minutes
 * gives (2, 5); parse failures are logged and give (0, 0).
 */
fun getTimeDifferenceFromNow(timeString: String): Pair<Long, Long> {
    return try {
        val instant = Instant.parse(timeString)
        val timestamp = instant.toEpochMilli()
        val timeDifference = System.currentTimeMillis() - timestamp
        Pair(
            TimeUnit.MILLISECONDS.toHours(timeDifference),
            TimeUnit.MILLISECONDS.toMinutes(timeDifference) % 60
        )
    } catch (e: Exception) {
        Log.e("Time 디버깅", "failed to getTimeDifferenceFromNow, ${e.stackTraceToString()}")
        Pair(0L, 0L)
    }
}

fun getTimeRemainingFromNow(timeString: String): String {
    return try {
        val instant = Instant.parse(timeString)
        val timestamp = instant.toEpochMilli()
        // An instant already in the past makes this negative, and millisecondsToHHMM then returns
        // an empty string; "00:00" appears only when parsing fails.
        val timeRemaining = timestamp - System.currentTimeMillis()
        millisecondsToHHMM(timeRemaining)
    } catch (e: Exception) {
        Log.e("Time 디버깅", "failed to getTimeRemainingFromNow, ${e.stackTraceToString()}")
        "00:00"
    }
}

fun adjustToLocalTimeForCallHistory(timestamp: Long): String {
    return try {
        val zoneId = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDateTime()
        val today = LocalDate.now(zoneId)

        // The yesterday check must come before the weekday branch, because yesterday also lies
        // inside the past-week range and would otherwise show a weekday name.
        when {
            dateTime.toLocalDate().isEqual(today) -> {
                dateTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
            }
            dateTime.toLocalDate().isEqual(today.minusDays(1)) -> {
                MailringXApplication.getInstance().resources.getString(R.string.yesterday)
            }
            // isAfter excludes the day exactly one week ago, so that day, together with any future
            // date, falls through to the yy-MM-dd format.
            dateTime.toLocalDate().isAfter(today.minusWeeks(1)) && dateTime.toLocalDate().isBefore(today) -> {
                when (dateTime.dayOfWeek) {
                    DayOfWeek.MONDAY -> MailringXApplication.getInstance().resources.getString(R.string.monday)
                    DayOfWeek.TUESDAY -> MailringXApplication.getInstance().resources.getString(R.string.tuesday)
                    DayOfWeek.WEDNESDAY -> MailringXApplication.getInstance().resources.getString(R.string.wednesday)
                    DayOfWeek.THURSDAY -> MailringXApplication.getInstance().resources.getString(R.string.thursday)
                    DayOfWeek.FRIDAY -> MailringXApplication.getInstance().resources.getString(R.string.friday)
                    DayOfWeek.SATURDAY -> MailringXApplication.getInstance().resources.getString(R.string.saturday)
                    DayOfWeek.SUNDAY -> MailringXApplication.getInstance().resources.getString(R.string.sunday)
                }
            }
            else -> {
                dateTime.format(DateTimeFormatter.ofPattern("yy-MM-dd"))
            }
        }
    } catch (e: Exception) {
        ""
    }
}

fun adjustToLocalTimeWithAmPm(timestamp: Long): String {
    return try {
        val zoneId = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(timestamp).atZone(zoneId)
        dateTime.format(DateTimeFormatter.ofPattern("hh:mm a")) // 12-hour format with AM/PM
    } catch (e: Exception) {
        ""
    }
}

fun adjustToLocalTimeWithYearsMonthDay(timeString: String?): String {
    return try {
        val zoneId = ZoneId.systemDefault()
        // Passing through toEpochMilli drops any precision finer than milliseconds; a null or
        // malformed string throws inside the try and yields the fallback.
        val dateTime =
            Instant.ofEpochMilli(Instant.parse(timeString).toEpochMilli()).atZone(zoneId)
        dateTime.format(DateTimeFormatter.ofPattern("yyyy. MM. dd"))
    } catch (e: Exception) {
        "0000. 00. 00."
    }
}

fun adjustToLocalTimeWithYearsMonthDayAmPm(timeString: String?): String {
    return try {
        val zoneId = ZoneId.systemDefault()
        val dateTime =
            Instant.ofEpochMilli(Instant.parse(timeString).toEpochMilli()).atZone(zoneId)
        // The fallback keeps the dotted date-only shape rather than the dashed pattern with AM/PM
        // used on success.
        dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd (a hh:mm)"))
    } catch (e: Exception) {
        "0000. 00. 00."
    }
}

fun adjustToLocalTimeWithYearsMonthDayWithLocalization(
    timeString: String?,
    locale: Locale = Locale.getDefault()
): String {
    return try {
        val zoneId = ZoneId.systemDefault()
        val dateTime = Instant.ofEpochMilli(Instant.parse(timeString).toEpochMilli()).atZone(zoneId)
        // The pattern is all numeric, so the locale only changes the surrounding wording chosen
        // below.
        val formatter = DateTimeFormatter.ofPattern("yyyy. MM. dd", locale)
        val formattedDate = dateTime.format(formatter)

        if (locale.language == "ko") {
            "${formattedDate}에 가입"
        } else {
            "Joined on $formattedDate"
        }
    } catch (e: Exception) {
        "0000. 00. 00."
    }
}

fun adjustToDateWithDayString(timestamp: Long): String {
    return try {
        val instant = Instant.ofEpochMilli(timestamp)
        val zoneId = ZoneId.systemDefault()

        // This converts the same instant as the instant value above; it is used only to test
        // whether the date is today in the device zone.
        val localDateTime = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDateTime()
        val today = LocalDate.now(zoneId)
        when {
            localDateTime.toLocalDate().isEqual(today) -> {
                MailringXApplication.getInstance().resources.getString(R.string.today)
            }
            else -> {
                // Dates other than today show month.day followed by an English short weekday name
                // in parentheses, whatever the device language.
                instant.atZone(zoneId).format(DateTimeFormatter.ofPattern("MM.dd(E)", Locale.ENGLISH))
            }
        }
    } catch (e: Exception) {
        ""
    }
}

fun millisecondsToHHMM(milliseconds: Long): String {
    // Negative input returns an empty string before any arithmetic.
    if (milliseconds < 0L) return ""
    return try {
        // Example: 3,725,000 ms becomes 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05";
        // 125,000 ms has zero hours and gives "02:05".
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        if (hours > 0L) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    } catch (e: Exception) {
        ""
    }
}

fun formatElapsedTime(seconds: Long): String {
    // Minutes are not capped at 60, so 3700 seconds gives "61:40".
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return String.format("%02d:%02d", minutes, remainingSeconds)
}

fun runningTimeToHHMM(startTimeString: String): String {
    return try {
        val startTime = Instant.parse(startTimeString).toEpochMilli()
        // Uses the same hour, minute and second split as millisecondsToHHMM, measured from the
        // parsed start instant up to now.
        val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
        val hours = elapsedSeconds / 3600
        val minutes = (elapsedSeconds % 3600) / 60
        val seconds = elapsedSeconds % 60
        if (hours > 0L) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    } catch (e: Exception) {
        ""
    }
}

fun getFormattedTime(inputTime: Int, locale: Locale): String {
    if (locale.language == "ko") {
        return "${inputTime}분 후"
    }
    // Only values above 1 add the plural "s", so 1 gives "In 1 minute".
    return "In $inputTime minute" + if (inputTime > 1) "s" else ""
}

fun convertUtcToDeviceTime(utcTime: String?): String {
    if (utcTime == null) return "Invalid time"
    return try {
        // ISO_ZONED_DATE_TIME needs an offset or zone in the string; the value is then shifted to
        // the device zone before its fields are read.
        val zonedDateTime = ZonedDateTime.parse(utcTime, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        val localDateTime = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())
        val hour = localDateTime.hour
        val minute = localDateTime.minute
        // The hour stays on the 24-hour clock, so 14:05 local time produces "PM 14:05 " with a
        // trailing space, and minutes are zero-padded to two digits.
        val amPm = if (hour >= 12) "PM" else "AM"
        "$amPm $hour:${minute.toString().padStart(2, '0')} "
    } catch (e: Exception) {
        "Invalid time"
    }
}
