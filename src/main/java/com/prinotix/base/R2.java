/*
 * Mirrors the base library's R entries under the same names, grouped by resource type in nested
 * holder classes that cannot be instantiated. Each field only copies the value of its R
 * counterpart, so R2 and R always agree and nothing here defines a resource. To use a new resource
 * through R2, add a line with the matching type and name. The arrays in styleable are shared
 * references to R's arrays, not copies.
 */
package com.prinotix.base;

/**
 * The base library's names for its resources, as its classes use them: each field is the aapt
 * value of the same resource in {@link R}, so that all of them are constants (switch labels,
 * annotation values).
 */
public final class R2 {
    /**
     * Private constructors here and in every nested class leave only the static fields to use.
     */
    private R2() {
    }

    /**
     * View ids, as passed to findViewById or matched in click handlers; an id finds a view only
     * inside an inflated layout that declares it, and the same id may appear in several layouts.
     */
    public static final class id {
        private id() {
        }

        public static final int arrow = R.id.arrow;
        public static final int btn_update = R.id.btn_update;
        public static final int can_content_view = R.id.can_content_view;
        public static final int can_refresh_footer = R.id.can_refresh_footer;
        public static final int can_refresh_header = R.id.can_refresh_header;
        public static final int content_describe = R.id.content_describe;
        public static final int frame_anim_view = R.id.frame_anim_view;
        public static final int img_btn_left = R.id.img_btn_left;
        public static final int img_btn_right = R.id.img_btn_right;
        public static final int img_close = R.id.img_close;
        public static final int itemImage = R.id.itemImage;
        public static final int itemText = R.id.itemText;
        public static final int left_button = R.id.left_button;
        public static final int ll_progress = R.id.ll_progress;
        public static final int passguard = R.id.passguard;
        public static final int pdf_view = R.id.pdf_view;
        public static final int progress = R.id.progress;
        public static final int progress_bar = R.id.progress_bar;
        public static final int refresh = R.id.refresh;
        public static final int relayout_tool_bar = R.id.relayout_tool_bar;
        public static final int right_button = R.id.right_button;
        /**
         * The rl_load_ and tv_load_ ids come in empty, fail and loading triples, named to pair
         * with the layout_load_empty, layout_load_fail and layout_load_loading entries below.
         */
        public static final int rl_load_empty = R.id.rl_load_empty;
        public static final int rl_load_fail = R.id.rl_load_fail;
        public static final int rl_load_loading = R.id.rl_load_loading;
        public static final int rotate_image = R.id.rotate_image;
        public static final int text = R.id.text;
        public static final int title = R.id.title;
        public static final int tv_load_empty_image = R.id.tv_load_empty_image;
        public static final int tv_load_empty_text = R.id.tv_load_empty_text;
        public static final int tv_load_fail_image = R.id.tv_load_fail_image;
        public static final int tv_load_fail_text = R.id.tv_load_fail_text;
        public static final int tv_load_loading_image = R.id.tv_load_loading_image;
        public static final int tv_load_loading_text = R.id.tv_load_loading_text;
        public static final int tv_one = R.id.tv_one;
        public static final int tv_three = R.id.tv_three;
        public static final int tv_two = R.id.tv_two;
        public static final int txt_app_version = R.id.txt_app_version;
        public static final int txt_app_version_describe = R.id.txt_app_version_describe;
        public static final int txt_btn_right = R.id.txt_btn_right;
        public static final int txt_download_progress = R.id.txt_download_progress;
        public static final int txt_download_speed = R.id.txt_download_speed;
        public static final int txt_one_content = R.id.txt_one_content;
        public static final int txt_progress = R.id.txt_progress;
        public static final int txt_three_content = R.id.txt_three_content;
        public static final int txt_title_center = R.id.txt_title_center;
        public static final int txt_two_content = R.id.txt_two_content;
        public static final int update_time = R.id.update_time;
        public static final int view_position = R.id.view_position;
    }

    /**
     * String ids, read through ResUtils.getString or a Context; the text returned follows the
     * resources of the current locale.
     */
    public static final class string {
        private string() {
        }

        public static final int confirm = R.string.confirm;
        public static final int download_title = R.string.download_title;
        /**
         * Ids like these can be passed to UriUtils.buildResUri, which reads each one through
         * ResUtils.getString; an id passed as its path must hold text that starts with "/", and -1
         * leaves the path out.
         */
        public static final int jump_main_host = R.string.jump_main_host;
        public static final int jump_page_host = R.string.jump_page_host;
        public static final int jump_scheme = R.string.jump_scheme;
        public static final int path_home = R.string.path_home;
        public static final int path_login = R.string.path_login;
        public static final int path_login_page = R.string.path_login_page;
        public static final int path_public = R.string.path_public;
        public static final int path_public_extra = R.string.path_public_extra;
        public static final int path_public_more = R.string.path_public_more;
        public static final int pull_to_refresh = R.string.pull_to_refresh;
        public static final int refresh_complete = R.string.refresh_complete;
        public static final int refreshing = R.string.refreshing;
        public static final int release_to_refresh = R.string.release_to_refresh;
        public static final int ROUTE_HOST = R.string.ROUTE_HOST;
        public static final int ROUTE_PROMOTE = R.string.ROUTE_PROMOTE;
        public static final int ROUTE_SCHEME = R.string.ROUTE_SCHEME;
        public static final int ROUTE_WEB_VIEW = R.string.ROUTE_WEB_VIEW;
        public static final int SHARE_CANCEL = R.string.SHARE_CANCEL;
        public static final int SHARE_FAILED = R.string.SHARE_FAILED;
        public static final int SHARE_SUCCESS = R.string.SHARE_SUCCESS;
        /**
         * If one of these strings holds format arguments, it must be read with a Context's
         * getString(id, args), since ResUtils.getString passes none.
         */
        public static final int updated_days_ago = R.string.updated_days_ago;
        public static final int updated_hours_ago = R.string.updated_hours_ago;
        public static final int updated_just_now = R.string.updated_just_now;
        public static final int updated_minutes_ago = R.string.updated_minutes_ago;
    }

    /**
     * Layout ids for LayoutInflater or setContentView; the view ids above can be found only after
     * their layout is inflated.
     */
    public static final class layout {
        private layout() {
        }

        public static final int classic_refresh_view = R.layout.classic_refresh_view;
        public static final int dialog_app_version = R.layout.dialog_app_version;
        public static final int dialog_bottom_button = R.layout.dialog_bottom_button;
        public static final int dialog_one_button = R.layout.dialog_one_button;
        public static final int image_text_carousel_item = R.layout.image_text_carousel_item;
        public static final int layout_common_vlayout_without_title = R.layout.layout_common_vlayout_without_title;
        public static final int layout_load_blank = R.layout.layout_load_blank;
        public static final int layout_load_empty = R.layout.layout_load_empty;
        public static final int layout_load_fail = R.layout.layout_load_fail;
        public static final int layout_load_loading = R.layout.layout_load_loading;
        public static final int lft_load_more_view = R.layout.lft_load_more_view;
        public static final int lft_refresh_header_view = R.layout.lft_refresh_header_view;
        public static final int popup_tips = R.layout.popup_tips;
        public static final int rotate_refresh_view = R.layout.rotate_refresh_view;
        public static final int text_carousel_item = R.layout.text_carousel_item;
        public static final int view_progress_pdf = R.layout.view_progress_pdf;
    }

    /**
     * Drawable ids for ResUtils.getDrawable; ResUtils.getResId finds the same entries by name at
     * runtime and returns 0 for a name that is not among this package's drawables.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int bg_button_disabled = R.drawable.bg_button_disabled;
        public static final int bg_button_enabled = R.drawable.bg_button_enabled;
        public static final int ic_clear = R.drawable.ic_clear;
        public static final int ic_edit_clear = R.drawable.ic_edit_clear;
        public static final int ic_edit_start = R.drawable.ic_edit_start;
        public static final int ic_left = R.drawable.ic_left;
        public static final int popup_tips_bg_bottom = R.drawable.popup_tips_bg_bottom;
        public static final int popup_tips_bg_top = R.drawable.popup_tips_bg_top;
        /**
         * The numbered names let a caller build "snow_" + n for ResUtils.getResId; an n from 1 to
         * 4 finds a drawable, and any other n gives 0.
         */
        public static final int snow_1 = R.drawable.snow_1;
        public static final int snow_2 = R.drawable.snow_2;
        public static final int snow_3 = R.drawable.snow_3;
        public static final int snow_4 = R.drawable.snow_4;
    }

    /**
     * Styleable entries come in two kinds: the int[] lists the attributes of a declare-styleable
     * and is passed to obtainStyledAttributes, while each int field is an index into the resulting
     * TypedArray, not an attribute id.
     */
    public static final class styleable {
        private styleable() {
        }

        public static final int[] autoSizeText = R.styleable.autoSizeText;
        /**
         * E.g. after obtainStyledAttributes(attrs, R2.styleable.autoSizeText),
         * typedArray.getBoolean(R2.styleable.autoSizeText_Enabled, fallback) reads the flag; the
         * TypedArray must be recycled afterwards.
         */
        public static final int autoSizeText_Enabled = R.styleable.autoSizeText_Enabled;
        public static final int autoSizeText_MinTextSize = R.styleable.autoSizeText_MinTextSize;
        public static final int autoSizeText_Precision = R.styleable.autoSizeText_Precision;
        public static final int[] DynamicWave = R.styleable.DynamicWave;
        public static final int DynamicWave_waveColor = R.styleable.DynamicWave_waveColor;
    }

    /**
     * Color ids, which ResUtils.getColor resolves through ContextCompat into an ARGB int.
     */
    public static final class color {
        private color() {
        }

        public static final int button_text = R.color.button_text;
        public static final int divider = R.color.divider;
    }

    /**
     * Animation ids for AnimationUtils.loadAnimation.
     */
    public static final class anim {
        private anim() {
        }

        public static final int rotate_down = R.anim.rotate_down;
        public static final int rotate_up = R.anim.rotate_up;
    }

    /**
     * Dimension ids; ResUtils.getDimension converts them to whole pixels for the current density.
     */
    public static final class dimen {
        private dimen() {
        }

        public static final int divider_height = R.dimen.divider_height;
        public static final int refresh_view_size = R.dimen.refresh_view_size;
    }

    /**
     * Mipmap ids; getResId looks only at drawables, so app_icon cannot be found by name through
     * it.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int app_icon = R.mipmap.app_icon;
    }
}
