/*
 * Shows a title-less dialog with text from a string resource and one button that dismisses it,
 * sized from the SCREEN values.
 */
package com.belnovel.lif.emotionfunny.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnovel.lif.emotionfunny.EmotionFunnyActivity;
import com.belnovel.lif.emotionfunny.R;
import com.belnovel.lif.emotionfunny.setting.SCREEN;

public class DialogNotice extends Dialog{
	private Button button_ok;
	private TextView title_view;
	/**
	 * title is a string resource id, passed to setText(int).
	 */
	public DialogNotice(final Activity context, int title) {
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.layout_notice_dialog);
		title_view = (TextView) this.findViewById(R.id.title);
		button_ok = (Button) this.findViewById(R.id.button_ok);
		title_view.setText(title);
		button_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogNotice.this.dismiss();
			}
		});
		Window window = this.getWindow();
		// For a 1080 by 1920 screen the window is 972 wide and 480 high, and the title takes 240
		// of that height.
		int _width = SCREEN.WIDTH * 9 / 10;
		int _height = (SCREEN.HEIGHT / 4);
		window.setLayout(_width,
				_height);
		RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, _height / 2);
		title_view.setLayoutParams(rParams);
	}
	
	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		EmotionFunnyActivity.isClickable = false;
		super.setOnDismissListener(listener);
	}
}
