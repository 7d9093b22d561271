/*
 * Sets the checksum list on the running app's config and checks that the channel matches only a
 * whole, untrimmed entry.
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseApplication;

/** The app's config: a channel asks for the privacy checkbox only when it is one of the checksum entries, exactly. */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {

    @Test
    public void privacyCheckedChannelMatchesAnEntryExactly() {
        SdkConfig2 config = ((BaseApplication) RuntimeEnvironment.getApplication()).getSdkConfig();
        String channel = config.getChannel();
        // The channel as the middle entry of a comma list matches.
        config.setChecksum("0," + channel + ",20010");
        assertTrue(config.isCheckedPrivacyChannel());
        // One entry carries a leading space and another an "x" prefix, so neither equals the
        // channel: entries are neither trimmed nor matched by substring.
        config.setChecksum("0, " + channel + ",x" + channel);
        assertFalse(config.isCheckedPrivacyChannel());
    }
}
