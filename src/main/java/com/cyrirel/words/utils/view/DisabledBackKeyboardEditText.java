package com.cyrirel.words.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class DisabledBackKeyboardEditText extends AppCompatEditText {

	public DisabledBackKeyboardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Swallows the back key's release before the input method sees it; other events, including
	 * back key-down, get the default pre-IME handling.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {

		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_UP)
				return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
