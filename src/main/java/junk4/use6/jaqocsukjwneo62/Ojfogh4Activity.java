/*
 * A screen that calls nextToken during onCreate and then inflates its layout. Each helper ignores
 * its parameters: nextToken and defaultGain return fixed numbers, formatTag returns a fixed string
 * for any name including null, and clearBuffer does nothing.
 */
package junk4.use6.jaqocsukjwneo62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojfogh4Activity extends Activity  {
    
	public static float defaultGain() {
		return 0.8852104F;
	}

	public static void clearBuffer() {
	}

	public static long nextToken(float label,int index) {
		return 3295164212410932360L;
	}

	public static String formatTag(String name) {
		return "jrupnlf";
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long result=nextToken( 0.58194244F,1519046597);
        setContentView(R.layout.junk4_use6_jaqocsukjwneo62_activity_ojfogh4);
                
    }

}
