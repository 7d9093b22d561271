/*
 * Displays one fixed layout, calling buildLabel first; buildLabel returns one fixed string for any
 * long and int, so the call changes nothing.
 */
package junk0.uo8.cleptyluiexank71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmqprpapm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-3826824251321518411l,-843846196);
		setContentView(R.layout.junk0_uo8_cleptyluiexank71_activity_qmqprpapm0);
	}

	public static String buildLabel(long lngParam, int intParam){
		return "tdjd";
	}
}
