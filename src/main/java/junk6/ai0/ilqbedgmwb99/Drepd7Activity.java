/*
 * Shows one screen from its own layout. mixSeed returns the same long for every set of arguments,
 * so calling it before setContentView changes nothing that is shown.
 */
package junk6.ai0.ilqbedgmwb99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drepd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drepd7Activity.mixSeed(0.32645671830131395, 0.16600235812249597, true);
		setContentView(R.layout.junk6_ai0_ilqbedgmwb99_activity_drepd7);
	}

	public static long mixSeed(double chance, double bits, boolean fresh) {
		return -4595751008840659494L;
	}
}
