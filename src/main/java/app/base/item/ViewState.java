package app.base.item;

public class ViewState {

  /* Not serialized to JSON */
  public transient int stateCode;

  public ViewState() {
    // With bit 1 set, the default object always starts with CONTENT's code (1).
    this(0, 1);
  }

  // Bit 1 of fromArgs selects the default state CONTENT
  public ViewState(int state, int fromArgs) {
    if ((fromArgs & 1) != 0) {
      state = LoadState.CONTENT.code;
    }
    this.stateCode = state;
  }
}
