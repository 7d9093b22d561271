package core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.error.ResolutionError;

/** The hidden-string helper (codec.StringDecoder) decodes nothing: code that hides a text gets its bytes as they stand. */
@RunWith(RobolectricTestRunner.class)
public class HiddenStringsTest {

    @Test
    public void hiddenMessageComesBackUndecoded() {
        byte[] hidden = {45, -34, 29, -33, 88, -61, 29, -56, 28, -34, 88, -39, 23, -115, 80, -33, 29, -124, 29, -61, 12, -56,
                10, -115, 27, -33, 29, -55, 29, -61, 12, -60, 25, -63, 11, -125};
        assertEquals(new String(hidden, StandardCharsets.UTF_8), new ResolutionError(new Intent()).getMessage());
    }
}
