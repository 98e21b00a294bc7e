/*
 * Maps resource names to fixed int identifiers for an Android app, grouped into eleven nested
 * holder classes named after Android resource types: color, dimen, drawable, font, id, layout,
 * mipmap, raw, string, style and xml. Nothing is computed and no method runs. Each of the 1489
 * members is a public static int assigned once in its declaration, and callers reach it as
 * AppResources.<holder>.<name>. The holders share no state and need no call order. Their values
 * fall into separate numeric bands that rise from one holder to the next in declaration order, so
 * the holder an int came from can be read off its range.
 */
package com.zenvavo.android;

/**
 * Pure namespace. The class is final and its constructor private, so it can be neither subclassed
 * nor instantiated, and every value lives in a static nested holder. All values lie between
 * 2131034137 (color.accent) and 2132017157 (xml.network_security_config). That is well under
 * Integer.MAX_VALUE of 2147483647, so every id is positive and none is 0, the value the Android
 * framework uses as ID_NULL. Values rise strictly inside each holder and the holders' bands do not
 * overlap, so no two fields in the class share a value.
 */
public final class AppResources {

    /**
     * The only constructor, and private, so no outside code can create an instance, and nothing
     * inside the class creates one.
     */
    private AppResources() {
    }

    /**
     * Color resource ids: 33 fields from 2131034137 to 2131034934, declared in ascending order of
     * value. Java initializes each nested holder separately on first access to one of its fields,
     * so reading a color id does not load the string or drawable holders. Declaration order is not
     * consecutive numbering: values jump, for example from icon_disabled at 2131034239 to primary
     * at 2131034896.
     */
    public final static class color {

        /**
         * Private and empty, like the constructor of every holder below, so each holder is used
         * only through its static fields.
         */
        private color() {
        }

        /**
         * Like every field in every holder, this field is static but not final. It is therefore
         * not a compile-time constant: javac reads it at run time instead of inlining it, and it
         * cannot be a case label in a switch statement. Code that branches on one of these ids has
         * to compare with if/else. Editing a value here changes what a lookup through this name
         * resolves to. The new value has to match the entry the packaged resource table holds
         * under this name, or the lookup reaches another resource or fails.
         */
        public static int accent = 2131034137;

        public static int accent_toast = 2131034140;

        public static int background = 2131034143;

        /**
         * background and background_elevated take the adjacent values 2131034143 and 2131034144. A
         * name that extends another name sorts straight after it, so its value comes straight
         * after it too.
         */
        public static int background_elevated = 2131034144;

        public static int black = 2131034149;

        /**
         * The nine gray_* entries take the consecutive values 2131034225 through 2131034233. The
         * two-digit suffix keeps them in numeric order when names are compared character by
         * character, so gray_05 comes before gray_10 and gray_90 comes last at 2131034233. Without
         * the leading zero, gray_5 would sort after gray_40.
         */
        public static int gray_05 = 2131034225;

        public static int gray_10 = 2131034226;

        public static int gray_20 = 2131034227;

        public static int gray_30 = 2131034228;

        public static int gray_40 = 2131034229;

        public static int gray_50 = 2131034230;

        public static int gray_60 = 2131034231;

        public static int gray_70 = 2131034232;

        public static int gray_90 = 2131034233;

        public static int green = 2131034234;

        /**
         * This name also exists in the drawable holder, with a different id: 2131034237 here,
         * 2131165361 there. The holder in the qualified name decides which resource a caller gets.
         * Statically importing both fields and using the bare name is a compile-time ambiguity
         * error.
         */
        public static int ic_launcher_background = 2131034237;

        /**
         * icon_default and icon_disabled take 2131034238 and 2131034239, right after
         * ic_launcher_background at 2131034237.
         */
        public static int icon_default = 2131034238;

        public static int icon_disabled = 2131034239;

        /**
         * The four primary_* entries rise in name order but not in steps of one: primary
         * 2131034896, primary_base 2131034897, primary_light 2131034900, primary_toast 2131034907.
         * The value of one entry cannot be computed from another's by adding a fixed offset.
         */
        public static int primary = 2131034896;

        public static int primary_base = 2131034897;

        public static int primary_light = 2131034900;

        public static int primary_toast = 2131034907;

        /**
         * purple_200, purple_500 and purple_700 are consecutive from 2131034908 to 2131034910. The
         * teal pair further down takes 2131034924 and 2131034925.
         */
        public static int purple_200 = 2131034908;

        public static int purple_500 = 2131034909;

        public static int purple_700 = 2131034910;

        public static int royal_blue = 2131034913;

        public static int teal_200 = 2131034924;

        public static int teal_700 = 2131034925;

        /**
         * The four text_* entries are consecutive from 2131034926 to 2131034929. white, at
         * 2131034934, is the highest color id.
         */
        public static int text_disabled = 2131034926;

        public static int text_info = 2131034927;

        public static int text_primary = 2131034928;

        public static int text_secondary = 2131034929;

        public static int white = 2131034934;
    }

    /**
     * Holds a single dimension id, 2131099797. It lies above every color value and below every
     * drawable value, which keeps the holder bands apart.
     */
    public final static class dimen {

        private dimen() {
        }

        public static int height_bottom_nav = 2131099797;
    }

    /**
     * Drawable resource ids: 44 fields from 2131165309 to 2131165487, in ascending order of value.
     * ic_launcher and ic_launcher_background also appear in other holders with other values.
     */
    public final static class drawable {

        private drawable() {
        }

        public static int banner_xphone = 2131165309;

        public static int callmetest = 2131165318;

        /**
         * The _dark and _light variants share a stem and take the adjacent ids 2131165340 and
         * 2131165341. Nothing in this class picks one variant over the other; the caller passes
         * whichever id it wants.
         */
        public static int connecting_ae_dark = 2131165340;

        public static int connecting_ae_light = 2131165341;

        public static int group_invite = 2131165349;

        /**
         * Same simple name as mipmap.ic_launcher (2131623936), but a separate resource with its
         * own id, 2131165360. Swapping the holder in a reference changes the resource while the
         * code still compiles.
         */
        public static int ic_launcher = 2131165360;

        public static int ic_launcher_background = 2131165361;

        public static int icon_back = 2131165374;

        public static int icon_delete_word = 2131165376;

        /**
         * The four icon_nav_* entries are consecutive from 2131165377 to 2131165380, in name
         * order: group, home, message, recents.
         */
        public static int icon_nav_group = 2131165377;

        public static int icon_nav_home = 2131165378;

        public static int icon_nav_message = 2131165379;

        public static int icon_nav_recents = 2131165380;

        /**
         * The five icon_permission_* entries are consecutive from 2131165381 to 2131165385.
         * img_transfer_manager continues the run at 2131165386.
         */
        public static int icon_permission_camera = 2131165381;

        public static int icon_permission_contact = 2131165382;

        public static int icon_permission_mic = 2131165383;

        public static int icon_permission_noti = 2131165384;

        public static int icon_permission_speech = 2131165385;

        public static int img_transfer_manager = 2131165386;

        /**
         * The four logo_* entries are consecutive from 2131165388 to 2131165391. An entry whose
         * name extends another, such as the _splash variant, follows it directly.
         */
        public static int logo_apple = 2131165388;

        public static int logo_google = 2131165389;

        public static int logo_xphone = 2131165390;

        public static int logo_xphone_splash = 2131165391;

        /**
         * The three entries from 2131165403 to 2131165405 include a _dark variant declared right
         * after its base name and numbered one above it.
         */
        public static int mailringx_login = 2131165403;

        public static int mailringx_login_dark = 2131165404;

        public static int mailringx_logo = 2131165405;

        /**
         * The five noti_* entries are consecutive from 2131165454 to 2131165458.
         */
        public static int noti_answer_call_button = 2131165454;

        public static int noti_call_profile = 2131165455;

        public static int noti_decline_call_button = 2131165456;

        public static int noti_end_call = 2131165457;

        public static int noti_phone_call = 2131165458;

        /**
         * onboarding_1 to onboarding_4 are consecutive from 2131165472 to 2131165475. splash_top
         * follows at 2131165476. Despite the similar name, splash_top has no link to raw.splash
         * (2131755019).
         */
        public static int onboarding_1 = 2131165472;

        public static int onboarding_2 = 2131165473;

        public static int onboarding_3 = 2131165474;

        public static int onboarding_4 = 2131165475;

        public static int splash_top = 2131165476;

        public static int transparent_icon = 2131165480;

        /**
         * welcome_1 to welcome_5, then welcome_call and welcome_img, run consecutively from
         * 2131165481 to 2131165487, the highest drawable id. The numbered suffixes line up with
         * the values only while there are fewer than ten: a welcome_10 would sort between
         * welcome_1 and welcome_2.
         */
        public static int welcome_1 = 2131165481;

        public static int welcome_2 = 2131165482;

        public static int welcome_3 = 2131165483;

        public static int welcome_4 = 2131165484;

        public static int welcome_5 = 2131165485;

        public static int welcome_call = 2131165486;

        public static int welcome_img = 2131165487;
    }

    /**
     * Four font ids, consecutive from 2131230720 to 2131230723. They are declared in name order
     * (bold, medium, regular, semibold), so neighbouring values are neighbours by name, not by any
     * other ordering of the fonts.
     */
    public final static class font {

        private font() {
        }

        public static int pretendard_bold = 2131230720;

        public static int pretendard_medium = 2131230721;

        public static int pretendard_regular = 2131230722;

        public static int pretendard_semibold = 2131230723;
    }

    /**
     * View ids: 12 fields from 2131296364 to 2131296804. The first two are camelCase and the rest
     * snake_case; each field is reached only by its exact declared spelling.
     */
    public final static class id {

        private id() {
        }

        /**
         * buttonAccept and buttonDecline take the adjacent ids 2131296364 and 2131296365.
         * Uppercase letters sort before lowercase, so these camelCase names come ahead of the
         * caller_* entries.
         */
        public static int buttonAccept = 2131296364;

        public static int buttonDecline = 2131296365;

        /**
         * caller_alias, caller_email and caller_image are consecutive from 2131296369 to
         * 2131296371.
         */
        public static int caller_alias = 2131296369;

        public static int caller_email = 2131296370;

        public static int caller_image = 2131296371;

        /**
         * last_message, message_text and missed_text take 2131296514, 2131296555 and 2131296558.
         * Entries that are neighbours here are not neighbours by value.
         */
        public static int last_message = 2131296514;

        public static int message_text = 2131296555;

        public static int missed_text = 2131296558;

        /**
         * sender_alias and sender_image take the adjacent ids 2131296685 and 2131296686, the same
         * pattern as the caller_* entries above.
         */
        public static int sender_alias = 2131296685;

        public static int sender_image = 2131296686;

        /**
         * unread_count is 2131296781. The last entry in this holder, at 2131296804, is the highest
         * view id.
         */
        public static int unread_count = 2131296781;

        public static int xphone_logo = 2131296804;
    }

    /**
     * Five layout ids. custom_notification_layout_small sits alone at 2131492896. The other four
     * run consecutively from 2131492933 to 2131492936 as two pairs, each a _small name followed by
     * a _version_under_s name: one pair for message_noti, one for missed_call_noti.
     */
    public final static class layout {

        private layout() {
        }

        public static int custom_notification_layout_small = 2131492896;

        /**
         * Within each pair the _small id is one below the _version_under_s id: 2131492933 and
         * 2131492934 here, 2131492935 and 2131492936 for missed_call_noti. The two ids are
         * separate resources, so each pair has two distinct layouts to choose between.
         */
        public static int message_noti_layout_small = 2131492933;

        public static int message_noti_layout_version_under_s = 2131492934;

        public static int missed_call_noti_layout_small = 2131492935;

        public static int missed_call_noti_layout_version_under_s = 2131492936;
    }

    /**
     * Three consecutive ids from 2131623936 to 2131623938. ic_launcher here is not the same
     * resource as drawable.ic_launcher (2131165360); changing the holder in a reference changes
     * the resource the id resolves to.
     */
    public final static class mipmap {

        private mipmap() {
        }

        /**
         * The _foreground and _round entries extend this name, so they sort and number directly
         * after it at 2131623937 and 2131623938.
         */
        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;
    }

    /**
     * Ten raw resource ids from 2131755008 to 2131755021. The first three are 2131755008,
     * 2131755011 and 2131755014; from incoming_call_try at 2131755015 the rest run consecutively
     * to the last entry at 2131755021.
     */
    public final static class raw {

        private raw() {
        }

        /**
         * Lowest raw id, 2131755008. The next two entries, disconnect and hang_up_try, take
         * 2131755011 and 2131755014.
         */
        public static int callee_busy_try = 2131755008;

        public static int disconnect = 2131755011;

        public static int hang_up_try = 2131755014;

        public static int incoming_call_try = 2131755015;

        public static int loading = 2131755016;

        public static int offer_call_try = 2131755017;

        public static int one_minute_remaining = 2131755018;

        public static int splash = 2131755019;

        public static int v2_ringback = 2131755020;

        public static int xphone_bell_1 = 2131755021;
    }

    /**
     * The largest holder: 1372 string ids from 2131820544 to 2131822203, declared in strictly
     * ascending order of value. Declaration order mostly follows a character-by-character
     * comparison of the names, in which uppercase letters and digits sort before lowercase
     * letters. Where names and values disagree, the values decide: four entries further down sit
     * out of name order but still in value order.
     */
    public final static class string {

        private string() {
        }

        /**
         * The seven names in capitals (and Registered) take the consecutive values 2131820544 to
         * 2131820550, the lowest string ids. Registered falls between NOT_EXISTS_USER and
         * TARGET_MAIN_EMAIL_IS_BUSY because 'R' sorts after 'N' and before 'T'.
         */
        public static int ALREADY_BLOCKED_CONTACTS = 2131820544;

        public static int EXCEED_NUMBER_OF_MAX_CONTACTS = 2131820545;

        public static int INVALID_TARGET_EMAIL = 2131820546;

        public static int INVALID_USER = 2131820547;

        public static int NOT_EXISTS_USER = 2131820548;

        public static int Registered = 2131820549;

        public static int TARGET_MAIN_EMAIL_IS_BUSY = 2131820550;

        /**
         * Values jump from 2131820550 to 2131820578 here. Adjacent declarations therefore do not
         * imply adjacent values; only the ascending order holds.
         */
        public static int about_mailringX = 2131820578;

        public static int accept = 2131820579;

        public static int account = 2131820580;

        public static int account_block_list = 2131820581;

        public static int account_block_list_empty = 2131820582;

        public static int account_call_receiving_options = 2131820583;

        public static int account_call_receiving_options_all = 2131820584;

        public static int account_call_receiving_options_contacts_only = 2131820585;

        public static int account_call_receiving_options_desc = 2131820586;

        /**
         * Many dialog strings come as _body and _title pairs. Since 'b' sorts before 't', the body
         * is declared first and its id is one less, as with 2131820587 and 2131820588 here. The
         * rule breaks when another name sorts between the two, as in several error_dialog_*
         * entries below.
         */
        public static int account_cancel_dialog_delete_account_body = 2131820587;

        public static int account_cancel_dialog_delete_account_title = 2131820588;

        public static int account_cancel_dialog_profile_edit_body = 2131820589;

        public static int account_cancel_dialog_profile_edit_title = 2131820590;

        public static int account_confirm_unblock_body = 2131820591;

        public static int account_confirm_unblock_title = 2131820592;

        public static int account_default_image = 2131820593;

        public static int account_deletion = 2131820594;

        public static int account_deletion_caution = 2131820595;

        public static int account_deletion_desc = 2131820596;

        public static int account_deletion_need_auth_desc = 2131820597;

        /**
         * The five account_deletion_reason_* entries plus _place_holder run from 2131820598 to
         * 2131820603. _place_holder sits among the reasons by name, between missing_feature and
         * rarely_use, not at the end of the run.
         */
        public static int account_deletion_reason_difficult = 2131820598;

        public static int account_deletion_reason_etc = 2131820599;

        public static int account_deletion_reason_missing_feature = 2131820600;

        public static int account_deletion_reason_place_holder = 2131820601;

        public static int account_deletion_reason_rarely_use = 2131820602;

        public static int account_deletion_reason_tech_issue = 2131820603;

        public static int account_dialog_confirm_edit_body = 2131820604;

        public static int account_dialog_confirm_edit_title = 2131820605;

        public static int account_dialog_deletion_confirm_body = 2131820606;

        public static int account_dialog_deletion_confirm_title = 2131820607;

        public static int account_dialog_success_deletion_body = 2131820608;

        public static int account_dialog_success_deletion_title = 2131820609;

        public static int account_edit_bottom_sheet_choose_photo = 2131820610;

        public static int account_edit_bottom_sheet_defalt_image = 2131820611;

        public static int account_edit_bottom_sheet_take_phote = 2131820612;

        public static int account_edit_bottom_sheet_title = 2131820613;

        public static int account_edit_default_status_message = 2131820614;

        public static int account_edit_snack_bar_message = 2131820615;

        public static int account_edit_title = 2131820616;

        public static int account_gallery = 2131820617;

        public static int account_my_qr = 2131820618;

        public static int account_my_qr_desc = 2131820619;

        public static int account_profile = 2131820620;

        public static int account_profile_image_method = 2131820621;

        public static int account_setting_block_list = 2131820622;

        public static int account_setting_call_receiving_options = 2131820623;

        public static int account_setting_get_xpass = 2131820624;

        public static int account_setting_title = 2131820625;

        public static int account_setting_using_xpass = 2131820626;

        public static int account_status_message = 2131820627;

        public static int account_status_message_place_holder = 2131820628;

        public static int account_take_photo = 2131820629;

        public static int account_unblock = 2131820630;

        public static int activities = 2131820631;

        public static int activities_accept = 2131820632;

        public static int activities_accepted = 2131820633;

        public static int activities_become_manager = 2131820634;

        public static int activities_dialog_confirm_delete_body = 2131820635;

        public static int activities_dialog_confirm_delete_group_invitation_body = 2131820636;

        public static int activities_dialog_confirm_delete_title = 2131820637;

        public static int activities_empty = 2131820638;

        public static int activities_group_call = 2131820639;

        public static int activities_group_deleted = 2131820640;

        public static int activities_host = 2131820641;

        public static int activities_invitation = 2131820642;

        public static int activities_invitation_accept = 2131820643;

        public static int activities_invitation_reject = 2131820644;

        public static int activities_join = 2131820645;

        public static int activities_manager = 2131820646;

        public static int activities_manager_changed = 2131820647;

        public static int activities_member_left = 2131820648;

        public static int activities_notice = 2131820649;

        public static int activities_primary_email = 2131820650;

        public static int activities_register_receiver = 2131820651;

        public static int activities_reject = 2131820652;

        public static int activities_rejected = 2131820653;

        public static int activities_remove_from_group = 2131820654;

        public static int activities_remove_receiver = 2131820655;

        /**
         * add, add_account and its variants, add_contact, add_party, add_primary_email, the
         * add_registered_email pair and add_session_explain are consecutive from 2131820656 to
         * 2131820665.
         */
        public static int add = 2131820656;

        public static int add_account = 2131820657;

        public static int add_account_with_sign_in_explain = 2131820658;

        public static int add_account_with_sign_up_explain = 2131820659;

        public static int add_contact = 2131820660;

        public static int add_party = 2131820661;

        public static int add_primary_email = 2131820662;

        public static int add_registered_email = 2131820663;

        public static int add_registered_email_explain = 2131820664;

        public static int add_session_explain = 2131820665;

        public static int ads_application_id = 2131820666;

        /**
         * The names africa (2131820667), asia (2131820707), europe (2131821356), north_america
         * (2131821842), oceania (2131821848) and south_america (2131822021) are scattered through
         * the holder by name. Code that needs all of them has to list each field; there is no
         * contiguous range to loop over.
         */
        public static int africa = 2131820667;

        public static int ai_report = 2131820668;

        public static int ai_report_sharing = 2131820669;

        public static int alias = 2131820670;

        public static int all = 2131820671;

        public static int already_ended_group_call = 2131820672;

        /**
         * Each android_permission_*_explain entry is followed by its _title one higher, for
         * example 2131820674 and 2131820675 here. Because 'e' sorts before 't', the explain text
         * always comes first in these pairs.
         */
        public static int android_permission_bluetooth_explain = 2131820674;

        public static int android_permission_bluetooth_title = 2131820675;

        public static int android_permission_camera_explain = 2131820676;

        public static int android_permission_camera_title = 2131820677;

        /**
         * android_permission_decription_1 to _5 are consecutive from 2131820678 to 2131820682.
         * Only these single-digit suffixes map cleanly onto consecutive values.
         */
        public static int android_permission_decription_1 = 2131820678;

        public static int android_permission_decription_2 = 2131820679;

        public static int android_permission_decription_3 = 2131820680;

        public static int android_permission_decription_4 = 2131820681;

        public static int android_permission_decription_5 = 2131820682;

        public static int android_permission_post_notification_explain = 2131820683;

        public static int android_permission_post_notification_title = 2131820684;

        public static int android_permission_read_contact_explain = 2131820685;

        public static int android_permission_read_contact_title = 2131820686;

        public static int android_permission_read_phone_state_explain = 2131820687;

        public static int android_permission_read_phone_state_title = 2131820688;

        public static int android_permission_record_audio_explain = 2131820689;

        public static int android_permission_record_audio_title = 2131820690;

        public static int android_permission_write_external_explain = 2131820691;

        public static int android_permission_write_external_title = 2131820692;

        /**
         * The android_premium_membership_explain_* entries run from 2131820693 to 2131820699: _1
         * to _4, then _add_1 to _add_3. Digits sort before letters, so the numbered entries come
         * ahead of the _add_ ones.
         */
        public static int android_premium_membership_explain_1 = 2131820693;

        public static int android_premium_membership_explain_2 = 2131820694;

        public static int android_premium_membership_explain_3 = 2131820695;

        public static int android_premium_membership_explain_4 = 2131820696;

        public static int android_premium_membership_explain_add_1 = 2131820697;

        public static int android_premium_membership_explain_add_2 = 2131820698;

        public static int android_premium_membership_explain_add_3 = 2131820699;

        public static int announcement = 2131820702;

        public static int app_name = 2131820703;

        public static int app_ver = 2131820704;

        public static int appearance = 2131820706;

        public static int asia = 2131820707;

        public static int audio = 2131820708;

        public static int auth_resend = 2131820709;

        public static int batt_opti_exclude_explain = 2131820710;

        public static int block = 2131820711;

        public static int block_list = 2131820712;

        public static int block_this_caller = 2131820713;

        public static int blocked_contact = 2131820714;

        public static int bluetooth_device = 2131820715;

        public static int call = 2131820722;

        public static int call_mailring = 2131820723;

        /**
         * call_options, _all, _contacts and _desc (2131820731 to 2131820734) are separate
         * resources from the account_call_receiving_options_* entries (2131820583 to 2131820586),
         * even though their suffixes match. Each name resolves only to its own id.
         */
        public static int call_options = 2131820731;

        public static int call_options_all = 2131820732;

        public static int call_options_contacts = 2131820733;

        public static int call_options_desc = 2131820734;

        public static int camera_permission = 2131820735;

        public static int cancel = 2131820736;

        public static int canceled = 2131820737;

        public static int cancelled_call = 2131820738;

        public static int change_password = 2131820739;

        public static int chat_image_download_start = 2131820743;

        public static int choose = 2131820744;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820748;

        /**
         * The common_* entries start here at 2131820749 and run to 2131820812. There is one jump
         * inside the run, from common_feed at 2131820762 to common_group at 2131820778.
         */
        public static int common_add = 2131820749;

        public static int common_block_user = 2131820750;

        public static int common_bluetooth = 2131820751;

        public static int common_confirm = 2131820752;

        public static int common_contact = 2131820753;

        public static int common_create = 2131820754;

        public static int common_delete = 2131820755;

        public static int common_device = 2131820756;

        public static int common_done = 2131820757;

        public static int common_download = 2131820758;

        public static int common_edit = 2131820759;

        public static int common_email_address = 2131820760;

        public static int common_email_address_place_holder = 2131820761;

        public static int common_feed = 2131820762;

        public static int common_group = 2131820778;

        public static int common_home = 2131820779;

        public static int common_join = 2131820780;

        public static int common_leave = 2131820781;

        public static int common_log_in = 2131820782;

        public static int common_log_out = 2131820783;

        public static int common_mailring_call = 2131820784;

        public static int common_mailring_call_place_holder = 2131820785;

        public static int common_manager = 2131820786;

        public static int common_memo = 2131820787;

        public static int common_memo_place_holder = 2131820788;

        public static int common_message = 2131820789;

        public static int common_mute = 2131820790;

        public static int common_name = 2131820791;

        public static int common_name_place_holder = 2131820792;

        public static int common_next = 2131820793;

        public static int common_now_join = 2131820794;

        public static int common_phone_number = 2131820796;

        public static int common_phone_number_place_holder = 2131820797;

        public static int common_recents = 2131820798;

        public static int common_save = 2131820799;

        public static int common_select = 2131820800;

        public static int common_sign_up = 2131820801;

        public static int common_speaker = 2131820804;

        public static int common_start_with_apple = 2131820805;

        public static int common_start_with_email = 2131820806;

        public static int common_start_with_google = 2131820807;

        public static int common_translate = 2131820808;

        public static int common_try_mailring_call = 2131820809;

        public static int common_unblock_user = 2131820810;

        public static int common_unknown_user = 2131820811;

        public static int common_verify = 2131820812;

        public static int community_no_post = 2131820813;

        public static int complete = 2131820814;

        /**
         * The fifteen components_* entries are consecutive from 2131820815 to 2131820829.
         */
        public static int components_accpet = 2131820815;

        public static int components_delete_account = 2131820816;

        public static int components_delete_account_message = 2131820817;

        public static int components_done = 2131820818;

        public static int components_edit = 2131820819;

        public static int components_enter_only_number = 2131820820;

        public static int components_host = 2131820821;

        public static int components_logout = 2131820822;

        public static int components_logout_message = 2131820823;

        public static int components_manager = 2131820824;

        public static int components_no = 2131820825;

        public static int components_okay = 2131820826;

        public static int components_reject = 2131820827;

        public static int components_save = 2131820828;

        public static int components_yes = 2131820829;

        public static int confirm = 2131820830;

        public static int confirmed = 2131820831;

        public static int contact_cancel_dialog_add_contact_body = 2131820832;

        public static int contact_cancel_dialog_add_contact_title = 2131820833;

        public static int contact_cancel_dialog_edit_contact_body = 2131820834;

        public static int contact_cancel_dialog_edit_contact_title = 2131820835;

        public static int contact_detail = 2131820836;

        public static int contact_dialog_confirm_block_body = 2131820837;

        public static int contact_dialog_confirm_block_title = 2131820838;

        public static int contact_dialog_confirm_delete_body = 2131820839;

        public static int contact_dialog_confirm_delete_title = 2131820840;

        public static int contact_dialog_confirm_remove_network_body = 2131820841;

        public static int contact_dialog_confirm_remove_network_title = 2131820842;

        public static int contact_get_mailring_call = 2131820843;

        public static int contact_no_thanks = 2131820844;

        public static int contact_recommend_no_network = 2131820845;

        public static int contact_try_call = 2131820846;

        public static int contact_try_call_desc = 2131820847;

        public static int contacts_add = 2131820848;

        public static int contacts_delete = 2131820849;

        public static int contacts_edit = 2131820850;

        public static int contacts_favorite = 2131820851;

        public static int contacts_group_add = 2131820852;

        public static int contacts_group_add_desc = 2131820853;

        public static int contacts_recommend_network = 2131820854;

        public static int content_message_no_block_list = 2131820855;

        public static int content_message_no_contacts = 2131820856;

        public static int content_message_no_group_call_rec_files = 2131820857;

        public static int content_message_no_group_community = 2131820858;

        public static int content_message_no_group_members = 2131820859;

        public static int content_message_no_group_team = 2131820860;

        public static int content_message_no_message = 2131820861;

        public static int content_message_no_notification = 2131820862;

        public static int content_message_no_recent_call = 2131820863;

        public static int content_message_post_body = 2131820864;

        public static int content_message_post_comment = 2131820865;

        public static int content_message_post_title = 2131820866;

        /**
         * This entry, 2131820867, sorts ahead of content_message_spam_guide and the spam_type_*
         * entries by its spelling. Among those, type_10 and type_11 (2131820870 and 2131820871)
         * come before type_2 (2131820872), because names compare character by character. Computing
         * type_n as type_1 + n - 1 therefore fails: for n = 2 it gives 2131820870, the id of
         * type_10.
         */
        public static int content_message_sapme_type_9 = 2131820867;

        public static int content_message_spam_guide = 2131820868;

        public static int content_message_spam_type_1 = 2131820869;

        public static int content_message_spam_type_10 = 2131820870;

        public static int content_message_spam_type_11 = 2131820871;

        public static int content_message_spam_type_2 = 2131820872;

        public static int content_message_spam_type_3 = 2131820873;

        public static int content_message_spam_type_4 = 2131820874;

        public static int content_message_spam_type_5 = 2131820875;

        public static int content_message_spam_type_6 = 2131820876;

        public static int content_message_spam_type_7 = 2131820877;

        public static int content_message_spam_type_8 = 2131820878;

        public static int content_message_spam_type_detail = 2131820879;

        public static int create = 2131820881;

        public static int create_additional_account = 2131820882;

        public static int create_group_create_button = 2131820883;

        public static int create_group_dialog_message = 2131820884;

        public static int create_group_dialog_title = 2131820885;

        public static int create_group_input_box = 2131820886;

        public static int create_group_name_change = 2131820887;

        public static int create_group_name_option = 2131820888;

        public static int create_group_title = 2131820889;

        public static int create_group_upgrade_premium = 2131820890;

        public static int create_team_no_members = 2131820891;

        public static int create_your_group = 2131820892;

        public static int creation_date = 2131820893;

        public static int current_password = 2131820894;

        public static int dark_mode = 2131820895;

        public static int date_created = 2131820896;

        public static int default_web_client_id = 2131820899;

        public static int delete = 2131820900;

        public static int delete_contact = 2131820901;

        public static int delete_group = 2131820902;

        public static int delete_group_desc = 2131820903;

        public static int delete_member = 2131820904;

        public static int delete_member_desc = 2131820905;

        public static int delete_team = 2131820906;

        public static int delete_team_desc = 2131820907;

        public static int device = 2131820908;

        /**
         * The dialog_* run starts here at 2131820909 and continues without a break to 2131821122,
         * covering 214 consecutive ids. It is the longest unbroken run in the holder.
         */
        public static int dialog_addsession_success = 2131820909;

        public static int dialog_ai_report_progress = 2131820910;

        public static int dialog_already_call_process = 2131820911;

        public static int dialog_already_ended_groupcall_body = 2131820912;

        public static int dialog_already_ended_groupcall_title = 2131820913;

        public static int dialog_already_login_session = 2131820914;

        public static int dialog_already_registered_user = 2131820915;

        public static int dialog_auth_code_not_arrive_body = 2131820916;

        public static int dialog_auth_code_not_arrive_title = 2131820917;

        public static int dialog_authentication_failed = 2131820918;

        public static int dialog_authentication_success = 2131820919;

        public static int dialog_block = 2131820920;

        public static int dialog_block_failed = 2131820921;

        public static int dialog_block_success = 2131820922;

        public static int dialog_bookmark_register = 2131820923;

        public static int dialog_bookmark_unregister = 2131820924;

        public static int dialog_busied_state = 2131820925;

        public static int dialog_call_options_success = 2131820926;

        public static int dialog_cancel_groupcall_invite_body = 2131820927;

        public static int dialog_cancel_invitation = 2131820928;

        public static int dialog_change_password_failed = 2131820929;

        public static int dialog_change_password_success = 2131820930;

        public static int dialog_change_password_success_body = 2131820931;

        public static int dialog_change_password_success_title = 2131820932;

        public static int dialog_change_passwordtitle_success = 2131820933;

        public static int dialog_choose_image_menu = 2131820934;

        public static int dialog_code_confirm_failed = 2131820935;

        public static int dialog_code_confirm_success = 2131820936;

        public static int dialog_confirm_block = 2131820937;

        public static int dialog_confirm_delete_group_first = 2131820938;

        public static int dialog_confirm_delete_message_body = 2131820939;

        public static int dialog_confirm_delete_message_title = 2131820940;

        public static int dialog_confirm_delete_primary_email_body = 2131820941;

        public static int dialog_confirm_delete_primary_email_title = 2131820942;

        public static int dialog_confirm_delete_recording_body = 2131820943;

        public static int dialog_confirm_delete_recording_title = 2131820944;

        public static int dialog_confirm_modify_primary_email_recipient_body = 2131820945;

        public static int dialog_confirm_modify_primary_email_recipient_title = 2131820946;

        public static int dialog_confirm_send_group_recording_body = 2131820947;

        public static int dialog_confirm_send_group_recording_title = 2131820948;

        public static int dialog_confirm_transfer_owner_body = 2131820949;

        public static int dialog_confirm_transfer_owner_title = 2131820950;

        public static int dialog_contact_unblock_body = 2131820951;

        public static int dialog_contact_unblock_title = 2131820952;

        public static int dialog_create_post_comment_success = 2131820953;

        public static int dialog_create_post_failure_body = 2131820954;

        public static int dialog_create_post_failure_title = 2131820955;

        public static int dialog_create_team_fail = 2131820956;

        public static int dialog_create_team_success = 2131820957;

        public static int dialog_created_group_failure_body = 2131820958;

        public static int dialog_created_group_failure_title = 2131820959;

        public static int dialog_delete_comment_body = 2131820960;

        public static int dialog_delete_comment_title = 2131820961;

        public static int dialog_delete_contact = 2131820962;

        public static int dialog_delete_contact_failed = 2131820963;

        public static int dialog_delete_contact_success = 2131820964;

        public static int dialog_delete_group_confirm = 2131820965;

        public static int dialog_delete_group_description_body = 2131820966;

        public static int dialog_delete_group_description_title = 2131820967;

        public static int dialog_delete_group_recording_fail = 2131820968;

        public static int dialog_delete_image_menu = 2131820969;

        public static int dialog_delete_member_success = 2131820970;

        public static int dialog_delete_message_fail = 2131820971;

        public static int dialog_delete_message_success = 2131820972;

        public static int dialog_delete_post_body = 2131820973;

        public static int dialog_delete_post_title = 2131820974;

        public static int dialog_delete_primary_email_fail = 2131820975;

        public static int dialog_delete_primary_email_success = 2131820976;

        /**
         * The _succcess entry sorts between _body and _title, so here the title id is two above
         * the body instead of one: 2131820977, 2131820978, 2131820979. Code that assumes title =
         * body + 1 would land on the _succcess entry.
         */
        public static int dialog_delete_recent_call_body = 2131820977;

        public static int dialog_delete_recent_call_succcess = 2131820978;

        public static int dialog_delete_recent_call_title = 2131820979;

        public static int dialog_delete_recording_success = 2131820980;

        public static int dialog_delete_team_body = 2131820981;

        public static int dialog_delete_team_fail = 2131820982;

        public static int dialog_delete_team_success = 2131820983;

        public static int dialog_delete_team_title = 2131820984;

        public static int dialog_device_contact_sync_limit_success_body = 2131820985;

        public static int dialog_device_contact_sync_success_body = 2131820986;

        public static int dialog_device_contact_sync_success_title = 2131820987;

        public static int dialog_digit_code_failed = 2131820988;

        public static int dialog_digit_code_format = 2131820989;

        public static int dialog_edit_contact = 2131820990;

        public static int dialog_edit_contact_failed = 2131820991;

        public static int dialog_edit_contact_success = 2131820992;

        public static int dialog_edit_team_name_fail = 2131820993;

        public static int dialog_enterprise_subscribe_success = 2131820994;

        public static int dialog_exceed_number_of_participants = 2131820995;

        public static int dialog_exit_group_call = 2131820996;

        public static int dialog_force_logged_out_body = 2131820997;

        public static int dialog_force_logged_out_title = 2131820998;

        public static int dialog_force_login = 2131820999;

        public static int dialog_force_login_other_device_message = 2131821000;

        public static int dialog_force_login_other_device_title = 2131821001;

        public static int dialog_free_rec = 2131821002;

        public static int dialog_group_call_rec_success_body = 2131821003;

        public static int dialog_group_call_rec_success_title = 2131821004;

        public static int dialog_group_creation_failed = 2131821005;

        public static int dialog_group_creation_success = 2131821006;

        public static int dialog_group_creationtitle_failed = 2131821007;

        public static int dialog_group_creationtitle_success = 2131821008;

        public static int dialog_group_invite_accept = 2131821009;

        public static int dialog_group_invite_reject = 2131821010;

        public static int dialog_groupcall_in_rec = 2131821011;

        public static int dialog_guest_call = 2131821012;

        public static int dialog_inform_guest_invitation_available = 2131821013;

        public static int dialog_inform_guest_invitation_email_body = 2131821014;

        public static int dialog_inform_guest_invitation_email_title = 2131821015;

        public static int dialog_invalid_input_body = 2131821016;

        public static int dialog_invalid_input_title = 2131821017;

        public static int dialog_invitation_resend = 2131821018;

        public static int dialog_invitation_resend_limit = 2131821019;

        public static int dialog_invite_groupcall_failure_body = 2131821020;

        public static int dialog_invite_groupcall_failure_title = 2131821021;

        public static int dialog_invite_groupcall_success_body = 2131821022;

        public static int dialog_invite_groupcall_success_title = 2131821023;

        public static int dialog_invite_member_success = 2131821024;

        public static int dialog_join_group_call_body = 2131821025;

        public static int dialog_join_group_call_title = 2131821026;

        public static int dialog_kickedout_groupcall_body = 2131821027;

        public static int dialog_kickedout_groupcall_title = 2131821028;

        public static int dialog_kickout_groupcall_body = 2131821029;

        public static int dialog_kickout_groupcall_title = 2131821030;

        public static int dialog_language_change_success = 2131821031;

        public static int dialog_leave_groupcall_body = 2131821032;

        public static int dialog_leave_groupcall_title = 2131821033;

        public static int dialog_log_out = 2131821034;

        public static int dialog_login_failed = 2131821035;

        public static int dialog_login_success = 2131821036;

        public static int dialog_logout_failed = 2131821037;

        public static int dialog_logout_session_empty = 2131821038;

        public static int dialog_logout_session_switch = 2131821039;

        public static int dialog_logout_success = 2131821040;

        public static int dialog_member_not_removed = 2131821041;

        public static int dialog_member_withdrawn = 2131821042;

        public static int dialog_modify_primary_email_recipient_success = 2131821043;

        public static int dialog_modify_profile_image_subtitle = 2131821044;

        public static int dialog_modify_profile_image_title = 2131821045;

        public static int dialog_modify_profile_subtitle = 2131821046;

        public static int dialog_modify_profile_subtitle_failed = 2131821047;

        public static int dialog_modify_profile_success = 2131821048;

        public static int dialog_modify_profile_title = 2131821049;

        public static int dialog_modify_profile_title_failed = 2131821050;

        public static int dialog_needed_agree_check = 2131821051;

        public static int dialog_needed_contact_request = 2131821052;

        public static int dialog_network_connection_lost = 2131821053;

        public static int dialog_not_registered_primary_email = 2131821054;

        public static int dialog_noti_already_registered = 2131821055;

        public static int dialog_outgoing_failed_policy = 2131821056;

        public static int dialog_outgoing_options_body = 2131821057;

        public static int dialog_outgoing_options_title = 2131821058;

        public static int dialog_post_abandoned_body = 2131821059;

        public static int dialog_post_abandoned_title = 2131821060;

        public static int dialog_post_submitted_body = 2131821061;

        public static int dialog_post_submitted_title = 2131821062;

        public static int dialog_premium_subscribe_body = 2131821063;

        public static int dialog_premium_subscribe_title = 2131821064;

        public static int dialog_rec_success_title = 2131821065;

        public static int dialog_recent_verification_code_failed = 2131821066;

        public static int dialog_recent_verification_code_success = 2131821067;

        public static int dialog_recieved_authority = 2131821068;

        public static int dialog_recieved_authority_desc = 2131821069;

        public static int dialog_recommend_social = 2131821070;

        public static int dialog_recording_groupcall_body = 2131821071;

        public static int dialog_recording_groupcall_title = 2131821072;

        public static int dialog_region_network_success = 2131821073;

        public static int dialog_regist_primary_email_fail = 2131821074;

        public static int dialog_regist_primary_email_success = 2131821075;

        public static int dialog_resentcode_failed = 2131821076;

        public static int dialog_resentcode_success = 2131821077;

        public static int dialog_restricted_account_force_logged_out_body = 2131821078;

        public static int dialog_restricted_account_force_logged_out_title = 2131821079;

        public static int dialog_result_primary_email_register = 2131821080;

        public static int dialog_same_device_body = 2131821081;

        public static int dialog_same_device_title = 2131821082;

        public static int dialog_save_contact = 2131821083;

        public static int dialog_save_contact_failed = 2131821084;

        public static int dialog_save_contact_success = 2131821085;

        public static int dialog_send_group_recording_fail = 2131821086;

        public static int dialog_send_message_fail_title = 2131821087;

        public static int dialog_signup_failed = 2131821088;

        public static int dialog_signup_success = 2131821089;

        public static int dialog_signuptitle_success = 2131821090;

        public static int dialog_spam_report_body = 2131821091;

        public static int dialog_spam_report_subtitle = 2131821092;

        public static int dialog_spam_report_success = 2131821093;

        public static int dialog_spam_report_title = 2131821094;

        public static int dialog_spam_select_placeholder = 2131821095;

        public static int dialog_start_rec_body = 2131821096;

        public static int dialog_start_rec_title = 2131821097;

        public static int dialog_switched_success = 2131821098;

        public static int dialog_take_photo_menu = 2131821099;

        public static int dialog_three_party_body = 2131821100;

        public static int dialog_three_party_title = 2131821101;

        /**
         * Two near-identical pairs sit together: _succes_body and _succes_title at 2131821102 and
         * 2131821103, then _success_body and _success_title at 2131821104 and 2131821105. They are
         * four distinct resources, so a reference using one spelling compiles and resolves to a
         * different entry than one using the other.
         */
        public static int dialog_transfer_owner_succes_body = 2131821102;

        public static int dialog_transfer_owner_succes_title = 2131821103;

        public static int dialog_transfer_owner_success_body = 2131821104;

        public static int dialog_transfer_owner_success_title = 2131821105;

        public static int dialog_translate_my_permission = 2131821106;

        public static int dialog_translate_others_permission = 2131821107;

        public static int dialog_translating_language = 2131821108;

        public static int dialog_translating_language_change = 2131821109;

        public static int dialog_transmission_failed = 2131821110;

        public static int dialog_update_content = 2131821111;

        public static int dialog_use_all_send_chance_body = 2131821112;

        public static int dialog_use_all_send_chance_title = 2131821113;

        public static int dialog_verification_code = 2131821114;

        public static int dialog_verify_failed = 2131821115;

        public static int dialog_verify_success = 2131821116;

        public static int dialog_verify_time_expired = 2131821117;

        public static int dialog_verify_unsubscribed_failed = 2131821118;

        public static int dialog_withdraw_fail = 2131821119;

        public static int dialog_withdraw_success_body = 2131821120;

        public static int dialog_withdraw_success_title = 2131821121;

        public static int dialog_withrawal_final = 2131821122;

        /**
         * The 'dio' prefix sorts after every 'dia' name, so this entry follows the whole dialog_*
         * run. It takes 2131821123, one above the last dialog_* id.
         */
        public static int dioalog_ocr_scan = 2131821123;

        public static int dismiss = 2131821124;

        public static int done = 2131821125;

        public static int down_group_rec_file = 2131821126;

        public static int download_and_share = 2131821127;

        public static int edit = 2131821129;

        public static int edit_contact = 2131821130;

        public static int edit_members = 2131821131;

        public static int email = 2131821132;

        public static int enable_primary_email = 2131821133;

        public static int enter_email = 2131821134;

        public static int enter_email_address_to_call = 2131821135;

        public static int enter_email_address_to_search = 2131821136;

        public static int enter_email_placeholder = 2131821137;

        public static int enter_email_to_chat = 2131821138;

        public static int enter_group_call_title = 2131821139;

        public static int enter_name_placeholder = 2131821140;

        public static int enter_numbers_only = 2131821141;

        public static int enter_password = 2131821142;

        public static int enter_phonenumber_placeholder = 2131821143;

        public static int enter_room_title = 2131821144;

        public static int enter_six_digital_auth_code = 2131821145;

        public static int enter_team_name = 2131821146;

        public static int enter_your_group_name = 2131821147;

        public static int enterprise = 2131821148;

        public static int enterprise_ad_head = 2131821149;

        /**
         * The enterprise_benefit_n entries alternate with their _explain partners, from 2131821150
         * for benefit_1 to 2131821163 for benefit_7_explain. Each _explain id is its benefit's id
         * plus one.
         */
        public static int enterprise_benefit_1 = 2131821150;

        public static int enterprise_benefit_1_explain = 2131821151;

        public static int enterprise_benefit_2 = 2131821152;

        public static int enterprise_benefit_2_explain = 2131821153;

        public static int enterprise_benefit_3 = 2131821154;

        public static int enterprise_benefit_3_explain = 2131821155;

        public static int enterprise_benefit_4 = 2131821156;

        public static int enterprise_benefit_4_explain = 2131821157;

        public static int enterprise_benefit_5 = 2131821158;

        public static int enterprise_benefit_5_explain = 2131821159;

        public static int enterprise_benefit_6 = 2131821160;

        public static int enterprise_benefit_6_explain = 2131821161;

        public static int enterprise_benefit_7 = 2131821162;

        public static int enterprise_benefit_7_explain = 2131821163;

        public static int enterprise_features = 2131821164;

        public static int enterprise_upgrade = 2131821165;

        public static int enterprise_upgrade_desc = 2131821166;

        /**
         * The error_dialog_* entries run from 2131821168 to 2131821349, mostly as _body and _title
         * pairs one apart. Exceptions occur wherever another name sorts between a pair.
         */
        public static int error_dialog_already_email_sign_up_body = 2131821168;

        public static int error_dialog_already_email_sign_up_title = 2131821169;

        public static int error_dialog_already_sign_up_body = 2131821170;

        public static int error_dialog_already_sign_up_title = 2131821171;

        public static int error_dialog_already_social_sign_up_body = 2131821172;

        public static int error_dialog_already_social_sign_up_title = 2131821173;

        public static int error_dialog_auth_code_over_time_body = 2131821174;

        public static int error_dialog_auth_code_over_time_title = 2131821175;

        public static int error_dialog_blocked_contact_body = 2131821176;

        public static int error_dialog_blocked_contact_title = 2131821177;

        public static int error_dialog_duplicate_contact_body = 2131821178;

        public static int error_dialog_duplicate_contact_title = 2131821179;

        public static int error_dialog_exceed_image_size_body = 2131821180;

        public static int error_dialog_exceed_image_size_title = 2131821181;

        public static int error_dialog_exceeded_maximum_message_length = 2131821182;

        public static int error_dialog_exceeded_maximum_message_participants = 2131821183;

        public static int error_dialog_exeed_contact_body = 2131821184;

        public static int error_dialog_exeed_contact_title = 2131821185;

        public static int error_dialog_failed_log_in_other_device_body = 2131821186;

        public static int error_dialog_failed_log_in_other_device_title = 2131821187;

        public static int error_dialog_failed_log_in_other_reason_body = 2131821188;

        public static int error_dialog_failed_log_in_other_reason_title = 2131821189;

        public static int error_dialog_failed_log_in_primary_email_body = 2131821190;

        public static int error_dialog_failed_log_in_primary_email_title = 2131821191;

        public static int error_dialog_failed_log_in_session_exceed_body = 2131821192;

        public static int error_dialog_failed_log_in_session_exceed_title = 2131821193;

        public static int error_dialog_failed_to_accept_already_join_body = 2131821194;

        public static int error_dialog_failed_to_accept_already_join_title = 2131821195;

        public static int error_dialog_failed_to_accept_delete_group_body = 2131821196;

        public static int error_dialog_failed_to_accept_delete_group_title = 2131821197;

        public static int error_dialog_failed_to_accept_exceed_group_body = 2131821198;

        public static int error_dialog_failed_to_accept_exceed_group_title = 2131821199;

        public static int error_dialog_failed_to_accept_invalid_path_body = 2131821200;

        public static int error_dialog_failed_to_accept_invalid_path_title = 2131821201;

        public static int error_dialog_failed_to_accept_not_found_invite_body = 2131821202;

        public static int error_dialog_failed_to_accept_not_found_invite_title = 2131821203;

        public static int error_dialog_failed_to_block_body = 2131821204;

        public static int error_dialog_failed_to_block_title = 2131821205;

        public static int error_dialog_failed_to_call_invalid_target_user_state = 2131821206;

        public static int error_dialog_failed_to_call_logged_in_account_body = 2131821207;

        public static int error_dialog_failed_to_call_logged_in_account_title = 2131821208;

        public static int error_dialog_failed_to_call_normal_call_busy_body = 2131821209;

        public static int error_dialog_failed_to_call_normal_call_busy_title = 2131821210;

        public static int error_dialog_failed_to_call_primary_email_body = 2131821211;

        public static int error_dialog_failed_to_call_primary_email_title = 2131821212;

        public static int error_dialog_failed_to_call_receiver_cant_take_body = 2131821213;

        public static int error_dialog_failed_to_call_receiver_cant_take_title = 2131821214;

        public static int error_dialog_failed_to_call_receiver_is_busy_body = 2131821215;

        public static int error_dialog_failed_to_call_receiver_is_busy_title = 2131821216;

        public static int error_dialog_failed_to_cancel_group_call_invite_body = 2131821217;

        public static int error_dialog_failed_to_cancel_group_call_invite_title = 2131821218;

        public static int error_dialog_failed_to_cancel_invitation_invalid_status_body = 2131821219;

        public static int error_dialog_failed_to_cancel_invitation_invalid_status_title = 2131821220;

        public static int error_dialog_failed_to_cancel_invitation_myself_body = 2131821221;

        public static int error_dialog_failed_to_cancel_invitation_myself_title = 2131821222;

        public static int error_dialog_failed_to_cancel_invitation_not_exist_body = 2131821223;

        public static int error_dialog_failed_to_cancel_invitation_not_exist_title = 2131821224;

        public static int error_dialog_failed_to_create_call_me_exceed_body = 2131821225;

        public static int error_dialog_failed_to_create_call_me_exceed_title = 2131821226;

        public static int error_dialog_failed_to_create_call_me_others_body = 2131821227;

        public static int error_dialog_failed_to_create_call_me_others_title = 2131821228;

        public static int error_dialog_failed_to_create_call_me_time_body = 2131821229;

        public static int error_dialog_failed_to_create_call_me_time_title = 2131821230;

        public static int error_dialog_failed_to_create_group_message_body = 2131821231;

        public static int error_dialog_failed_to_create_group_message_title = 2131821232;

        public static int error_dialog_failed_to_deeplink_needed_login_body = 2131821233;

        public static int error_dialog_failed_to_deeplink_needed_login_title = 2131821234;

        public static int error_dialog_failed_to_delete_account_body = 2131821235;

        public static int error_dialog_failed_to_delete_account_title = 2131821236;

        public static int error_dialog_failed_to_delete_call_me_body = 2131821237;

        public static int error_dialog_failed_to_delete_call_me_title = 2131821238;

        public static int error_dialog_failed_to_delete_contact_body = 2131821239;

        public static int error_dialog_failed_to_delete_contact_title = 2131821240;

        public static int error_dialog_failed_to_delete_member_manager_body = 2131821241;

        public static int error_dialog_failed_to_delete_member_manager_title = 2131821242;

        public static int error_dialog_failed_to_delete_member_not_exist_body = 2131821243;

        public static int error_dialog_failed_to_delete_member_not_exist_title = 2131821244;

        public static int error_dialog_failed_to_edit_contact_body = 2131821245;

        public static int error_dialog_failed_to_edit_contact_title = 2131821246;

        public static int error_dialog_failed_to_edit_member_invalid_team_body = 2131821247;

        public static int error_dialog_failed_to_edit_member_invalid_team_title = 2131821248;

        public static int error_dialog_failed_to_edit_member_not_exist_body = 2131821249;

        public static int error_dialog_failed_to_edit_member_not_exist_title = 2131821250;

        public static int error_dialog_failed_to_edit_team_name_duplicate_body = 2131821251;

        public static int error_dialog_failed_to_edit_team_name_duplicate_title = 2131821252;

        public static int error_dialog_failed_to_invite_group_call_already_invite_body = 2131821253;

        public static int error_dialog_failed_to_invite_group_call_already_invite_title = 2131821254;

        public static int error_dialog_failed_to_invite_group_call_blocked_user_body = 2131821255;

        public static int error_dialog_failed_to_invite_group_call_blocked_user_title = 2131821256;

        public static int error_dialog_failed_to_invite_group_call_common_body = 2131821257;

        public static int error_dialog_failed_to_invite_group_call_common_title = 2131821258;

        public static int error_dialog_failed_to_invite_group_call_duplicate_user_body = 2131821259;

        public static int error_dialog_failed_to_invite_group_call_duplicate_user_title = 2131821260;

        public static int error_dialog_failed_to_invite_group_call_exceed_user_body = 2131821261;

        public static int error_dialog_failed_to_invite_group_call_exceed_user_title = 2131821262;

        public static int error_dialog_failed_to_invite_group_call_myself_body = 2131821263;

        public static int error_dialog_failed_to_invite_group_call_myself_title = 2131821264;

        public static int error_dialog_failed_to_invite_message_body = 2131821265;

        public static int error_dialog_failed_to_invite_message_title = 2131821266;

        public static int error_dialog_failed_to_invite_to_group_already_member_body = 2131821267;

        public static int error_dialog_failed_to_invite_to_group_already_member_title = 2131821268;

        public static int error_dialog_failed_to_invite_to_group_already_send_body = 2131821269;

        public static int error_dialog_failed_to_invite_to_group_already_send_title = 2131821270;

        public static int error_dialog_failed_to_invite_to_group_block_user_body = 2131821271;

        public static int error_dialog_failed_to_invite_to_group_block_user_title = 2131821272;

        public static int error_dialog_failed_to_invite_to_group_exceed_group_body = 2131821273;

        public static int error_dialog_failed_to_invite_to_group_exceed_group_title = 2131821274;

        public static int error_dialog_failed_to_invite_to_group_me_body = 2131821275;

        public static int error_dialog_failed_to_invite_to_group_me_title = 2131821276;

        public static int error_dialog_failed_to_kick_out_body = 2131821277;

        public static int error_dialog_failed_to_kick_out_title = 2131821278;

        public static int error_dialog_failed_to_make_group_body = 2131821279;

        public static int error_dialog_failed_to_make_group_title = 2131821280;

        public static int error_dialog_failed_to_make_team_body = 2131821281;

        public static int error_dialog_failed_to_make_team_title = 2131821282;

        /**
         * _invalid_body (2131821283) and _invalid_title (2131821288) are five apart. The
         * _invalid_invite_status_* and _invalid_path_* pairs sort between them, because those
         * names extend '_invalid_' with letters that come before 't'.
         */
        public static int error_dialog_failed_to_reject_invalid_body = 2131821283;

        public static int error_dialog_failed_to_reject_invalid_invite_status_body = 2131821284;

        public static int error_dialog_failed_to_reject_invalid_invite_status_title = 2131821285;

        public static int error_dialog_failed_to_reject_invalid_path_body = 2131821286;

        public static int error_dialog_failed_to_reject_invalid_path_title = 2131821287;

        public static int error_dialog_failed_to_reject_invalid_title = 2131821288;

        public static int error_dialog_failed_to_reject_invite_delete_body = 2131821289;

        public static int error_dialog_failed_to_reject_invite_delete_title = 2131821290;

        public static int error_dialog_failed_to_resend_invitation_exceed_noti_body = 2131821291;

        public static int error_dialog_failed_to_resend_invitation_exceed_noti_title = 2131821292;

        public static int error_dialog_failed_to_resend_invitation_invalid_status_body = 2131821293;

        public static int error_dialog_failed_to_resend_invitation_invalid_status_title = 2131821294;

        public static int error_dialog_failed_to_resend_invitation_not_exist_body = 2131821295;

        public static int error_dialog_failed_to_resend_invitation_not_exist_title = 2131821296;

        public static int error_dialog_failed_to_save_contact_body = 2131821297;

        public static int error_dialog_failed_to_save_contact_title = 2131821298;

        public static int error_dialog_failed_to_send_message_block_body = 2131821299;

        public static int error_dialog_failed_to_send_message_block_title = 2131821300;

        /**
         * _body is 2131821301 and _title is 2131821304 because the _non_member_body and
         * _non_member_title pair (2131821302 and 2131821303) sorts between them.
         */
        public static int error_dialog_failed_to_send_message_body = 2131821301;

        public static int error_dialog_failed_to_send_message_non_member_body = 2131821302;

        public static int error_dialog_failed_to_send_message_non_member_title = 2131821303;

        public static int error_dialog_failed_to_send_message_title = 2131821304;

        public static int error_dialog_failed_to_send_msg_guest_body = 2131821305;

        public static int error_dialog_failed_to_send_msg_guest_title = 2131821306;

        /**
         * The same split as the send-message entries: _body is 2131821307, then the _in_process_
         * pair takes 2131821308 and 2131821309, and _title comes last at 2131821310.
         */
        public static int error_dialog_failed_to_send_report_body = 2131821307;

        public static int error_dialog_failed_to_send_report_in_process_body = 2131821308;

        public static int error_dialog_failed_to_send_report_in_process_title = 2131821309;

        public static int error_dialog_failed_to_send_report_title = 2131821310;

        public static int error_dialog_failed_to_upload_image_body = 2131821311;

        public static int error_dialog_failed_to_upload_image_title = 2131821312;

        public static int error_dialog_group_call_join_already_busy_body = 2131821313;

        public static int error_dialog_group_call_join_already_busy_title = 2131821314;

        public static int error_dialog_group_call_join_invalid_group_body = 2131821315;

        public static int error_dialog_group_call_join_invalid_group_title = 2131821316;

        public static int error_dialog_group_call_join_invalid_invitation_body = 2131821317;

        public static int error_dialog_group_call_join_invalid_invitation_title = 2131821318;

        /**
         * error_dialog_group_transfer_body (2131821319) and _title (2131821322) are split by the
         * _invalid_member_ pair at 2131821320 and 2131821321.
         */
        public static int error_dialog_group_transfer_body = 2131821319;

        public static int error_dialog_group_transfer_invalid_member_body = 2131821320;

        public static int error_dialog_group_transfer_invalid_member_title = 2131821321;

        public static int error_dialog_group_transfer_title = 2131821322;

        public static int error_dialog_invalid_email_body = 2131821323;

        public static int error_dialog_invalid_email_title = 2131821324;

        public static int error_dialog_invalid_image_format_body = 2131821325;

        public static int error_dialog_invalid_image_format_title = 2131821326;

        public static int error_dialog_invalid_social_token_body = 2131821327;

        public static int error_dialog_invalid_social_token_title = 2131821328;

        public static int error_dialog_leave_group_body = 2131821329;

        public static int error_dialog_leave_group_title = 2131821330;

        public static int error_dialog_manager_leave_group_body = 2131821331;

        public static int error_dialog_manager_leave_group_title = 2131821332;

        public static int error_dialog_my_contact_body = 2131821333;

        public static int error_dialog_my_contact_title = 2131821334;

        public static int error_dialog_not_sign_up_user_body = 2131821335;

        public static int error_dialog_not_sign_up_user_title = 2131821336;

        public static int error_dialog_not_support_message_on_deeplink_body = 2131821337;

        public static int error_dialog_not_support_message_on_deeplink_title = 2131821338;

        public static int error_dialog_reserved_email_body = 2131821339;

        public static int error_dialog_reserved_email_title = 2131821340;

        public static int error_dialog_restricted_account_body = 2131821341;

        public static int error_dialog_restricted_account_title = 2131821342;

        public static int error_dialog_sign_up_allow_xphone_domain = 2131821343;

        public static int error_dialog_sign_up_check_email_storage = 2131821344;

        public static int error_dialog_sign_up_check_spam_folder = 2131821345;

        public static int error_dialog_sign_up_with_social_body = 2131821346;

        public static int error_dialog_sign_up_with_social_title = 2131821347;

        public static int error_dialog_withdrawn_account_body = 2131821348;

        public static int error_dialog_withdrawn_account_title = 2131821349;

        public static int error_failed_to_invite_message = 2131821350;

        public static int error_toast_failed_to_connect_network = 2131821352;

        public static int error_toast_failed_to_connect_network_title = 2131821353;

        public static int error_toast_failed_to_delete_message = 2131821354;

        public static int error_unsupported_language = 2131821355;

        public static int europe = 2131821356;

        public static int exit_group_call = 2131821357;

        public static int exit_group_call_everyone = 2131821358;

        public static int exited = 2131821359;

        public static int failed = 2131821363;

        public static int faq = 2131821367;

        public static int favorite = 2131821368;

        /**
         * The fcm_* entries take 2131821369 and then 2131821371 to 2131821378. The values are
         * ascending but not consecutive across the whole group.
         */
        public static int fcm_deleted_organization = 2131821369;

        public static int fcm_group = 2131821371;

        public static int fcm_handover_organization = 2131821372;

        public static int fcm_invitation_groupcall = 2131821373;

        public static int fcm_invitation_organization_member_message = 2131821374;

        public static int fcm_joined_organization = 2131821375;

        public static int fcm_kickout_organization = 2131821376;

        public static int fcm_withdrawal_invitation = 2131821377;

        public static int fcm_withdrawal_organization_member = 2131821378;

        public static int feed = 2131821379;

        public static int forgot_password = 2131821380;

        public static int free = 2131821381;

        /**
         * The weekday names rise by name, not by day: friday 2131821382, monday 2131821757,
         * saturday 2131821980, sunday 2131822032, thursday 2131822063, tuesday 2131822113,
         * wednesday 2131822159. Code that needs them in week order has to list the fields itself.
         */
        public static int friday = 2131821382;

        public static int gcm_defaultSenderId = 2131821383;

        public static int get_started_for_free = 2131821384;

        public static int google_api_key = 2131821385;

        public static int google_app_id = 2131821386;

        public static int google_client_id = 2131821387;

        public static int google_crash_reporting_api_key = 2131821388;

        public static int google_storage_bucket = 2131821389;

        public static int got_it = 2131821390;

        public static int group = 2131821391;

        /**
         * Uppercase 'C' sorts before '_', so groupCall_convert_fail and _success (2131821392 and
         * 2131821393) sit between group (2131821391) and the group_* entries that start at
         * 2131821394.
         */
        public static int groupCall_convert_fail = 2131821392;

        public static int groupCall_convert_success = 2131821393;

        public static int group_add_team_members = 2131821394;

        public static int group_add_team_members_desc = 2131821395;

        public static int group_call = 2131821396;

        public static int group_call_audio_device = 2131821397;

        public static int group_call_audio_off = 2131821398;

        public static int group_call_bluetooth = 2131821399;

        public static int group_call_bluetooth_earphone = 2131821400;

        public static int group_call_dialog_confirm_cancel_invite_body = 2131821401;

        public static int group_call_dialog_confirm_cancel_invite_title = 2131821402;

        public static int group_call_dialog_confirm_force_exited_body = 2131821403;

        public static int group_call_dialog_confirm_force_exited_title = 2131821404;

        public static int group_call_dialog_confirm_kick_out_body = 2131821405;

        public static int group_call_dialog_confirm_kick_out_title = 2131821406;

        public static int group_call_dialog_confirm_leave_host_body = 2131821407;

        public static int group_call_dialog_confirm_leave_host_title = 2131821408;

        public static int group_call_dialog_confirm_leave_participant_body = 2131821409;

        public static int group_call_dialog_confirm_leave_participant_title = 2131821410;

        public static int group_call_dialog_confirm_recording_body = 2131821411;

        public static int group_call_dialog_confirm_recording_title = 2131821412;

        public static int group_call_dialog_fail_recording_body = 2131821413;

        public static int group_call_dialog_fail_recording_title = 2131821414;

        public static int group_call_dialog_success_recording_body = 2131821415;

        public static int group_call_dialog_success_recording_title = 2131821416;

        public static int group_call_exeed_number_of_invite = 2131821417;

        public static int group_call_host = 2131821418;

        public static int group_call_invitation = 2131821419;

        public static int group_call_invite_desc = 2131821420;

        public static int group_call_invite_participants = 2131821421;

        public static int group_call_invite_party = 2131821422;

        public static int group_call_join = 2131821423;

        public static int group_call_list = 2131821424;

        public static int group_call_make = 2131821425;

        public static int group_call_make_desc_length = 2131821426;

        public static int group_call_mic_off = 2131821427;

        public static int group_call_mic_on = 2131821428;

        public static int group_call_now_recording = 2131821429;

        public static int group_call_participant_empty = 2131821430;

        public static int group_call_participants = 2131821431;

        public static int group_call_rec_files = 2131821432;

        public static int group_call_rec_files_desc = 2131821433;

        public static int group_call_record_completed = 2131821434;

        public static int group_call_record_confirm_ai_report_body = 2131821435;

        public static int group_call_record_confirm_ai_report_body_desc = 2131821436;

        public static int group_call_record_files_empty = 2131821437;

        public static int group_call_record_success_ai_report_body = 2131821438;

        public static int group_call_record_success_ai_report_title = 2131821439;

        public static int group_call_recording_files = 2131821440;

        public static int group_call_recording_files_desc = 2131821441;

        public static int group_call_send_invitation = 2131821442;

        public static int group_call_speaker_on = 2131821443;

        public static int group_call_start_recording = 2131821444;

        public static int group_call_start_recording_noti = 2131821445;

        public static int group_call_success_invite_body = 2131821446;

        public static int group_call_success_invite_title = 2131821447;

        /**
         * group_call_title_place_holder (2131821448) and group_call_title_placeholder (2131821449)
         * are distinct resources with adjacent ids. Each spelling resolves only to its own entry.
         */
        public static int group_call_title_place_holder = 2131821448;

        public static int group_call_title_placeholder = 2131821449;

        public static int group_cancel_confirm_invite_member_body = 2131821450;

        public static int group_cancel_confirm_invite_member_title = 2131821451;

        public static int group_cancel_dialog_edit_body = 2131821452;

        public static int group_cancel_dialog_edit_member_body = 2131821453;

        public static int group_cancel_dialog_edit_member_title = 2131821454;

        public static int group_cancel_dialog_edit_title = 2131821455;

        public static int group_cancel_invitation = 2131821456;

        public static int group_community = 2131821457;

        public static int group_confirm_leave_group_body = 2131821458;

        public static int group_confirm_leave_group_title = 2131821459;

        public static int group_create = 2131821460;

        public static int group_create_group_call_desc = 2131821461;

        public static int group_create_invite_member_desc = 2131821462;

        public static int group_create_manage_member_desc = 2131821463;

        public static int group_create_name_change_desc = 2131821464;

        public static int group_create_name_copyright_desc = 2131821465;

        public static int group_create_name_length_desc = 2131821466;

        public static int group_create_name_place_holder = 2131821467;

        public static int group_create_primary_email_desc = 2131821468;

        public static int group_create_team = 2131821469;

        public static int group_create_team_desc = 2131821470;

        public static int group_create_team_precaution = 2131821471;

        public static int group_create_transfer_rights_desc = 2131821472;

        public static int group_created_desc = 2131821473;

        public static int group_delete = 2131821474;

        public static int group_delete_member = 2131821475;

        public static int group_dialog_complete_delete_group_body = 2131821476;

        public static int group_dialog_complete_delete_group_title = 2131821477;

        public static int group_dialog_complete_making_group_body = 2131821478;

        public static int group_dialog_complete_making_group_title = 2131821479;

        public static int group_dialog_confirm_add_team_members_body = 2131821480;

        public static int group_dialog_confirm_add_team_members_title = 2131821481;

        public static int group_dialog_confirm_cancel_invitation_body = 2131821482;

        public static int group_dialog_confirm_cancel_invitation_title = 2131821483;

        public static int group_dialog_confirm_delete_group_body = 2131821484;

        public static int group_dialog_confirm_delete_group_title = 2131821485;

        public static int group_dialog_confirm_delete_member_body = 2131821486;

        public static int group_dialog_confirm_delete_member_title = 2131821487;

        public static int group_dialog_confirm_resend_invitation_body = 2131821488;

        public static int group_dialog_confirm_resend_invitation_title = 2131821489;

        public static int group_dialog_confirm_save_group_info_body = 2131821490;

        public static int group_dialog_confirm_save_group_info_title = 2131821491;

        public static int group_dialog_receive_manager_body = 2131821492;

        public static int group_dialog_receive_manager_title = 2131821493;

        public static int group_edit_member = 2131821494;

        public static int group_edit_team_name = 2131821495;

        public static int group_features = 2131821496;

        public static int group_features_desc = 2131821497;

        /**
         * group_features_explain_1 to _4 are consecutive from 2131821498 to 2131821501. They sit
         * between group_features_desc at 2131821497 and group_features_title at 2131821502.
         */
        public static int group_features_explain_1 = 2131821498;

        public static int group_features_explain_2 = 2131821499;

        public static int group_features_explain_3 = 2131821500;

        public static int group_features_explain_4 = 2131821501;

        public static int group_features_title = 2131821502;

        public static int group_information = 2131821503;

        public static int group_invitation = 2131821504;

        public static int group_invitation_date = 2131821505;

        public static int group_invitation_suggestion = 2131821506;

        public static int group_invite = 2131821507;

        public static int group_invite_members = 2131821508;

        public static int group_leave = 2131821509;

        public static int group_left_group_body = 2131821510;

        public static int group_left_group_title = 2131821511;

        public static int group_lets_start = 2131821512;

        public static int group_make_team = 2131821513;

        public static int group_manager = 2131821514;

        public static int group_member = 2131821515;

        public static int group_member_detail = 2131821516;

        public static int group_member_explain = 2131821517;

        public static int group_member_information = 2131821518;

        public static int group_member_information_place_holder = 2131821519;

        public static int group_members = 2131821520;

        public static int group_name = 2131821521;

        public static int group_name_precaution_1 = 2131821522;

        public static int group_name_precaution_2 = 2131821523;

        public static int group_name_precaution_3 = 2131821524;

        public static int group_new_team = 2131821525;

        public static int group_no_group_button = 2131821526;

        public static int group_no_group_member_button = 2131821527;

        public static int group_no_group_member_message = 2131821528;

        public static int group_no_group_member_title = 2131821529;

        public static int group_no_group_message = 2131821530;

        public static int group_no_group_title = 2131821531;

        public static int group_no_invited_member = 2131821532;

        public static int group_no_member_desc = 2131821533;

        public static int group_notice = 2131821534;

        public static int group_notice_try_add = 2131821535;

        /**
         * The ten group_notification_bottom_sheet_* entries are consecutive from 2131821536 to
         * 2131821545. Within the invited_* pairs, '_message' sorts before '_title', so each
         * message id is one below its title.
         */
        public static int group_notification_bottom_sheet_deleted_group_message = 2131821536;

        public static int group_notification_bottom_sheet_group_event_title = 2131821537;

        public static int group_notification_bottom_sheet_group_member_left_message = 2131821538;

        public static int group_notification_bottom_sheet_invitation_rejected_message = 2131821539;

        public static int group_notification_bottom_sheet_invited_group_call_message = 2131821540;

        public static int group_notification_bottom_sheet_invited_group_call_title = 2131821541;

        public static int group_notification_bottom_sheet_invited_group_message = 2131821542;

        public static int group_notification_bottom_sheet_invited_group_title = 2131821543;

        public static int group_notification_bottom_sheet_joined_group_message = 2131821544;

        public static int group_notification_bottom_sheet_manager_change_message = 2131821545;

        /**
         * The seven group_notification_type_* entries continue directly from the bottom-sheet run,
         * taking 2131821546 to 2131821552.
         */
        public static int group_notification_type_deleted_group = 2131821546;

        public static int group_notification_type_invitation_rejected = 2131821547;

        public static int group_notification_type_invited_group = 2131821548;

        public static int group_notification_type_invited_group_call = 2131821549;

        public static int group_notification_type_joined_group = 2131821550;

        public static int group_notification_type_left_group = 2131821551;

        public static int group_notification_type_manager_changed = 2131821552;

        public static int group_number_of_member = 2131821553;

        public static int group_pending_member = 2131821554;

        public static int group_primary_email = 2131821555;

        public static int group_primary_team_name = 2131821556;

        public static int group_recording_files = 2131821557;

        public static int group_resend_invite = 2131821558;

        public static int group_shared_information = 2131821559;

        public static int group_shared_information_desc = 2131821560;

        public static int group_since = 2131821561;

        public static int group_team = 2131821562;

        public static int group_team_delete = 2131821563;

        public static int group_team_dialog_confirm_delete_body = 2131821564;

        public static int group_team_dialog_confirm_delete_title = 2131821565;

        public static int group_team_edit_name = 2131821566;

        public static int group_team_name = 2131821567;

        public static int group_team_name_desc = 2131821568;

        public static int group_team_name_place_holder = 2131821569;

        public static int group_team_no_members = 2131821570;

        public static int group_team_others = 2131821571;

        public static int group_transfer = 2131821572;

        public static int group_transfer_complete_body = 2131821573;

        public static int group_transfer_complete_title = 2131821574;

        public static int group_transfer_dialog_confirm_body = 2131821575;

        public static int group_transfer_dialog_confirm_title = 2131821576;

        public static int group_transfer_manager = 2131821577;

        public static int group_transfer_manager_desc_able_to_transfer = 2131821578;

        public static int group_transfer_manager_desc_current_manager = 2131821579;

        public static int group_transfer_manager_desc_new_manager = 2131821580;

        public static int group_transfer_search_place_holder = 2131821581;

        public static int group_yet_desc = 2131821582;

        public static int home = 2131821584;

        public static int home_add_message = 2131821585;

        public static int home_ai_network = 2131821586;

        public static int home_ai_network_message = 2131821587;

        public static int home_favorite = 2131821588;

        public static int home_friends = 2131821589;

        /**
         * 'P' sorts before 'n', so iPhone (2131821590) comes between home_friends (2131821589) and
         * input_alias (2131821594).
         */
        public static int iPhone = 2131821590;

        public static int input_alias = 2131821594;

        public static int input_email_format = 2131821595;

        public static int input_email_incorrect = 2131821596;

        public static int input_memo = 2131821597;

        public static int input_name_incorrect = 2131821598;

        public static int input_password_format = 2131821599;

        public static int input_password_incorrect = 2131821600;

        public static int input_password_mismatch = 2131821601;

        public static int input_phone_number = 2131821602;

        public static int input_team_name = 2131821603;

        public static int intro_choose_account = 2131821604;

        public static int intro_choose_account_desc = 2131821605;

        public static int invitation = 2131821606;

        public static int invitation_List = 2131821607;

        public static int invite = 2131821608;

        public static int invite_members = 2131821609;

        public static int invite_noti_desc = 2131821610;

        public static int invited_group_call = 2131821611;

        public static int join = 2131821613;

        public static int kicked_out_of_group_call = 2131821614;

        public static int leave = 2131821615;

        public static int lets_start = 2131821616;

        public static int light_mode = 2131821617;

        public static int list_up = 2131821618;

        public static int loading_dialog = 2131821619;

        public static int log_in_do_not_have_an_account = 2131821620;

        public static int log_in_id_pw = 2131821621;

        public static int log_in_mailringx = 2131821622;

        public static int log_in_mailringx_desc = 2131821623;

        public static int log_out = 2131821624;

        public static int login_cancel_dialog_body = 2131821625;

        public static int login_cancel_dialog_title = 2131821626;

        public static int mailring_call = 2131821699;

        public static int mailring_call_unregistered_contact = 2131821700;

        public static int mailring_x = 2131821701;

        public static int member = 2131821724;

        public static int member_invitation_cancel = 2131821725;

        public static int member_invitation_cancel_success = 2131821726;

        public static int member_invitation_date = 2131821727;

        public static int member_invitation_resend = 2131821728;

        public static int member_invitation_resend_success = 2131821729;

        public static int member_management = 2131821730;

        public static int member_pending = 2131821731;

        public static int memo = 2131821732;

        public static int memo_contents = 2131821733;

        public static int menu = 2131821734;

        public static int message = 2131821735;

        public static int message_dialog_confirm_delete_body = 2131821736;

        public static int message_dialog_confirm_delete_group_message_body = 2131821737;

        public static int message_dialog_confirm_delete_group_message_title = 2131821738;

        public static int message_dialog_confirm_delete_title = 2131821739;

        public static int message_dialog_confirm_leave_message_room_body = 2131821740;

        public static int message_dialog_confirm_leave_message_room_title = 2131821741;

        public static int message_empty = 2131821742;

        public static int message_group = 2131821743;

        public static int message_group_desc_max_member = 2131821744;

        public static int message_group_desc_title = 2131821745;

        public static int message_group_has_joined = 2131821746;

        public static int message_group_has_left = 2131821747;

        public static int message_group_title = 2131821748;

        public static int message_group_title_place_holder = 2131821749;

        public static int message_invite = 2131821750;

        public static int message_me = 2131821751;

        public static int message_one_to_one = 2131821752;

        public static int message_participants = 2131821753;

        public static int message_type_message = 2131821754;

        public static int missed = 2131821755;

        public static int missed_call = 2131821756;

        public static int monday = 2131821757;

        public static int month = 2131821758;

        public static int msg_last = 2131821759;

        public static int mute = 2131821822;

        public static int my_group_add_group_button = 2131821823;

        public static int my_group_title = 2131821824;

        public static int my_information = 2131821825;

        public static int my_qr_code = 2131821826;

        public static int my_qr_code_desc = 2131821827;

        public static int new_message = 2131821832;

        public static int new_message_desc = 2131821833;

        public static int new_password = 2131821834;

        public static int new_password_confirm = 2131821835;

        public static int next = 2131821836;

        public static int no = 2131821837;

        public static int no_invited_group_call_message = 2131821838;

        public static int no_on_going_group_call = 2131821839;

        public static int no_registered_contacts = 2131821840;

        public static int no_related_group = 2131821841;

        public static int north_america = 2131821842;

        public static int not_arrived_yet = 2131821843;

        public static int notice = 2131821845;

        public static int notification = 2131821846;

        public static int number_of_members = 2131821847;

        public static int oceania = 2131821848;

        public static int ocr_scan = 2131821849;

        public static int ok = 2131821857;

        /**
         * These four service id and key entries break name order. They sit between ok (2131821857)
         * and on_going_group_call (2131821862) yet hold the consecutive values 2131821858 to
         * 2131821861, which shows the holder is ordered by value, not by name. Within the four,
         * each _test variant follows its base name directly.
         */
        public static int bridenex_service_id = 2131821858;

        public static int bridenex_service_id_test = 2131821859;

        public static int bridenex_service_key = 2131821860;

        public static int bridenex_service_key_test = 2131821861;

        public static int on_going_group_call = 2131821862;

        public static int onboarding_email_away_desc = 2131821863;

        public static int onboarding_email_away_title = 2131821864;

        public static int onboarding_group_call_desc = 2131821865;

        public static int onboarding_group_call_title = 2131821866;

        public static int onboarding_security_desc = 2131821867;

        public static int onboarding_security_title = 2131821868;

        public static int onboarding_translation_desc = 2131821869;

        public static int onboarding_translation_title = 2131821870;

        public static int only_contact = 2131821871;

        public static int only_enterprise = 2131821872;

        public static int open_source_license = 2131821873;

        public static int or = 2131821874;

        public static int others = 2131821875;

        public static int password = 2131821876;

        public static int password_confirm = 2131821877;

        public static int payment_history_desc = 2131821883;

        public static int payments = 2131821884;

        public static int pending_member = 2131821885;

        public static int per_member_month = 2131821886;

        public static int permission_allow = 2131821887;

        public static int permission_go_system_settings = 2131821888;

        public static int permission_microphone = 2131821889;

        public static int permission_microphone_desc = 2131821890;

        public static int permission_nearby_device = 2131821891;

        public static int permission_nearby_device_desc = 2131821892;

        public static int permission_need_microphone = 2131821893;

        public static int permission_need_microphone_desc = 2131821894;

        public static int permission_notification = 2131821895;

        public static int permission_notification_desc = 2131821896;

        public static int permission_phone = 2131821897;

        public static int permission_phone_desc = 2131821898;

        public static int permission_primary_email = 2131821899;

        public static int permission_read_phone_state = 2131821900;

        public static int permission_read_phone_state_desc = 2131821901;

        public static int permission_request_necessary = 2131821902;

        public static int phone_number = 2131821903;

        public static int photo_camera = 2131821904;

        public static int photo_gallery = 2131821905;

        public static int please_enter_new_pw = 2131821906;

        public static int post = 2131821907;

        public static int post_register_noti = 2131821908;

        public static int premium = 2131821909;

        /**
         * The suffixes run 1, 2, 4, 5 but the ids 2131821910 to 2131821913 are consecutive. The
         * suffix number cannot be used to compute an id.
         */
        public static int premium_function_1 = 2131821910;

        public static int premium_function_2 = 2131821911;

        public static int premium_function_4 = 2131821912;

        public static int premium_function_5 = 2131821913;

        public static int premium_plan_create_free_group = 2131821914;

        public static int premium_plan_first_experience = 2131821915;

        public static int premium_plan_free = 2131821916;

        public static int premium_plan_group = 2131821917;

        public static int premium_plan_members = 2131821918;

        public static int premium_plan_monthly_per_user = 2131821919;

        public static int premium_plan_no_ads = 2131821920;

        public static int premium_plan_premium = 2131821921;

        public static int premium_plan_primary_email = 2131821922;

        public static int premium_plan_recording_and_ai_reporting = 2131821923;

        public static int premium_plan_sale_period = 2131821924;

        public static int premium_plan_simultaneous_group_call = 2131821925;

        public static int premium_plan_title = 2131821926;

        public static int premium_plan_up_to = 2131821927;

        public static int premium_plan_upgrade_to_premium = 2131821928;

        public static int premium_plan_video_group_call = 2131821929;

        public static int premium_plan_voice_group_call = 2131821930;

        public static int premium_subscribe_free = 2131821931;

        public static int primary_email = 2131821932;

        public static int primary_email_benefit_desc = 2131821933;

        public static int primary_email_benefit_title = 2131821934;

        public static int primary_email_explain_1 = 2131821935;

        public static int primary_email_explain_2 = 2131821936;

        public static int primary_email_explain_3 = 2131821937;

        public static int primary_email_explain_4 = 2131821938;

        public static int primary_email_regist_title = 2131821939;

        public static int profile = 2131821940;

        public static int profile_qr_code = 2131821941;

        public static int project_id = 2131821942;

        public static int pw_condition_explain = 2131821943;

        public static int qr_download = 2131821944;

        public static int re_enter_password = 2131821947;

        public static int recent_call = 2131821948;

        public static int recents = 2131821949;

        public static int recents_all = 2131821950;

        public static int recents_canceled_call = 2131821951;

        public static int recents_incoming_call = 2131821952;

        public static int recents_missed_call = 2131821953;

        public static int recents_outgoing_call = 2131821954;

        public static int record_list = 2131821955;

        public static int recording_started = 2131821956;

        public static int region_network_setting = 2131821957;

        public static int region_network_setting_desc = 2131821958;

        public static int register_announce = 2131821959;

        public static int register_new_email = 2131821960;

        public static int register_new_email_explain = 2131821961;

        public static int register_ocr_scan = 2131821962;

        public static int register_primary_email = 2131821963;

        public static int registered_primary_email = 2131821964;

        public static int registration_request_needed = 2131821965;

        public static int reject = 2131821966;

        public static int report = 2131821967;

        public static int request = 2131821968;

        public static int reset_password = 2131821969;

        public static int reset_password_subtitle_1 = 2131821970;

        public static int reset_password_subtitle_2 = 2131821971;

        public static int result_dialog_converted_into_group_member = 2131821972;

        public static int saturday = 2131821980;

        public static int save = 2131821981;

        public static int save_contact = 2131821982;

        public static int saving = 2131821983;

        public static int search_transfer_member = 2131821985;

        public static int select = 2131821989;

        public static int select_all = 2131821990;

        public static int select_reporting_reason = 2131821991;

        public static int select_the_team = 2131821992;

        public static int select_transfer_member = 2131821993;

        public static int select_translating_language = 2131821994;

        public static int send = 2131821996;

        public static int send_again = 2131821997;

        public static int set_as_payment_card = 2131821998;

        public static int setting = 2131821999;

        public static int settings = 2131822000;

        public static int setup_members = 2131822001;

        public static int setup_primary_email_member = 2131822002;

        public static int setup_primary_email_members_desc = 2131822003;

        public static int sign_up_accept_emails = 2131822006;

        public static int sign_up_accept_terms_and_privacy = 2131822007;

        public static int sign_up_accept_terms_and_privacy_highlight = 2131822008;

        public static int sign_up_agree_all = 2131822009;

        public static int sign_up_agree_receive_email = 2131822010;

        public static int sign_up_agree_terms_policy = 2131822011;

        public static int sign_up_agree_terms_policy_highlight = 2131822012;

        public static int sign_up_cancel_dialog_body = 2131822013;

        public static int sign_up_cancel_dialog_title = 2131822014;

        public static int sign_up_desc = 2131822015;

        public static int sign_up_subtitle = 2131822016;

        public static int sign_up_with_mailring_x = 2131822017;

        public static int six_digit_number = 2131822018;

        public static int smart_watch = 2131822019;

        public static int sorry = 2131822020;

        public static int south_america = 2131822021;

        public static int spam_report = 2131822022;

        public static int spam_reported_contact = 2131822023;

        public static int speaker = 2131822024;

        public static int status_message = 2131822029;

        public static int subscribe = 2131822030;

        public static int success = 2131822031;

        public static int sunday = 2131822032;

        public static int sync_contact = 2131822034;

        public static int sync_contact_desc = 2131822035;

        public static int sync_contact_progress = 2131822036;

        public static int sync_contact_progress_desc = 2131822037;

        public static int system_error_description = 2131822038;

        public static int system_mode = 2131822039;

        public static int system_settings = 2131822040;

        public static int system_settings_about_mailring_x = 2131822041;

        public static int system_settings_about_mailring_x_faq = 2131822042;

        public static int system_settings_about_mailring_x_licenses = 2131822043;

        public static int system_settings_about_mailring_x_policy = 2131822044;

        public static int system_settings_about_mailring_x_version = 2131822045;

        public static int system_settings_region_network = 2131822046;

        public static int system_settings_region_network_desc = 2131822047;

        public static int system_settings_ringtone = 2131822048;

        public static int system_settings_ringtone_mailringx = 2131822049;

        public static int system_settings_ringtone_system = 2131822050;

        public static int system_settings_theme = 2131822051;

        public static int system_settings_theme_dark_mode = 2131822052;

        public static int system_settings_theme_light_mode = 2131822053;

        public static int system_settings_theme_system_mode = 2131822054;

        public static int system_settings_translation_language = 2131822055;

        public static int terms_policy = 2131822061;

        public static int test_call_me_dialog = 2131822062;

        public static int thursday = 2131822063;

        public static int time_hours_ago = 2131822064;

        public static int time_minutes_ago = 2131822065;

        public static int to_change_password = 2131822066;

        /**
         * The 33 toast_* entries are consecutive from 2131822067 to 2131822099. Three entries with
         * other prefixes come first, then thirty toast_success_* entries in name order.
         */
        public static int toast_fail_log_out = 2131822067;

        public static int toast_loading_save_callme = 2131822068;

        public static int toast_start_test_call_me = 2131822069;

        public static int toast_success_add_team_members = 2131822070;

        public static int toast_success_auth_email = 2131822071;

        public static int toast_success_block_user = 2131822072;

        public static int toast_success_cancel_group_call_invitation = 2131822073;

        public static int toast_success_cancel_invitation = 2131822074;

        public static int toast_success_change_network_region = 2131822075;

        public static int toast_success_change_receiving_options = 2131822076;

        public static int toast_success_change_ringtone = 2131822077;

        public static int toast_success_change_theme = 2131822078;

        public static int toast_success_change_translation_language = 2131822079;

        public static int toast_success_delete_call_me = 2131822080;

        public static int toast_success_delete_contact = 2131822081;

        public static int toast_success_delete_member = 2131822082;

        public static int toast_success_delete_message = 2131822083;

        public static int toast_success_delete_team = 2131822084;

        public static int toast_success_download_group_call = 2131822085;

        public static int toast_success_edit_account = 2131822086;

        public static int toast_success_edit_contact = 2131822087;

        public static int toast_success_edit_group_info = 2131822088;

        public static int toast_success_edit_member = 2131822089;

        public static int toast_success_invite_member = 2131822090;

        public static int toast_success_kick_out = 2131822091;

        public static int toast_success_make_team = 2131822092;

        public static int toast_success_register_call_me = 2131822093;

        public static int toast_success_resend_invitation = 2131822094;

        public static int toast_success_save_contact = 2131822095;

        public static int toast_success_send_code = 2131822096;

        public static int toast_success_sign_up = 2131822097;

        public static int toast_success_switching_account = 2131822098;

        public static int toast_success_unblock = 2131822099;

        public static int today = 2131822100;

        public static int transfer = 2131822103;

        public static int transfer_authority = 2131822104;

        public static int transfer_manager_authority = 2131822105;

        public static int transfer_manager_authority_explain_1 = 2131822106;

        public static int transfer_manager_authority_explain_2 = 2131822107;

        public static int transfer_manager_authority_explain_3 = 2131822108;

        public static int translate = 2131822109;

        public static int translating_language = 2131822110;

        public static int translation_complete = 2131822111;

        public static int translation_start = 2131822112;

        public static int tuesday = 2131822113;

        public static int type_message = 2131822114;

        public static int unable_to_join_group_call = 2131822115;

        public static int unable_to_join_group_call_try_again = 2131822116;

        public static int unblock = 2131822117;

        public static int unlimited_call_time = 2131822118;

        public static int unsubscribe_enterprise = 2131822119;

        public static int unsubscribe_enterprise_title = 2131822120;

        public static int update = 2131822121;

        /**
         * Uppercase 'R' sorts before 'd', so update_Required (2131822122) lies between update
         * (2131822121) and update_description (2131822123).
         */
        public static int update_Required = 2131822122;

        public static int update_description = 2131822123;

        /**
         * upgrade_benefit_n and its _explain partner alternate from 2131822124 to 2131822133, with
         * each _explain id one above its benefit.
         */
        public static int upgrade_benefit_1 = 2131822124;

        public static int upgrade_benefit_1_explain = 2131822125;

        public static int upgrade_benefit_2 = 2131822126;

        public static int upgrade_benefit_2_explain = 2131822127;

        public static int upgrade_benefit_3 = 2131822128;

        public static int upgrade_benefit_3_explain = 2131822129;

        public static int upgrade_benefit_4 = 2131822130;

        public static int upgrade_benefit_4_explain = 2131822131;

        public static int upgrade_benefit_5 = 2131822132;

        public static int upgrade_benefit_5_explain = 2131822133;

        public static int upgrade_to_enterprise = 2131822134;

        /**
         * utility and the utility_* entries are consecutive from 2131822135 to 2131822145.
         */
        public static int utility = 2131822135;

        public static int utility_call_me = 2131822136;

        public static int utility_call_me_desc = 2131822137;

        public static int utility_call_me_dialog_confirm_deletion_body = 2131822138;

        public static int utility_call_me_dialog_confirm_deletion_title = 2131822139;

        public static int utility_call_me_registration_desc = 2131822140;

        public static int utility_call_me_set_caller_name = 2131822141;

        public static int utility_call_me_set_time = 2131822142;

        public static int utility_cancel_dialog_register_call_me_body = 2131822143;

        public static int utility_cancel_dialog_register_call_me_title = 2131822144;

        public static int utility_desc = 2131822145;

        public static int verification_code = 2131822146;

        public static int verified = 2131822147;

        public static int verify = 2131822148;

        public static int verify_email = 2131822149;

        public static int verify_email_code_expired = 2131822150;

        public static int verify_email_code_incorrect = 2131822151;

        public static int verify_email_desc_code_expire = 2131822152;

        public static int verify_email_desc_did_not_get_code = 2131822153;

        public static int verify_email_enter_verification_code = 2131822154;

        public static int verify_email_send_again = 2131822155;

        public static int verify_email_verification_complete = 2131822156;

        public static int voice_message = 2131822157;

        public static int wednesday = 2131822159;

        public static int welcome = 2131822160;

        public static int welcome_create_group = 2131822161;

        /**
         * welcome_function_n alternates with welcome_function_n_explain from 2131822162 to
         * 2131822169. Each _explain id is its base id plus one.
         */
        public static int welcome_function_1 = 2131822162;

        public static int welcome_function_1_explain = 2131822163;

        public static int welcome_function_2 = 2131822164;

        public static int welcome_function_2_explain = 2131822165;

        public static int welcome_function_3 = 2131822166;

        public static int welcome_function_3_explain = 2131822167;

        public static int welcome_function_4 = 2131822168;

        public static int welcome_function_4_explain = 2131822169;

        public static int welcome_to_mailring_x = 2131822170;

        public static int withdraw = 2131822171;

        public static int withdraw_account = 2131822172;

        public static int withdrawl_desc = 2131822173;

        public static int withdrawl_group_member = 2131822174;

        /**
         * The four withdrawl_precautions_* entries take 2131822175 to 2131822178. The six
         * withdrawl_reason_* entries follow at 2131822179 to 2131822184, and
         * withdrawl_reason_detail comes last at 2131822185.
         */
        public static int withdrawl_precautions_1 = 2131822175;

        public static int withdrawl_precautions_2 = 2131822176;

        public static int withdrawl_precautions_3 = 2131822177;

        public static int withdrawl_precautions_4 = 2131822178;

        public static int withdrawl_reason_1 = 2131822179;

        public static int withdrawl_reason_2 = 2131822180;

        public static int withdrawl_reason_3 = 2131822181;

        public static int withdrawl_reason_4 = 2131822182;

        public static int withdrawl_reason_5 = 2131822183;

        public static int withdrawl_reason_6 = 2131822184;

        public static int withdrawl_reason_detail = 2131822185;

        /**
         * 'a' sorts before 'p', so worksapce_account and worksapce_xpass (2131822186 and
         * 2131822187) precede workspace (2131822188) and the rest of the workspace_* run.
         */
        public static int worksapce_account = 2131822186;

        public static int worksapce_xpass = 2131822187;

        public static int workspace = 2131822188;

        public static int workspace_add_account = 2131822189;

        /**
         * A name with a trailing digit sorts directly after its base name. workspace_add_account1
         * (2131822190) follows workspace_add_account (2131822189), and workspace_utility1
         * (2131822199) follows workspace_utility (2131822198) in the same way.
         */
        public static int workspace_add_account1 = 2131822190;

        public static int workspace_create_new_group = 2131822191;

        public static int workspace_dialog_confirm_log_out_body = 2131822192;

        public static int workspace_dialog_confirm_log_out_title = 2131822193;

        public static int workspace_my_group = 2131822194;

        public static int workspace_qrcode = 2131822195;

        public static int workspace_setting = 2131822196;

        public static int workspace_title = 2131822197;

        public static int workspace_utility = 2131822198;

        public static int workspace_utility1 = 2131822199;

        public static int workspace_xpass_dialog_message = 2131822200;

        public static int workspace_xpass_dialog_title = 2131822201;

        public static int yes = 2131822202;

        /**
         * The last and highest string id, 2131822203. It lies below the first style id, so the
         * string band does not overlap the style band.
         */
        public static int yesterday = 2131822203;
    }

    /**
     * Two theme style ids at 2131886643 and 2131886644. The second name extends the first, so it
     * sorts and numbers directly after it.
     */
    public final static class style {

        private style() {
        }

        public static int Theme_MailringX = 2131886643;

        public static int Theme_MailringX_Splash = 2131886644;
    }

    /**
     * Three xml resource ids at 2132017152, 2132017154 and 2132017157, the highest values in the
     * class.
     */
    public final static class xml {

        private xml() {
        }

        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017154;

        public static int network_security_config = 2132017157;
    }
}
