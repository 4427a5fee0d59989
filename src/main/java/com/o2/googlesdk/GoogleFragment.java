/*
 * Obtains a Google OAuth token for the email scope from AccountManager and passes it to a
 * listener. A click opens the account chooser, and the chosen account name arrives through
 * onActivityResult. That method requests the token with this fragment as callback. run then stores
 * the token for the sign-out listener to invalidate.
 */
package com.o2.googlesdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class GoogleFragment extends Fragment implements AccountManagerCallback<Bundle> {

	public static final String SCOPE = "oauth2:email";

	private OnGoogleTokenFetched listener;
	private String token;

	public interface OnGoogleTokenFetched {
		void onTokenRetrieved(String googleToken);
	}

	public GoogleFragment() {
	}

	public GoogleFragment(OnGoogleTokenFetched listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a null intent is skipped; request and result codes are not checked, so any result
		// carrying an account name starts a token request.
		if (data != null) {
			AccountManager.get(getActivity()).getAuthToken(new Account(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), "com.google"), SCOPE, null, getActivity(), this, null);
		}
	}

	@Override
	public void run(AccountManagerFuture<Bundle> future) {
		try {
			token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
		} catch (Exception e) {
			token = null;
		}
		listener.onTokenRetrieved(token);
	}

	public class GoogleClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getActivity().startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[] { "com.google" }, false, null, null, null, null), 0);
		}
	}

	public class GoogleSignOutClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			AccountManager.get(getActivity()).invalidateAuthToken("com.google", token);
		}
	}
}
