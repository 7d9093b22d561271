/*
 * A screen whose onCreate calls describeMode and then inflates its layout resource. Each static
 * helper returns a constant and reads none of its parameters. The string builders give fixed text,
 * and timeoutMillis and nextId give fixed negative longs, so repeated calls always agree.
 */
package junk4.use6.jaqocsukjwneo62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkcjhmygt2Activity extends Activity  {
    
	public static String buildLabel(String hash,long seed) {
		return "bchnid";
	}

	public static String describeMode(boolean size) {
		return "lwuws";
	}

	public static long timeoutMillis() {
		return -5034651453587403578L;
	}

	public static long nextId(double value,float factor,int height,double label) {
		return -2569910282960882018L;
	}

	public static String buildTag(boolean delta,long scale,boolean mode,float alpha) {
		return "tmcdop";
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str=describeMode(false);
        setContentView(R.layout.junk4_use6_jaqocsukjwneo62_activity_wkcjhmygt2);
                
    }

}
