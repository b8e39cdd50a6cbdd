/*
 * Declares a support chat screen with no behaviour beyond OtherActivity's.
 */
package vn.com.cyretro.binhdien.screen;

public final class SupportChatActivity extends OtherActivity {
}
