package com.zenvavo.android.data.model.region

/**
 * ISO 3166 country codes of each API region, as Locale.country gives them. getRegionType checks
 * them in this order; a code in none of them falls back to ASIA.
 */
val asia = ("AF AM AZ BH BD BT BN KH CN CY GE HK IN ID IR IQ IL JP JO KZ KP KR KW KG LA LB MO MY MV MN MM NP OM PK " +
    "PS PH QA SA SG LK SY TW TJ TH TL TR TM AE UZ VN YE IO CX CC").split(" ")

val africa = ("DZ AO BJ BW BF BI CM CV CF TD KM CG CD CI DJ EG GQ ER ET GA GM GH GN GW KE LS LR LY MG MW ML MR MU YT " +
    "MA MZ NA NE NG RE RW SH ST SN SC SL SO ZA SS SD SZ TZ TG TN UG ZM ZW").split(" ")

val europe = ("AX AL AD AT BY BE BA BG HR CZ DK EE FO FI FR DE GI GR GG VA HU IS IE IM IT JE LV LI LT LU MK MT MD MC " +
    "ME NL NO PL PT RO RU SM RS SK SI ES SJ SE CH UA GB").split(" ")

val northAmerica = ("AI AG AW BS BB BZ BM CA KY CR CU DM DO SV GL GD GP GT HT HN JM MQ MX MS AN NI PA PR BL KN LC MF PM " +
    "VC TT TC US VG VI").split(" ")

val southAmerica = "AR BO BR CL CO EC FK GF GY PY PE SR UY VE GS".split(" ")

val oceania = "AS AU CK FJ PF GU KI MH FM NR NC NZ NU NF MP PW PG PN WS SB TK TO TV VU WF".split(" ")
