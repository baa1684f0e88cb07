package com.obrilix.devkeligia.app;

import android.app.Activity;

/**
 * Helper class that decides whether the home button acts as up
 *
 */
public final class HomeUpHelper {
	private boolean decided;
	private boolean upEnabled;

	/**
	 * Determines if the activity should show the home button or just the app icon
	 * @param activity The activity in question
	 * @return true if the home button/up caret should be displayed, otherwise false
	 */
	public final boolean shouldUseHomeAsUp(Activity activity, String homeUpConfig) {
		boolean upRequested;
		
		// The first call fixes the answer. Later calls ignore both arguments, even when they pass
		// a different activity.
		if (!this.decided) {
			// Any value other than "none", including null, turns the up button on without checking
			// for a parent.
			upRequested = !"none".equals(homeUpConfig);

			// with "none" in the config, show the home button only for activities with a parent
			if (!upRequested) {
				// With "none", up is enabled only when a parent name is found.
				boolean hasParent = ParentActivityHelper.getParentName(activity) != null;

				// if the activity doesn't have a parent, never display the home button
				if (hasParent) {
					this.upEnabled = true;
				}
			} else {
				// any other configuration value enables the home button
				this.upEnabled = true;
			}

			// since the response shouldn't change, cache it
			this.decided = true;
		}

		return this.upEnabled;
	}
}
