package com.zentenia.localgallery;

public final class R {
    public static final class anim {
        public static final int hidebar = 0x7f040002;
        public static final int showbar = 0x7f040008;
    }
    public static final class array {
        public static final int settings_resolution_types = 0x7f0d0000;
        public static final int settings_resolution_values = 0x7f0d0001;
    }
    public static final class attr {
    	public static final int camera_id = 0x7f010001;
    	public static final int show_fps = 0x7f010000;
        /**  ad view attrs */
    	public static final int adSize = 0x7f010002;
    	public static final int adUnitId = 0x7f010003;
        /**  maps attrs */
        public static final int mapType = 0x7f010004;
        public static final int cameraBearing = 0x7f010005;
        public static final int cameraTargetLat = 0x7f010006;
        public static final int cameraTargetLng = 0x7f010007;
        public static final int cameraTilt = 0x7f010008;
        public static final int cameraZoom = 0x7f010009;
        public static final int uiCompass = 0x7f01000a;
        public static final int uiRotateGestures = 0x7f01000b;
        public static final int uiScrollGestures = 0x7f01000c;
        public static final int uiTiltGestures = 0x7f01000d;
        public static final int uiZoomControls = 0x7f01000e;
        public static final int uiZoomGestures = 0x7f01000f;
        public static final int useViewLifecycle = 0x7f010010;
        public static final int zOrderOnTop = 0x7f010011;
        /**  category panel attrs */
        public static final int structure = 0x7f010012;
        public static final int res_image_back = 0x7f010013;
    }
    
    public static final class bool {
        public static final int use_open_cv = 0x7f0c0000;
    	public static final int hd_enabled = 0x7f0c0001;
    	public static final int preview_enabled = 0x7f0c0002;
    	public static final int trial_enabled = 0x7f0c0003;
        public static final int bastion_enabled = 0x7f0c0006;
        public static final int settings_save_original_default = 0x7f0c0004;
        public static final int settings_do_square_photo_default = 0x7f0c0005;
    }
    
    public static final class color {
        public static final int common_signin_btn_dark_text_default = 0x7f080000;
        public static final int common_signin_btn_dark_text_pressed = 0x7f080001;
        public static final int common_signin_btn_dark_text_disabled = 0x7f080002;
        public static final int common_signin_btn_dark_text_focused = 0x7f080003;
        public static final int common_signin_btn_light_text_default = 0x7f080004;
        public static final int common_signin_btn_light_text_pressed = 0x7f080005;
        public static final int common_signin_btn_light_text_disabled = 0x7f080006;
        public static final int common_signin_btn_light_text_focused = 0x7f080007;
        public static final int common_action_bar_splitter = 0x7f080009;
        public static final int common_signin_btn_default_background = 0x7f080008;
        public static final int square_overlay_color = 0x7f08000b;
        public static final int slider_caption_text_color = 0x7f08000a;
        public static final int grid_state_pressed = 0x7f08000c;
        public static final int grid_state_focused = 0x7f08000d;
        public static final int common_signin_btn_text_dark = 0x7f080015;
        public static final int common_signin_btn_text_light = 0x7f080016;
    }
    
    public static final class dimen {
    	public static final int bars_height = 0x7f0b0000;
    	public static final int color_bar_height = 0x7f0b0001;
    	public static final int image_thumbnail_size = 0x7f0b0002;
    	public static final int image_thumbnail_spacing = 0x7f0b0003;
    	public static final int image_detail_pager_margin = 0x7f0b0004;
    }
    
    public static final class drawable {
        public static final int empty_photo = 0x7f02007b;
    	public static final int ic_launcher = 0x7f0200c1;
        public static final int cancel = 0x7f02004e;
    	public static final int ok = 0x7f0200ef;
    	public static final int rotate_left = 0x7f020143;
    	public static final int rotate_right = 0x7f020147;
    	public static final int seek_bar_background = 0x7f020151;
    	public static final int seek_bar_progress = 0x7f020152;
    	public static final int slide_bar = 0x7f02016d;
    	public static final int facebook_icon = 0x7f020089;
    	public static final int download = 0x7f02007a;
        public static final int back_on = 0x7f020015;
        public static final int back_off = 0x7f020014;
        public static final int close = 0x7f020050;
        public static final int arrow_back = 0x7f02000b;
        public static final int arrow_right = 0x7f02000d;
        public static final int arrow_left = 0x7f02000c;
        public static final int save_word_on = 0x7f020150;
        public static final int save_word_off = 0x7f02014f;
        public static final int wite_circle = 0x7f020191;
        public static final int ic_action_discard=0x7f0200a9;
        public static final int cancel_filtergram = 0x7f02004f;
        public static final int ok_filtergram = 0x7f0200f0;
    	public static final int rotate_left_filtergram = 0x7f020144;
    	public static final int rotate_right_filtergram = 0x7f020148;
        public static final int color_cursor = 0x7f020051;

        public static final int ic_plusone_standard_off_client = 0x7f0200c4;
        public static final int ic_plusone_small_off_client = 0x7f0200c3;
        public static final int ic_plusone_medium_off_client = 0x7f0200c2;
        public static final int ic_plusone_tall_off_client = 0x7f0200c5;
        public static final int selector_save = 0x7f020158;
        public static final int selector_back = 0x7f020153;
        public static final int color_cursor_border = 0x7f020052;
        
        public static final int ic_action_cancel=0x7f0200a5;
    	public static final int ic_action_ok=0x7f0200b2;
    	public static final int ic_action_rotate_left=0x7f0200b6;
    	public static final int ic_action_rotate_right=0x7f0200ba;
    	public static final int ic_action_cancel_filtergram = 0x7f0200a6;
    	public static final int ic_action_ok_filtergram = 0x7f0200b3;
		public static final int ic_action_rotate_left_filtergram = 0x7f0200b7;
		public static final int ic_action_rotate_right_filtergram = 0x7f0200bb;
		public static final int ic_action_rotate_left_selected = 0x7f0200b8;
		public static final int ic_action_rotate_right_selected = 0x7f0200bc;
		public static final int ic_action_rotate_left_selected_filtergram =  0x7f0200b9;
		public static final int ic_action_rotate_right_selected_filtergram =  0x7f0200bd;
		
		public static final int ic_action_cancel_selected = 0x7f0200a7;
		public static final int ic_action_cancel_selected_filtergram = 0x7f0200a8;
		public static final int ic_action_ok_selected = 0x7f0200b4;
		public static final int ic_action_ok_selected_filtergram = 0x7f0200b5;
        
        public static final int flip_h = 0x7f02008e;
        public static final int flip_v = 0x7f020090;
        public static final int flip_h_filtergram = 0x7f02008f;
        public static final int flip_v_filtergram = 0x7f020091;
        
        public static final int ic_action_share=0x7f0200be;
        public static final int photogrid_list_selector = 0x7f0200f7;

		public static final int ic_action_flip_h=0x7f0200aa;
		public static final int ic_action_flip_v=0x7f0200ae;
		public static final int ic_action_flip_h_filtergram=0x7f0200ab;
		public static final int ic_action_flip_v_filtergram=0x7f0200af;
		public static final int ic_action_flip_h_selected=0x7f0200ac;
		public static final int ic_action_flip_v_selected=0x7f0200b0;
		public static final int ic_action_flip_h_selected_filtergram=0x7f0200ad;
		public static final int ic_action_flip_v_selected_filtergram=0x7f0200b1;
		
        public static final int bottom_panel_red = 0x7f02001e;
        
        public static final int color_cursor_tr = 0x7f020053;
        public static final int icon = 0x7f0200c6;
        
        public static final int common_signin_btn_icon_dark = 0x7f020054;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020055;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020056;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020057;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020058;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020059;
        public static final int common_signin_btn_icon_focus_light = 0x7f02005a;
        public static final int common_signin_btn_icon_light = 0x7f02005b;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02005c;
        public static final int common_signin_btn_icon_normal_light = 0x7f02005d;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02005e;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02005f;
        public static final int common_signin_btn_text_dark = 0x7f020060;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020061;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020062;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020063;
        public static final int common_signin_btn_text_disabled_light = 0x7f020064;
        public static final int common_signin_btn_text_focus_dark = 0x7f020065;
        public static final int common_signin_btn_text_focus_light = 0x7f020066;
        public static final int common_signin_btn_text_light = 0x7f020067;
        public static final int common_signin_btn_text_normal_dark = 0x7f020068;
        public static final int common_signin_btn_text_normal_light = 0x7f020069;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02006a;
        public static final int common_signin_btn_text_pressed_light = 0x7f02006b;
    }
    
    public static final class id {
        public static final int gridView = 0x7f07008d;
        public static final int gridview = 0x7f07007c;
        
        public static final int imageView = 0x7f07008a;
        
        public static final int any = 0x7f070000;
        public static final int back = 0x7f070001;
        public static final int front = 0x7f070002;
        
        public static final int grid_view_image_item_bar = 0x7f070087;
        public static final int grid_view_image_item_image = 0x7f070088;
        public static final int grid_view_image_item_image_lock = 0x7f070089;
        public static final int gifImageView = 0x7f070086;
        
        
        public static final int none = 0x7f070003;
        public static final int normal = 0x7f070004;
        public static final int satellite = 0x7f070005;
        public static final int terrain = 0x7f070006;
        public static final int hybrid = 0x7f070007;
        
        public static final int panel1 = 0x7f07003d;
        public static final int imageViewPromo = 0x7f07003f;
        public static final int tv1 = 0x7f07003e;
        public static final int btnClose = 0x7f070040;
        public static final int btnDownload = 0x7f070021;
        
        public static final int gallery = 0x7f07008e;
        public static final int left_button = 0x7f07008f;
        public static final int right_button = 0x7f070090;
        
        public static final int adContainer = 0x7f07008c;
        public static final int mnDelete = 0x7f0700bb;
        public static final int mnShare = 0x7f0700ba;
        public static final int linearLayout = 0x7f070091;
        
        public static final int color_picker = 0x7f0700a1;
        public static final int btnRotateLeft = 0x7f0700a3;
        public static final int btnRotateRight = 0x7f0700a4;
        public static final int btnOK = 0x7f07009e;
        public static final int btnCancel = 0x7f07009d;
        public static final int left_group_buttons=0x7f0700a2;
        
        
        public static final int horizontalScrollView1 = 0x7f07009c;
        public static final int ok_cancel_bars_Container = 0x7f0700a0;
        public static final int BtnMirrorVertical = 0x7f0700a5;
        public static final int BtnMirrorHorizontal = 0x7f0700a6;
        public static final int panel_ok_cancel_bars_top = 0x7f07009f;
        
        public static final int btn_clear_credentials = 0x7f07009b;
        public static final int btn_post = 0x7f07009a;
        
        public static final int login_status = 0x7f070099;
        
        public static final int bars_container_1_column = 0x7f0700ae;
        public static final int tvContainer1Caption = 0x7f0700ad;
        public static final int sliderLeftImage = 0x7f0700a8;
        public static final int tvLabel = 0x7f0700a7;
        
        public static final int seekBar = 0x7f0700aa;
        public static final int bars_container_2_column = 0x7f0700b0;
        public static final int tvContainer2Caption = 0x7f0700af;
        public static final int sliderRightImage = 0x7f0700a9;
        public static final int tvLabel2 = 0x7f0700ab;
        
        public static final int seekBar2 = 0x7f0700ac;
        
        public static final int color_cursor_background = 0x7f0700b9;
        public static final int pager = 0x7f07008b;
    }
    
    public static final class integer {
    	public static final int google_play_services_version = 0x7f0a0000;
    	
        public static final int preview_width = 0x7f0a0001;
        public static final int preview_height = 0x7f0a0002;
        
        public static final int image_width = 0x7f0a0003;
        public static final int image_height = 0x7f0a0004;
        public static final int image_width_hd = 0x7f0a0005;
        public static final int image_height_hd = 0x7f0a0006;
        public static final int image_width_original = 0x7f0a0007;
        public static final int image_height_original = 0x7f0a0008;
        public static final int image_width_hd_original = 0x7f0a0009;
        public static final int image_height_hd_original = 0x7f0a000a;
        public static final int image_width_normal = 0x7f0a000d;
        public static final int image_height_normal = 0x7f0a000e;
        public static final int image_width_low = 0x7f0a000b;
        public static final int image_height_low = 0x7f0a000c;
        public static final int image_width_high = 0x7f0a000f;
        public static final int image_height_high = 0x7f0a0010;
    }
    
	public static final class layout {
    	public static final int activity_main = 0x7f030005;
    	public static final int activity_web_promo = 0x7f030006;
    	public static final int main = 0x7f03001d;
    	public static final int interstital_activity = 0x7f030018;

        public static final int pick_image = 0x7f030026;
        
        public static final int image_detail_fragment = 0x7f030014;
        public static final int image_grid_fragment = 0x7f030016;
        public static final int gif_image_detail_fragment = 0x7f030012;
        public static final int image_detail_pager = 0x7f030015;
        public static final int images_gallery = 0x7f030017;
        
        public static final int grid_view_image_item = 0x7f030013;

        public static final int panel_ok_cancel = 0x7f03001e;
        public static final int panel_rotate_flip = 0x7f030021;
        public static final int panel_slider = 0x7f030023;
        public static final int view_color_cursor = 0x7f03002b;
        public static final int panel_sliders = 0x7f030024;
        public static final int panel_sliders_bars = 0x7f030025;
        public static final int panel_ok_cancel_bars = 0x7f03001f;
        
        public static final int panel_ok_cancel_filtergram = 0x7f030020;
        public static final int panel_rotate_flip_filtergram = 0x7f030022;

    }
    
    public static final class menu {
        public static final int main_menu = 0x7f0f0000;
    }
    
    public static final class string {
        public static final int app_name = 0x7f09002c;
        public static final int hello = 0x7f09002b;
        public static final int zentenia = 0x7f09002e;

        public static final int please_wait = 0x7f09002d;
        public static final int zentenia_apps = 0x7f09002f;
        
        public static final int camera_ratio = 0x7f090027;
        public static final int help_button_ok = 0x7f090028;
        public static final int help_title = 0x7f090029;
        public static final int help_not_show_checkbox = 0x7f09002a;
        public static final int flurryApiKey = 0x7f090030;
        public static final int selectResolutionDialogTitle = 0x7f090031;
        public static final int settings_save_original_title = 0x7f090032;
        public static final int settings_do_square_photo_title = 0x7f090033;
        public static final int settings_more_apps_title = 0x7f090034;
        public static final int settings_rate_title = 0x7f090035;
        public static final int settings_developers_title = 0x7f090037;
        public static final int app_description = 0x7f090038;
        public static final int imageview_description = 0x7f090039;
        public static final int applicationSettingsTitle = 0x7f090036;
        public static final int rateText = 0x7f09001a;
        public static final int rateYes = 0x7f09001b;
        public static final int rateNo = 0x7f09001c;
        public static final int rateLater = 0x7f09001d;
        public static final int rateUrlPrefix = 0x7f09001e;
        public static final int trialTitle = 0x7f09001f;
        public static final int trialText = 0x7f090020;
        public static final int trialYes = 0x7f090021;
        public static final int trialNo = 0x7f090022;
        public static final int txtFailedPost = 0x7f090026;
        public static final int btnPostToFacebook = 0x7f090023;
        public static final int txtPostConfirmation = 0x7f090025;
        public static final int txtPromo = 0x7f090024;
        public static final int adUnitId = 0x7f09003a;
        public static final int share = 0x7f09003b;
        public static final int delete = 0x7f09003c;
        public static final int load_failed = 0x7f09003d;
        public static final int auth_client_needs_enabling_title = 0x7f090015;
        public static final int auth_client_needs_installation_title = 0x7f090016;
        public static final int auth_client_needs_update_title = 0x7f090017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f090018;
        public static final int auth_client_requested_by_msg = 0x7f090019;
        public static final int auth_client_using_bad_version_title = 0x7f090014;
        public static final int common_google_play_services_enable_button = 0x7f090006;
        public static final int common_google_play_services_enable_text = 0x7f090005;
        public static final int common_google_play_services_enable_title = 0x7f090004;
        public static final int common_google_play_services_install_button = 0x7f090003;
        public static final int common_google_play_services_install_text_phone = 0x7f090001;
        public static final int common_google_play_services_install_text_tablet = 0x7f090002;
        public static final int common_google_play_services_install_title = 0x7f090000;
        public static final int common_google_play_services_invalid_account_text = 0x7f09000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f09000b;
        public static final int common_google_play_services_network_error_text = 0x7f09000a;
        public static final int common_google_play_services_network_error_title = 0x7f090009;
        public static final int common_google_play_services_unknown_issue = 0x7f09000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f090010;
        public static final int common_google_play_services_unsupported_text = 0x7f09000f;
        public static final int common_google_play_services_unsupported_title = 0x7f09000e;
        public static final int common_google_play_services_update_button = 0x7f090011;
        public static final int common_google_play_services_update_text = 0x7f090008;
        public static final int common_google_play_services_update_title = 0x7f090007;
        public static final int common_signin_button_text = 0x7f090012;
        public static final int common_signin_button_text_long = 0x7f090013;
    }
    
    public static final class style {
        public static final int AppBaseTheme = 0x7f0e0000;
    
        public static final int AppTheme = 0x7f0e0001;

        public static final int AppTheme_FullScreen = 0x7f0e0003;
        public static final int PhotoGridLayout = 0x7f0e0004;
        public static final int TranslucentDarkActionBar = 0x7f0e0005;
        public static final int Theme_Transparent = 0x7f0e0002;
    }

	public static final class xml {
    	public static final int settings_activity = 0x7f050000;
	}
    
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adUnitId = 1;
        
        public static final int[] AdsAttrs = {
                R.attr.adSize, R.attr.adUnitId
        };
        
        public static final int[] CameraBridgeViewBase = {
                R.attr.show_fps, R.attr.camera_id
        };
        public static final int CameraBridgeViewBase_show_fps = 0;
        public static final int CameraBridgeViewBase_camera_id = 1;
        
        public static final int[] MapAttrs = {
                R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat,
                R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom,
                R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures,
                R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures,
                R.attr.useViewLifecycle, R.attr.zOrderOnTop
        };
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        
        public static final int[] CategoryPanel = {
                R.attr.structure, R.attr.res_image_back
        };
        public static final int CategoryPanel_structure = 0;
        public static final int CategoryPanel_res_image_back = 1;
    }
}
