package app.base.item;

public final class SelectItem<K, P> extends ViewState {

  public K key;

  public P value;

  public boolean selected;

  public Integer limit;

  public Integer maxLimit;

  public P tag;

  public SelectItem() {
    // Mask 63 has bits 1 to 32 set, so every argument takes its default.
    this(null, null, false, null, null, null, 63);
  }

  /** An item with only its key; value and limit stay empty and it starts unselected. */
  public SelectItem(K key) {
    this(key, null, false, null, null, null, 62);
  }

  /** An item with its key and shown value; it starts unselected, without a limit. */
  public SelectItem(K key, P value) {
    this(key, value, false, null, null, null, 60);
  }

  /**
   * An item with every argument the option sheets give: the key, the shown value, whether it is
   * selected, and the limit, which the attachment sheets fill with the row's icon.
   */
  public SelectItem(K key, P value, boolean selected, Integer limit) {
    this(key, value, selected, limit, null, null, 48);
  }

  // Each set bit of mask replaces the matching argument with its default;
  // maxLimit and tag always start empty
  public SelectItem(Object key, Object value, boolean selected, Integer limit, Integer maxLimit, Object tag, int mask) {
    // Passing 1 makes stateCode CONTENT's code. Bits 16 and 32 change nothing, because maxLimit
    // and tag are always null.
    super(0, 1);
    if ((mask & 1) != 0) key = null;
    if ((mask & 2) != 0) value = null;
    if ((mask & 4) != 0) selected = false;
    if ((mask & 8) != 0) limit = null;
    this.key = (K) key;
    this.value = (P) value;
    this.selected = selected;
    this.limit = limit;
    this.maxLimit = null;
    this.tag = null;
  }
}
