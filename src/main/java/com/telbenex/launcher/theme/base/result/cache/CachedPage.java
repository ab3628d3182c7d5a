/*
 * A serializable holder for one cached result listing: the items, a continuation token, paging
 * counters, display strings and the time it was stored. isExpired decides freshness by deferring
 * to an attached ExpiryPolicy, or otherwise by ageing the page out 30 minutes after its timestamp.
 */
package com.telbenex.launcher.theme.base.result.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CachedPage implements Serializable {

    private static final long serialVersionUID = 8097823985800169186L;

    /**
     * 30 × 60 × 1000 = 1,800,000 ms; the product is computed in int, which holds it without
     * overflow.
     */
    private static final long DEFAULT_EXPIRY_MS = 30 * 60 * 1000; // 1800 seconds

    private List items;

    private String token;

    /**
     * Stays 0 unless set, which makes the default expiry rule report the page as expired.
     */
    private long timestamp;

    /**
     * When non-null, it fully replaces the 30-minute default in isExpired.
     */
    private ExpiryPolicy validator;

    public long getTimestamp() {
        return timestamp;
    }

    private boolean complete = false;

    private int totalPages;

    private int currentPage = 1;

    private String label = null;

    private String subTitle = null;

    private String summary = null;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private int offset = 0;

    /**
     * Stays -1 until setTotalCount is called.
     */
    private int totalCount = -1;

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CachedPage() {
        items = new ArrayList();
    }

    public boolean isComplete() {
        return complete;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getLabel() {
        return label;
    }

    public String getSummary() {
        return summary;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Compares the number of held items with totalPages: 3 items against totalPages 5 gives true,
     * and 5 items gives false. A null list also gives false.
     */
    public boolean hasMore() {
        return getItems() != null && getItems().size() < getTotalPages();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isExpired() {
        // The policy receives this page and can read its timestamp and counters.
        if (validator != null) {
            return validator.isExpired(this);
        }
        // expired after 30 mins.
        return System.currentTimeMillis() - timestamp > DEFAULT_EXPIRY_MS;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List getItems() {
        return items;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValidator(ExpiryPolicy validator) {
        this.validator = validator;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getToken() {
        return token;
    }

    public int getCurrentPage() {
        return currentPage;
    }

}
