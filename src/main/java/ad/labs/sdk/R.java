package ad.labs.sdk;

public final class R {
	private R() {}

	public static final class anim {
		public static final int fade_out = 0x7f01001d;
		public static final int move_left = 0x7f01001f;
		public static final int move_right = 0x7f010020;

		private anim() {}
	}

	public static final class dimen {
		public static final int banner_fl_img_h = 0x7f070053;
		public static final int banner_fl_img_w = 0x7f070054;
		public static final int banner_height;
		public static final int banner_img_h = 0x7f070056;
		public static final int banner_img_w = 0x7f070057;
		public static final int banner_text_size = 0x7f070058;
		public static final int banner_width;
		public static final int banners_vertical_margin;
		public static final int btn_adlabs_full_h;
		public static final int btn_adlabs_full_w;
		public static final int btn_adlabs_marhin_top;
		public static final int btn_adlabs_play_h;
		public static final int btn_adlabs_play_w;
		public static final int btn_close_h;
		public static final int btn_close_margin_bottom = 0x7f070063;
		public static final int btn_close_text_size = 0x7f070064;
		public static final int btn_close_w;
		public static final int btn_small_adlabs_full_h;
		public static final int btn_small_adlabs_full_w;
		public static final int btn_small_adlabs_play_h;
		public static final int btn_small_adlabs_play_w;
		public static final int btn_small_close_h;
		public static final int btn_small_close_w;
		public static final int btn_text_size = 0x7f07006c;
		public static final int fs_image_banner_h;
		public static final int fs_image_banner_w;
		public static final int fs_overlay_btn_h = 0x7f0700d2;
		public static final int fs_overlay_btn_margin = 0x7f0700d3;
		public static final int fs_overlay_btn_w = 0x7f0700d4;
		public static final int margin_banner_bottom = 0x7f0700ec;
		public static final int margin_banner_top = 0x7f0700ed;
		public static final int padding_banner_bottom = 0x7f0701d2;
		public static final int padding_banner_left = 0x7f0701d3;
		public static final int padding_banner_right = 0x7f0701d4;
		public static final int padding_banner_top = 0x7f0701d5;
		public static final int small_overlay_btn_h = 0x7f0701d6;
		public static final int small_overlay_btn_w = 0x7f0701d7;

		static {
			banner_height = 0x7f070055;
			banner_width = 0x7f070059;
			banners_vertical_margin = 0x7f07005a;
			btn_adlabs_full_h = 0x7f07005d;
			btn_adlabs_full_w = 0x7f07005e;
			btn_adlabs_marhin_top = 0x7f07005f;
			btn_adlabs_play_h = 0x7f070060;
			btn_adlabs_play_w = 0x7f070061;
			btn_close_h = 0x7f070062;
			btn_close_w = 0x7f070065;
			btn_small_adlabs_full_h = 0x7f070066;
			btn_small_adlabs_full_w = 0x7f070067;
			btn_small_adlabs_play_h = 0x7f070068;
			btn_small_adlabs_play_w = 0x7f070069;
			btn_small_close_h = 0x7f07006a;
			btn_small_close_w = 0x7f07006b;
			fs_image_banner_h = 0x7f0700d0;
			fs_image_banner_w = 0x7f0700d1;
		}

		private dimen() {}
	}

	public static final class drawable {
		public static final int arrow_btn_skip = 0x7f080057;
		public static final int btn_adlab_play;
		public static final int btn_close;
		public static final int btn_close_overlay = 0x7f080067;
		public static final int btn_site = 0x7f08006d;
		public static final int btn_skip = 0x7f08006e;
		public static final int btn_skip_active;
		public static final int btn_skip_inactive = 0x7f080070;
		public static final int close_button = 0x7f080073;
		public static final int custom_progressbar = 0x7f080089;
		public static final int ic_launcher = 0x7f0800fb;
		public static final int icon_pause;
		public static final int icon_play;
		public static final int icon_sound_off;
		public static final int icon_sound_on;
		public static final int logo_1136x640;
		public static final int progress_black = 0x7f08016f;
		public static final int progress_orange = 0x7f080171;
		public static final int progress_white = 0x7f080172;

		static {
			btn_adlab_play = 0x7f080061;
			btn_close = 0x7f080066;
			btn_skip_active = 0x7f08006f;
			icon_pause = 0x7f080133;
			icon_play = 0x7f080134;
			icon_sound_off = 0x7f08013e;
			icon_sound_on = 0x7f08013f;
			logo_1136x640 = 0x7f080145;
		}

		private drawable() {}
	}

	public static final class id {
		public static final int adView;
		public static final int btnClose;
		public static final int btnGoto;
		public static final int btnPlayPause;
		public static final int btnSkip;
		public static final int btnSound;
		public static final int ivAdImage;
		public static final int llBanners;
		public static final int sbVideoProgress;
		public static final int tvAdText;
		public static final int tvVideoDuration;
		public static final int videoContainer;
		public static final int vvBanner;

		static {
			adView = 0x7f0a0054;
			btnClose = 0x7f0a008a;
			btnGoto = 0x7f0a008c;
			btnPlayPause = 0x7f0a008d;
			btnSkip = 0x7f0a008e;
			btnSound = 0x7f0a008f;
			ivAdImage = 0x7f0a018b;
			llBanners = 0x7f0a01aa;
			sbVideoProgress = 0x7f0a0280;
			tvAdText = 0x7f0a031f;
			tvVideoDuration = 0x7f0a0321;
			videoContainer = 0x7f0a0332;
			vvBanner = 0x7f0a033f;
		}

		private id() {}
	}

	public static final class layout {
		public static final int activity_adlab;
		public static final int activity_adlab_video;
		public static final int layout_btn_adlab_logo;
		public static final int layout_btn_close;
		public static final int layout_fullscreen_list_banners;
		public static final int layout_fullscreen_list_text_img_banner;
		public static final int layout_image_banner;
		public static final int layout_overlay;
		public static final int layout_overlay_vertical;
		public static final int layout_small_overlay;
		public static final int layout_text_image_banner;
		public static final int layout_video_banner;

		static {
			activity_adlab = 0x7f0d001c;
			activity_adlab_video = 0x7f0d001d;
			layout_btn_adlab_logo = 0x7f0d0072;
			layout_btn_close = 0x7f0d0073;
			layout_fullscreen_list_banners = 0x7f0d0074;
			layout_fullscreen_list_text_img_banner = 0x7f0d0075;
			layout_image_banner = 0x7f0d0076;
			layout_overlay = 0x7f0d0077;
			layout_overlay_vertical = 0x7f0d0078;
			layout_small_overlay = 0x7f0d0079;
			layout_text_image_banner = 0x7f0d007a;
			layout_video_banner = 0x7f0d007b;
		}

		private layout() {}
	}

	public static final class string {
		public static final int action_settings = 0x7f12001b;
		public static final int app_name = 0x7f120030;
		public static final int btn_close = 0x7f120036;
		public static final int close = 0x7f120041;
		public static final int open_site = 0x7f120116;
		public static final int open_small_site = 0x7f120117;
		public static final int skip;

		static {
			skip = 0x7f120133;
		}

		private string() {}
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f130008;
		public static final int AppTheme = 0x7f130009;

		private style() {}
	}
}
