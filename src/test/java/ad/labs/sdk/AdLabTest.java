/*
 * Checks ResponseParser on the ad server's JSON answers: an empty object and non-JSON text give no
 * banners, and a full answer yields one Banner per array entry with its fields and defaults. The
 * secret is read through a static getter, so its value outlives the parser that set it.
 */
package ad.labs.sdk;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.labs.sdk.api.ResponseParser;
import ad.labs.sdk.api.ResponseParser.BannerType;
import ad.labs.sdk.models.Banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The SDK's reading of the ad server's answer (AdView shows the first banner, or a list of several). */
@RunWith(RobolectricTestRunner.class)
public class AdLabTest {

    @Test
    public void responseParser() {
        // The null check comes before any answer carrying a secret is parsed, since the static
        // value keeps the last one set; parsing "{}" leaves it unset.
        assertTrue(new ResponseParser("{}").getBanners().isEmpty());
        assertNull(ResponseParser.getSecret());
        assertTrue("a broken answer gives no banner", new ResponseParser("<html>").getBanners().isEmpty());

        List<Banner> banners = new ResponseParser("{\"secret\":\"s-1\",\"banners\":["
                + "{\"type\":\"IMAGE\",\"bitmap_url\":\"http://h/a.png\",\"url\":\"http://h/a\",\"click_confirmation\":0},"
                + "{\"type\":\"IMAGE_WITH_TEXT\",\"article\":\"Текст\",\"background_color\":\"#1E3A5F\","
                + "\"font_color\":\"#000000\",\"click_confirmation\":1,\"delay\":5},"
                + "{\"type\":\"SOMETHING_NEW\",\"url\":\"http://h/c\"}]}").getBanners();
        assertEquals("s-1", ResponseParser.getSecret());
        assertEquals(3, banners.size());
        assertEquals(BannerType.IMAGE, banners.get(0).bannerType);
        assertEquals("http://h/a.png", banners.get(0).bitmapUrl);
        assertEquals("http://h/a", banners.get(0).url);
        assertNull(banners.get(0).article);
        // Absent colours give 0 for the background and -1 for the font; as an ARGB int, -1 is the
        // same as Color.WHITE.
        assertEquals("no background", 0, banners.get(0).backgroundColor);
        assertEquals("no font colour", -1, banners.get(0).fontColor);
        assertEquals(BannerType.IMAGE_WITH_TEXT, banners.get(1).bannerType);
        assertEquals("Текст", banners.get(1).article);
        assertEquals(Color.parseColor("#1E3A5F"), banners.get(1).backgroundColor);
        assertEquals(Color.BLACK, banners.get(1).fontColor);
        assertEquals(1, banners.get(1).clickConfirmation);
        assertEquals(5, banners.get(1).delay);
        // An entry of unknown type is still kept, which is why the list has three banners; only
        // its type is null.
        assertNull("an unknown type matches no branch", banners.get(2).bannerType);
    }
}
