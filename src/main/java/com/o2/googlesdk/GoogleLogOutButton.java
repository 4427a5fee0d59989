/*
 * A Button that passes its clicks to a sign-out listener created from a given GoogleFragment;
 * until setFragment is called it acts as a plain Button.
 */
package com.o2.googlesdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GoogleLogOutButton extends Button {

	public GoogleLogOutButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GoogleLogOutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoogleLogOutButton(Context context) {
        super(context);
    }
    
    public void setFragment(GoogleFragment fragment) {
        // The listener is an inner-class instance tied to this fragment; calling setFragment again
        // replaces the earlier listener.
        super.setOnClickListener(fragment.new GoogleSignOutClickListener());
    }
}
