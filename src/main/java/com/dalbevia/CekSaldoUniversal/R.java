package com.dalbevia.CekSaldoUniversal;

public final class R {

    private R() {
    }

    public static final class array {
        public static int language_array = 2130903040;
        public static int theme_array = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int background_color = 2130968662;
        public static int button = 2130968721;
        public static int button_color = 2130968740;
        public static int cardColor = 2130968742;
        public static int pageBackground = 2130969546;
        public static int spinner = 2130969672;
        public static int starColor = 2130969684;
        public static int switchStyle = 2130969727;
        public static int textLarge = 2130969833;
        public static int textRegular = 2130969839;
        public static int textSpinner = 2130969840;
        public static int textSubheader = 2130969842;
        public static int text_color = 2130969843;
        public static int whiteBackground = 2130969967;

        private attr() {
        }
    }

    public static final class color {
        public static int actionbar_bg_wh = 2131099675;
        public static int black = 2131099682;
        public static int mode_gelap_background = 2131100530;
        public static int purple_200 = 2131100596;
        public static int purple_500 = 2131100597;
        public static int purple_700 = 2131100598;
        public static int teal_200 = 2131100611;
        public static int teal_700 = 2131100612;
        public static int text_abu = 2131100613;
        public static int text_hijau_gelap = 2131100614;
        public static int white = 2131100617;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_padding = 2131165265;
        public static int btn_height_width = 2131165269;
        public static int card_elevation = 2131165270;
        public static int card_margin_top = 2131165271;
        public static int content_left_margin_wh = 2131165283;
        public static int edittext_margin_top = 2131165337;
        public static int fifty = 2131165341;
        public static int five = 2131165342;
        public static int hundred = 2131165350;
        public static int one = 2131166218;
        public static int padding_image_btn = 2131166219;
        public static int spinner_margin_left = 2131166220;
        public static int ten = 2131166221;
        public static int text_large_margin_top = 2131166222;
        public static int text_large_text_size = 2131166223;
        public static int text_regular_text_size = 2131166224;
        public static int text_subheader_text_size = 2131166225;
        public static int tree = 2131166234;
        public static int twenty = 2131166235;
        public static int two = 2131166236;
        public static int view_margin = 2131166237;
        public static int white_background_padding = 2131166238;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_card_dark = 2131230845;
        public static int background_card_light = 2131230846;
        public static int bg_rounded_rect = 2131230847;
        public static int blank_cards = 2131230848;
        public static int button_wh = 2131230857;
        public static int button_wh_normal = 2131230858;
        public static int button_wh_pressed = 2131230859;
        public static int dark_gray_gradient_background = 2131230879;
        public static int ic_baseline_add_24 = 2131230888;
        public static int ic_baseline_add_box_24 = 2131230889;
        public static int ic_baseline_delete_24 = 2131230890;
        public static int ic_baseline_exit_to_app_24 = 2131230891;
        public static int ic_baseline_history_24 = 2131230892;
        public static int ic_baseline_indeterminate_check_box_24 = 2131230893;
        public static int ic_baseline_rate_review_24 = 2131230894;
        public static int ic_baseline_settings_24 = 2131230895;
        public static int ic_baseline_share_24 = 2131230896;
        public static int ic_launcher_background = 2131230908;
        public static int ic_launcher_foreground = 2131230909;
        public static int logo_bca = 2131230919;
        public static int logo_bni1 = 2131230920;
        public static int logo_bri = 2131230921;
        public static int logo_brizzi = 2131230922;
        public static int logo_dki = 2131230923;
        public static int logo_ektp = 2131230924;
        public static int logo_emoney = 2131230925;
        public static int logo_flazz = 2131230926;
        public static int logo_jaklinko = 2131230927;
        public static int logo_kmt = 2131230928;
        public static int logo_mandiri = 2131230929;
        public static int logo_megacash = 2131230930;
        public static int logo_tapcash = 2131230931;
        public static int phone = 2131231007;
        public static int spinner_dark_background = 2131231008;
        public static int spinner_default_holo_light = 2131231009;
        public static int spinner_wh_background = 2131231010;
        public static int white_gray_gradient_background = 2131231014;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat_regular = 2131296256;
        public static int ocramedium = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static int activity_history = 2131361862;
        public static int adView = 2131361863;
        public static int adView_about = 2131361864;
        public static int adView_history = 2131361865;
        public static int adView_historyDB = 2131361866;
        public static int adView_setting = 2131361867;
        public static int btn_about = 2131361907;
        public static int btn_back = 2131361908;
        public static int btn_exit = 2131361909;
        public static int btn_hist2_back = 2131361910;
        public static int btn_hist2_delete = 2131361911;
        public static int btn_hist_delete = 2131361912;
        public static int btn_hist_exit = 2131361913;
        public static int btn_history = 2131361914;
        public static int btn_nfc = 2131361915;
        public static int btn_privacy = 2131361916;
        public static int btn_rate = 2131361917;
        public static int btn_setting = 2131361918;
        public static int btn_share = 2131361919;
        public static int btn_terms = 2131361920;
        public static int history_layout = 2131362035;
        public static int img_history_db_topup = 2131362047;
        public static int img_plus = 2131362048;
        public static int img_topup = 2131362049;
        public static int iv_ektp = 2131362059;
        public static int keluar = 2131362062;
        public static int kembali = 2131362063;
        public static int kembali1 = 2131362064;
        public static int lay_1 = 2131362066;
        public static int lay_ads = 2131362067;
        public static int lay_bottom_menu = 2131362068;
        public static int lay_ektp = 2131362069;
        public static int lay_emoney = 2131362070;
        public static int lay_emoney_detail = 2131362071;
        public static int lay_his_1 = 2131362072;
        public static int lay_his_db1 = 2131362073;
        public static int lay_his_db2 = 2131362074;
        public static int lay_his_db3 = 2131362075;
        public static int lay_recycle = 2131362076;
        public static int lay_setting = 2131362077;
        public static int lay_shocard_ads = 2131362078;
        public static int lay_tanks1 = 2131362079;
        public static int lay_top_menu = 2131362080;
        public static int lay_topup = 2131362081;
        public static int logo = 2131362092;
        public static int logo_bank = 2131362093;
        public static int main_activity = 2131362095;
        public static int pb_read = 2131362209;
        public static int pb_scan = 2131362210;
        public static int rv_heroes = 2131362232;
        public static int rv_history_db = 2131362233;
        public static int spLanguage = 2131362272;
        public static int spThemes = 2131362273;
        public static int sw_disguise_number = 2131362298;
        public static int sw_history = 2131362299;
        public static int text_balance = 2131362323;
        public static int text_decoding = 2131362324;
        public static int text_github = 2131362325;
        public static int text_id_card = 2131362326;
        public static int text_jam = 2131362330;
        public static int text_nfc_of = 2131362331;
        public static int text_nilai = 2131362332;
        public static int text_nkm = 2131362333;
        public static int text_saldoakhir = 2131362334;
        public static int text_tempel = 2131362335;
        public static int text_tgl = 2131362336;
        public static int text_titam = 2131362337;
        public static int text_transaksi = 2131362338;
        public static int title_main = 2131362348;
        public static int tvHistory = 2131362366;
        public static int tvLanguage = 2131362367;
        public static int tv_date = 2131362368;
        public static int tv_disguise_number = 2131362369;
        public static int tv_history_db_balance = 2131362370;
        public static int tv_history_db_date = 2131362371;
        public static int tv_history_db_no = 2131362372;
        public static int tv_history_db_title = 2131362373;
        public static int tv_ht1 = 2131362374;
        public static int tv_ht_card = 2131362375;
        public static int tv_ht_nocard = 2131362376;
        public static int tv_jenis_trans = 2131362377;
        public static int tv_nilai = 2131362378;
        public static int tv_saldo = 2131362379;
        public static int tv_set_ver = 2131362380;
        public static int tv_set_version = 2131362381;
        public static int tv_title = 2131362382;
        public static int tv_version = 2131362383;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131558428;
        public static int activity_history = 2131558429;
        public static int activity_history_db = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_setting = 2131558432;
        public static int activity_show_card = 2131558433;
        public static int item_history_db = 2131558455;
        public static int list_item_history = 2131558456;
        public static int spinner_list = 2131558520;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131886107;
        public static int adsUnitId = 2131886108;
        public static int adsUnitId2 = 2131886109;
        public static int adsUnitIdInter = 2131886110;
        public static int adsUnitIdTest = 2131886111;
        public static int appId = 2131886113;
        public static int app_name = 2131886114;
        public static int app_version = 2131886115;
        public static int apps_image = 2131886117;
        public static int brizzi = 2131886123;
        public static int card_longer = 2131886131;
        public static int card_not_readable = 2131886132;
        public static int choose_one = 2131886136;
        public static int dark = 2131886157;
        public static int decoding_com = 2131886158;
        public static int default_web_client_id = 2131886159;
        public static int detail_about = 2131886160;
        public static int detail_about2 = 2131886161;
        public static int developer = 2131886162;
        public static int device_dont_support_nfc = 2131886163;
        public static int dian_saputra = 2131886164;
        public static int disguise_card_numbe_off = 2131886165;
        public static int disguise_card_numbe_on = 2131886166;
        public static int disguise_card_number = 2131886167;
        public static int ektp = 2131886168;
        public static int email_support_nanokaryamandiri_com = 2131886169;
        public static int emoney = 2131886170;
        public static int end_balance = 2131886171;
        public static int english = 2131886172;
        public static int ernawati = 2131886173;
        public static int exit = 2131886176;
        public static int failed_update = 2131886180;
        public static int flazz = 2131886184;
        public static int gcm_defaultSenderId = 2131886185;
        public static int github = 2131886186;
        public static int google_api_key = 2131886187;
        public static int google_app_id = 2131886188;
        public static int google_crash_reporting_api_key = 2131886189;
        public static int google_storage_bucket = 2131886190;
        public static int history = 2131886192;
        public static int image_apps = 2131886194;
        public static int jack_card = 2131886196;
        public static int kemat = 2131886197;
        public static int kembali = 2131886198;
        public static int kmt = 2131886199;
        public static int kmt_commuter = 2131886200;
        public static int komplong = 2131886201;
        public static int language = 2131886202;
        public static int library_and_resource = 2131886203;
        public static int light = 2131886204;
        public static int m_aris_agus_ulinuha = 2131886222;
        public static int mega = 2131886245;
        public static int mega_cash = 2131886246;
        public static int msg_nfcon = 2131886247;
        public static int msgs_share = 2131886248;
        public static int mujex = 2131886315;
        public static int nadhera_titania_ernano = 2131886316;
        public static int nano_m_husen = 2131886317;
        public static int new_app_ready = 2131886323;
        public static int nfc_active = 2131886324;
        public static int nfc_belum_aktif_klik_disini_untuk_mengaktifkan_nfc = 2131886325;
        public static int nfc_off = 2131886326;
        public static int nfc_on = 2131886327;
        public static int nomor_kartu = 2131886328;
        public static int opung = 2131886340;
        public static int oye = 2131886341;
        public static int payment = 2131886347;
        public static int payment2 = 2131886348;
        public static int privacy_policy = 2131886349;
        public static int project_id = 2131886350;
        public static int rate_us = 2131886351;
        public static int saldo_akhir = 2131886359;
        public static int setting = 2131886364;
        public static int share = 2131886365;
        public static int shomo = 2131886366;
        public static int show_history = 2131886367;
        public static int show_history_off = 2131886368;
        public static int show_history_on = 2131886369;
        public static int silakan_tempelkan_kartu_anda_di_belakang_hp = 2131886372;
        public static int sisa_saldo = 2131886373;
        public static int support = 2131886375;
        public static int supriyanto = 2131886376;
        public static int tap_cash = 2131886377;
        public static int terms_and_conditions = 2131886378;
        public static int thanks_to = 2131886379;
        public static int theme = 2131886380;
        public static int thrizthan_cakra_ernano = 2131886381;
        public static int top_up = 2131886382;
        public static int topup = 2131886383;
        public static int transaction_date = 2131886384;
        public static int transaction_history = 2131886385;
        public static int transaction_hours = 2131886386;
        public static int transaction_type = 2131886387;
        public static int transaksi_terakhir = 2131886388;
        public static int turn_on_nfc = 2131886389;
        public static int unavailable = 2131886390;
        public static int version2 = 2131886391;
        public static int wahyu_m_najib = 2131886392;
        public static int www_nanokaryamandiri_com = 2131886394;
        public static int www_thrizthan_com = 2131886395;

        private string() {
        }
    }

    public static final class style {
        public static int SCBSwitch = 2131951966;
        public static int SCBSwitchDark = 2131951967;
        public static int Theme_NFC_Dark = 2131952315;
        public static int Theme_NFC_Light = 2131952316;
        public static int Theme_TestNFC2 = 2131952438;
        public static int action_bar_wh = 2131952852;
        public static int button_dark = 2131952853;
        public static int button_wh = 2131952854;
        public static int cardView_dark = 2131952855;
        public static int cardView_wh = 2131952856;
        public static int card_dark = 2131952857;
        public static int card_wh = 2131952858;
        public static int horizontal_line_wh = 2131952859;
        public static int page_background_dark = 2131952860;
        public static int page_background_wh = 2131952861;
        public static int spinner_dark = 2131952862;
        public static int spinner_wh = 2131952863;
        public static int star_dark = 2131952864;
        public static int star_wh = 2131952865;
        public static int switch_text_appearance = 2131952866;
        public static int switch_text_appearance_dark = 2131952867;
        public static int text_large_dark = 2131952868;
        public static int text_large_wh = 2131952869;
        public static int text_regular_dark = 2131952870;
        public static int text_regular_wh = 2131952871;
        public static int text_spinner_dark = 2131952872;
        public static int text_spinner_wh = 2131952873;
        public static int text_subheader_wh = 2131952874;
        public static int white_background_wh = 2131952875;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ds = {com.dalbevia.CekSaldoUniversal.R.attr.background_color, com.dalbevia.CekSaldoUniversal.R.attr.button_color, com.dalbevia.CekSaldoUniversal.R.attr.text_color};
        public static int ds_background_color = 0;
        public static int ds_button_color = 1;
        public static int ds_text_color = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static int nfc_tech_filter = 2132082693;

        private xml() {
        }
    }
}
