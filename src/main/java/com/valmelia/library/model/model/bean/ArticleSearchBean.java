/*
 * Groups three string lists used by article search: hot terms, recommended articles and past
 * searches. Each getter returns the stored list itself, or null if it was never set.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class ArticleSearchBean {
    private List<String> hots;
    /**
     * Holds plain strings, not ArticleItemBean entries.
     */
    private List<String> recommendArticles;
    private List<String> searches;

    public List<String> getHots() {
        return hots;
    }

    public List<String> getRecommendArticles() {
        return recommendArticles;
    }

    public List<String> getSearches() {
        return searches;
    }

    public void setHots(List<String> hots) {
        this.hots = hots;
    }

    public void setRecommendArticles(List<String> recommendArticles) {
        this.recommendArticles = recommendArticles;
    }

    public void setSearches(List<String> searches) {
        this.searches = searches;
    }
}
