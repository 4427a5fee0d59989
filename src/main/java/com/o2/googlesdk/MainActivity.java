/*
 * Activity that wires a sign-in button and a log-out button to one GoogleFragment, adds that
 * fragment without a view under the tag google_fragment, forwards activity results to it by that
 * tag, and shows any retrieved token as the window title.
 */
package com.o2.googlesdk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * An example activity that makes use of the #GoogleFragment
 * to get credentials from Google.
 */
public class MainActivity extends FragmentActivity 
		implements GoogleFragment.OnGoogleTokenFetched {
	
	public static final int FRAGMENT_EXAMPLE = 1;
	
	private GoogleFragment fragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.home_activity);
		// The fragment receives this activity, which implements OnGoogleTokenFetched.
		fragment = new GoogleFragment(this);
        // The casts need the layout to declare these ids with these button classes, or a
        // ClassCastException follows.
        GoogleSignInButton signin = (GoogleSignInButton) findViewById(R.id.sign_in_launcher_google_button);
        GoogleLogOutButton signout = (GoogleLogOutButton) findViewById(R.id.sign_in_launcher_google_button_logout);
        signin.setFragment(fragment);
        signout.setFragment(fragment);
        // Added with no container; onActivityResult finds it again through this same tag.
        getSupportFragmentManager().beginTransaction().add(fragment, "google_fragment").commit();
 	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FragmentManager fragmentManager = getSupportFragmentManager();
		// If no fragment carries the tag, frag is null and the next line throws.
		GoogleFragment frag = (GoogleFragment) fragmentManager.findFragmentByTag("google_fragment");
		frag.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onTokenRetrieved(String googleToken) {
		setTitle(googleToken);
	}
}
