/*
 * Lists the load states a ViewState can hold, each with the integer code kept in stateCode.
 */
package app.base.item;

public enum LoadState {
    LOADING(0),
    CONTENT(1),
    ADD_ITEM(2),
    ;
    public final int code;
    LoadState(int code) {
        this.code = code;
    }
}
