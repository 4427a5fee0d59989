/*
 * Drives the whole sign-in and sign-out flow of MainActivity with a fake Google account whose
 * token is preset.
 */
package com.o2.googlesdk;

import static org.junit.Assert.*;

import android.accounts.*;
import android.content.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void signsInAndOut() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
		AccountManager manager = AccountManager.get(activity);
		Account account = new Account("a", "com.google");
		manager.addAccountExplicitly(account, null, null);
		manager.setAuthToken(account, GoogleFragment.SCOPE, "token");
		activity.findViewById(R.id.sign_in_launcher_google_button).performClick();
		assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
		// A cancelled result with null data must be ignored before the real result arrives.
		activity.onActivityResult(0, MainActivity.RESULT_CANCELED, null);
		activity.onActivityResult(0, MainActivity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "a"));
		// The token callback runs on the main looper, so the looper is drained before the title is
		// checked.
		Shadows.shadowOf(activity.getMainLooper()).idle();
		assertEquals("token", activity.getTitle());
		activity.findViewById(R.id.sign_in_launcher_google_button_logout).performClick();
		// Sign-out must remove the cached token, so peeking it afterwards returns null.
		assertNull(manager.peekAuthToken(account, GoogleFragment.SCOPE));
	}
}
