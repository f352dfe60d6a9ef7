/*
 * Pairs one NewsResponse with a list of further NewsResponse items; both stay null until their
 * setters run.
 */
package com.obneria.nkber.operation.model.vo.info;

import com.obneria.nkber.operation.model.entity.info.response.NewsResponse;

import java.io.Serializable;
import java.util.List;

public class NewsResponseList implements Serializable {

    private NewsResponse news;
    private List<NewsResponse> randomNews;

    public NewsResponse getNews() {
        return news;
    }

    public void setNews(NewsResponse news) {
        this.news = news;
    }

    public List<NewsResponse> getRandomNews() {
        return randomNews;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show through
     * getRandomNews.
     */
    public void setRandomNews(List<NewsResponse> randomNews) {
        this.randomNews = randomNews;
    }
}
