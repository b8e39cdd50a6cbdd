/*
 * Holds int id constants under view-style names. They are listed in ASCII order of name, and the
 * values rise in the same order. All of them except dot are set from literals in their
 * declarations; dot is set in the static block at the end.
 */
package app.indicator;

/**
 * Being final only stops subclassing. With no constructor declared, Java supplies a public
 * no-argument one, so instances can still be made, though every member is static.
 */
public final class ViewIds {
  /**
   * A static final int set from a literal is a compile-time constant. By Java's rules, code that
   * reads it holds the value itself, so those readers keep the old number until they are rebuilt
   * after a change here.
   */
  public static final int action_bar = 2131361844;
  public static final int action_bar_activity_content = 2131361845;
  public static final int action_bar_container = 2131361846;
  public static final int action_bar_root = 2131361847;
  public static final int action_bar_spinner = 2131361848;
  public static final int action_bar_subtitle = 2131361849;
  public static final int action_bar_title = 2131361850;
  public static final int action_container = 2131361851;
  public static final int action_context_bar = 2131361852;
  public static final int action_divider = 2131361853;
  public static final int action_image = 2131361854;
  public static final int action_menu_divider = 2131361855;
  public static final int action_menu_presenter = 2131361856;
  public static final int action_mode_bar = 2131361857;
  public static final int action_mode_bar_stub = 2131361858;
  public static final int action_mode_close_button = 2131361859;
  public static final int action_text = 2131361860;
  public static final int actions = 2131361861;
  public static final int activity_chooser_view_content = 2131361862;
  /**
   * The values have gaps: add is 2131361863 and alertTitle is 2131361866. An id therefore cannot
   * be worked out from a neighbour plus an offset.
   */
  public static final int add = 2131361863;
  public static final int alertTitle = 2131361866;
  public static final int async = 2131361877;
  public static final int blocking = 2131361892;
  public static final int bottom = 2131361893;
  public static final int buttonPanel = 2131361906;
  public static final int checkbox = 2131361921;
  public static final int chronometer = 2131361928;
  public static final int content = 2131361943;
  public static final int contentPanel = 2131361944;
  public static final int custom = 2131361952;
  public static final int customPanel = 2131361953;
  public static final int decor_content_parent = 2131361962;
  public static final int default_activity_button = 2131361963;
  /**
   * Declared blank and assigned in the static initializer, so dot is not a compile-time constant.
   * Readers load it at run time, the first read triggers initialization of ViewIds, and it cannot
   * serve as a switch case label.
   */
  public static final int dot;
  public static final int edit_query = 2131362001;
  public static final int end = 2131362014;
  public static final int expand_activities_button = 2131362022;
  public static final int expanded_menu = 2131362023;
  public static final int forever = 2131362057;
  public static final int group_divider = 2131362068;
  public static final int home = 2131362076;
  public static final int icon = 2131362082;
  public static final int icon_group = 2131362083;
  public static final int image = 2131362088;
  public static final int info = 2131362093;
  public static final int italic = 2131362096;
  public static final int left = 2131362199;
  public static final int line1 = 2131362204;
  /**
   * line3 follows line1 at the consecutive values 2131362204 and 2131362205, and there is no line2
   * entry.
   */
  public static final int line3 = 2131362205;
  public static final int listMode = 2131362209;
  public static final int list_item = 2131362210;
  public static final int message = 2131362340;
  public static final int multiply = 2131362373;
  public static final int none = 2131362386;
  public static final int normal = 2131362387;
  public static final int notification_background = 2131362389;
  public static final int notification_main_column = 2131362390;
  public static final int notification_main_column_container = 2131362391;
  public static final int parentPanel = 2131362404;
  public static final int progress_circular = 2131362420;
  public static final int progress_horizontal = 2131362421;
  public static final int radio = 2131362424;
  public static final int right = 2131362435;
  public static final int right_icon = 2131362437;
  public static final int right_side = 2131362438;
  public static final int screen = 2131362516;
  public static final int scrollIndicatorDown = 2131362518;
  public static final int scrollIndicatorUp = 2131362519;
  public static final int scrollView = 2131362520;
  public static final int search_badge = 2131362522;
  public static final int search_bar = 2131362523;
  public static final int search_button = 2131362524;
  public static final int search_close_btn = 2131362525;
  public static final int search_edit_frame = 2131362526;
  public static final int search_go_btn = 2131362527;
  public static final int search_mag_icon = 2131362528;
  public static final int search_plate = 2131362529;
  public static final int search_src_text = 2131362530;
  public static final int search_voice_btn = 2131362531;
  public static final int select_dialog_listview = 2131362532;
  public static final int shortcut = 2131362537;
  public static final int spacer = 2131362551;
  public static final int split_action_bar = 2131362554;
  public static final int spring_dot = 2131362558;
  public static final int src_atop = 2131362560;
  public static final int src_in = 2131362561;
  public static final int src_over = 2131362562;
  public static final int start = 2131362565;
  public static final int submenuarrow = 2131362574;
  public static final int submit_area = 2131362575;
  public static final int tabMode = 2131362588;
  public static final int tag_transition_group = 2131362598;
  public static final int tag_unhandled_key_event_manager = 2131362599;
  public static final int tag_unhandled_key_listeners = 2131362600;
  public static final int text = 2131362607;
  public static final int text2 = 2131362608;
  public static final int textSpacerNoButtons = 2131362610;
  public static final int textSpacerNoTitle = 2131362611;
  public static final int time = 2131362624;
  public static final int title = 2131362626;
  public static final int titleDividerNoCustom = 2131362627;
  public static final int title_template = 2131362628;
  public static final int top = 2131362677;
  public static final int topPanel = 2131362678;
  /**
   * Gaps can be wide: top is 2131362677, but uniform jumps to 2131363010.
   */
  public static final int uniform = 2131363010;
  public static final int up = 2131363012;
  public static final int worm_dot = 2131363078;
  public static final int wrap_content = 2131363080;

  static {
    // A blank static final must be assigned exactly once before class initialization ends. The
    // value 2131361980 keeps dot in sorted place, between default_activity_button at 2131361963
    // and edit_query at 2131362001.
    dot = 2131361980;
  }
}
