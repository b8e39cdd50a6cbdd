/*
 * A single shared click listener that ignores every click.
 */
package app.plan.update;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();

	@Override public final void onClick(View view) {}
}
