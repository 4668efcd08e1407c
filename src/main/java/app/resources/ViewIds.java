/*
 * Holds integer identifiers as public static final int fields of one final class, for other code
 * to read by name; it has no methods and no state beyond these values. Most fields get their value
 * inline, so the compiler copies the value into every class that reads it, and such reads do not
 * initialize this class. Nine fields are assigned in the static block instead, so reading any of
 * them loads and initializes this class first. Every value is distinct, and the values ascend in
 * declaration order, with the nine late-assigned fields also falling between their neighbors.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed; with no declared constructor Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static.
 */
public final class ViewIds {
  /**
   * Values start here at 2131230727 and climb to 2131231240 on the last field, with gaps such as
   * 2131230727 to 2131230730, so no id can be found by adding an offset to another.
   */
  public static final int NO_DEBUG = 2131230727;

  public static final int SHOW_ALL = 2131230730;

  public static final int SHOW_PATH = 2131230731;

  public static final int SHOW_PROGRESS = 2131230732;

  public static final int accelerate = 2131230736;

  public static final int accessibility_action_clickable_span = 2131230737;

  /**
   * The 32 custom-action ids run without gaps from 2131230738 for _0 to 2131230769 for _31, but
   * they follow the order in which the names sort as text, not the number in the name.
   */
  public static final int accessibility_custom_action_0 = 2131230738;

  public static final int accessibility_custom_action_1 = 2131230739;

  public static final int accessibility_custom_action_10 = 2131230740;

  public static final int accessibility_custom_action_11 = 2131230741;

  public static final int accessibility_custom_action_12 = 2131230742;

  public static final int accessibility_custom_action_13 = 2131230743;

  public static final int accessibility_custom_action_14 = 2131230744;

  public static final int accessibility_custom_action_15 = 2131230745;

  public static final int accessibility_custom_action_16 = 2131230746;

  public static final int accessibility_custom_action_17 = 2131230747;

  public static final int accessibility_custom_action_18 = 2131230748;

  public static final int accessibility_custom_action_19 = 2131230749;

  /**
   * Worked case: _19 is 2131230749 and _2 is 2131230750, so taking _0 at 2131230738 and adding 2
   * gives 2131230740, which is _10, not _2; look each id up by its name.
   */
  public static final int accessibility_custom_action_2 = 2131230750;

  public static final int accessibility_custom_action_20 = 2131230751;

  public static final int accessibility_custom_action_21 = 2131230752;

  public static final int accessibility_custom_action_22 = 2131230753;

  public static final int accessibility_custom_action_23 = 2131230754;

  public static final int accessibility_custom_action_24 = 2131230755;

  public static final int accessibility_custom_action_25 = 2131230756;

  public static final int accessibility_custom_action_26 = 2131230757;

  public static final int accessibility_custom_action_27 = 2131230758;

  public static final int accessibility_custom_action_28 = 2131230759;

  public static final int accessibility_custom_action_29 = 2131230760;

  public static final int accessibility_custom_action_3 = 2131230761;

  public static final int accessibility_custom_action_30 = 2131230762;

  public static final int accessibility_custom_action_31 = 2131230763;

  public static final int accessibility_custom_action_4 = 2131230764;

  public static final int accessibility_custom_action_5 = 2131230765;

  public static final int accessibility_custom_action_6 = 2131230766;

  public static final int accessibility_custom_action_7 = 2131230767;

  public static final int accessibility_custom_action_8 = 2131230768;

  public static final int accessibility_custom_action_9 = 2131230769;

  /**
   * Numbering resumes at 2131230771 after the last custom action at 2131230769, skipping
   * 2131230770.
   */
  public static final int action_bar = 2131230771;

  public static final int action_bar_activity_content = 2131230772;

  public static final int action_bar_container = 2131230773;

  public static final int action_bar_root = 2131230774;

  public static final int action_bar_spinner = 2131230775;

  public static final int action_bar_subtitle = 2131230776;

  public static final int action_bar_title = 2131230777;

  public static final int action_container = 2131230778;

  public static final int action_context_bar = 2131230779;

  public static final int action_divider = 2131230780;

  public static final int action_image = 2131230781;

  public static final int action_menu_divider = 2131230782;

  public static final int action_menu_presenter = 2131230783;

  public static final int action_mode_bar = 2131230784;

  public static final int action_mode_bar_stub = 2131230785;

  public static final int action_mode_close_button = 2131230786;

  public static final int action_text = 2131230787;

  public static final int actions = 2131230788;

  public static final int activity_chooser_view_content = 2131230789;

  public static final int ad_notification_view = 2131230793;

  public static final int add = 2131230796;

  public static final int alertTitle = 2131230797;

  public static final int aligned = 2131230798;

  public static final int animateToEnd = 2131230801;

  public static final int animateToStart = 2131230802;

  public static final int asConfigured = 2131230803;

  public static final int async = 2131230804;

  public static final int autoComplete = 2131230806;

  public static final int autoCompleteToEnd = 2131230807;

  public static final int autoCompleteToStart = 2131230808;

  /**
   * Blank final that gets 2131230809 in the static block, which places it between
   * autoCompleteToStart at 2131230808 and baseline at 2131230811; since it is not a constant
   * expression it cannot be a case label in a switch, so code that matches on it has to use
   * if-else.
   */
  public static final int background;

  public static final int baseline = 2131230811;

  public static final int blocking = 2131230814;

  /**
   * Set to 2131230815 in the static block, between blocking at 2131230814 and bottom at
   * 2131230816, and subject to the same switch restriction as background.
   */
  public static final int body;

  public static final int bottom = 2131230816;

  public static final int bounce = 2131230817;

  public static final int browser_actions_header_text = 2131230818;

  public static final int browser_actions_menu_item_icon = 2131230819;

  public static final int browser_actions_menu_item_text = 2131230820;

  public static final int browser_actions_menu_items = 2131230821;

  public static final int browser_actions_menu_view = 2131230822;

  public static final int buttonPanel = 2131230823;

  public static final int center = 2131230826;

  public static final int chain = 2131230829;

  public static final int checkbox = 2131230831;

  public static final int checked = 2131230832;

  public static final int chronometer = 2131230838;

  public static final int content = 2131230845;

  public static final int contentPanel = 2131230846;

  public static final int cos = 2131230852;

  /**
   * Set to 2131230853 in the static block, so it fills the single step between cos at 2131230852
   * and custom at 2131230854.
   */
  public static final int cta;

  public static final int custom = 2131230854;

  public static final int customPanel = 2131230855;

  public static final int decelerate = 2131230859;

  public static final int decelerateAndComplete = 2131230860;

  public static final int decor_content_parent = 2131230861;

  public static final int default_activity_button = 2131230862;

  public static final int deltaRelative = 2131230863;

  public static final int dialog_button = 2131230871;

  public static final int dragDown = 2131230878;

  public static final int dragEnd = 2131230879;

  public static final int dragLeft = 2131230880;

  public static final int dragRight = 2131230881;

  public static final int dragStart = 2131230882;

  public static final int dragUp = 2131230883;

  public static final int easeIn = 2131230885;

  public static final int easeInOut = 2131230886;

  public static final int easeOut = 2131230887;

  public static final int edit_query = 2131230888;

  public static final int end = 2131230889;

  public static final int expand_activities_button = 2131230895;

  public static final int expanded_menu = 2131230896;

  public static final int flip = 2131230904;

  public static final int forever = 2131230906;

  public static final int gone = 2131230910;

  public static final int group_divider = 2131230913;

  public static final int guideline = 2131230932;

  public static final int guideline2 = 2131230933;

  public static final int home = 2131230937;

  public static final int honorRequest = 2131230939;

  /**
   * Set to 2131230941 in the static block, between honorRequest at 2131230939 and icon_group at
   * 2131230943.
   */
  public static final int icon;

  public static final int icon_group = 2131230943;

  public static final int ignore = 2131230945;

  public static final int ignoreRequest = 2131230946;

  public static final int image = 2131230947;

  public static final int image_view = 2131230948;

  public static final int info = 2131230949;

  public static final int invisible = 2131230950;

  public static final int italic = 2131230951;

  public static final int jumpToEnd = 2131230958;

  public static final int jumpToStart = 2131230959;

  public static final int layout = 2131230962;

  public static final int left = 2131230963;

  public static final int line1 = 2131230964;

  public static final int line3 = 2131230965;

  public static final int linear = 2131230966;

  public static final int listMode = 2131230967;

  public static final int list_item = 2131230968;

  /**
   * Set to 2131230971 in the static block, between list_item at 2131230968 and message at
   * 2131230976.
   */
  public static final int media_view;

  public static final int message = 2131230976;

  public static final int middle = 2131230977;

  public static final int motion_base = 2131230985;

  /**
   * multiply at 2131231010 is followed directly by native_ad_view at 2131231011, which is assigned
   * in the static block.
   */
  public static final int multiply = 2131231010;

  public static final int native_ad_view;

  /**
   * After native_ad_view the values jump from 2131231011 to 2131231047, a gap of 36 and the widest
   * between any two neighbors in this class.
   */
  public static final int none = 2131231047;

  public static final int normal = 2131231048;

  public static final int notification_background = 2131231049;

  public static final int notification_main_column = 2131231050;

  public static final int notification_main_column_container = 2131231051;

  public static final int off = 2131231052;

  public static final int on = 2131231053;

  public static final int packed = 2131231057;

  public static final int parent = 2131231059;

  public static final int parentPanel = 2131231060;

  public static final int parentRelative = 2131231061;

  public static final int path = 2131231064;

  public static final int pathRelative = 2131231065;

  public static final int percent = 2131231067;

  public static final int position = 2131231070;

  public static final int postLayout = 2131231071;

  /**
   * Set to 2131231072 in the static block, between postLayout at 2131231071 and progress_circular
   * at 2131231073.
   */
  public static final int primary;

  public static final int progress_circular = 2131231073;

  public static final int progress_horizontal = 2131231074;

  public static final int radio = 2131231075;

  /**
   * Set to 2131231076 in the static block, between radio at 2131231075 and rectangles at
   * 2131231080.
   */
  public static final int rating_bar;

  public static final int rectangles = 2131231080;

  public static final int reverseSawtooth = 2131231082;

  public static final int right = 2131231083;

  public static final int right_icon = 2131231084;

  public static final int right_side = 2131231085;

  public static final int row_two = 2131231090;

  public static final int sawtooth = 2131231093;

  public static final int screen = 2131231095;

  /**
   * From scrollIndicatorDown at 2131231097 through search_voice_btn at 2131231110 the values run
   * without gaps, and secondary continues the run at 2131231111.
   */
  public static final int scrollIndicatorDown = 2131231097;

  public static final int scrollIndicatorUp = 2131231098;

  public static final int scrollView = 2131231099;

  public static final int search_badge = 2131231101;

  public static final int search_bar = 2131231102;

  public static final int search_button = 2131231103;

  public static final int search_close_btn = 2131231104;

  public static final int search_edit_frame = 2131231105;

  public static final int search_go_btn = 2131231106;

  public static final int search_mag_icon = 2131231107;

  public static final int search_plate = 2131231108;

  public static final int search_src_text = 2131231109;

  public static final int search_voice_btn = 2131231110;

  public static final int secondary;

  public static final int select_dialog_listview = 2131231114;

  public static final int shortcut = 2131231116;

  public static final int sin = 2131231120;

  public static final int spacer = 2131231147;

  public static final int spline = 2131231149;

  public static final int split_action_bar = 2131231150;

  public static final int spread = 2131231151;

  public static final int spread_inside = 2131231152;

  public static final int square = 2131231153;

  public static final int src_atop = 2131231154;

  public static final int src_in = 2131231155;

  public static final int src_over = 2131231156;

  public static final int standard = 2131231162;

  public static final int start = 2131231163;

  public static final int startHorizontal = 2131231164;

  public static final int startVertical = 2131231165;

  public static final int staticLayout = 2131231166;

  public static final int staticPostLayout = 2131231167;

  public static final int stop = 2131231169;

  public static final int submenuarrow = 2131231171;

  public static final int submit_area = 2131231172;

  public static final int tabMode = 2131231174;

  /**
   * The eight tag_ ids from 2131231175 to 2131231182 are also consecutive; each has its own value,
   * so no two of them compare equal.
   */
  public static final int tag_accessibility_actions = 2131231175;

  public static final int tag_accessibility_clickable_spans = 2131231176;

  public static final int tag_accessibility_heading = 2131231177;

  public static final int tag_accessibility_pane_title = 2131231178;

  public static final int tag_screen_reader_focusable = 2131231179;

  public static final int tag_transition_group = 2131231180;

  public static final int tag_unhandled_key_event_manager = 2131231181;

  public static final int tag_unhandled_key_listeners = 2131231182;

  public static final int text = 2131231188;

  public static final int text2 = 2131231189;

  public static final int textSpacerNoButtons = 2131231191;

  public static final int textSpacerNoTitle = 2131231192;

  public static final int time = 2131231203;

  public static final int title = 2131231204;

  public static final int titleDividerNoCustom = 2131231205;

  public static final int title_template = 2131231206;

  public static final int top = 2131231215;

  public static final int topPanel = 2131231216;

  public static final int triangle = 2131231225;

  public static final int unchecked = 2131231226;

  public static final int uniform = 2131231227;

  public static final int up = 2131231229;

  public static final int visible = 2131231235;

  public static final int wrap = 2131231239;

  /**
   * wrap_content holds the largest value in the class, 2131231240, one above wrap.
   */
  public static final int wrap_content = 2131231240;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Each blank final must be assigned exactly once before this block ends, or compilation fails.
    // None of these assignments reads another field, so their order does not matter. They run
    // once, when the class is first initialized, and any read from another class waits for that to
    // finish, so those reads never see the default 0.
    background = 2131230809;
    body = 2131230815;
    cta = 2131230853;
    icon = 2131230941;
    media_view = 2131230971;
    native_ad_view = 2131231011;
    primary = 2131231072;
    rating_bar = 2131231076;
    // secondary gets 2131231111, between search_voice_btn at 2131231110 and select_dialog_listview
    // at 2131231114; it is the last of the nine late assignments, and like the others it keeps the
    // ascending order of the declarations intact.
    secondary = 2131231111;
  }
}
