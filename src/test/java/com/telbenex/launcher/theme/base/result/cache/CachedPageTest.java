package com.telbenex.launcher.theme.base.result.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/**
 * Checks when a CachedPage counts as expired and when it has more pages: a validator, once set,
 * decides expiry alone, otherwise a page stamped more than 30 minutes ago expires; hasMore
 * compares the item count with totalPages.
 */
public class CachedPageTest {

    @Test
    public void validatorDecidesElseThirtyMinuteRule() {
        CachedPage page = new CachedPage();
        // A new page that has no timestamp counts as expired.
        assertTrue(page.isExpired());
        page.setTimestamp(System.currentTimeMillis() - 29 * 60 * 1000);
        assertFalse(page.isExpired());
        page.setTimestamp(System.currentTimeMillis() - 31 * 60 * 1000);
        assertTrue(page.isExpired());

        page.setValidator(p -> false);
        assertFalse(page.isExpired());
        page.setTimestamp(System.currentTimeMillis());
        page.setValidator(p -> true);
        assertTrue(page.isExpired());
    }

    @Test
    public void hasMoreComparesItemCountWithTotalPages() {
        CachedPage page = new CachedPage();
        // Twenty items against 50 total gives more, against 20 gives none, and null items never
        // give more.
        page.setItems(Collections.nCopies(20, "item"));
        page.setTotalPages(50);
        assertTrue(page.hasMore());
        page.setTotalPages(20);
        assertFalse(page.hasMore());
        page.setItems(null);
        assertFalse(page.hasMore());
    }
}
