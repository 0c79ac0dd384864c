/*
 * Pins two URL rules by example: which addresses ValidationUtils.matches accepts against
 * ApiUrls.domainPattern, and what FileUtil.getFileExtension returns for image addresses.
 */
package cn.dorbevik.waffle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.dorbevik.waffle.api2.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlRulesTest {

    @Test
    public void onlyTheAppsOwnHostsGetTheSessionHeaders() {
        assertTrue(ValidationUtils.matches(ApiUrls.domainPattern, "https://sample-app.example"));
        assertTrue(ValidationUtils.matches(ApiUrls.domainPattern, "https://www.sample-app.example/home/about"));
        // The host must be the domain itself or its www form: the domain inside a path, a dot
        // replaced by another character, or the domain as the start of a longer host all fail.
        assertFalse(ValidationUtils.matches(ApiUrls.domainPattern, "https://other.example/x.sample-app.example/"));
        assertFalse(ValidationUtils.matches(ApiUrls.domainPattern, "https://www.sample-appXexample/"));
        assertFalse(ValidationUtils.matches(ApiUrls.domainPattern, "https://sample-app.example.other.example/"));
    }

    @Test
    public void theExtensionComesFromTheLastSegmentBeforeTheQuery() {
        assertEquals(".jpg", FileUtil.getFileExtension("https://img.example/a/b.jpg?x=1"));
        // The query is dropped first and only a dot in the last path segment counts, so a dotted
        // folder or a dotted query value gives "", while b.jpg gives ".jpg" with its dot.
        assertEquals("", FileUtil.getFileExtension("https://img.example/a.b/c"));
        assertEquals("", FileUtil.getFileExtension("https://img.example/c?v=1.2"));
    }
}
