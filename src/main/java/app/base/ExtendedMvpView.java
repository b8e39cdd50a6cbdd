/*
 * Adds no members to MvpView, so implementing it is the same as implementing MvpView.
 */
package app.base;

public interface ExtendedMvpView extends MvpView  {
}
