/*
 * A Button that passes its clicks to a sign-in listener created from a given GoogleFragment; until
 * setFragment is called it acts as a plain Button.
 */
package com.o2.googlesdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GoogleSignInButton extends Button {

	public GoogleSignInButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoogleSignInButton(Context context) {
        super(context);
    }
    
    public void setFragment(GoogleFragment fragment) {
        // The listener is an inner-class instance tied to this fragment; each call replaces the
        // previous listener.
        super.setOnClickListener(fragment.new GoogleClickListener());
    }
}
