/*
 * Displays one layout screen after calling textFor and discarding the string; each helper here
 * either returns a constant or does nothing.
 */
package junk5.settings.options;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SectionActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    textFor(0.7519354830828098);
    setContentView(R.layout.junk5_sncxdr3_hdqxm67_activity_ihfimcc3);
}

/**
 * Empty body, so no event is recorded.
 */
public static void logEvent(int first,int second,long stamp,String text){
}

public static String textFor(double value){
    return "jebabwadkw";
}

public static String sectionName(float scale,long stamp,String text,int count){
    return "hts";
}

/**
 * Returns a negative limit for any text, stamp and count.
 */
public static long sizeLimit(String text,long stamp,int count){
    return -5809076705212281930L;
}

public static String headerFor(float scale){
    return "upqgcyjpi";
}

}
